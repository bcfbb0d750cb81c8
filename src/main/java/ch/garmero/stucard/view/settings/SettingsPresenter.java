/*
 * Sends the user's settings changes (tracking, app performance and per-type notification switches)
 * through SettingsRepo and reports each outcome to the SettingsView. Each method subscribes to a
 * repository observable on the io scheduler and gets results on the Android main thread, so the
 * view callbacks can touch widgets directly. The view passed to the constructor receives every
 * callback and also supplies the Context that SettingsRepo is built with. Subscriptions are not
 * kept, so each call runs on its own and calls may overlap.
 */
package ch.garmero.stucard.view.settings;

import android.util.Log;

import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.repo.SettingsRepo;
import ch.garmero.stucard.view.Presenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SettingsPresenter extends Presenter {

    private SettingsView view;
    private SettingsRepo settingsRepo;

    /**
     * The view must already be able to return a Context, because the repository is created here
     * from view.context().
     */
    SettingsPresenter(SettingsView view) {
        this.view = view;
        settingsRepo = new SettingsRepo(view.context());
    }

    /**
     * Try to set the tracking status
     * @param enabled status value to send for tracking
     */
    void changeTrackingStatus(int enabled) {
        // Work runs on the io scheduler and the result comes back on the main thread; every
        // outcome is handled in onNext or onError, so onCompleted has nothing to do.
        settingsRepo.setTrackingStatus(enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {
                        // ignore
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports tracking as off, the same as a response whose
                        // status is false.
                        view.changeTrackingStatus(false);
                    }

                    @Override
                    public void onNext(MyResponse data) {
                        // Tracking ends up on only when the response carries a true status; a
                        // successful request whose response has status false still leaves it off.
                        if (data.isStatus()) {
                            view.changeTrackingStatus(true);
                        } else {
                            view.changeTrackingStatus(false);
                        }
                    }
                });
    }
    /**
     * Same flow as changeTrackingStatus, but through setAppPerformanceStatus and the view's
     * app-performance callback: a true status turns it on, and a false status or an error turns it
     * off.
     */
    void changeAppPerformanceStatus(int enabled) {
        settingsRepo.setAppPerformanceStatus(enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {
                        // ignore
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.changeAppPerformanceStatus(false);
                    }

                    @Override
                    public void onNext(MyResponse data) {
                        if (data.isStatus()) {
                            view.changeAppPerformanceStatus(true);
                        } else {
                            view.changeAppPerformanceStatus(false);
                        }
                    }
                });
    }

    /**
     * type picks which of the six view callbacks gets the result, and it is final so the anonymous
     * observer can read it; a type other than the six listed strings reaches no view method, only
     * the log.
     */
    void changeNotificationStatus(final String type, int enabled) {
        settingsRepo.changeNotificationStatus(type, enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {
                        // ignore
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("notification_change", "error " + e.getMessage() + " type " + type);
                        // On error each known type is reported as off, and type is passed back so
                        // the view knows which switch the result is for.
                        switch (type) {
                            case "notification":
                                Log.d("notification_change", "view notification");
                                view.showNotificationStatus(false, type);
                                break;
                            case "special":
                                Log.d("notification_change", "view special");
                                view.showSpecialStatus(false, type);
                                break;
                            case "coupon":
                                Log.d("notification_change", "view coupon");
                                view.showCouponStatus(false, type);
                                break;
                            case "deal":
                                Log.d("notification_change", "view deal");
                                view.showDealStatus(false, type);
                                break;
                            case "partner":
                                Log.d("notification_change", "view partner");
                                view.showPartnerStatus(false, type);
                                break;
                            case "survey":
                                Log.d("notification_change", "view survey");
                                view.showSurveyStatus(false, type);
                        }
                    }

                    @Override
                    public void onNext(MyResponse data) {
                        // Any emitted response is reported as on for its type; here the response's
                        // status is not read.
                        Log.d("notification_change", "success ");
                        switch (type) {
                            case "notification":
                                view.showNotificationStatus(true, type);
                                break;
                            case "special":
                                view.showSpecialStatus(true, type);
                                break;
                            case "coupon":
                                view.showCouponStatus(true, type);
                                break;
                            case "deal":
                                view.showDealStatus(true, type);
                                break;
                            case "partner":
                                view.showPartnerStatus(true, type);
                                break;
                            case "survey":
                                view.showSurveyStatus(true, type);
                        }
                    }
                });
    }

}
