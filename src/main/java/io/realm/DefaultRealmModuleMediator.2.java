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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Registers this mediator as a Realm module. Every model class it accepts must appear in both
 * if-else chains below with matching branches. A class left out of one chain works in the other
 * but throws in this one.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column lookup for one model from the schema being opened, so the result reflects
     * that schema rather than the Java fields alone. Returns a new ColumnInfo per call and throws
     * for any class this module does not list.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base class's precondition check before any comparison. The chain then calls
        // equals on clazz, so it relies on clazz being non-null past this point.
        checkClass(clazz);

        // Each branch hands off to the proxy generated for that model. The proxy's name is the
        // model's package with dots turned into underscores, plus the simple name, plus
        // "RealmProxy". For example, ch.garmero.stucard.repo.realm.RealmUser becomes
        // ch_garmero_stucard_repo_realm_RealmUserRealmProxy. Since every test is an exact
        // equality, the branch order changes only how many comparisons run, never the result.
        if (clazz.equals(SuggestionWord.class)) {
            return ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmWishList.class)) {
            return ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmWishDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmWheelObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmWheel.class)) {
            return ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmUserBank.class)) {
            return ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmUser.class)) {
            return ch_garmero_stucard_repo_realm_RealmUserRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmTos.class)) {
            return ch_garmero_stucard_repo_realm_RealmTosRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmTop.class)) {
            return ch_garmero_stucard_repo_realm_RealmTopRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmTag.class)) {
            return ch_garmero_stucard_repo_realm_RealmTagRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmStep.class)) {
            return ch_garmero_stucard_repo_realm_RealmStepRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmSearchSuggestion.class)) {
            return ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmRecommended.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmRecomendedContests.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmRecomended.class)) {
            return ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmPayment.class)) {
            return ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmParticipateContest.class)) {
            return ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmNotification.class)) {
            return ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmMood.class)) {
            return ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            // RealmMap is written with its full package rather than imported, because this file
            // sits in package io.realm. That keeps the name from being read as a type of that
            // package.
            return ch_garmero_stucard_repo_realm_RealmMapRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmInfo.class)) {
            return ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmHomeDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmHome.class)) {
            return ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmGeoFenceLocation.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmGeoFence.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmGeoFanceAge.class)) {
            return ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmFilterContestCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmFilterCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmFilterAddress.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmFilter.class)) {
            return ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmFaq.class)) {
            return ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmFailedCoupon.class)) {
            return ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmEvent.class)) {
            return ch_garmero_stucard_repo_realm_RealmEventRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmDealObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmDeal.class)) {
            return ch_garmero_stucard_repo_realm_RealmDealRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmData.class)) {
            return ch_garmero_stucard_repo_realm_RealmDataRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCustomBoxItem.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCustomBox.class)) {
            return ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCoupon.class)) {
            return ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmContestObject.class)) {
            return ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmContest.class)) {
            return ch_garmero_stucard_repo_realm_RealmContestRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCmsCarousel.class)) {
            return ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCms.class)) {
            return ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCategory.class)) {
            return ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmCarousel.class)) {
            return ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmBank.class)) {
            return ch_garmero_stucard_repo_realm_RealmBankRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmAnswer.class)) {
            return ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(RealmAddress.class)) {
            return ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(ConversationRealm.class)) {
            return ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.createColumnInfo( schemaInfo);
        } else if (clazz.equals(Category.class)) {
            // Category and RealmCategory are distinct models, each with its own proxy and its own
            // schema name. They are not aliases of one another.
            return ch_garmero_stucard_repo_realm_CategoryRealmProxy.createColumnInfo( schemaInfo);
        } else {
            // Reached for any class not listed above, including subclasses. The match is by exact
            // Class equality, so a subclass of a listed model falls through to here. Adding a
            // model means adding a branch here and in getSimpleClassNameImpl.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the name it carries in the schema. The mapping is fixed per class and
     * does not depend on the class's current getSimpleName, so renaming a Java class without
     * changing its string here keeps the old stored name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same precondition check as in createColumnInfo, done first for the same reason.
        checkClass(clazz);

        // Branch order mirrors createColumnInfo, which makes it easy to see that both methods
        // cover the same classes. The result does not depend on the order.
        if (clazz.equals(SuggestionWord.class)) {
            // Each returned string is the model's simple class name and is what identifies the
            // model in the schema. Changing a string changes which stored class the model maps to,
            // even if the Java class is unchanged.
            return "SuggestionWord";
        } else if (clazz.equals(RealmWishList.class)) {
            return "RealmWishList";
        } else if (clazz.equals(RealmWishDeal.class)) {
            return "RealmWishDeal";
        } else if (clazz.equals(RealmWheelObject.class)) {
            return "RealmWheelObject";
        } else if (clazz.equals(RealmWheel.class)) {
            return "RealmWheel";
        } else if (clazz.equals(RealmUserBank.class)) {
            return "RealmUserBank";
        } else if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        } else if (clazz.equals(RealmTos.class)) {
            return "RealmTos";
        } else if (clazz.equals(RealmTop.class)) {
            return "RealmTop";
        } else if (clazz.equals(RealmTag.class)) {
            return "RealmTag";
        } else if (clazz.equals(RealmStep.class)) {
            return "RealmStep";
        } else if (clazz.equals(RealmSearchSuggestion.class)) {
            return "RealmSearchSuggestion";
        } else if (clazz.equals(RealmRecommended.class)) {
            return "RealmRecommended";
        } else if (clazz.equals(RealmRecomendedContests.class)) {
            return "RealmRecomendedContests";
        } else if (clazz.equals(RealmRecomended.class)) {
            return "RealmRecomended";
        } else if (clazz.equals(RealmPayment.class)) {
            return "RealmPayment";
        } else if (clazz.equals(RealmParticipateContest.class)) {
            return "RealmParticipateContest";
        } else if (clazz.equals(RealmNotification.class)) {
            return "RealmNotification";
        } else if (clazz.equals(RealmMood.class)) {
            return "RealmMood";
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            // Spelled out with the full package for the same reason as in createColumnInfo. The
            // returned name is still the plain simple name.
            return "RealmMap";
        } else if (clazz.equals(RealmInfo.class)) {
            return "RealmInfo";
        } else if (clazz.equals(RealmHomeDeal.class)) {
            return "RealmHomeDeal";
        } else if (clazz.equals(RealmHome.class)) {
            return "RealmHome";
        } else if (clazz.equals(RealmGeoFenceLocation.class)) {
            return "RealmGeoFenceLocation";
        } else if (clazz.equals(RealmGeoFence.class)) {
            return "RealmGeoFence";
        } else if (clazz.equals(RealmGeoFanceAge.class)) {
            // The string matches the class name exactly as it is spelled, like
            // RealmCustomBoxAdresses and RealmRecomended below. Correcting the spelling in only
            // one place would split the class from its stored name.
            return "RealmGeoFanceAge";
        } else if (clazz.equals(RealmFilterContestCategory.class)) {
            return "RealmFilterContestCategory";
        } else if (clazz.equals(RealmFilterCategory.class)) {
            return "RealmFilterCategory";
        } else if (clazz.equals(RealmFilterAddress.class)) {
            return "RealmFilterAddress";
        } else if (clazz.equals(RealmFilter.class)) {
            return "RealmFilter";
        } else if (clazz.equals(RealmFaq.class)) {
            return "RealmFaq";
        } else if (clazz.equals(RealmFailedCoupon.class)) {
            return "RealmFailedCoupon";
        } else if (clazz.equals(RealmEvent.class)) {
            return "RealmEvent";
        } else if (clazz.equals(RealmDealObject.class)) {
            return "RealmDealObject";
        } else if (clazz.equals(RealmDeal.class)) {
            return "RealmDeal";
        } else if (clazz.equals(RealmData.class)) {
            return "RealmData";
        } else if (clazz.equals(RealmCustomBoxItem.class)) {
            return "RealmCustomBoxItem";
        } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
            return "RealmCustomBoxAdresses";
        } else if (clazz.equals(RealmCustomBox.class)) {
            return "RealmCustomBox";
        } else if (clazz.equals(RealmCoupon.class)) {
            return "RealmCoupon";
        } else if (clazz.equals(RealmContestObject.class)) {
            return "RealmContestObject";
        } else if (clazz.equals(RealmContest.class)) {
            return "RealmContest";
        } else if (clazz.equals(RealmCmsCarousel.class)) {
            return "RealmCmsCarousel";
        } else if (clazz.equals(RealmCms.class)) {
            return "RealmCms";
        } else if (clazz.equals(RealmCategory.class)) {
            return "RealmCategory";
        } else if (clazz.equals(RealmCarousel.class)) {
            return "RealmCarousel";
        } else if (clazz.equals(RealmBank.class)) {
            return "RealmBank";
        } else if (clazz.equals(RealmAnswer.class)) {
            return "RealmAnswer";
        } else if (clazz.equals(RealmAddress.class)) {
            return "RealmAddress";
        } else if (clazz.equals(ConversationRealm.class)) {
            return "ConversationRealm";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else {
            // Same fall-through rule as in createColumnInfo: only the exact classes listed are
            // named, and any other class throws. The two chains must list the same set of classes.
            throw getMissingProxyClassException(clazz);
        }
    }

}
