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
 * Mediator for the model classes listed in the insert dispatch below. A model class left out of
 * that chain cannot be inserted through it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Routes one object to the insert method of the proxy generated for its model class and
     * returns that method's long result unchanged. The cache map goes to the proxy as it is, and
     * this method neither reads nor writes it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects arrive as generated proxy subclasses that implement RealmObjectProxy, so
        // their superclass is the model class to dispatch on. Unmanaged objects already are the
        // model class. Without this step every managed object would fall through to the exception
        // at the end. A null object fails the instanceof test and then throws NullPointerException
        // at getClass().
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Dispatch uses exact class equality, not instanceof, so each class matches at most one
        // branch and branch order does not change the result. A subclass of a model class that is
        // not its proxy matches no branch and ends at the exception. Every model class added to
        // the schema needs its own branch here.
        if (clazz.equals(SuggestionWord.class)) {
            // This cast cannot fail, because clazz equals SuggestionWord only when object is that
            // class or its proxy subclass. The same holds for every cast below.
            return ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.insert(realm, (SuggestionWord) object, cache);
        } else if (clazz.equals(RealmWishList.class)) {
            return ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.insert(realm, (RealmWishList) object, cache);
        } else if (clazz.equals(RealmWishDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.insert(realm, (RealmWishDeal) object, cache);
        } else if (clazz.equals(RealmWheelObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.insert(realm, (RealmWheelObject) object, cache);
        } else if (clazz.equals(RealmWheel.class)) {
            return ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.insert(realm, (RealmWheel) object, cache);
        } else if (clazz.equals(RealmUserBank.class)) {
            return ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.insert(realm, (RealmUserBank) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return ch_garmero_stucard_repo_realm_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(RealmTos.class)) {
            return ch_garmero_stucard_repo_realm_RealmTosRealmProxy.insert(realm, (RealmTos) object, cache);
        } else if (clazz.equals(RealmTop.class)) {
            return ch_garmero_stucard_repo_realm_RealmTopRealmProxy.insert(realm, (RealmTop) object, cache);
        } else if (clazz.equals(RealmTag.class)) {
            return ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insert(realm, (RealmTag) object, cache);
        } else if (clazz.equals(RealmStep.class)) {
            return ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insert(realm, (RealmStep) object, cache);
        } else if (clazz.equals(RealmSearchSuggestion.class)) {
            return ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.insert(realm, (RealmSearchSuggestion) object, cache);
        } else if (clazz.equals(RealmRecommended.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.insert(realm, (RealmRecommended) object, cache);
        } else if (clazz.equals(RealmRecomendedContests.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.insert(realm, (RealmRecomendedContests) object, cache);
        } else if (clazz.equals(RealmRecomended.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insert(realm, (RealmRecomended) object, cache);
        } else if (clazz.equals(RealmPayment.class)) {
            return ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.insert(realm, (RealmPayment) object, cache);
        } else if (clazz.equals(RealmParticipateContest.class)) {
            return ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.insert(realm, (RealmParticipateContest) object, cache);
        } else if (clazz.equals(RealmNotification.class)) {
            return ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.insert(realm, (RealmNotification) object, cache);
        } else if (clazz.equals(RealmMood.class)) {
            return ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insert(realm, (RealmMood) object, cache);
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            // Fully qualified: io.realm.RealmMap in this package would shadow the model class
            return ch_garmero_stucard_repo_realm_RealmMapRealmProxy.insert(realm, (ch.garmero.stucard.repo.realm.RealmMap) object, cache);
        } else if (clazz.equals(RealmInfo.class)) {
            return ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.insert(realm, (RealmInfo) object, cache);
        } else if (clazz.equals(RealmHomeDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, (RealmHomeDeal) object, cache);
        } else if (clazz.equals(RealmHome.class)) {
            return ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.insert(realm, (RealmHome) object, cache);
        } else if (clazz.equals(RealmGeoFenceLocation.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.insert(realm, (RealmGeoFenceLocation) object, cache);
        } else if (clazz.equals(RealmGeoFence.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.insert(realm, (RealmGeoFence) object, cache);
        } else if (clazz.equals(RealmGeoFanceAge.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.insert(realm, (RealmGeoFanceAge) object, cache);
        } else if (clazz.equals(RealmFilterContestCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insert(realm, (RealmFilterContestCategory) object, cache);
        } else if (clazz.equals(RealmFilterCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insert(realm, (RealmFilterCategory) object, cache);
        } else if (clazz.equals(RealmFilterAddress.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insert(realm, (RealmFilterAddress) object, cache);
        } else if (clazz.equals(RealmFilter.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.insert(realm, (RealmFilter) object, cache);
        } else if (clazz.equals(RealmFaq.class)) {
            return ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.insert(realm, (RealmFaq) object, cache);
        } else if (clazz.equals(RealmFailedCoupon.class)) {
            return ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.insert(realm, (RealmFailedCoupon) object, cache);
        } else if (clazz.equals(RealmEvent.class)) {
            return ch_garmero_stucard_repo_realm_RealmEventRealmProxy.insert(realm, (RealmEvent) object, cache);
        } else if (clazz.equals(RealmDealObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insert(realm, (RealmDealObject) object, cache);
        } else if (clazz.equals(RealmDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmDealRealmProxy.insert(realm, (RealmDeal) object, cache);
        } else if (clazz.equals(RealmData.class)) {
            return ch_garmero_stucard_repo_realm_RealmDataRealmProxy.insert(realm, (RealmData) object, cache);
        } else if (clazz.equals(RealmCustomBoxItem.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.insert(realm, (RealmCustomBoxItem) object, cache);
        } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.insert(realm, (RealmCustomBoxAdresses) object, cache);
        } else if (clazz.equals(RealmCustomBox.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.insert(realm, (RealmCustomBox) object, cache);
        } else if (clazz.equals(RealmCoupon.class)) {
            return ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.insert(realm, (RealmCoupon) object, cache);
        } else if (clazz.equals(RealmContestObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insert(realm, (RealmContestObject) object, cache);
        } else if (clazz.equals(RealmContest.class)) {
            return ch_garmero_stucard_repo_realm_RealmContestRealmProxy.insert(realm, (RealmContest) object, cache);
        } else if (clazz.equals(RealmCmsCarousel.class)) {
            return ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insert(realm, (RealmCmsCarousel) object, cache);
        } else if (clazz.equals(RealmCms.class)) {
            return ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.insert(realm, (RealmCms) object, cache);
        } else if (clazz.equals(RealmCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insert(realm, (RealmCategory) object, cache);
        } else if (clazz.equals(RealmCarousel.class)) {
            return ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insert(realm, (RealmCarousel) object, cache);
        } else if (clazz.equals(RealmBank.class)) {
            return ch_garmero_stucard_repo_realm_RealmBankRealmProxy.insert(realm, (RealmBank) object, cache);
        } else if (clazz.equals(RealmAnswer.class)) {
            return ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.insert(realm, (RealmAnswer) object, cache);
        } else if (clazz.equals(RealmAddress.class)) {
            return ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insert(realm, (RealmAddress) object, cache);
        } else if (clazz.equals(ConversationRealm.class)) {
            return ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.insert(realm, (ConversationRealm) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category and RealmCategory are separate model classes, and exact equality keeps them
            // on separate branches.
            return ch_garmero_stucard_repo_realm_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else {
            // Reached for any class with no branch above, such as a model class that is not part
            // of this module. Nothing is inserted before the throw.
            throw getMissingProxyClassException(clazz);
        }

    }

}
