/*
 * Mirrors a Deal in Realm, keyed by its required string id, and stores its nested collections as
 * lists of small Realm wrapper objects: moods, addresses, tags, and English and French steps. The
 * Deal-taking constructor copies every field. For each address it looks up an existing
 * RealmAddress with the same id on the default Realm, so that address keeps its stored distance.
 * toDeal reverses the conversion, rebuilding plain string and address lists and a DealCategory.
 * online checks the category name, and addresses exposes the stored address list.
 */
package ch.garmero.stucard.repo.realm;

import android.content.Context;

import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.DealCategory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

public class RealmDeal extends RealmObject {

    @PrimaryKey
    @Required
    private String id;

    private String description;

    private String title;

    private String text;

    private String partner;

    private String partnerId;

    /**
     * Filled from the deal's nearest location when built, and changeable later through
     * setDistance.
     */
    private int distance;

    private String url;

    private String logo;

    private RealmCategory category;

    private RealmList<RealmMood> mood;

    private RealmList<RealmAddress> addresses;

    private RealmList<RealmTag> tags;

    private String value;

    private String code;

    private String link;

    private boolean onlineDeal;

    private boolean colourkey_deal;

    private int onlineDealArt;

    private RealmList<RealmStep> steps;

    private RealmList<RealmStep> stepsFr;

    private String descriptionFr;

    private String titleFr;

    private String textFr;

    /**
     * Needs a Deal with a non-null category, since its id, name and image are read without a
     * check.
     */
    public RealmDeal(Deal deal, Context c) {
        this.id = deal.getId();
        this.description = deal.description();
        this.title = deal.title();
        this.text = deal.text();
        this.url = deal.url();
        this.logo = deal.logo();
        this.value = deal.value();
        this.partner = deal.partner();
        this.partnerId = deal.partnerId();
        this.onlineDeal = deal.isOnlineDeal();
        this.colourkey_deal = deal.isColourkey_deal();
        this.onlineDealArt = deal.getOnlineDealArt();
        this.category = new RealmCategory(deal.category().getId(), deal.category().getName(), deal.category().getImage());

        this.mood = new RealmList<>();
        // A null mood list gives an empty RealmList, as with addresses, tags and both step lists
        // below, so toDeal can iterate all of them without null checks.
        if (deal.getMoodImage() != null) {
            for (String m : deal.getMoodImage()) {
                this.mood.add(new RealmMood(m));
            }
        }
        deal.getMoodImage();

        this.addresses = new RealmList<>();
        this.tags = new RealmList<>();
        if (deal.addresses() != null) {
            // Opens its own instance of the default Realm just for the address lookups and closes
            // it in finally, so the instance is released even if a query throws.
            Realm realm = Realm.getDefaultInstance();
            try {
            for (Address a : deal.addresses()) {
                // keep the distance already stored for this address
                RealmAddress obj = realm.where(RealmAddress.class).equalTo("id",a.getId()).findFirst();

                // When a row with this id is already stored, its distance is set on the Address
                // before the new RealmAddress is built from it; otherwise the address keeps the
                // distance it came with.
                if(obj != null){
                    a.setDistance(obj.getDistance());
                    this.addresses.add(new RealmAddress(a));
                }else{
                    this.addresses.add(new RealmAddress(a));
                }
            }
            } finally {
                realm.close();
            }
        }

        if (deal.tags() != null) {
            for (String t : deal.tags()) {
                this.tags.add(new RealmTag(t));
            }
        }

        this.link = deal.link();
        this.code = deal.code();

        this.steps = new RealmList<>();
        if (deal.steps() != null) {
            for (String s : deal.steps()) {
                this.steps.add(new RealmStep(s));
            }
        }

        this.stepsFr = new RealmList<>();
        if (deal.getStepsFr() != null) {
            for (String s : deal.getStepsFr()) {
                this.stepsFr.add(new RealmStep(s));
            }
        }

        // The deal-level distance is the nearest location, not the distance of any single address.
        this.distance = deal.getNearestLocation();
        this.descriptionFr = deal.getDescriptionFr();
        this.textFr = deal.getTextFr();
        this.titleFr = deal.getTitleFr();
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public RealmDeal() {
    }

    public String getId() {
        return id;
    }

    /**
     * Every list field and the category must be set, which holds for rows built by the Deal
     * constructor but not for a bare no-argument instance.
     */
    public Deal toDeal() {
        List<Address> addresses = new ArrayList<>();
        for (RealmAddress a : this.addresses) {
            addresses.add(a.toAddress());
        }

        List<String> tags = new ArrayList<>();
        for (RealmTag t : this.tags) {
            tags.add(t.toTag());
        }

        List<String> moods = new ArrayList<>();
        for (RealmMood t : this.mood) {
            moods.add(t.getMood());
        }

        DealCategory c = new DealCategory(this.category.getId(), this.category.getName(), this.category.getImage());

        List<String> steps = new ArrayList<>();
        for (RealmStep t : this.steps) {
            steps.add(t.step());
        }

        List<String> stepsFr = new ArrayList<>();
        for (RealmStep t : this.stepsFr) {
            stepsFr.add(t.step());
        }

        // Argument order must match the Deal constructor, which takes each English title,
        // description and text directly followed by its French variant.
        return new Deal(this.id, this.title, this.titleFr, this.distance, this.description, this.descriptionFr, this.text, this.textFr, this.url, this.logo, this.value, this.partner, this.partnerId, c, moods, addresses, tags, this.code, this.link, steps, stepsFr, this.onlineDeal, this.colourkey_deal, this.onlineDealArt);
    }

    /**
     * A deal counts as online when its category name equals online ignoring case, so Online or
     * ONLINE also match; the onlineDeal flag is not consulted here.
     */
    public boolean online() {
        return category.getName().equalsIgnoreCase("online");
    }

    /**
     * Returns the address field itself rather than a new list, typed as a plain List.
     */
    public List<RealmAddress> addresses() {
        return this.addresses;
    }
}
