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
import java.util.Set;

/**
 * Dispatches Realm operations for the model classes of this module to their generated proxy
 * classes. The annotation marks it as a module so its classes can be given to a Realm
 * configuration. A model class without a branch in the method below cannot be copied or updated
 * through it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies or updates one model object through the generated proxy for its exact class. The
     * proxy receives this Realm, the column info the schema holds for that class, and the update
     * flag, cache and import flags, all passed through unchanged. The (E) cast is unchecked
     * because clazz is a Class<?>, so the compiler cannot tie it to E. It holds because the branch
     * that matches clazz casts the proxy's result back to clazz. A null obj never reaches a
     * branch: obj.getClass() throws a NullPointerException first.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed proxies subclass the model class, so resolve back to the model class.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Every branch compares with equals, so only an exact class match is taken. Because each
        // class appears once and nothing is matched by inheritance, the order of branches does not
        // change which one runs. A model class that has no branch here ends in the exception
        // below, even if its proxy exists. A new model class needs its own branch with its
        // matching proxy and ColumnInfo type.
        if (clazz.equals(SuggestionWord.class)) {
            // The pattern shared by every branch: cast the schema's column info to the proxy's own
            // ColumnInfo subclass, then cast obj to the model class. Pairing a class literal with
            // another class's proxy or ColumnInfo type compiles, but it fails at run time with a
            // ClassCastException. The outer clazz.cast checks that the result is an instance of
            // the model class. A managed proxy passes that check because it subclasses the model
            // class.
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.SuggestionWordColumnInfo) realm.getSchema().getColumnInfo(SuggestionWord.class), (SuggestionWord) obj, update, cache, flags));
        } else if (clazz.equals(RealmWishList.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.RealmWishListColumnInfo) realm.getSchema().getColumnInfo(RealmWishList.class), (RealmWishList) obj, update, cache, flags));
        } else if (clazz.equals(RealmWishDeal.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.RealmWishDealColumnInfo) realm.getSchema().getColumnInfo(RealmWishDeal.class), (RealmWishDeal) obj, update, cache, flags));
        } else if (clazz.equals(RealmWheelObject.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.RealmWheelObjectColumnInfo) realm.getSchema().getColumnInfo(RealmWheelObject.class), (RealmWheelObject) obj, update, cache, flags));
        } else if (clazz.equals(RealmWheel.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.RealmWheelColumnInfo) realm.getSchema().getColumnInfo(RealmWheel.class), (RealmWheel) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserBank.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.RealmUserBankColumnInfo) realm.getSchema().getColumnInfo(RealmUserBank.class), (RealmUserBank) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmUserRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmTos.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmTosRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmTosRealmProxy.RealmTosColumnInfo) realm.getSchema().getColumnInfo(RealmTos.class), (RealmTos) obj, update, cache, flags));
        } else if (clazz.equals(RealmTop.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmTopRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmTopRealmProxy.RealmTopColumnInfo) realm.getSchema().getColumnInfo(RealmTop.class), (RealmTop) obj, update, cache, flags));
        } else if (clazz.equals(RealmTag.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmTagRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmTagRealmProxy.RealmTagColumnInfo) realm.getSchema().getColumnInfo(RealmTag.class), (RealmTag) obj, update, cache, flags));
        } else if (clazz.equals(RealmStep.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmStepRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmStepRealmProxy.RealmStepColumnInfo) realm.getSchema().getColumnInfo(RealmStep.class), (RealmStep) obj, update, cache, flags));
        } else if (clazz.equals(RealmSearchSuggestion.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.RealmSearchSuggestionColumnInfo) realm.getSchema().getColumnInfo(RealmSearchSuggestion.class), (RealmSearchSuggestion) obj, update, cache, flags));
        } else if (clazz.equals(RealmRecommended.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.RealmRecommendedColumnInfo) realm.getSchema().getColumnInfo(RealmRecommended.class), (RealmRecommended) obj, update, cache, flags));
        } else if (clazz.equals(RealmRecomendedContests.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.RealmRecomendedContestsColumnInfo) realm.getSchema().getColumnInfo(RealmRecomendedContests.class), (RealmRecomendedContests) obj, update, cache, flags));
        } else if (clazz.equals(RealmRecomended.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.RealmRecomendedColumnInfo) realm.getSchema().getColumnInfo(RealmRecomended.class), (RealmRecomended) obj, update, cache, flags));
        } else if (clazz.equals(RealmPayment.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.RealmPaymentColumnInfo) realm.getSchema().getColumnInfo(RealmPayment.class), (RealmPayment) obj, update, cache, flags));
        } else if (clazz.equals(RealmParticipateContest.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.RealmParticipateContestColumnInfo) realm.getSchema().getColumnInfo(RealmParticipateContest.class), (RealmParticipateContest) obj, update, cache, flags));
        } else if (clazz.equals(RealmNotification.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.RealmNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmNotification.class), (RealmNotification) obj, update, cache, flags));
        } else if (clazz.equals(RealmMood.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.RealmMoodColumnInfo) realm.getSchema().getColumnInfo(RealmMood.class), (RealmMood) obj, update, cache, flags));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmMapRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmMapRealmProxy.RealmMapColumnInfo) realm.getSchema().getColumnInfo(ch.garmero.stucard.repo.realm.RealmMap.class), (ch.garmero.stucard.repo.realm.RealmMap) obj, update, cache, flags));
        } else if (clazz.equals(RealmInfo.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.RealmInfoColumnInfo) realm.getSchema().getColumnInfo(RealmInfo.class), (RealmInfo) obj, update, cache, flags));
        } else if (clazz.equals(RealmHomeDeal.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.RealmHomeDealColumnInfo) realm.getSchema().getColumnInfo(RealmHomeDeal.class), (RealmHomeDeal) obj, update, cache, flags));
        } else if (clazz.equals(RealmHome.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.RealmHomeColumnInfo) realm.getSchema().getColumnInfo(RealmHome.class), (RealmHome) obj, update, cache, flags));
        } else if (clazz.equals(RealmGeoFenceLocation.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.RealmGeoFenceLocationColumnInfo) realm.getSchema().getColumnInfo(RealmGeoFenceLocation.class), (RealmGeoFenceLocation) obj, update, cache, flags));
        } else if (clazz.equals(RealmGeoFence.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.RealmGeoFenceColumnInfo) realm.getSchema().getColumnInfo(RealmGeoFence.class), (RealmGeoFence) obj, update, cache, flags));
        } else if (clazz.equals(RealmGeoFanceAge.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.RealmGeoFanceAgeColumnInfo) realm.getSchema().getColumnInfo(RealmGeoFanceAge.class), (RealmGeoFanceAge) obj, update, cache, flags));
        } else if (clazz.equals(RealmFilterContestCategory.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.RealmFilterContestCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmFilterContestCategory.class), (RealmFilterContestCategory) obj, update, cache, flags));
        } else if (clazz.equals(RealmFilterCategory.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.RealmFilterCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmFilterCategory.class), (RealmFilterCategory) obj, update, cache, flags));
        } else if (clazz.equals(RealmFilterAddress.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.RealmFilterAddressColumnInfo) realm.getSchema().getColumnInfo(RealmFilterAddress.class), (RealmFilterAddress) obj, update, cache, flags));
        } else if (clazz.equals(RealmFilter.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.RealmFilterColumnInfo) realm.getSchema().getColumnInfo(RealmFilter.class), (RealmFilter) obj, update, cache, flags));
        } else if (clazz.equals(RealmFaq.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.RealmFaqColumnInfo) realm.getSchema().getColumnInfo(RealmFaq.class), (RealmFaq) obj, update, cache, flags));
        } else if (clazz.equals(RealmFailedCoupon.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.RealmFailedCouponColumnInfo) realm.getSchema().getColumnInfo(RealmFailedCoupon.class), (RealmFailedCoupon) obj, update, cache, flags));
        } else if (clazz.equals(RealmEvent.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmEventRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmEventRealmProxy.RealmEventColumnInfo) realm.getSchema().getColumnInfo(RealmEvent.class), (RealmEvent) obj, update, cache, flags));
        } else if (clazz.equals(RealmDealObject.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.RealmDealObjectColumnInfo) realm.getSchema().getColumnInfo(RealmDealObject.class), (RealmDealObject) obj, update, cache, flags));
        } else if (clazz.equals(RealmDeal.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmDealRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmDealRealmProxy.RealmDealColumnInfo) realm.getSchema().getColumnInfo(RealmDeal.class), (RealmDeal) obj, update, cache, flags));
        } else if (clazz.equals(RealmData.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmDataRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmDataRealmProxy.RealmDataColumnInfo) realm.getSchema().getColumnInfo(RealmData.class), (RealmData) obj, update, cache, flags));
        } else if (clazz.equals(RealmCustomBoxItem.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.RealmCustomBoxItemColumnInfo) realm.getSchema().getColumnInfo(RealmCustomBoxItem.class), (RealmCustomBoxItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.RealmCustomBoxAdressesColumnInfo) realm.getSchema().getColumnInfo(RealmCustomBoxAdresses.class), (RealmCustomBoxAdresses) obj, update, cache, flags));
        } else if (clazz.equals(RealmCustomBox.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.RealmCustomBoxColumnInfo) realm.getSchema().getColumnInfo(RealmCustomBox.class), (RealmCustomBox) obj, update, cache, flags));
        } else if (clazz.equals(RealmCoupon.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.RealmCouponColumnInfo) realm.getSchema().getColumnInfo(RealmCoupon.class), (RealmCoupon) obj, update, cache, flags));
        } else if (clazz.equals(RealmContestObject.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.RealmContestObjectColumnInfo) realm.getSchema().getColumnInfo(RealmContestObject.class), (RealmContestObject) obj, update, cache, flags));
        } else if (clazz.equals(RealmContest.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmContestRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmContestRealmProxy.RealmContestColumnInfo) realm.getSchema().getColumnInfo(RealmContest.class), (RealmContest) obj, update, cache, flags));
        } else if (clazz.equals(RealmCmsCarousel.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.RealmCmsCarouselColumnInfo) realm.getSchema().getColumnInfo(RealmCmsCarousel.class), (RealmCmsCarousel) obj, update, cache, flags));
        } else if (clazz.equals(RealmCms.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.RealmCmsColumnInfo) realm.getSchema().getColumnInfo(RealmCms.class), (RealmCms) obj, update, cache, flags));
        } else if (clazz.equals(RealmCategory.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.RealmCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmCategory.class), (RealmCategory) obj, update, cache, flags));
        } else if (clazz.equals(RealmCarousel.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.RealmCarouselColumnInfo) realm.getSchema().getColumnInfo(RealmCarousel.class), (RealmCarousel) obj, update, cache, flags));
        } else if (clazz.equals(RealmBank.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmBankRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmBankRealmProxy.RealmBankColumnInfo) realm.getSchema().getColumnInfo(RealmBank.class), (RealmBank) obj, update, cache, flags));
        } else if (clazz.equals(RealmAnswer.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.RealmAnswerColumnInfo) realm.getSchema().getColumnInfo(RealmAnswer.class), (RealmAnswer) obj, update, cache, flags));
        } else if (clazz.equals(RealmAddress.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.RealmAddressColumnInfo) realm.getSchema().getColumnInfo(RealmAddress.class), (RealmAddress) obj, update, cache, flags));
        } else if (clazz.equals(ConversationRealm.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.ConversationRealmColumnInfo) realm.getSchema().getColumnInfo(ConversationRealm.class), (ConversationRealm) obj, update, cache, flags));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_CategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else {
            // Reached for any class without a branch above. That includes a plain subclass of a
            // model class that is not a proxy, because only proxies are mapped back to their
            // superclass. Callers get an exception instead of a silent no-op.
            throw getMissingProxyClassException(clazz);
        }
    }

}
