package io.realm;

import ch.garmero.stucard.repo.realm.Category;
import ch.garmero.stucard.repo.realm.ConversationRealm;
import ch.garmero.stucard.repo.realm.RealmAddress;
import ch.garmero.stucard.repo.realm.RealmAnswer;
import ch.garmero.stucard.repo.realm.RealmBank;
import ch.garmero.stucard.repo.realm.RealmCarousel;
import ch.garmero.stucard.repo.realm.RealmCategory;
import ch.garmero.stucard.repo.realm.RealmCms;
import ch.garmero.stucard.repo.realm.RealmCmsCarousel;
import ch.garmero.stucard.repo.realm.RealmContest;
import ch.garmero.stucard.repo.realm.RealmContestObject;
import ch.garmero.stucard.repo.realm.RealmCoupon;
import ch.garmero.stucard.repo.realm.RealmCustomBox;
import ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses;
import ch.garmero.stucard.repo.realm.RealmCustomBoxItem;
import ch.garmero.stucard.repo.realm.RealmData;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmDealObject;
import ch.garmero.stucard.repo.realm.RealmEvent;
import ch.garmero.stucard.repo.realm.RealmFailedCoupon;
import ch.garmero.stucard.repo.realm.RealmFaq;
import ch.garmero.stucard.repo.realm.RealmFilter;
import ch.garmero.stucard.repo.realm.RealmFilterAddress;
import ch.garmero.stucard.repo.realm.RealmFilterCategory;
import ch.garmero.stucard.repo.realm.RealmFilterContestCategory;
import ch.garmero.stucard.repo.realm.RealmGeoFanceAge;
import ch.garmero.stucard.repo.realm.RealmGeoFence;
import ch.garmero.stucard.repo.realm.RealmGeoFenceLocation;
import ch.garmero.stucard.repo.realm.RealmHome;
import ch.garmero.stucard.repo.realm.RealmHomeDeal;
import ch.garmero.stucard.repo.realm.RealmInfo;
import ch.garmero.stucard.repo.realm.RealmMood;
import ch.garmero.stucard.repo.realm.RealmNotification;
import ch.garmero.stucard.repo.realm.RealmParticipateContest;
import ch.garmero.stucard.repo.realm.RealmPayment;
import ch.garmero.stucard.repo.realm.RealmRecomended;
import ch.garmero.stucard.repo.realm.RealmRecomendedContests;
import ch.garmero.stucard.repo.realm.RealmRecommended;
import ch.garmero.stucard.repo.realm.RealmSearchSuggestion;
import ch.garmero.stucard.repo.realm.RealmStep;
import ch.garmero.stucard.repo.realm.RealmTag;
import ch.garmero.stucard.repo.realm.RealmTop;
import ch.garmero.stucard.repo.realm.RealmTos;
import ch.garmero.stucard.repo.realm.RealmUser;
import ch.garmero.stucard.repo.realm.RealmUserBank;
import ch.garmero.stucard.repo.realm.RealmWheel;
import ch.garmero.stucard.repo.realm.RealmWheelObject;
import ch.garmero.stucard.repo.realm.RealmWishDeal;
import ch.garmero.stucard.repo.realm.RealmWishList;
import ch.garmero.stucard.repo.realm.SuggestionWord;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator for the default module: every model class in the module needs its own branch here,
 * paired with its generated proxy. A class left out is not rejected at build time; it only fails
 * when insertOrUpdate is called for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Finds the proxy for a model's class and delegates the insert-or-update call to it.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated proxy subclass, so the model class is that
        // subclass's superclass; without this unwrapping no branch below would match a managed
        // object and every call would throw. Unmanaged objects are matched on their own class. A
        // null object fails here with a NullPointerException from getClass().
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses exact class equality rather than instanceof, so a subclass of a model
        // class matches no branch and ends in the exception below. Because each test is exact, the
        // order of the branches has no effect on the result.
        if (clazz.equals(SuggestionWord.class)) {
            // Proxy names are the model's fully qualified name with dots turned into underscores
            // plus "RealmProxy", e.g. ch.garmero.stucard.repo.realm.SuggestionWord
            // becomes ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy. The cast
            // cannot fail because the class was just checked. The cache map is handed on as
            // received, and the proxy's long result is returned unchanged.
            return ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.insertOrUpdate(realm, (SuggestionWord) object, cache);
        } else if (clazz.equals(RealmWishList.class)) {
            return ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.insertOrUpdate(realm, (RealmWishList) object, cache);
        } else if (clazz.equals(RealmWishDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.insertOrUpdate(realm, (RealmWishDeal) object, cache);
        } else if (clazz.equals(RealmWheelObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.insertOrUpdate(realm, (RealmWheelObject) object, cache);
        } else if (clazz.equals(RealmWheel.class)) {
            return ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.insertOrUpdate(realm, (RealmWheel) object, cache);
        } else if (clazz.equals(RealmUserBank.class)) {
            return ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.insertOrUpdate(realm, (RealmUserBank) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return ch_garmero_stucard_repo_realm_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
        } else if (clazz.equals(RealmTos.class)) {
            return ch_garmero_stucard_repo_realm_RealmTosRealmProxy.insertOrUpdate(realm, (RealmTos) object, cache);
        } else if (clazz.equals(RealmTop.class)) {
            return ch_garmero_stucard_repo_realm_RealmTopRealmProxy.insertOrUpdate(realm, (RealmTop) object, cache);
        } else if (clazz.equals(RealmTag.class)) {
            return ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insertOrUpdate(realm, (RealmTag) object, cache);
        } else if (clazz.equals(RealmStep.class)) {
            return ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, (RealmStep) object, cache);
        } else if (clazz.equals(RealmSearchSuggestion.class)) {
            return ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.insertOrUpdate(realm, (RealmSearchSuggestion) object, cache);
        } else if (clazz.equals(RealmRecommended.class)) {
            // RealmRecommended, RealmRecomendedContests and RealmRecomended are separate model
            // classes, each with its own proxy, so each needs a branch of its own.
            return ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.insertOrUpdate(realm, (RealmRecommended) object, cache);
        } else if (clazz.equals(RealmRecomendedContests.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.insertOrUpdate(realm, (RealmRecomendedContests) object, cache);
        } else if (clazz.equals(RealmRecomended.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insertOrUpdate(realm, (RealmRecomended) object, cache);
        } else if (clazz.equals(RealmPayment.class)) {
            return ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.insertOrUpdate(realm, (RealmPayment) object, cache);
        } else if (clazz.equals(RealmParticipateContest.class)) {
            return ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.insertOrUpdate(realm, (RealmParticipateContest) object, cache);
        } else if (clazz.equals(RealmNotification.class)) {
            return ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.insertOrUpdate(realm, (RealmNotification) object, cache);
        } else if (clazz.equals(RealmMood.class)) {
            return ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insertOrUpdate(realm, (RealmMood) object, cache);
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            return ch_garmero_stucard_repo_realm_RealmMapRealmProxy.insertOrUpdate(realm, (ch.garmero.stucard.repo.realm.RealmMap) object, cache);
        } else if (clazz.equals(RealmInfo.class)) {
            return ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.insertOrUpdate(realm, (RealmInfo) object, cache);
        } else if (clazz.equals(RealmHomeDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, (RealmHomeDeal) object, cache);
        } else if (clazz.equals(RealmHome.class)) {
            return ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.insertOrUpdate(realm, (RealmHome) object, cache);
        } else if (clazz.equals(RealmGeoFenceLocation.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.insertOrUpdate(realm, (RealmGeoFenceLocation) object, cache);
        } else if (clazz.equals(RealmGeoFence.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.insertOrUpdate(realm, (RealmGeoFence) object, cache);
        } else if (clazz.equals(RealmGeoFanceAge.class)) {
            // RealmGeoFanceAge is a separate class from RealmGeoFence and RealmGeoFenceLocation
            // and goes through its own proxy.
            return ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.insertOrUpdate(realm, (RealmGeoFanceAge) object, cache);
        } else if (clazz.equals(RealmFilterContestCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insertOrUpdate(realm, (RealmFilterContestCategory) object, cache);
        } else if (clazz.equals(RealmFilterCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insertOrUpdate(realm, (RealmFilterCategory) object, cache);
        } else if (clazz.equals(RealmFilterAddress.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insertOrUpdate(realm, (RealmFilterAddress) object, cache);
        } else if (clazz.equals(RealmFilter.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.insertOrUpdate(realm, (RealmFilter) object, cache);
        } else if (clazz.equals(RealmFaq.class)) {
            return ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.insertOrUpdate(realm, (RealmFaq) object, cache);
        } else if (clazz.equals(RealmFailedCoupon.class)) {
            return ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.insertOrUpdate(realm, (RealmFailedCoupon) object, cache);
        } else if (clazz.equals(RealmEvent.class)) {
            return ch_garmero_stucard_repo_realm_RealmEventRealmProxy.insertOrUpdate(realm, (RealmEvent) object, cache);
        } else if (clazz.equals(RealmDealObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insertOrUpdate(realm, (RealmDealObject) object, cache);
        } else if (clazz.equals(RealmDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmDealRealmProxy.insertOrUpdate(realm, (RealmDeal) object, cache);
        } else if (clazz.equals(RealmData.class)) {
            return ch_garmero_stucard_repo_realm_RealmDataRealmProxy.insertOrUpdate(realm, (RealmData) object, cache);
        } else if (clazz.equals(RealmCustomBoxItem.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.insertOrUpdate(realm, (RealmCustomBoxItem) object, cache);
        } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.insertOrUpdate(realm, (RealmCustomBoxAdresses) object, cache);
        } else if (clazz.equals(RealmCustomBox.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.insertOrUpdate(realm, (RealmCustomBox) object, cache);
        } else if (clazz.equals(RealmCoupon.class)) {
            return ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.insertOrUpdate(realm, (RealmCoupon) object, cache);
        } else if (clazz.equals(RealmContestObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insertOrUpdate(realm, (RealmContestObject) object, cache);
        } else if (clazz.equals(RealmContest.class)) {
            return ch_garmero_stucard_repo_realm_RealmContestRealmProxy.insertOrUpdate(realm, (RealmContest) object, cache);
        } else if (clazz.equals(RealmCmsCarousel.class)) {
            return ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insertOrUpdate(realm, (RealmCmsCarousel) object, cache);
        } else if (clazz.equals(RealmCms.class)) {
            return ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.insertOrUpdate(realm, (RealmCms) object, cache);
        } else if (clazz.equals(RealmCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insertOrUpdate(realm, (RealmCategory) object, cache);
        } else if (clazz.equals(RealmCarousel.class)) {
            return ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insertOrUpdate(realm, (RealmCarousel) object, cache);
        } else if (clazz.equals(RealmBank.class)) {
            return ch_garmero_stucard_repo_realm_RealmBankRealmProxy.insertOrUpdate(realm, (RealmBank) object, cache);
        } else if (clazz.equals(RealmAnswer.class)) {
            return ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.insertOrUpdate(realm, (RealmAnswer) object, cache);
        } else if (clazz.equals(RealmAddress.class)) {
            return ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insertOrUpdate(realm, (RealmAddress) object, cache);
        } else if (clazz.equals(ConversationRealm.class)) {
            // ConversationRealm and Category do not follow the Realm prefix used by the other
            // models, but they are dispatched the same way. Their proxy names are likewise built
            // from the class name as it stands.
            return ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.insertOrUpdate(realm, (ConversationRealm) object, cache);
        } else if (clazz.equals(Category.class)) {
            return ch_garmero_stucard_repo_realm_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else {
            // Reached for any class without a branch above, including a model class added to the
            // package but not listed here; nothing is written and the caller gets the exception
            // instead of a result.
            throw getMissingProxyClassException(clazz);
        }
    }
}
