/*
 * Connects this app's Realm schema to the generated proxy class of each model, using the same
 * fixed list of 51 model classes everywhere. The static block builds that list once as an
 * unmodifiable set. Each dispatching method then matches the incoming class, or the model class
 * behind a proxy object, against the list with an if-else chain and calls the matching proxy's
 * static method. The dispatching methods cover schema and column info, name lookup, instantiation,
 * copying, inserting, JSON import, detached copies and embedded checks. Besides the model set, the
 * only state involved is the object context that newInstance fills before building a proxy and
 * clears afterwards. When a class is missing from the list, most methods end in
 * getMissingProxyClassException, while hasPrimaryKeyImpl simply answers false.
 */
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

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

// Module mediator that knows the set of model classes and the expected schema
// info of each model's proxy.
// Mediator that maps the app's Realm model classes to their proxies. None of the model
// classes is embedded, so embedded updates are rejected for all of them.
/**
 * Registers this mediator as a Realm module. Every model class it accepts must appear in both
 * if-else chains below with matching branches. A class left out of one chain works in the other
 * but throws in this one.
 *
 * Maps each model of this schema to its generated proxy: by simple class name, by class, and for
 * primary-key lookup. The name table, the class table and the key list below must be kept in step
 * when a model is added or renamed.
 *
 * Dispatches Realm operations for the model classes of this module to their generated proxy
 * classes. The annotation marks it as a module so its classes can be given to a Realm
 * configuration. A model class without a branch in the method below cannot be copied or updated
 * through it.
 *
 * Mediator for the model classes listed in the insert dispatch below. A model class left out of
 * that chain cannot be inserted through it.
 *
 * Routes Realm model objects to their generated proxy classes. The bulk insert picks the
 * proxy for the first model's type and hands the remaining items to the matching proxy.
 *
 * Mediator for the default module: every model class in the module needs its own branch here,
 * paired with its generated proxy. A class left out is not rejected at build time; it only fails
 * when insertOrUpdate is called for it.
 *
 * Routes the generic calls Realm makes for this module to the proxy class written for each model
 * type. Every model class must appear in both dispatch chains below. A class listed in only one
 * chain is either rejected by getMissingProxyClassException or written only for the first element.
 *
 * Routes the JSON-based create-or-update of each model class to its generated proxy.
 *
 * Lists every model class this module can build from a JSON stream, each paired with the proxy
 * class that does the reading.
 *
 * Routes each call to the generated proxy of the model class it receives. Only the classes named
 * in the branches below are handled; any other class ends in the exception at the end of the
 * dispatch.
 */
@RealmModule
@SuppressWarnings("cast")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this module serves. It is assigned once in the static block
     * and wrapped as unmodifiable, so code that receives it cannot add or remove models. It must
     * hold exactly the keys of the schema map; a model added to one list and not the other leaves
     * the two out of step.
     *
     * Shared by every call to getModelClasses, which hands out this same instance each time rather
     * than a fresh set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds the schema Realm expects for every model by asking each proxy for its static
     * getExpectedObjectSchemaInfo and keying the answer by model class. A new HashMap is made on
     * each call, so a caller may change the returned map without affecting later calls. The method
     * takes no class argument and runs no class check, because it covers the whole module at once
     * rather than one model.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 51 equals the number of put calls that follow, one per model
        // class. The keys must be the same 51 classes that the static block adds to MODEL_CLASSES.
        // If a class is put here but is absent from that set, or the other way round, the schema
        // map and the model set describe different modules.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(51);
        // Each entry pairs a model class with the schema description from the proxy whose name is
        // built from that class. The order of the puts does not change the result, because a
        // HashMap keeps no insertion order. It follows the order of the dispatch chains below, so
        // the lists can be compared line by line when a model is added.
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
        // RealmRecommended here and RealmRecomended two lines down are distinct classes with
        // distinct proxies, and each gets its own entry. This pair and RealmRecomendedContests
        // appear together in every chain of this class, so an edit meant for one of them has to
        // use that exact spelling in each place.
        map.put(RealmRecommended.class, ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmRecomendedContests.class, ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmRecomended.class, ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPayment.class, ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmParticipateContest.class, ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmNotification.class, ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMood.class, ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.getExpectedObjectSchemaInfo());
        // RealmMap is the one model missing from the import list, so it is written with its full
        // package name wherever it appears, including the chains that otherwise use short names.
        // Its proxy name follows the same underscore pattern as every other model.
        map.put(ch.garmero.stucard.repo.realm.RealmMap.class, ch_garmero_stucard_repo_realm_RealmMapRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInfo.class, ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHomeDeal.class, ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHome.class, ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGeoFenceLocation.class, ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGeoFence.class, ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.getExpectedObjectSchemaInfo());
        // RealmGeoFanceAge is listed under exactly that spelling, beside RealmGeoFence and
        // RealmGeoFenceLocation. Its proxy name copies the same spelling, so renaming the class
        // means changing the proxy reference and the class reference together in every chain and
        // in the embedded-class string literal.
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
        // RealmCustomBoxAdresses appears in hasPrimaryKeyImpl's list, but RealmCustomBoxItem and
        // RealmCustomBox on the neighbouring lines do not. The three are otherwise handled the
        // same way in every chain of this class.
        map.put(RealmCustomBoxAdresses.class, ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomBox.class, ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCoupon.class, ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContestObject.class, ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContest.class, ch_garmero_stucard_repo_realm_RealmContestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCmsCarousel.class, ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCms.class, ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCategory.class, ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCarousel.class, ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmBank.class, ch_garmero_stucard_repo_realm_RealmBankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAnswer.class, ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAddress.class, ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConversationRealm.class, ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Category and RealmCategory, six lines up, are separate model classes, each with its own
        // proxy and its own map key. Only RealmCategory appears among the classes for which
        // hasPrimaryKeyImpl returns true.
        map.put(Category.class, ch_garmero_stucard_repo_realm_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        // The map goes back as the caller's own object, and nothing here keeps a reference to it.
        // If a proxy call above throws, the build stops part-way and no map is returned.
        return map;
    }

    static {
        // Runs once, when the class is initialised, and fills a local HashSet that no other code
        // can reach. Only the unmodifiable view made at the end is stored in the field. The
        // capacity of 51 matches the count of add calls.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(51);
        // The adds follow the same order as the schema map and the dispatch chains, but a HashSet
        // does not keep that order. Code that iterates over getModelClasses therefore sees the
        // classes in hash order, not in the order listed here.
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
        // The fully qualified RealmMap class is added like the others. Because the set compares
        // classes by identity, a different RealmMap from another package would count as a separate
        // entry.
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
        // Category is the last of the 51 adds. A model added to the module needs an add here, a
        // put in getExpectedObjectSchemaInfoMap and a branch in each chain. The set silently drops
        // a duplicated add, so listing a class twice here raises no error.
        modelClasses.add(Category.class);
        // Wrapping the set makes add, remove and clear on the returned view throw
        // UnsupportedOperationException. The local HashSet goes out of scope at the end of this
        // block, so nothing can change its contents after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the column information for one model by passing schemaInfo unchanged to the static
     * createColumnInfo of that model's proxy. The match uses exact class equality, so a proxy
     * class passed in place of its model class hits no branch and reaches the exception at the
     * end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before the chain, so any rejection it makes happens before a proxy is touched. The
        // chain itself expects a model class, not a proxy class or some other subclass.
        checkClass(clazz);

        // Each branch hands off to the proxy generated for that model. The proxy's name is the
        // model's package with dots turned into underscores, plus the simple name, plus
        // "RealmProxy". For example, ch.garmero.stucard.repo.realm.RealmUser becomes
        // ch_garmero_stucard_repo_realm_RealmUserRealmProxy. Since every test is an exact
        // equality, the branch order changes only how many comparisons run, never the result.
        if (clazz.equals(SuggestionWord.class)) {
            // For SuggestionWord this calls
            // ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.createColumnInfo(schemaInfo)
            // and returns the result as a plain ColumnInfo. copyOrUpdate later downcasts the
            // column info it reads from the realm schema to SuggestionWordColumnInfo, so the type
            // this proxy produces and the type that cast expects have to agree.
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
            // Matches only ch.garmero.stucard.repo.realm.RealmMap. A class with the same simple
            // name from another package is not equal to it, so it falls through to the exception.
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
            // Category is the last class tested. Reaching this branch takes 51 equality checks,
            // which is the longest path through the chain.
            return ch_garmero_stucard_repo_realm_CategoryRealmProxy.createColumnInfo( schemaInfo);
        } else {
            // Reached for any class outside the 51 listed, including a generated proxy class,
            // because equals never matches a subclass. getMissingProxyClassException only builds
            // the exception; the throw here is what ends the call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the short name used for it in the schema by returning the string
     * literal of the matching branch. getClazzImpl performs the reverse lookup, and each literal
     * here must equal the literal tested there for the same class. For example,
     * RealmWishList.class gives "RealmWishList", and getClazzImpl("RealmWishList") gives
     * RealmWishList.class back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check runs before any comparison, so a class rejected there never reaches the chain.
        // The chain compares only with equals and does not look at superclasses.
        checkClass(clazz);

        // The branch order is the same as in every other chain. A new model can therefore be added
        // to each method at the same position, and the chains can be compared side by side.
        if (clazz.equals(SuggestionWord.class)) {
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
            // The name returned for ch.garmero.stucard.repo.realm.RealmMap is just "RealmMap",
            // without the package, the same as for the imported classes.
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
            // Category returns "Category" and RealmCategory returns "RealmCategory" above. The two
            // strings differ, so getClazzImpl can tell the classes apart when reading a name back.
            return "Category";
        } else {
            // A class outside the module is rejected with the same exception as in the other
            // chains. No fallback, such as deriving a name from the class object, is tried.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a schema class name back into its model class by exact string comparison, the inverse
     * of getSimpleClassNameImpl. The test is case-sensitive and matches the whole string.
     * "RealmUser" returns RealmUser.class, while "realmUser" or
     * "ch.garmero.stucard.repo.realm.RealmUser" match no branch and reach the exception at the
     * end.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any equals call, so the base class vets className before the chain reads it.
        // If a null ever reached the chain, className.equals would throw a NullPointerException on
        // the first test.
        checkClassName(className);
        // Each branch compares against the literal that getSimpleClassNameImpl returns for the
        // same class. Changing one literal without the other breaks the round trip between a class
        // and its name in one direction.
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
            // "RealmRecomended" is tested after "RealmRecommended" and "RealmRecomendedContests".
            // Each test is a full equals, so none of these names can match the others' branches
            // and the order does not affect the result.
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
            // The string "RealmMap" carries no package. This branch alone decides that the name
            // refers to ch.garmero.stucard.repo.realm.RealmMap.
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
            // "Category" is the last name tested. A string that matched none of the 51 literals,
            // including a name that differs only in case, goes on to the exception.
            return Category.class;
        } else {
            // The String overload of getMissingProxyClassException is used, because an unknown
            // name has no Class object to pass.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Tells whether a model class has a primary key by testing it against a fixed list of 25 model
     * classes with isAssignableFrom. Unlike the equality chains, this test also accepts
     * subclasses, so ch_garmero_stucard_repo_realm_RealmTosRealmProxy.class returns true just as
     * RealmTos.class does. No checkClass call runs first. A class outside the list, whether an
     * unkeyed model or an unrelated class, returns false instead of throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first match. For RealmWishList the first test matches and the
        // other 24 are skipped. For RealmUser all 25 tests are evaluated, none matches, and the
        // result is false. Other models that get false here include SuggestionWord, RealmCustomBox
        // and Category, while RealmCategory and RealmCustomBoxAdresses get true.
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
     * Creates the proxy object for a row of a known model class. The realm, row, column info,
     * default-value flag and excluded-field list go into the object context from
     * BaseRealm.objectContext just before the proxy is built, and the finally block empties the
     * context again. The proxy constructors called here take no arguments, so the context is the
     * only way this method passes those values on.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Fetched outside the try, so a failure here leaves nothing set that would need clearing.
        // From the next line on, every path, whether it returns or throws, leaves through the
        // finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A
            // ClassCastException from that cast still runs the finally block, like any other
            // exception below. Because the context is filled before checkClass, even a rejected
            // class leaves with the context cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked after the context is set. The order makes no difference to the
            // outcome for a bad class, because the finally clause clears the context either way.
            checkClass(clazz);
            if (clazz.equals(SuggestionWord.class)) {
                // clazz.cast turns the new proxy into E. The cast succeeds because the proxy
                // extends SuggestionWord and clazz equals SuggestionWord.class. Passing the proxy
                // class instead of SuggestionWord.class would miss this branch, since equals does
                // not match subclasses.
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
                // The RealmMap branch builds its proxy the same way as the others, with the
                // context already set on the line before the try body began.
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
                // Category is the last branch. A class that matches none of the 51 goes on to the
                // exception below, and the finally block still clears the context afterwards.
                return clazz.cast(new ch_garmero_stucard_repo_realm_CategoryRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after the return value is computed or an exception is raised. This keeps the
            // values meant for one construction from being seen by the next object built with the
            // same context.
            objectContext.clear();
        }
    }

    /**
     * Needs no allocation or lookup, because the set was built once at class initialisation. The
     * 51 classes in it are the same ones every dispatch chain tests.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates its existing row, through the matching proxy's
     * static copyOrUpdate. Each branch reads that model's column info from realm.getSchema(),
     * downcasts it to the proxy's own ColumnInfo subclass, and passes update, cache and flags on
     * unchanged. obj must not be null; a null gets past instanceof but throws NullPointerException
     * at obj.getClass().
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed proxies subclass the model class, so resolve back to the model class.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // A managed RealmUser is an instance of ch_garmero_stucard_repo_realm_RealmUserRealmProxy,
        // so clazz becomes its superclass, RealmUser. An unmanaged new RealmUser() is not a
        // RealmObjectProxy, so clazz is RealmUser directly. Both end in the RealmUser branch.
        if (clazz.equals(SuggestionWord.class)) {
            // The downcast to SuggestionWordColumnInfo works only if the schema's column info for
            // SuggestionWord has that type; otherwise a ClassCastException is thrown before the
            // proxy is called. clazz is a Class<?>, so clazz.cast returns Object, and the (E) cast
            // is unchecked and relies on the branch having matched.
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.SuggestionWordColumnInfo) realm.getSchema().getColumnInfo(SuggestionWord.class), (SuggestionWord) obj, update, cache, flags));
        } else if (clazz.equals(RealmWishList.class)) {
            // The update flag is passed through as given. Whether an existing row is overwritten
            // is decided inside the proxy, not in this method.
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
            // RealmUser and RealmUserBank are both missing from hasPrimaryKeyImpl's list, while
            // RealmWishList near the start of this chain is in it. This method passes update and
            // flags the same way for both kinds and leaves any difference to the proxy.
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
            // For RealmMap, the getColumnInfo key and the cast of obj both use the full class
            // name. The ColumnInfo type is the nested RealmMapColumnInfo of its proxy.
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
            // Category is the last tested class. Its column info type is CategoryColumnInfo,
            // separate from the RealmCategoryColumnInfo used in the RealmCategory branch.
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_CategoryRealmProxy.copyOrUpdate(realm, (ch_garmero_stucard_repo_realm_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else {
            // clazz is the resolved model class here. For an unknown proxy the exception therefore
            // names the proxy's superclass, not the proxy's own class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm through its proxy's static insert and returns the long the
     * proxy produces. The cache map is passed straight through, so related inserts made with the
     * same map share its entries. Unlike copyOrUpdate, this method reads no column info and casts
     * nothing back to the model type.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Resolves the model class the same way copyOrUpdate does: a proxy's superclass, otherwise
        // the object's own class. A null object fails at object.getClass() with a
        // NullPointerException.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Inserting an unmanaged SuggestionWord makes clazz SuggestionWord.class. The first test
        // matches, and the proxy's result is returned with no further tests.
        if (clazz.equals(SuggestionWord.class)) {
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
            // RealmUser receives exactly the same three arguments as every keyed model. This
            // method applies no primary-key handling of its own; any such handling belongs to the
            // proxy.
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
            // Category is tested last, so an object of this class costs 51 equals calls before its
            // proxy is reached.
            return ch_garmero_stucard_repo_realm_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else {
            // Thrown for an object whose resolved class is not one of the 51. One example is an
            // instance of a non-proxy subclass of a model, which keeps its own class; the
            // exception then names that subclass.
            throw getMissingProxyClassException(clazz);
        }

    }

    /**
     * Inserts a whole collection whose items share one model class. The first item is inserted
     * alone through the single-object insert of its proxy. If more items remain, the proxy's
     * iterator-based insert consumes them from the same iterator with the same cache. An empty
     * collection does nothing beyond creating an empty cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> list) {
        // The same iterator serves both steps. After next() below it stands at the second item,
        // which is where the proxy's bulk insert starts. Handing the proxy a fresh iterator would
        // insert the first item twice.
        Iterator<? extends RealmModel> iterator = list.iterator();
        // Sized to the collection, one slot per item. The single map is shared by the first insert
        // and the bulk insert, so both see the same entries. java.util.HashMap is written out in
        // full although HashMap is imported; both name the same class.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(list.size());
        // For an empty collection this test is false, and the method returns without calling a
        // proxy or throwing, even though no class could be determined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the argument for the proxy.insert
            RealmModel first = iterator.next();
            // Proxy objects extend the model class, so use the superclass for them.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Only the first item's class is tested. Later items are never compared with it here,
            // so the whole collection is handed to the first item's proxy.
            if (clazz.equals(SuggestionWord.class)) {
                // The long returned by the single insert is discarded, because this method returns
                // nothing.
                ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.insert(realm, (SuggestionWord) first, cache);
            } else if (clazz.equals(RealmWishList.class)) {
                ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.insert(realm, (RealmWishList) first, cache);
            } else if (clazz.equals(RealmWishDeal.class)) {
                ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.insert(realm, (RealmWishDeal) first, cache);
            } else if (clazz.equals(RealmWheelObject.class)) {
                ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.insert(realm, (RealmWheelObject) first, cache);
            } else if (clazz.equals(RealmWheel.class)) {
                ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.insert(realm, (RealmWheel) first, cache);
            } else if (clazz.equals(RealmUserBank.class)) {
                ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.insert(realm, (RealmUserBank) first, cache);
            } else if (clazz.equals(RealmUser.class)) {
                ch_garmero_stucard_repo_realm_RealmUserRealmProxy.insert(realm, (RealmUser) first, cache);
            } else if (clazz.equals(RealmTos.class)) {
                ch_garmero_stucard_repo_realm_RealmTosRealmProxy.insert(realm, (RealmTos) first, cache);
            } else if (clazz.equals(RealmTop.class)) {
                ch_garmero_stucard_repo_realm_RealmTopRealmProxy.insert(realm, (RealmTop) first, cache);
            } else if (clazz.equals(RealmTag.class)) {
                ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insert(realm, (RealmTag) first, cache);
            } else if (clazz.equals(RealmStep.class)) {
                ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insert(realm, (RealmStep) first, cache);
            } else if (clazz.equals(RealmSearchSuggestion.class)) {
                ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.insert(realm, (RealmSearchSuggestion) first, cache);
            } else if (clazz.equals(RealmRecommended.class)) {
                ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.insert(realm, (RealmRecommended) first, cache);
            } else if (clazz.equals(RealmRecomendedContests.class)) {
                ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.insert(realm, (RealmRecomendedContests) first, cache);
            } else if (clazz.equals(RealmRecomended.class)) {
                ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insert(realm, (RealmRecomended) first, cache);
            } else if (clazz.equals(RealmPayment.class)) {
                ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.insert(realm, (RealmPayment) first, cache);
            } else if (clazz.equals(RealmParticipateContest.class)) {
                ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.insert(realm, (RealmParticipateContest) first, cache);
            } else if (clazz.equals(RealmNotification.class)) {
                ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.insert(realm, (RealmNotification) first, cache);
            } else if (clazz.equals(RealmMood.class)) {
                ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insert(realm, (RealmMood) first, cache);
            } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
                ch_garmero_stucard_repo_realm_RealmMapRealmProxy.insert(realm, (ch.garmero.stucard.repo.realm.RealmMap) first, cache);
            } else if (clazz.equals(RealmInfo.class)) {
                ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.insert(realm, (RealmInfo) first, cache);
            } else if (clazz.equals(RealmHomeDeal.class)) {
                ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, (RealmHomeDeal) first, cache);
            } else if (clazz.equals(RealmHome.class)) {
                ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.insert(realm, (RealmHome) first, cache);
            } else if (clazz.equals(RealmGeoFenceLocation.class)) {
                ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.insert(realm, (RealmGeoFenceLocation) first, cache);
            } else if (clazz.equals(RealmGeoFence.class)) {
                ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.insert(realm, (RealmGeoFence) first, cache);
            } else if (clazz.equals(RealmGeoFanceAge.class)) {
                ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.insert(realm, (RealmGeoFanceAge) first, cache);
            } else if (clazz.equals(RealmFilterContestCategory.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insert(realm, (RealmFilterContestCategory) first, cache);
            } else if (clazz.equals(RealmFilterCategory.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insert(realm, (RealmFilterCategory) first, cache);
            } else if (clazz.equals(RealmFilterAddress.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insert(realm, (RealmFilterAddress) first, cache);
            } else if (clazz.equals(RealmFilter.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.insert(realm, (RealmFilter) first, cache);
            } else if (clazz.equals(RealmFaq.class)) {
                ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.insert(realm, (RealmFaq) first, cache);
            } else if (clazz.equals(RealmFailedCoupon.class)) {
                ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.insert(realm, (RealmFailedCoupon) first, cache);
            } else if (clazz.equals(RealmEvent.class)) {
                ch_garmero_stucard_repo_realm_RealmEventRealmProxy.insert(realm, (RealmEvent) first, cache);
            } else if (clazz.equals(RealmDealObject.class)) {
                ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insert(realm, (RealmDealObject) first, cache);
            } else if (clazz.equals(RealmDeal.class)) {
                ch_garmero_stucard_repo_realm_RealmDealRealmProxy.insert(realm, (RealmDeal) first, cache);
            } else if (clazz.equals(RealmData.class)) {
                ch_garmero_stucard_repo_realm_RealmDataRealmProxy.insert(realm, (RealmData) first, cache);
            } else if (clazz.equals(RealmCustomBoxItem.class)) {
                ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.insert(realm, (RealmCustomBoxItem) first, cache);
            } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
                ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.insert(realm, (RealmCustomBoxAdresses) first, cache);
            } else if (clazz.equals(RealmCustomBox.class)) {
                ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.insert(realm, (RealmCustomBox) first, cache);
            } else if (clazz.equals(RealmCoupon.class)) {
                ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.insert(realm, (RealmCoupon) first, cache);
            } else if (clazz.equals(RealmContestObject.class)) {
                ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insert(realm, (RealmContestObject) first, cache);
            } else if (clazz.equals(RealmContest.class)) {
                ch_garmero_stucard_repo_realm_RealmContestRealmProxy.insert(realm, (RealmContest) first, cache);
            } else if (clazz.equals(RealmCmsCarousel.class)) {
                ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insert(realm, (RealmCmsCarousel) first, cache);
            } else if (clazz.equals(RealmCms.class)) {
                ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.insert(realm, (RealmCms) first, cache);
            } else if (clazz.equals(RealmCategory.class)) {
                ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insert(realm, (RealmCategory) first, cache);
            } else if (clazz.equals(RealmCarousel.class)) {
                ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insert(realm, (RealmCarousel) first, cache);
            } else if (clazz.equals(RealmBank.class)) {
                ch_garmero_stucard_repo_realm_RealmBankRealmProxy.insert(realm, (RealmBank) first, cache);
            } else if (clazz.equals(RealmAnswer.class)) {
                ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.insert(realm, (RealmAnswer) first, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insert(realm, (RealmAddress) first, cache);
            } else if (clazz.equals(ConversationRealm.class)) {
                ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.insert(realm, (ConversationRealm) first, cache);
            } else if (clazz.equals(Category.class)) {
                ch_garmero_stucard_repo_realm_CategoryRealmProxy.insert(realm, (Category) first, cache);
            } else {
                // Thrown before any bulk insert when the first item's class is unknown. At that
                // point no item of the collection has reached a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-item collection, which then ends after the single insert above. With
            // three items, the first went in above and the remaining two are consumed by the proxy
            // call below.
            if (iterator.hasNext()) {
                //  insert the rest of items
                if (clazz.equals(SuggestionWord.class)) {
                    // The second chain repeats the tests of the first with the same clazz, because
                    // the bulk call needs the proxy class again. Both chains must list the same
                    // classes, so that each single insert has a matching bulk insert.
                    ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmWishList.class)) {
                    ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmWishDeal.class)) {
                    ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmWheelObject.class)) {
                    ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmWheel.class)) {
                    ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserBank.class)) {
                    ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    ch_garmero_stucard_repo_realm_RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTos.class)) {
                    ch_garmero_stucard_repo_realm_RealmTosRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTop.class)) {
                    ch_garmero_stucard_repo_realm_RealmTopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTag.class)) {
                    ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStep.class)) {
                    ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSearchSuggestion.class)) {
                    ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRecommended.class)) {
                    ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRecomendedContests.class)) {
                    ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRecomended.class)) {
                    ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPayment.class)) {
                    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmParticipateContest.class)) {
                    ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmNotification.class)) {
                    ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMood.class)) {
                    ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
                    // The RealmMap bulk insert is chosen by the same fully qualified class test as
                    // its single insert in the first chain.
                    ch_garmero_stucard_repo_realm_RealmMapRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInfo.class)) {
                    ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHomeDeal.class)) {
                    ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHome.class)) {
                    ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGeoFenceLocation.class)) {
                    ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGeoFence.class)) {
                    ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGeoFanceAge.class)) {
                    ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFilterContestCategory.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFilterCategory.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFilterAddress.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFilter.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFaq.class)) {
                    ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFailedCoupon.class)) {
                    ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEvent.class)) {
                    ch_garmero_stucard_repo_realm_RealmEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDealObject.class)) {
                    ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmDeal.class)) {
                    ch_garmero_stucard_repo_realm_RealmDealRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmData.class)) {
                    ch_garmero_stucard_repo_realm_RealmDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomBoxItem.class)) {
                    ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
                    ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomBox.class)) {
                    ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCoupon.class)) {
                    ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContestObject.class)) {
                    ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContest.class)) {
                    ch_garmero_stucard_repo_realm_RealmContestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCmsCarousel.class)) {
                    ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCms.class)) {
                    ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCategory.class)) {
                    ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCarousel.class)) {
                    ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBank.class)) {
                    ch_garmero_stucard_repo_realm_RealmBankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAnswer.class)) {
                    ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConversationRealm.class)) {
                    ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    // Category's bulk insert receives the iterator already moved past the first
                    // item.
                    ch_garmero_stucard_repo_realm_CategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Fires only if a class was added to the first chain and left out of this one,
                    // because clazz does not change between the two chains.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /*
     * Finds the proxy for a model's class and delegates the insert-or-update call to it.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object resolves to its proxy's superclass, an unmanaged one to its own class.
        // A managed RealmDeal proxy gives RealmDeal.class and reaches the RealmDeal branch. An
        // object of a non-proxy subclass of RealmDeal keeps its own class and reaches the
        // exception.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(SuggestionWord.class)) {
            // Proxy names are the model's fully qualified name with dots turned into underscores
            // plus "RealmProxy", e.g. ch.garmero.stucard.repo.realm.SuggestionWord
            // becomes ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy. The cast
            // cannot fail because the class was just checked. The cache map is handed on as
            // received, and the proxy's long result is returned unchanged.
            return ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.insertOrUpdate(realm, (SuggestionWord) object, cache);
        } else if (clazz.equals(RealmWishList.class)) {
            // RealmWishList is the first class in hasPrimaryKeyImpl's list. Any use of its key is
            // left to the proxy; this branch only forwards the object and cache.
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
            // hasPrimaryKeyImpl returns true for RealmMood and for RealmNotification above. The
            // call here has the same shape for keyed and unkeyed models.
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
            return ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.insertOrUpdate(realm, (ConversationRealm) object, cache);
        } else if (clazz.equals(Category.class)) {
            // Category is the last branch. Like the others, it returns the proxy's long result
            // directly.
            return ch_garmero_stucard_repo_realm_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else {
            // The class named is the resolved model class, the same value the branches compared
            // against.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Insert-or-update for a collection of one model class, built like insert(Realm, Collection).
     * The first item decides the proxy and goes through the single-object call. The remaining
     * items are passed, as the iterator, to the proxy's bulk insertOrUpdate with the shared cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for the first item and the bulk call, so the bulk call starts at
        // the second item.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if and assigned only inside it. For an empty collection it stays
        // null and is never read.
        RealmModel object = null;
        // Sized to objects.size() and created even for an empty collection, in which case it is
        // simply dropped when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection ends here with no proxy call and no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The class tested is the resolved model class: the proxy's superclass for a managed
            // item, or the item's own class for an unmanaged one.
            if (clazz.equals(SuggestionWord.class)) {
                // The single-object result is not kept. Only its effect on the realm and on the
                // shared cache matters to this method.
                ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.insertOrUpdate(realm, (SuggestionWord) object, cache);
            } else if (clazz.equals(RealmWishList.class)) {
                ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.insertOrUpdate(realm, (RealmWishList) object, cache);
            } else if (clazz.equals(RealmWishDeal.class)) {
                ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.insertOrUpdate(realm, (RealmWishDeal) object, cache);
            } else if (clazz.equals(RealmWheelObject.class)) {
                ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.insertOrUpdate(realm, (RealmWheelObject) object, cache);
            } else if (clazz.equals(RealmWheel.class)) {
                ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.insertOrUpdate(realm, (RealmWheel) object, cache);
            } else if (clazz.equals(RealmUserBank.class)) {
                ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.insertOrUpdate(realm, (RealmUserBank) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                ch_garmero_stucard_repo_realm_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmTos.class)) {
                ch_garmero_stucard_repo_realm_RealmTosRealmProxy.insertOrUpdate(realm, (RealmTos) object, cache);
            } else if (clazz.equals(RealmTop.class)) {
                ch_garmero_stucard_repo_realm_RealmTopRealmProxy.insertOrUpdate(realm, (RealmTop) object, cache);
            } else if (clazz.equals(RealmTag.class)) {
                ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insertOrUpdate(realm, (RealmTag) object, cache);
            } else if (clazz.equals(RealmStep.class)) {
                ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, (RealmStep) object, cache);
            } else if (clazz.equals(RealmSearchSuggestion.class)) {
                ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.insertOrUpdate(realm, (RealmSearchSuggestion) object, cache);
            } else if (clazz.equals(RealmRecommended.class)) {
                ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.insertOrUpdate(realm, (RealmRecommended) object, cache);
            } else if (clazz.equals(RealmRecomendedContests.class)) {
                ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.insertOrUpdate(realm, (RealmRecomendedContests) object, cache);
            } else if (clazz.equals(RealmRecomended.class)) {
                ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insertOrUpdate(realm, (RealmRecomended) object, cache);
            } else if (clazz.equals(RealmPayment.class)) {
                ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.insertOrUpdate(realm, (RealmPayment) object, cache);
            } else if (clazz.equals(RealmParticipateContest.class)) {
                ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.insertOrUpdate(realm, (RealmParticipateContest) object, cache);
            } else if (clazz.equals(RealmNotification.class)) {
                ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.insertOrUpdate(realm, (RealmNotification) object, cache);
            } else if (clazz.equals(RealmMood.class)) {
                ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insertOrUpdate(realm, (RealmMood) object, cache);
            } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
                ch_garmero_stucard_repo_realm_RealmMapRealmProxy.insertOrUpdate(realm, (ch.garmero.stucard.repo.realm.RealmMap) object, cache);
            } else if (clazz.equals(RealmInfo.class)) {
                ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.insertOrUpdate(realm, (RealmInfo) object, cache);
            } else if (clazz.equals(RealmHomeDeal.class)) {
                ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, (RealmHomeDeal) object, cache);
            } else if (clazz.equals(RealmHome.class)) {
                ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.insertOrUpdate(realm, (RealmHome) object, cache);
            } else if (clazz.equals(RealmGeoFenceLocation.class)) {
                ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.insertOrUpdate(realm, (RealmGeoFenceLocation) object, cache);
            } else if (clazz.equals(RealmGeoFence.class)) {
                ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.insertOrUpdate(realm, (RealmGeoFence) object, cache);
            } else if (clazz.equals(RealmGeoFanceAge.class)) {
                ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.insertOrUpdate(realm, (RealmGeoFanceAge) object, cache);
            } else if (clazz.equals(RealmFilterContestCategory.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insertOrUpdate(realm, (RealmFilterContestCategory) object, cache);
            } else if (clazz.equals(RealmFilterCategory.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insertOrUpdate(realm, (RealmFilterCategory) object, cache);
            } else if (clazz.equals(RealmFilterAddress.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insertOrUpdate(realm, (RealmFilterAddress) object, cache);
            } else if (clazz.equals(RealmFilter.class)) {
                ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.insertOrUpdate(realm, (RealmFilter) object, cache);
            } else if (clazz.equals(RealmFaq.class)) {
                ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.insertOrUpdate(realm, (RealmFaq) object, cache);
            } else if (clazz.equals(RealmFailedCoupon.class)) {
                ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.insertOrUpdate(realm, (RealmFailedCoupon) object, cache);
            } else if (clazz.equals(RealmEvent.class)) {
                ch_garmero_stucard_repo_realm_RealmEventRealmProxy.insertOrUpdate(realm, (RealmEvent) object, cache);
            } else if (clazz.equals(RealmDealObject.class)) {
                ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insertOrUpdate(realm, (RealmDealObject) object, cache);
            } else if (clazz.equals(RealmDeal.class)) {
                ch_garmero_stucard_repo_realm_RealmDealRealmProxy.insertOrUpdate(realm, (RealmDeal) object, cache);
            } else if (clazz.equals(RealmData.class)) {
                ch_garmero_stucard_repo_realm_RealmDataRealmProxy.insertOrUpdate(realm, (RealmData) object, cache);
            } else if (clazz.equals(RealmCustomBoxItem.class)) {
                ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.insertOrUpdate(realm, (RealmCustomBoxItem) object, cache);
            } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
                ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.insertOrUpdate(realm, (RealmCustomBoxAdresses) object, cache);
            } else if (clazz.equals(RealmCustomBox.class)) {
                ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.insertOrUpdate(realm, (RealmCustomBox) object, cache);
            } else if (clazz.equals(RealmCoupon.class)) {
                ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.insertOrUpdate(realm, (RealmCoupon) object, cache);
            } else if (clazz.equals(RealmContestObject.class)) {
                ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insertOrUpdate(realm, (RealmContestObject) object, cache);
            } else if (clazz.equals(RealmContest.class)) {
                ch_garmero_stucard_repo_realm_RealmContestRealmProxy.insertOrUpdate(realm, (RealmContest) object, cache);
            } else if (clazz.equals(RealmCmsCarousel.class)) {
                ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insertOrUpdate(realm, (RealmCmsCarousel) object, cache);
            } else if (clazz.equals(RealmCms.class)) {
                ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.insertOrUpdate(realm, (RealmCms) object, cache);
            } else if (clazz.equals(RealmCategory.class)) {
                ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insertOrUpdate(realm, (RealmCategory) object, cache);
            } else if (clazz.equals(RealmCarousel.class)) {
                ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insertOrUpdate(realm, (RealmCarousel) object, cache);
            } else if (clazz.equals(RealmBank.class)) {
                ch_garmero_stucard_repo_realm_RealmBankRealmProxy.insertOrUpdate(realm, (RealmBank) object, cache);
            } else if (clazz.equals(RealmAnswer.class)) {
                ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.insertOrUpdate(realm, (RealmAnswer) object, cache);
            } else if (clazz.equals(RealmAddress.class)) {
                ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insertOrUpdate(realm, (RealmAddress) object, cache);
            } else if (clazz.equals(ConversationRealm.class)) {
                ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.insertOrUpdate(realm, (ConversationRealm) object, cache);
            } else if (clazz.equals(Category.class)) {
                ch_garmero_stucard_repo_realm_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else {
                // Thrown when the first item's class is unknown, before any item has been handed
                // to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // A single-item collection stops after the call above. Otherwise the remaining items
            // go to the bulk method of the same proxy.
            if (iterator.hasNext()) {
                // Repeats the tests of the first chain, this time to pick the proxy's
                // iterator-based overload.
                if (clazz.equals(SuggestionWord.class)) {
                    ch_garmero_stucard_repo_realm_SuggestionWordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWishList.class)) {
                    ch_garmero_stucard_repo_realm_RealmWishListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWishDeal.class)) {
                    ch_garmero_stucard_repo_realm_RealmWishDealRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWheelObject.class)) {
                    ch_garmero_stucard_repo_realm_RealmWheelObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWheel.class)) {
                    ch_garmero_stucard_repo_realm_RealmWheelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserBank.class)) {
                    ch_garmero_stucard_repo_realm_RealmUserBankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    ch_garmero_stucard_repo_realm_RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTos.class)) {
                    ch_garmero_stucard_repo_realm_RealmTosRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTop.class)) {
                    ch_garmero_stucard_repo_realm_RealmTopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTag.class)) {
                    ch_garmero_stucard_repo_realm_RealmTagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmStep.class)) {
                    ch_garmero_stucard_repo_realm_RealmStepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSearchSuggestion.class)) {
                    ch_garmero_stucard_repo_realm_RealmSearchSuggestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRecommended.class)) {
                    ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRecomendedContests.class)) {
                    ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRecomended.class)) {
                    ch_garmero_stucard_repo_realm_RealmRecomendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPayment.class)) {
                    ch_garmero_stucard_repo_realm_RealmPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmParticipateContest.class)) {
                    ch_garmero_stucard_repo_realm_RealmParticipateContestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmNotification.class)) {
                    ch_garmero_stucard_repo_realm_RealmNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMood.class)) {
                    ch_garmero_stucard_repo_realm_RealmMoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
                    // The RealmMap bulk branch pairs with the RealmMap single branch above; both
                    // test the fully qualified class.
                    ch_garmero_stucard_repo_realm_RealmMapRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInfo.class)) {
                    ch_garmero_stucard_repo_realm_RealmInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHomeDeal.class)) {
                    ch_garmero_stucard_repo_realm_RealmHomeDealRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHome.class)) {
                    ch_garmero_stucard_repo_realm_RealmHomeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGeoFenceLocation.class)) {
                    ch_garmero_stucard_repo_realm_RealmGeoFenceLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGeoFence.class)) {
                    ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGeoFanceAge.class)) {
                    ch_garmero_stucard_repo_realm_RealmGeoFanceAgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFilterContestCategory.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterContestCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFilterCategory.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFilterAddress.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFilter.class)) {
                    ch_garmero_stucard_repo_realm_RealmFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFaq.class)) {
                    ch_garmero_stucard_repo_realm_RealmFaqRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFailedCoupon.class)) {
                    ch_garmero_stucard_repo_realm_RealmFailedCouponRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEvent.class)) {
                    ch_garmero_stucard_repo_realm_RealmEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDealObject.class)) {
                    ch_garmero_stucard_repo_realm_RealmDealObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmDeal.class)) {
                    ch_garmero_stucard_repo_realm_RealmDealRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmData.class)) {
                    ch_garmero_stucard_repo_realm_RealmDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomBoxItem.class)) {
                    ch_garmero_stucard_repo_realm_RealmCustomBoxItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomBoxAdresses.class)) {
                    ch_garmero_stucard_repo_realm_RealmCustomBoxAdressesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCustomBox.class)) {
                    ch_garmero_stucard_repo_realm_RealmCustomBoxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCoupon.class)) {
                    ch_garmero_stucard_repo_realm_RealmCouponRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContestObject.class)) {
                    ch_garmero_stucard_repo_realm_RealmContestObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContest.class)) {
                    ch_garmero_stucard_repo_realm_RealmContestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCmsCarousel.class)) {
                    ch_garmero_stucard_repo_realm_RealmCmsCarouselRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCms.class)) {
                    ch_garmero_stucard_repo_realm_RealmCmsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCategory.class)) {
                    ch_garmero_stucard_repo_realm_RealmCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCarousel.class)) {
                    ch_garmero_stucard_repo_realm_RealmCarouselRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBank.class)) {
                    ch_garmero_stucard_repo_realm_RealmBankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAnswer.class)) {
                    ch_garmero_stucard_repo_realm_RealmAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAddress.class)) {
                    ch_garmero_stucard_repo_realm_RealmAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConversationRealm.class)) {
                    ch_garmero_stucard_repo_realm_ConversationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    ch_garmero_stucard_repo_realm_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reached only if the first chain accepted a class that this chain lacks,
                    // since clazz has not changed between the two.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object from a JSONObject through the proxy's static
     * createOrUpdateUsingJsonObject, passing realm, json and update unchanged. A JSONException
     * from the proxy reaches the caller, since nothing is caught here. This chain writes every
     * class with its full package name, which selects the same classes as the short names used
     * elsewhere.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Called before the chain. clazz is compared by equality, so the caller must pass the
        // model class itself, for example RealmUser.class, not a proxy class.
        checkClass(clazz);
        // The first test uses the fully qualified SuggestionWord. It is the same class as the
        // imported SuggestionWord used by the other chains.
        if (clazz.equals(ch.garmero.stucard.repo.realm.SuggestionWord.class)) {
            // clazz.cast is checked at run time. The object the proxy returns must be an instance
            // of SuggestionWord, or a ClassCastException is thrown on this line.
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
            // RealmMap's update flag is forwarded like every other class's. This method neither
            // reads nor changes the JSON object itself.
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
            // A class outside the module ends here. The json object has not yet been handed to any
            // proxy at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new managed object from an Android JsonReader through the proxy's
     * createUsingJsonStream. Unlike the JSONObject variant, there is no update flag, and an
     * IOException from reading reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any branch, so a rejected class leaves the reader untouched.
        checkClass(clazz);

        // Each test compares against the fully qualified model class, so a proxy class passed as
        // clazz matches nothing.
        if (clazz.equals(ch.garmero.stucard.repo.realm.SuggestionWord.class)) {
            // realm and reader are passed through unchanged; reading the JSON fields is left to
            // the proxy.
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
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecommendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomendedContests.class)) {
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmRecomendedContestsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmRecomended.class)) {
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
            return clazz.cast(ch_garmero_stucard_repo_realm_RealmGeoFenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ch.garmero.stucard.repo.realm.RealmGeoFanceAge.class)) {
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
            return clazz.cast(ch_garmero_stucard_repo_realm_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown without reading anything from the reader, since no branch matched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through the proxy's createDetachedCopy, starting
     * at depth 0 with the caller's maxDepth and cache. The superclass step expects realmObject to
     * be a managed proxy. For a RealmUser proxy it yields RealmUser.class, which then selects the
     * RealmUser branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxies that extend the model class, so the superclass names the model
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // For a managed SuggestionWord, the object's class is its proxy and the superclass is
        // SuggestionWord, so this first branch calls the proxy. The argument 0 is the starting
        // depth; maxDepth and cache are forwarded unchanged.
        if (clazz.equals(ch.garmero.stucard.repo.realm.SuggestionWord.class)) {
            // The (E) cast is unchecked because clazz is Class<?>. The run-time check that
            // clazz.cast performs is against the model class, not against the proxy.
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
            // Category is tested last. No else follows the chain, so a miss drops out of the if
            // and reaches the throw below.
            return (E) clazz.cast(ch_garmero_stucard_repo_realm_CategoryRealmProxy.createDetachedCopy((ch.garmero.stucard.repo.realm.Category) realmObject, 0, maxDepth, cache));
        }
        // Placed after the chain instead of in an else. The effect is the same, because every
        // branch returns.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Never returns normally. Each of the 51 model classes throws getNotEmbeddedClassException
     * with its full name, and any other class throws getMissingProxyClassException. The class
     * comes from managedDstObject's superclass, so the destination is expected to be a managed
     * proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E managedDstObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The unchecked cast changes only the static type. The class object itself is not checked
        // against RealmModel at run time.
        @SuppressWarnings("unchecked") Class<RealmModel> originalSuperclass = (Class<RealmModel>) managedDstObject.getClass().getSuperclass();
        // Each test is a separate if rather than an else-if. This makes no difference, because
        // every matching branch throws and no later test runs.
        if (originalSuperclass.equals(SuggestionWord.class)) {
            // The message uses the fully qualified name as a string literal. If the class is
            // renamed or moved, the literal must be changed here by hand, because the compiler
            // does not check it.
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.SuggestionWord");
        }
        if (originalSuperclass.equals(RealmWishList.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmWishList");
        }
        if (originalSuperclass.equals(RealmWishDeal.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmWishDeal");
        }
        if (originalSuperclass.equals(RealmWheelObject.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmWheelObject");
        }
        if (originalSuperclass.equals(RealmWheel.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmWheel");
        }
        if (originalSuperclass.equals(RealmUserBank.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmUserBank");
        }
        if (originalSuperclass.equals(RealmUser.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmUser");
        }
        if (originalSuperclass.equals(RealmTos.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmTos");
        }
        if (originalSuperclass.equals(RealmTop.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmTop");
        }
        if (originalSuperclass.equals(RealmTag.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmTag");
        }
        if (originalSuperclass.equals(RealmStep.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmStep");
        }
        if (originalSuperclass.equals(RealmSearchSuggestion.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmSearchSuggestion");
        }
        if (originalSuperclass.equals(RealmRecommended.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmRecommended");
        }
        if (originalSuperclass.equals(RealmRecomendedContests.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmRecomendedContests");
        }
        if (originalSuperclass.equals(RealmRecomended.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmRecomended");
        }
        if (originalSuperclass.equals(RealmPayment.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmPayment");
        }
        if (originalSuperclass.equals(RealmParticipateContest.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmParticipateContest");
        }
        if (originalSuperclass.equals(RealmNotification.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmNotification");
        }
        if (originalSuperclass.equals(RealmMood.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmMood");
        }
        if (originalSuperclass.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            // RealmMap's literal carries its full package like the others, and its class test is
            // written fully qualified as well.
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmMap");
        }
        if (originalSuperclass.equals(RealmInfo.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmInfo");
        }
        if (originalSuperclass.equals(RealmHomeDeal.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmHomeDeal");
        }
        if (originalSuperclass.equals(RealmHome.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmHome");
        }
        if (originalSuperclass.equals(RealmGeoFenceLocation.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmGeoFenceLocation");
        }
        if (originalSuperclass.equals(RealmGeoFence.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmGeoFence");
        }
        if (originalSuperclass.equals(RealmGeoFanceAge.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmGeoFanceAge");
        }
        if (originalSuperclass.equals(RealmFilterContestCategory.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmFilterContestCategory");
        }
        if (originalSuperclass.equals(RealmFilterCategory.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmFilterCategory");
        }
        if (originalSuperclass.equals(RealmFilterAddress.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmFilterAddress");
        }
        if (originalSuperclass.equals(RealmFilter.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmFilter");
        }
        if (originalSuperclass.equals(RealmFaq.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmFaq");
        }
        if (originalSuperclass.equals(RealmFailedCoupon.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmFailedCoupon");
        }
        if (originalSuperclass.equals(RealmEvent.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmEvent");
        }
        if (originalSuperclass.equals(RealmDealObject.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmDealObject");
        }
        if (originalSuperclass.equals(RealmDeal.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmDeal");
        }
        if (originalSuperclass.equals(RealmData.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmData");
        }
        if (originalSuperclass.equals(RealmCustomBoxItem.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCustomBoxItem");
        }
        if (originalSuperclass.equals(RealmCustomBoxAdresses.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCustomBoxAdresses");
        }
        if (originalSuperclass.equals(RealmCustomBox.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCustomBox");
        }
        if (originalSuperclass.equals(RealmCoupon.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCoupon");
        }
        if (originalSuperclass.equals(RealmContestObject.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmContestObject");
        }
        if (originalSuperclass.equals(RealmContest.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmContest");
        }
        if (originalSuperclass.equals(RealmCmsCarousel.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCmsCarousel");
        }
        if (originalSuperclass.equals(RealmCms.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCms");
        }
        if (originalSuperclass.equals(RealmCategory.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCategory");
        }
        if (originalSuperclass.equals(RealmCarousel.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmCarousel");
        }
        if (originalSuperclass.equals(RealmBank.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmBank");
        }
        if (originalSuperclass.equals(RealmAnswer.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmAnswer");
        }
        if (originalSuperclass.equals(RealmAddress.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.RealmAddress");
        }
        if (originalSuperclass.equals(ConversationRealm.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.ConversationRealm");
        }
        if (originalSuperclass.equals(Category.class)) {
            // Category is the last of the 51 not-embedded checks.
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.Category");
        }
        // Reached only for a class outside the module. The two exceptions separate a known class
        // that is not embedded from an unknown class.
        throw getMissingProxyClassException(originalSuperclass);
    }

    /**
     * Returns false for each of the 51 model classes and throws for any other class, so it never
     * returns true. It lists the same classes as updateEmbeddedObject, and each class answered
     * false here is also rejected there as not embedded.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> originalClass) {
        // Uses exact equality, so a proxy class passed in does not match and reaches the exception
        // at the end. Callers must pass the model class itself.
        if (originalClass.equals(SuggestionWord.class)) {
            // Every branch returns the same false. Keeping one if per class lets the list be
            // checked against the other chains.
            return false;
        }
        if (originalClass.equals(RealmWishList.class)) {
            return false;
        }
        if (originalClass.equals(RealmWishDeal.class)) {
            return false;
        }
        if (originalClass.equals(RealmWheelObject.class)) {
            return false;
        }
        if (originalClass.equals(RealmWheel.class)) {
            return false;
        }
        if (originalClass.equals(RealmUserBank.class)) {
            return false;
        }
        if (originalClass.equals(RealmUser.class)) {
            return false;
        }
        if (originalClass.equals(RealmTos.class)) {
            return false;
        }
        if (originalClass.equals(RealmTop.class)) {
            return false;
        }
        if (originalClass.equals(RealmTag.class)) {
            return false;
        }
        if (originalClass.equals(RealmStep.class)) {
            return false;
        }
        if (originalClass.equals(RealmSearchSuggestion.class)) {
            return false;
        }
        if (originalClass.equals(RealmRecommended.class)) {
            return false;
        }
        if (originalClass.equals(RealmRecomendedContests.class)) {
            return false;
        }
        if (originalClass.equals(RealmRecomended.class)) {
            return false;
        }
        if (originalClass.equals(RealmPayment.class)) {
            return false;
        }
        if (originalClass.equals(RealmParticipateContest.class)) {
            return false;
        }
        if (originalClass.equals(RealmNotification.class)) {
            return false;
        }
        if (originalClass.equals(RealmMood.class)) {
            return false;
        }
        // RealmMap is compared by its full class name, as in the other methods.
        if (originalClass.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
            return false;
        }
        if (originalClass.equals(RealmInfo.class)) {
            return false;
        }
        if (originalClass.equals(RealmHomeDeal.class)) {
            return false;
        }
        if (originalClass.equals(RealmHome.class)) {
            return false;
        }
        if (originalClass.equals(RealmGeoFenceLocation.class)) {
            return false;
        }
        if (originalClass.equals(RealmGeoFence.class)) {
            return false;
        }
        if (originalClass.equals(RealmGeoFanceAge.class)) {
            return false;
        }
        if (originalClass.equals(RealmFilterContestCategory.class)) {
            return false;
        }
        if (originalClass.equals(RealmFilterCategory.class)) {
            return false;
        }
        if (originalClass.equals(RealmFilterAddress.class)) {
            return false;
        }
        if (originalClass.equals(RealmFilter.class)) {
            return false;
        }
        if (originalClass.equals(RealmFaq.class)) {
            return false;
        }
        if (originalClass.equals(RealmFailedCoupon.class)) {
            return false;
        }
        if (originalClass.equals(RealmEvent.class)) {
            return false;
        }
        if (originalClass.equals(RealmDealObject.class)) {
            return false;
        }
        if (originalClass.equals(RealmDeal.class)) {
            return false;
        }
        if (originalClass.equals(RealmData.class)) {
            return false;
        }
        if (originalClass.equals(RealmCustomBoxItem.class)) {
            return false;
        }
        if (originalClass.equals(RealmCustomBoxAdresses.class)) {
            return false;
        }
        if (originalClass.equals(RealmCustomBox.class)) {
            return false;
        }
        if (originalClass.equals(RealmCoupon.class)) {
            return false;
        }
        if (originalClass.equals(RealmContestObject.class)) {
            return false;
        }
        if (originalClass.equals(RealmContest.class)) {
            return false;
        }
        if (originalClass.equals(RealmCmsCarousel.class)) {
            return false;
        }
        if (originalClass.equals(RealmCms.class)) {
            return false;
        }
        if (originalClass.equals(RealmCategory.class)) {
            return false;
        }
        if (originalClass.equals(RealmCarousel.class)) {
            return false;
        }
        if (originalClass.equals(RealmBank.class)) {
            return false;
        }
        if (originalClass.equals(RealmAnswer.class)) {
            return false;
        }
        if (originalClass.equals(RealmAddress.class)) {
            return false;
        }
        if (originalClass.equals(ConversationRealm.class)) {
            return false;
        }
        if (originalClass.equals(Category.class)) {
            // Category, the last model listed, is also answered as not embedded.
            return false;
        }
        // A class outside the 51 is reported as missing rather than answered with false.
        throw getMissingProxyClassException(originalClass);
    }

    /**
     * Answers a constant true; it takes no argument and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
