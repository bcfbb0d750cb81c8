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

// Mediator that maps the app's Realm model classes to their proxies. None of the model
// classes is embedded, so embedded updates are rejected for all of them.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every path ends in a throw; no copy into an embedded object is ever made. A model class not
     * listed here gets the missing-proxy exception instead of the not-embedded one. So this list,
     * the one in isEmbedded and the module's model set must be kept in step when a model class is
     * added or removed.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrcObject, E managedDstObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of its generated proxy, so its superclass is the model
        // class that the checks below compare against. If an unmanaged model instance reached
        // here, its superclass would match none of the checks and it would get the missing-proxy
        // exception.
        @SuppressWarnings("unchecked") Class<RealmModel> originalSuperclass = (Class<RealmModel>) managedDstObject.getClass().getSuperclass();
        // Matching uses equals on Class, so only the exact model class matches. A subclass of a
        // listed model falls through to the final throw. Each branch throws, so the order of the
        // checks does not change the result.
        if (originalSuperclass.equals(SuggestionWord.class)) {
            // The message names the class by a string literal, not by the Class object. If a model
            // class is renamed or moved, its string must be changed by hand, or the message will
            // name a class that no longer exists.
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
        // RealmRecommended, RealmRecomendedContests and RealmRecomended are three separate
        // classes, each with its own check. Keep the spellings exactly as the class names stand.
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
        // The qualified name pins this check to the app's RealmMap. This file is in package
        // io.realm and that class is not imported, so the simple name would resolve inside
        // io.realm and not to the app class.
        if (originalSuperclass.equals(ch.garmero.stucard.repo.realm.RealmMap.class)) {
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
        // RealmGeoFanceAge is checked under its declared spelling, next to RealmGeoFence and
        // RealmGeoFenceLocation, which are separate classes.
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
        // Category and RealmCategory are separate model classes; each needs its own branch.
        if (originalSuperclass.equals(Category.class)) {
            throw getNotEmbeddedClassException("ch.garmero.stucard.repo.realm.Category");
        }
        // This is reached only for a class outside this module. It reports the missing class and
        // does not claim the class is not embedded.
        throw getMissingProxyClassException(originalSuperclass);
    }

    /**
     * The argument must be the model class, not a proxy or instance class. A proxy class equals
     * none of the entries and would throw. Every known class answers false. An unknown class
     * throws rather than defaulting to false, so an unregistered type cannot pass as a known
     * non-embedded one.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> originalClass) {
        // As in updateEmbeddedObject, matching is exact and every branch ends the method, so the
        // order of the checks is free. A new model class marked as embedded would need true here,
        // and would need its own branch in updateEmbeddedObject in place of the throw.
        if (originalClass.equals(SuggestionWord.class)) {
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
        // Fully qualified for the same reason as in updateEmbeddedObject: the simple name RealmMap
        // would resolve within package io.realm.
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
            return false;
        }
        // Same fallthrough as updateEmbeddedObject: an unregistered class is an error, never a
        // silent false.
        throw getMissingProxyClassException(originalClass);
    }

    /**
     * Reports the bytecode transformer as applied for every class in this module. It is a constant
     * and is not checked against the classes at runtime.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
