package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each call to the generated proxy of the model class it receives. Only the classes named
 * in the branches below are handled; any other class ends in the exception at the end of the
 * dispatch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object, following references down to maxDepth levels.
     * The cache is passed to the proxy unchanged, so an object reached twice during one copy,
     * including through a cycle, maps to a single copy rather than being copied again. A null
     * realmObject fails with NullPointerException at getClass before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxies that extend the model class, so the superclass names the model
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // Matching uses equals rather than isAssignableFrom, so a branch fires only for the exact
        // class; the order of the branches never changes the result, and every model class needs a
        // branch of its own. clazz is never null here, because the runtime class implements
        // RealmModel and so cannot be Object itself.
        if (clazz.equals(ch.garmero.stucard.repo.realm.SuggestionWord.class)) {
            // The 0 marks the object passed in as depth zero, measured against maxDepth when
            // references are followed. clazz.cast checks at run time that the copy is an instance
            // of the model class, while the (E) cast is unchecked and holds only because E is that
            // model class or one of its supertypes.
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.SuggestionWord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWishList.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmWishList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWishDeal.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmWishDeal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWheelObject.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmWheelObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmWheel.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmWheel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmUserBank.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmUserBank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmUser.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmUserRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTos.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmTosRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmTos) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTop.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmTopRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmTop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmTag.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmTagRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmTag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmStep.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmStep) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmSearchSuggestion.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmSearchSuggestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecommended.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmRecommended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomendedContests.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmRecomendedContests) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomended.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmRecomended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmPayment.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmParticipateContest.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmParticipateContest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmNotification.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMood.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmMood) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmMapRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmMap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmInfo.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmHomeDeal.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmHomeDeal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmHome.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmHome) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFenceLocation.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmGeoFenceLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFence.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmGeoFence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFanceAge.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmGeoFanceAge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterContestCategory.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmFilterContestCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterCategory.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmFilterCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilterAddress.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmFilterAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFilter.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFaq.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmFaq) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmFailedCoupon.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmFailedCoupon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmEvent.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmEventRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmDealObject.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmDealObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmDeal.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmDealRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmDeal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmData.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmDataRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBoxItem.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCustomBoxItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCustomBox.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCustomBox) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCoupon.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCoupon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmContestObject.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmContestObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmContest.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmContestRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmContest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCmsCarousel.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCmsCarousel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCms.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCategory.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmCarousel.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmCarousel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmBank.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmBankRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmBank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmAnswer.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmAddress.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.RealmAddress) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.ConversationRealm.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.ConversationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.Category.class)) {
            // Category and RealmCategory are separate classes, and exact matching sends each only
            // to its own proxy; the same holds for the similarly named recommendation classes
            // above.
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_CategoryRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.Category) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class with no branch above, and nothing is copied in that case. An
        // object whose own class is a model class rather than a proxy has its parent class checked
        // instead, so it ends here unless that parent is itself listed.
        throw getMissingProxyClassException(clazz);
    }

}
