/*
 * Declares paired getters and setters for four properties: nullable Integer id and orderNumber,
 * and String link and image.
 */
package io.realm;

public interface ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public Integer realmGet$orderNumber();
    public void realmSet$orderNumber(Integer value);
}
