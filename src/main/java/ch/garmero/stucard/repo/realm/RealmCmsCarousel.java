/*
 * Stores one carousel entry (id, image, order number, link) as a Realm object and converts it to
 * and from the model CmsCarousel. The copying constructor reads the model's getters and writes
 * each value through a realmSet$ accessor. toCmsCarousel reads the values back through the
 * realmGet$ accessors and passes them in the order id, image, orderNumber, link.
 */
package ch.garmero.stucard.repo.realm;

import io.realm.RealmObject;
import io.realm.ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmCmsCarousel extends RealmObject
        implements ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxyInterface {

    /**
     * id and orderNumber are boxed Integers, so a null from the model is stored as null instead of
     * failing on unboxing.
     */
    private Integer id;

    private String image;
    private Integer orderNumber;
    private String link;

    public RealmCmsCarousel(){
        // The cast and the context injection run only when the runtime object is a
        // RealmObjectProxy subclass; a plain new instance skips this block.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * carousel must not be null, or the first getter call throws a NullPointerException.
     */
    public RealmCmsCarousel(ch.garmero.stucard.model.CmsCarousel carousel){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(carousel.getId());
        realmSet$image(carousel.getImage());
        realmSet$orderNumber(carousel.getOrderNumber());
        realmSet$link(carousel.getLink());
    }

    public ch.garmero.stucard.model.CmsCarousel toCmsCarousel(){
        return new ch.garmero.stucard.model.CmsCarousel(realmGet$id(),
                realmGet$image(), realmGet$orderNumber(), realmGet$link());
    }

    public Integer realmGet$id() {
        return id;
    }

    public String realmGet$image() {
        return image;
    }

    public String realmGet$link() {
        return link;
    }

    public Integer realmGet$orderNumber() {
        return orderNumber;
    }

    public void realmSet$id(Integer id) {
        this.id = id;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }

    public void realmSet$link(String link) {
        this.link = link;
    }

    public void realmSet$orderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }
}
