package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Lists every model class this module can build from a JSON stream, each paired with the proxy
 * class that does the reading.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
 
    /**
     * Reads one object from the reader and creates it in the given realm. The proxy for the
     * requested class is picked by exact class match, so a subclass of a listed model is not
     * handled. Any IOException from the reader goes straight to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This check runs before any comparison, so a class it rejects never reaches the branches
        // below.
        checkClass(clazz);

        // Each branch compares with equals, so only the exact class matches. Each class appears
        // once, so the order of branches does not change the result. A new model needs both a
        // branch here and its own proxy class, or it will fall through to the exception at the
        // end.
        if (clazz.equals(ch.garmero.stucard.repo.realm.SuggestionWord.class)) {
            // The cast turns the proxy's result into E without an unchecked cast. It holds because
            // each branch calls the proxy paired with the class it just matched.
            return clazz.cast(ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWishList.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWishDeal.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWheelObject.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWheel.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmUserBank.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmUser.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTos.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmTosRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTop.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmTopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTag.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmStep.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmSearchSuggestion.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecommended.class)) {
            // RealmRecommended here, and RealmRecomended and RealmRecomendedContests below, are
            // separate classes with separate proxies. Keep all three branches.
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomendedContests.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomended.class)) {
            // This spelling is a different class from RealmRecommended above. Merging the branches
            // would send one of them to the wrong proxy.
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmPayment.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmParticipateContest.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmNotification.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMood.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmMapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmInfo.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmHomeDeal.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmHome.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFenceLocation.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFence.class)) {
            // RealmGeoFence and RealmGeoFanceAge below are different classes with their own
            // branches.
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFanceAge.class)) {
            // Spelled as the class is declared. A branch with a corrected name would not match
            // this class.
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterContestCategory.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterCategory.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterAddress.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilter.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFaq.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFailedCoupon.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmEvent.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmDealObject.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmDeal.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmDealRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmData.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBoxItem.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBox.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCoupon.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmContestObject.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmContest.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmContestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCmsCarousel.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCms.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCategory.class)) {
            // RealmCategory and the plain Category at the end are different classes, so each needs
            // its own branch.
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCarousel.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmBank.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmBankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmAnswer.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmAddress.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.ConversationRealm.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.Category.class)) {
            // Category is matched on its fully qualified name, so it cannot be confused with
            // RealmCategory above.
            return clazz.cast(ch_garmero_stucard_repo_realm_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Any class not listed above ends here, including subclasses of listed models.
            // Throwing here means the method never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }
}
