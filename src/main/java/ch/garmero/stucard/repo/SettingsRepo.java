/*
 * Wraps the member settings endpoints of the main API. Each call reads the member token from Prefs
 * when it runs, so a token saved after construction is still used. getSettings subscribes itself
 * on the IO scheduler and copies the six flags it receives into Prefs. The other methods return
 * unsubscribed Observables and leave threading and error handling to the caller.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.SettingsModel;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.SettingsApi;
import ch.garmero.stucard.util.Prefs;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class SettingsRepo {

    private Context context;
    private SettingsApi api;

    /**
     * Builds the settings API client against the main API base URL; the private constructor only
     * stores it.
     */
    public SettingsRepo(Context context) {
        this(context,
                ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, SettingsApi.class));
    }

    private SettingsRepo(Context context, SettingsApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Returns nothing, so callers see the result only through Prefs, once onNext has run on an IO
     * thread.
     */
    public void getSettings() {
        api.getSettings(Prefs.getToken(context)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<SettingsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and nothing is written to Prefs, so the stored
                        // flags keep their previous values when the fetch fails.
                        Log.d("error", e.getMessage());
                    }

                    @Override
                    public void onNext(SettingsModel settingsModel) {
                        Log.d("mylog_settings", settingsModel.getAllSettings() + " deal: " + settingsModel.getDealSettings() + " partner: " + settingsModel.getPartnerSettings() + " coupon: " + settingsModel.getCouponSettings() + " survey: " + settingsModel.getSurveySettings() + " special: " + settingsModel.getSpecialSettings());
                        // Each flag goes to its own Prefs key, and the overall switch from
                        // getAllSettings is stored as the notification setting.
                        Prefs.saveNotificationSettings(context, settingsModel.getAllSettings());
                        Prefs.saveSettingsCoupon(context, settingsModel.getCouponSettings());
                        Prefs.saveSettingsSurvey(context, settingsModel.getSurveySettings());
                        Prefs.saveSettingsSpecial(context, settingsModel.getSpecialSettings());
                        Prefs.saveSettingsDeal(context, settingsModel.getDealSettings());
                        Prefs.saveSettingsPartner(context, settingsModel.getPartnerSettings());
                    }
                });
    }

    /**
     * The flag is sent as decimal text, so 1 goes out as "1"; setAppPerformanceStatus passes the
     * int itself instead.
     */
    public Observable<MyResponse> setTrackingStatus(int checked){

        return api.setTrackingStatus(Prefs.getToken(context), Integer.toString(checked));
    }

    public Observable<MyResponse> setAppPerformanceStatus(int checked){
        return api.setAppPerformanceStatus(Prefs.getToken(context), checked);
    }

    /**
     * Picks the endpoint by type name. For example, ("coupon", 1) calls changeSettingsCoupon with
     * the token and 1. Matching is case-sensitive, and any unlisted name falls through to the same
     * call as "notification".
     */
    public Observable<MyResponse> changeNotificationStatus(String type, int status) {
        switch (type) {
            case "notification":
                return api.changeSettingsStatus(Prefs.getToken(context), status);
            case "deal":
                return api.changeSettingsDeal(Prefs.getToken(context), status);
            case "partner":
                return api.changeSettingsPartner(Prefs.getToken(context), status);
            case "coupon":
                return api.changeSettingsCoupon(Prefs.getToken(context), status);
            case "survey":
                return api.changeSettingsSurvey(Prefs.getToken(context), status);
            case "special":
                return api.changeSettingsSpecial(Prefs.getToken(context), status);
            default:
                return api.changeSettingsStatus(Prefs.getToken(context), status);
        }
    }

}
