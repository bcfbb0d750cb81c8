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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Module mediator that knows the set of model classes and the expected schema
// info of each model's proxy.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this module serves. It is assigned once in the static block
     * and wrapped as unmodifiable, so code that receives it cannot add or remove models. It must
     * hold exactly the keys of the schema map; a model added to one list and not the other leaves
     * the two out of step.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on every call, so a caller that changes the returned map does not affect
     * later calls. Each value comes from the generated proxy of its model, and each key is that
     * model's class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 51 is the number of models put below. With the default load factor of 0.75, the table
        // starts at 64 slots and resizes once after 48 entries, so all 51 fit after a single
        // growth.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(51);
        // Entries run in reverse alphabetical order only for easier reading. A HashMap does not
        // keep insertion order, so reordering these lines changes nothing.
        map.put(SuggestionWord.class, ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmWishList.class, ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmWishDeal.class, ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmWheelObject.class, ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmWheel.class, ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUserBank.class, ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUser.class, ch_garmero_stucard_repo_realm_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTos.class, ch_garmero_stucard_repo_realm_RealmTosRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTop.class, ch_garmero_stucard_repo_realm_RealmTopRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTag.class, ch_garmero_stucard_repo_realm_RealmTagRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmStep.class, ch_garmero_stucard_repo_realm_RealmStepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSearchSuggestion.class, ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.getExpectedObjectSchemaInfo());
        // RealmRecommended, RealmRecomendedContests and RealmRecomended are three separate models.
        // Each must stay spelled exactly as its class and proxy, or the class will not resolve.
        map.put(RealmRecommended.class, ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmRecomendedContests.class, ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmRecomended.class, ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPayment.class, ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmParticipateContest.class, ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmNotification.class, ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMood.class, ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.getExpectedObjectSchemaInfo());
        // This is the only model written with its full name and not imported above. This file is
        // in package io.realm, so a bare RealmMap would be looked up there first and could bind to
        // a same-named type in that package instead of the model.
        map.put(ch.garmero.stucard.repo.realm.RealmMap.class, ch_garmero_stucard_repo_realm_RealmMapRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInfo.class, ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHomeDeal.class, ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHome.class, ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGeoFenceLocation.class, ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGeoFence.class, ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGeoFanceAge.class, ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFilterContestCategory.class, ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFilterCategory.class, ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFilterAddress.class, ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFilter.class, ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFaq.class, ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFailedCoupon.class, ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmEvent.class, ch_garmero_stucard_repo_realm_RealmEventRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDealObject.class, ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDeal.class, ch_garmero_stucard_repo_realm_RealmDealRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmData.class, ch_garmero_stucard_repo_realm_RealmDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomBoxItem.class, ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomBoxAdresses.class, ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomBox.class, ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCoupon.class, ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContestObject.class, ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContest.class, ch_garmero_stucard_repo_realm_RealmContestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCmsCarousel.class, ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCms.class, ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.getExpectedObjectSchemaInfo());
        // Category and RealmCategory are separate models, each with its own proxy and its own
        // entry here.
        map.put(RealmCategory.class, ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCarousel.class, ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmBank.class, ch_garmero_stucard_repo_realm_RealmBankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAnswer.class, ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddress.class, ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConversationRealm.class, ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Putting the same class twice would silently replace the earlier entry and leave fewer
        // than 51 keys.
        map.put(Category.class, ch_garmero_stucard_repo_realm_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    static {
        // The same 51 classes as the schema map, in the same order. The capacity arithmetic there
        // applies here too, since HashSet uses a HashMap inside. A duplicate add is ignored, so a
        // repeated line would hide a missing model rather than fail.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(51);
        modelClasses.add(SuggestionWord.class);
        modelClasses.add(RealmWishList.class);
        modelClasses.add(RealmWishDeal.class);
        modelClasses.add(RealmWheelObject.class);
        modelClasses.add(RealmWheel.class);
        modelClasses.add(RealmUserBank.class);
        modelClasses.add(RealmUser.class);
        modelClasses.add(RealmTos.class);
        modelClasses.add(RealmTop.class);
        modelClasses.add(RealmTag.class);
        modelClasses.add(RealmStep.class);
        modelClasses.add(RealmSearchSuggestion.class);
        modelClasses.add(RealmRecommended.class);
        modelClasses.add(RealmRecomendedContests.class);
        modelClasses.add(RealmRecomended.class);
        modelClasses.add(RealmPayment.class);
        modelClasses.add(RealmParticipateContest.class);
        modelClasses.add(RealmNotification.class);
        modelClasses.add(RealmMood.class);
        // Fully qualified for the same reason as in the schema map: a bare RealmMap inside package
        // io.realm could bind to a type of that package.
        modelClasses.add(ch.garmero.stucard.repo.realm.RealmMap.class);
        modelClasses.add(RealmInfo.class);
        modelClasses.add(RealmHomeDeal.class);
        modelClasses.add(RealmHome.class);
        modelClasses.add(RealmGeoFenceLocation.class);
        modelClasses.add(RealmGeoFence.class);
        modelClasses.add(RealmGeoFanceAge.class);
        modelClasses.add(RealmFilterContestCategory.class);
        modelClasses.add(RealmFilterCategory.class);
        modelClasses.add(RealmFilterAddress.class);
        modelClasses.add(RealmFilter.class);
        modelClasses.add(RealmFaq.class);
        modelClasses.add(RealmFailedCoupon.class);
        modelClasses.add(RealmEvent.class);
        modelClasses.add(RealmDealObject.class);
        modelClasses.add(RealmDeal.class);
        modelClasses.add(RealmData.class);
        modelClasses.add(RealmCustomBoxItem.class);
        modelClasses.add(RealmCustomBoxAdresses.class);
        modelClasses.add(RealmCustomBox.class);
        modelClasses.add(RealmCoupon.class);
        modelClasses.add(RealmContestObject.class);
        modelClasses.add(RealmContest.class);
        modelClasses.add(RealmCmsCarousel.class);
        modelClasses.add(RealmCms.class);
        modelClasses.add(RealmCategory.class);
        modelClasses.add(RealmCarousel.class);
        modelClasses.add(RealmBank.class);
        modelClasses.add(RealmAnswer.class);
        modelClasses.add(RealmAddress.class);
        modelClasses.add(ConversationRealm.class);
        modelClasses.add(Category.class);
        // Wrapping happens only after every add, and the raw set is never stored anywhere else, so
        // the contents cannot change after class initialization. The class is initialized once
        // before any thread can use it, so every thread sees the full set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
