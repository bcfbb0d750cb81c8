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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes Realm model objects to their generated proxy classes. The bulk insert picks the
 * proxy for the first model's type and hands the remaining items to the matching proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every item of the collection into the realm through the proxy of one model type. That
     * type is taken from the first item alone, and the rest are handed on without being checked
     * here. An empty collection writes nothing and throws nothing. A null collection, or a null
     * first item, throws NullPointerException before any write. This method neither opens nor
     * checks a transaction itself.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> list) {
        // One iterator serves both steps. The first item is consumed from it below, so the bulk
        // call later starts at the second item. Taking a fresh iterator from the list for the rest
        // would write the first item a second time.
        Iterator<? extends RealmModel> iterator = list.iterator();
        // One map is passed to both the single insert and the bulk insert, so whatever the first
        // call records in it is still there when the remaining items are written. The size is only
        // an initial capacity, not a limit. For example, 200 items give a table of 256 buckets,
        // which resizes only after 192 entries at the default load factor of 0.75.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(list.size());
        // Without a first item there is no type to dispatch on, so an empty collection falls
        // straight through and the method returns.
        if (iterator.hasNext()) {
            //  access the first element to figure out the argument for the proxy.insert
            RealmModel first = iterator.next();
            // Proxy objects extend the model class, so use the superclass for them.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Matching uses equals on the exact class. A subclass of a model class therefore
            // matches no branch and reaches the exception at the end of this chain. At most one
            // branch can match, so the order of the branches does not change the result. Each cast
            // below cannot fail, because its branch has just matched that exact class. Any model
            // type added to the schema needs a branch here and an identical one in the bulk chain
            // further down.
            if (clazz.equals(SuggestionWord.class)) {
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
                // For an unknown type this is the first write attempted in the call, so nothing
                // from the collection has been stored when the exception is thrown.
                throw getMissingProxyClassException(clazz);
            }
            // A collection with a single item is finished after the write above. The bulk proxy
            // call is made only when items remain on the same iterator.
            if (iterator.hasNext()) {
                //  insert the rest of items
                if (clazz.equals(SuggestionWord.class)) {
                    // This chain reuses the class taken from the first item. Every remaining item
                    // goes to that one proxy, whatever its own type, so callers must pass
                    // collections that hold a single model type. Keep the list of branches in step
                    // with the first chain, in the same form, so the first item and the rest
                    // always reach the same proxy.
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
                    ch_garmero_stucard_repo_realm_CategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    // The first chain already throws for any type it does not list, so this line
                    // is reached only if this chain lacks a type that the first chain has. In that
                    // case the first item has already been written before the exception leaves the
                    // method.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
