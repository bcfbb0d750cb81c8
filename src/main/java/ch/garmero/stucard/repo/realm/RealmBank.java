/*
 * Stores a bank in Realm keyed by its integer id. Each Bank field is copied through its getters,
 * and toBank rebuilds a Bank from the stored values.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.Bank;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmBank extends RealmObject {

    @PrimaryKey
    private int id;

    private String name;

    private String code;

    private String logo;

    private double lat;

    private double lng;

    private String onboardingText;

    private String onboardingButton;

    private String onboardingUrl;

    public RealmBank() {
    }

    public RealmBank(Bank bank) {
        id = bank.getId();
        name = bank.getName();
        code = bank.getCode();
        lat = bank.getLat();
        lng = bank.getLng();
        logo = bank.getLogo();
        onboardingText = bank.getOnboardingText();
        onboardingButton = bank.getOnboardingButton();
        onboardingUrl = bank.getOnboardingUrl();
    }

    public Bank toBank() {
        // The Bank constructor takes lat and lng before logo, unlike this class's field order. The
        // argument order here must therefore follow the constructor, not the fields.
        return new Bank(id, name, code, lat, lng, logo, onboardingText, onboardingButton, onboardingUrl);
    }
}
