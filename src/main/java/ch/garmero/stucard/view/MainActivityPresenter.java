/*
 * Presenter for the main screen: each method starts one repository call, runs it on the RxJava IO
 * scheduler, and in its callbacks writes the result to Prefs or a local repository. Only calls
 * observed on the main thread pass data on to MainActivityView; callbacks observed on
 * Schedulers.io() touch only Prefs and repositories. Calls wrapped in subscribe() join the base
 * class's composite, so pause() cancels them. sendFireBaseTokenToServer, getCurrentCountry,
 * getNotification, checkSurvey and markNotificationAsOpen are not wrapped and keep running after
 * pause(). getUserInfo can chain into getTosInUi when the terms are not yet accepted.
 */
package ch.garmero.stucard.view;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.CurrentCountry;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.NotificationCenter;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.FireBasePushRepo;
import ch.garmero.stucard.repo.NotificationRepo;
import ch.garmero.stucard.repo.SurveyRepo;
import ch.garmero.stucard.repo.TosRepo;
import ch.garmero.stucard.repo.UserInformation;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MainActivityPresenter extends Presenter {


    /**
     * Source of the context and target of every UI callback; the constructor reads view.context()
     * from it, so it must be able to supply a context when the presenter is built.
     */
    private MainActivityView view;
    private Deals dealRepo;
    private TosRepo tosRepo;
    private FireBasePushRepo fireBasePushRepo;
    private NotificationRepo conversationRepo;
    private SurveyRepo surveyRepo;
    private UserInformation userInformationRepo;
    /**
     * Context cached from the view for the Prefs and Util calls made inside callbacks, including
     * those running on IO threads.
     */
    private Context context;
    private Coupons couponsRepo;


    /**
     * Builds every repository from the view's context; nothing is fetched until one of the methods
     * below is called.
     */
    MainActivityPresenter(MainActivityView view) {
        this.view = view;
        dealRepo = new Deals(view.context());
        tosRepo = new TosRepo(view.context());
        fireBasePushRepo = new FireBasePushRepo(view.context());
        conversationRepo = new NotificationRepo(view.context());
        surveyRepo = new SurveyRepo(view.context());
        userInformationRepo = new UserInformation(view.context());
        context = view.context();
        couponsRepo = new Coupons(view.context());
    }


    /**
     * Logs the member token and hands it to the ToS repository; any result of that call is not
     * observed here.
     */
    void sendTos(String token) {
        L.d("member_token: " + token);
        tosRepo.sendTos(token);
    }

    /**
     * Sends the push token and member token to the server; the call is not added to the composite,
     * so pause() does not cancel it.
     */
    void sendFireBaseTokenToServer(String token, String memberToken) {
        fireBasePushRepo.sendFireBaseTokenToServer(token, memberToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }


                    @Override
                    public void onNext(MyResponse response) {
                        // The should-send flag is cleared only on a positive status; a false
                        // status or an error leaves it set.
                        if (response.isStatus())
                            Prefs.saveShouldSendToken(context, false);
                    }
                });
    }

    /**
     * Fetches the user profile and mirrors its flags into Prefs; it is wrapped in subscribe(), so
     * pause() cancels it.
     */
    void getUserInfo() {

        subscribe(tosRepo.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only an HTTP 403 response logs the user out; other HTTP codes and
                        // non-HTTP errors are only logged.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            int status = exception.code();
                            if (status == 403) {
                                Util.logout(context);

                            }

                        }
                        Log.d("error", e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The user record is stored only when both phone number and name are
                        // present, so a partial profile leaves any stored user as it is.
                        if (userInfo.getPhoneNumber() != null && userInfo.getName() != null) {
                            userInformationRepo.saveUser(userInfo);
                        }

                        // When the terms are not accepted and the stored terms flag is still true,
                        // the flag is cleared before getTosInUi runs, so the prompt fires only
                        // once until something sets the flag again.
                        if (!userInfo.isTosAcepted()) {
                            if (Prefs.getIsTermsAndConditions(context)) {
                                Prefs.saveTermsAndConditions(context, false);
                                getTosInUi();
                            }
                        }
                        // Values other than 1 or 0 leave the stored tracking flag unchanged; the
                        // ban flag below follows the same rule.
                        if (userInfo.getActivateTracking() == 1) {
                            Prefs.saveIsTracking(context, true);
                        } else if (userInfo.getActivateTracking() == 0) {
                            Prefs.saveIsTracking(context, false);
                        }


                        if (userInfo.getIs_banned() == 1) {
                            Prefs.saveIsBanned(context, true);
                        } else if (userInfo.getIs_banned() == 0) {
                            Prefs.saveIsBanned(context, false);
                        }


                        // Upper-casing makes the match case-insensitive: "ch" or "Ch" both store
                        // true, and any other code stores false.
                        if (userInfo.getCurrentCountry().toUpperCase().equals("CH")) {
                            Prefs.saveCurrentCountry(context, true);
                        } else {
                            Prefs.saveCurrentCountry(context, false);
                        }




                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hello", userInfo);






                        // Recorded last, after every flag is written, and only when a profile is
                        // emitted.
                        Prefs.saveLastUserInfoSyncTime(context);

                    }
                }));
    }


    /**
     * Updates only the stored country flag, on an IO thread, with no view callback.
     */
    void getCurrentCountry() {
        tosRepo.getCurrentCountry()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<CurrentCountry>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("current_country", e.getMessage());

                    }

                    @Override
                    public void onNext(CurrentCountry currentCountry) {
                        // Unlike getUserInfo, the code is compared as given, so a lower-case "ch"
                        // stores false.
                        if (currentCountry.getCurrentCountry().equals("CH")) {
                            Prefs.saveCurrentCountry(context, true);
                        } else {
                            Prefs.saveCurrentCountry(context, false);
                        }
                    }
                });

    }

    /**
     * Fetches notification counts and the notification list; results are observed on the main
     * thread because the badge is set on the view.
     */
    void getNotification() {
        conversationRepo.getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotificationCenter>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        L.d("myNotifications", "new messages" + e.getMessage());
                    }

                    @Override
                    public void onNext(NotificationCenter notificationCenter) {
                        if (notificationCenter.getNotifications() != null) {
                            Log.d("mynotifications", notificationCenter.getNotifications().size() + "");
                        }
                        // Counts and timestamp are saved before the list; the new-message count
                        // arrives as a string, and a non-numeric value makes parseInt throw before
                        // the timestamp, the list and the badge are updated.
                        Prefs.saveNotificationsCount(context, notificationCenter.getInformation().getNotificationTotalCount());
                        Prefs.saveMessageCount(context, Integer.parseInt(notificationCenter.getInformation().getNewMessageCount()));
                        Prefs.saveNotificationTimestamp(context);

                        // The badge uses the total notification count, so 3 total notifications
                        // show 3 even when the new-message count is 0.
                        int badgesNumber = notificationCenter.getInformation().getNotificationTotalCount();


                        // A null list skips saving, but the counts and badge are still updated.
                        if (notificationCenter.getNotifications() != null) {
                            conversationRepo.saveAllNotifications(notificationCenter.getNotifications());
                        }

                        view.showBadges(badgesNumber);

                    }
                });
    }

    /**
     * Loads the terms and shows them; errors are ignored, so nothing appears on failure.
     */
    void getTos() {
        subscribe(tosRepo.getTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Tos>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Tos item) {
                        view.showTos(item);

                    }
                }));
    }

    /**
     * Called from getUserInfo's callback on an IO thread; observing on the main thread still makes
     * showTos run on the UI thread.
     */
    void getTosInUi() {
        subscribe(tosRepo.getTosInUi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Tos>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Tos> item) {
                        // Only the first entry is shown; an empty list shows nothing.
                        if (item.size() > 0) {
                            view.showTos(item.get(0));
                        }
                    }
                }));
    }

    /**
     * Runs the deal repository's location update on an AsyncTask background thread; the parameter
     * is final so the anonymous task can read it, and no result reaches the caller or the view.
     */
    void notifyLocationChange(final Location newLocation) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                dealRepo.updateLocation(newLocation);
                return null;
            }
        }.execute();
    }

    /**
     * Asks the survey repository for a pending survey and passes it to the view on the main
     * thread; errors are ignored.
     */
    void checkSurvey() {
        surveyRepo.checkSurvey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Survey>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Survey item) {
                        // A null item shows nothing; a non-null one is always passed with true.
                        if (item != null)
                            view.checkSurvey(true, item);
                    }
                });
    }

    /**
     * Fetches one coupon by its token, stores it locally and only then shows it, so the view
     * receives a coupon that is already saved.
     */
    public void getOneCoupon(String couponToken) {
        subscribe(couponsRepo.getOneCouponFromServer(couponToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Coupon>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("coupon_error", e.getMessage());
                        // Util.convertHttpError turns the error into a display message before it
                        // reaches the view.
                        view.showCouponError(Util.convertHttpError(context, e));

                    }

                    @Override
                    public void onNext(Coupon coupon) {
                        Log.d("coupon_error", "success");
                        couponsRepo.saveCoupon(coupon);
                        view.showCoupon(coupon);

                    }
                }));
    }

    /**
     * Refreshes the stored active coupons without any view callback; failures are silent.
     */
    public void getCoupons() {
        subscribe(couponsRepo.getAllCouponsFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Coupon>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Coupon> coupons) {
                        couponsRepo.saveAllActiveCoupons(coupons);
                    }
                }));
    }

    /**
     * Downloads deals and stores each emitted list through the deal repository.
     */
    public void getAllDeals() {
        subscribe(dealRepo.getDealsFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Deal>>() {
                    @Override
                    public void onCompleted() {

                        // The should-sync flag is cleared only on completion, so an error leaves
                        // it as it was.
                        Prefs.saveShouldSync(false, context);
                        L.d("deals_api success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e, "error: " + e.getMessage());
                    }

                    @Override
                    public void onNext(List<Deal> deal) {
                        dealRepo.saveAllDeals(deal);
                    }
                }));

    }

    /**
     * Loads every coupon of a package by its token, saving each one before telling the view the
     * package is ready.
     */
    public void getPackage(String packageToken) {
        subscribe(couponsRepo.getCouponPackage(packageToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Coupon>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCouponPackageError(Util.convertHttpError(context, e));

                    }

                    @Override
                    public void onNext(List<Coupon> packageCoupons) {


                        // Coupons are saved one at a time; showPackage runs once per emitted list,
                        // after all of its coupons are saved, even when the list is empty.
                        for (Coupon coupons : packageCoupons) {
                            couponsRepo.saveCoupon(coupons);
                        }
                        view.showPackage();

                    }
                }));
    }

    /**
     * Reports the notification as opened; the response and any error are ignored, and the call is
     * not added to the composite.
     */
    public void markNotificationAsOpen(String notificationToken) {
        conversationRepo.markNotificationAsOpen(notificationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyResponse response) {
                    }
                });
    }
}
