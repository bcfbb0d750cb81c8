package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes the JSON-based create-or-update of each model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches on the exact model class. For a listed class, the result is whatever that class's
     * proxy returns for the same realm, json and update arguments.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any comparison, so a class the base mediator rejects is refused here and
        // never reaches a proxy.
        checkClass(clazz);
        // Each test compares Class objects with equals. The order of the branches therefore never
        // changes which proxy is chosen; it only decides how many comparisons run, since a class
        // near the end is checked after every earlier one fails.
        if (clazz.equals(ch.garmero.stucard.repo.realm.SuggestionWord.class)) {
            // The cast turns the proxy's return value back into the caller's type parameter E, and
            // it lines up because this branch matched clazz exactly. json and update are handed on
            // unchanged, and a JSONException raised while the proxy reads the object propagates
            // straight to the caller.
            return clazz.cast(ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWishList.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWishDeal.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWheelObject.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWheel.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmUserBank.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmUser.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTos.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmTosRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTop.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmTopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTag.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmStep.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmSearchSuggestion.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecommended.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomendedContests.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomended.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmPayment.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmParticipateContest.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmNotification.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMood.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmMapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmInfo.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmHomeDeal.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmHome.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFenceLocation.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFence.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFanceAge.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterContestCategory.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterCategory.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterAddress.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilter.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFaq.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFailedCoupon.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmEvent.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmDealObject.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmDeal.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmDealRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmData.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBoxItem.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBox.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCoupon.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmContestObject.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmContest.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmContestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCmsCarousel.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCms.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCategory.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCarousel.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmBank.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmBankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmAnswer.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmAddress.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.ConversationRealm.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.Category.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class without its own branch above. This includes a subclass of a
            // listed model, because every test is exact Class equality rather than assignability.
            // The method throws the exception built by getMissingProxyClassException instead of
            // returning null, so a newly added model class needs its own branch here or every JSON
            // create-or-update for it fails.
            throw getMissingProxyClassException(clazz);
        }
    }

}
