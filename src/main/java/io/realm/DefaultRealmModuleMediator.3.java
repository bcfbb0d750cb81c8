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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Maps each model of this schema to its generated proxy: by simple class name, by class, and for
 * primary-key lookup. The name table, the class table and the key list below must be kept in step
 * when a model is added or renamed.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Shared by every call to getModelClasses, which hands out this same instance each time rather
     * than a fresh set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Resolves a model class from the simple, unqualified name stored in the schema. Matching is
     * exact and case-sensitive, so branch order has no effect even where one name is a prefix of
     * another, as with RealmFilter and RealmFilterCategory.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any comparison, so an argument this check rejects never reaches the lookup.
        checkClassName(className);
        if (className.equals("SuggestionWord")) {
            return SuggestionWord.class;
        } else if (className.equals("RealmWishList")) {
            return RealmWishList.class;
        } else if (className.equals("RealmWishDeal")) {
            return RealmWishDeal.class;
        } else if (className.equals("RealmWheelObject")) {
            return RealmWheelObject.class;
        } else if (className.equals("RealmWheel")) {
            return RealmWheel.class;
        } else if (className.equals("RealmUserBank")) {
            return RealmUserBank.class;
        } else if (className.equals("RealmUser")) {
            return RealmUser.class;
        } else if (className.equals("RealmTos")) {
            return RealmTos.class;
        } else if (className.equals("RealmTop")) {
            return RealmTop.class;
        } else if (className.equals("RealmTag")) {
            return RealmTag.class;
        } else if (className.equals("RealmStep")) {
            return RealmStep.class;
        } else if (className.equals("RealmSearchSuggestion")) {
            return RealmSearchSuggestion.class;
        } else if (className.equals("RealmRecommended")) {
            return RealmRecommended.class;
        } else if (className.equals("RealmRecomendedContests")) {
            return RealmRecomendedContests.class;
        } else if (className.equals("RealmRecomended")) {
            return RealmRecomended.class;
        } else if (className.equals("RealmPayment")) {
            return RealmPayment.class;
        } else if (className.equals("RealmParticipateContest")) {
            return RealmParticipateContest.class;
        } else if (className.equals("RealmNotification")) {
            return RealmNotification.class;
        } else if (className.equals("RealmMood")) {
            return RealmMood.class;
        } else if (className.equals("RealmMap")) {
            return ch.garmero.stucard.repo.realm.RealmMap.class;
        } else if (className.equals("RealmInfo")) {
            return RealmInfo.class;
        } else if (className.equals("RealmHomeDeal")) {
            return RealmHomeDeal.class;
        } else if (className.equals("RealmHome")) {
            return RealmHome.class;
        } else if (className.equals("RealmGeoFenceLocation")) {
            return RealmGeoFenceLocation.class;
        } else if (className.equals("RealmGeoFence")) {
            return RealmGeoFence.class;
        } else if (className.equals("RealmGeoFanceAge")) {
            return RealmGeoFanceAge.class;
        } else if (className.equals("RealmFilterContestCategory")) {
            return RealmFilterContestCategory.class;
        } else if (className.equals("RealmFilterCategory")) {
            return RealmFilterCategory.class;
        } else if (className.equals("RealmFilterAddress")) {
            return RealmFilterAddress.class;
        } else if (className.equals("RealmFilter")) {
            return RealmFilter.class;
        } else if (className.equals("RealmFaq")) {
            return RealmFaq.class;
        } else if (className.equals("RealmFailedCoupon")) {
            return RealmFailedCoupon.class;
        } else if (className.equals("RealmEvent")) {
            return RealmEvent.class;
        } else if (className.equals("RealmDealObject")) {
            return RealmDealObject.class;
        } else if (className.equals("RealmDeal")) {
            return RealmDeal.class;
        } else if (className.equals("RealmData")) {
            return RealmData.class;
        } else if (className.equals("RealmCustomBoxItem")) {
            return RealmCustomBoxItem.class;
        } else if (className.equals("RealmCustomBoxAdresses")) {
            return RealmCustomBoxAdresses.class;
        } else if (className.equals("RealmCustomBox")) {
            return RealmCustomBox.class;
        } else if (className.equals("RealmCoupon")) {
            return RealmCoupon.class;
        } else if (className.equals("RealmContestObject")) {
            return RealmContestObject.class;
        } else if (className.equals("RealmContest")) {
            return RealmContest.class;
        } else if (className.equals("RealmCmsCarousel")) {
            return RealmCmsCarousel.class;
        } else if (className.equals("RealmCms")) {
            return RealmCms.class;
        } else if (className.equals("RealmCategory")) {
            return RealmCategory.class;
        } else if (className.equals("RealmCarousel")) {
            return RealmCarousel.class;
        } else if (className.equals("RealmBank")) {
            return RealmBank.class;
        } else if (className.equals("RealmAnswer")) {
            return RealmAnswer.class;
        } else if (className.equals("RealmAddress")) {
            return RealmAddress.class;
        } else if (className.equals("ConversationRealm")) {
            return ConversationRealm.class;
        } else if (className.equals("Category")) {
            return Category.class;
        } else {
            // The helper builds the exception and this method throws it, so an unknown name always
            // ends in an exception and never yields null.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * True only for the models listed here; all others, such as SuggestionWord, RealmUser and
     * RealmWishDeal, report no primary key.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses, so a generated proxy class answers the same as
        // its model. The proxies must be subclasses because newInstance casts each one to the
        // model class. A null clazz throws NullPointerException from isAssignableFrom on the first
        // check.
        return RealmWishList.class.isAssignableFrom(clazz) ||
                RealmTos.class.isAssignableFrom(clazz) ||
                RealmTop.class.isAssignableFrom(clazz) ||
                RealmTag.class.isAssignableFrom(clazz) ||
                RealmStep.class.isAssignableFrom(clazz) ||
                RealmRecommended.class.isAssignableFrom(clazz) ||
                RealmRecomendedContests.class.isAssignableFrom(clazz) ||
                RealmPayment.class.isAssignableFrom(clazz) ||
                RealmParticipateContest.class.isAssignableFrom(clazz) ||
                RealmNotification.class.isAssignableFrom(clazz) ||
                RealmMood.class.isAssignableFrom(clazz) ||
                RealmGeoFence.class.isAssignableFrom(clazz) ||
                RealmFilterContestCategory.class.isAssignableFrom(clazz) ||
                RealmFilterCategory.class.isAssignableFrom(clazz) ||
                RealmFilterAddress.class.isAssignableFrom(clazz) ||
                RealmFaq.class.isAssignableFrom(clazz) ||
                RealmDeal.class.isAssignableFrom(clazz) ||
                RealmCustomBoxAdresses.class.isAssignableFrom(clazz) ||
                RealmCoupon.class.isAssignableFrom(clazz) ||
                RealmContest.class.isAssignableFrom(clazz) ||
                RealmCategory.class.isAssignableFrom(clazz) ||
                RealmBank.class.isAssignableFrom(clazz) ||
                RealmAnswer.class.isAssignableFrom(clazz) ||
                RealmAddress.class.isAssignableFrom(clazz) ||
                ConversationRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Builds the proxy for one row. Unlike hasPrimaryKeyImpl, this matches with equals, so it
     * needs the exact model class; passing a proxy class or another subclass reaches the exception
     * at the end.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Fetched before the try block. The try and finally below wrap only the part of the call
        // that fills and then uses this context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before the proxy is constructed, so the row, column info,
            // default-value flag and excluded fields are already in place during construction.
            // baseRealm is cast here, inside the try, so a value that is not a BaseRealm still
            // reaches the finally block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked after the context is set but inside the try, so a rejected class still
            // clears the context on its way out.
            checkClass(clazz);
            if (clazz.equals(SuggestionWord.class)) {
                // Each proxy is created with no arguments. clazz.cast only confirms the proxy's
                // type; it throws ClassCastException if the proxy is not a subtype of the
                // requested model.
                return clazz.cast(new ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy());
            } else if (clazz.equals(RealmWishList.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmWishListRealmProxy());
            } else if (clazz.equals(RealmWishDeal.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy());
            } else if (clazz.equals(RealmWheelObject.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy());
            } else if (clazz.equals(RealmWheel.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmWheelRealmProxy());
            } else if (clazz.equals(RealmUserBank.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmUserRealmProxy());
            } else if (clazz.equals(RealmTos.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmTosRealmProxy());
            } else if (clazz.equals(RealmTop.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmTopRealmProxy());
            } else if (clazz.equals(RealmTag.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmTagRealmProxy());
            } else if (clazz.equals(RealmStep.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmStepRealmProxy());
            } else if (clazz.equals(RealmSearchSuggestion.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy());
            } else if (clazz.equals(RealmRecommended.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy());
            } else if (clazz.equals(RealmRecomendedContests.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy());
            } else if (clazz.equals(RealmRecomended.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy());
            } else if (clazz.equals(RealmPayment.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy());
            } else if (clazz.equals(RealmParticipateContest.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy());
            } else if (clazz.equals(RealmNotification.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy());
            } else if (clazz.equals(RealmMood.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmMoodRealmProxy());
            } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmMapRealmProxy());
            } else if (clazz.equals(RealmInfo.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmInfoRealmProxy());
            } else if (clazz.equals(RealmHomeDeal.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy());
            } else if (clazz.equals(RealmHome.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmHomeRealmProxy());
            } else if (clazz.equals(RealmGeoFenceLocation.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy());
            } else if (clazz.equals(RealmGeoFence.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy());
            } else if (clazz.equals(RealmGeoFanceAge.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy());
            } else if (clazz.equals(RealmFilterContestCategory.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy());
            } else if (clazz.equals(RealmFilterCategory.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy());
            } else if (clazz.equals(RealmFilterAddress.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy());
            } else if (clazz.equals(RealmFilter.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmFilterRealmProxy());
            } else if (clazz.equals(RealmFaq.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmFaqRealmProxy());
            } else if (clazz.equals(RealmFailedCoupon.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy());
            } else if (clazz.equals(RealmEvent.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmEventRealmProxy());
            } else if (clazz.equals(RealmDealObject.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy());
            } else if (clazz.equals(RealmDeal.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmDealRealmProxy());
            } else if (clazz.equals(RealmData.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmDataRealmProxy());
            } else if (clazz.equals(RealmCustomBoxItem.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy());
            } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy());
            } else if (clazz.equals(RealmCustomBox.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy());
            } else if (clazz.equals(RealmCoupon.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCouponRealmProxy());
            } else if (clazz.equals(RealmContestObject.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy());
            } else if (clazz.equals(RealmContest.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmContestRealmProxy());
            } else if (clazz.equals(RealmCmsCarousel.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy());
            } else if (clazz.equals(RealmCms.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCmsRealmProxy());
            } else if (clazz.equals(RealmCategory.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy());
            } else if (clazz.equals(RealmCarousel.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy());
            } else if (clazz.equals(RealmBank.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmBankRealmProxy());
            } else if (clazz.equals(RealmAnswer.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy());
            } else if (clazz.equals(RealmAddress.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_RealmAddressRealmProxy());
            } else if (clazz.equals(ConversationRealm.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new ch_garmero_stucard_repo_realm_CategoryRealmProxy());
            } else {
                // Reached for any class without an exact branch here, including a model that
                // getClazzImpl knows but that has no entry in this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether the method returns or throws, so no row, column info or
            // field list from this call is left in the context for the next object built with it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared set itself, so every caller sees the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
