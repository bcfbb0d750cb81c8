/*
 * Sends a registration request through the LoginApi. On success it stores the session in Prefs and
 * the user's info through ShortRegisterRepo, then tells the NoSTUcardView. The request runs on the
 * io scheduler and its result is delivered on the Android main thread, so the view calls happen
 * there. The view learns the outcome through showSent: 2 after any error, and 0 after a successful
 * response has been stored.
 */
package ch.garmero.stucard.repo.realm;

import ch.garmero.stucard.model.User;
import ch.garmero.stucard.repo.ShortRegisterRepo;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.LoginApi;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.nostucard.NoSTUcardView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Register {

    private final NoSTUcardView view;
    private final LoginApi api;

    public Register(NoSTUcardView view) {
        // Builds the LoginApi for the STUCARD_API base URL; the private constructor below lets the
        // api be supplied directly.
        this(view, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, LoginApi.class));
    }

    private Register(NoSTUcardView view, LoginApi api) {
        this.view = view;
        this.api = api;
    }

    public void register(String nickname, String firstName, String lastName, String password, String email,
                         String dob, String countryStu, String languageACode, String appBuild, String typeOfTicket,
                         String typeOfUser, String os) {
        api.register(nickname, firstName, lastName, password, email, dob, countryStu, languageACode, appBuild,
                typeOfTicket, typeOfUser, os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSent(2);
                    }

                    @Override
                    public void onNext(User user) {
                        // The login flag, terms flag, token and user info are all saved before
                        // showSent(0), so they are already stored when the view reacts.
                        Prefs.saveLogin(view.context(), true);
                        Prefs.saveTermsAndConditions(view.context(), user.getUserInfo().isTosAcepted());
                        Prefs.saveToken(view.context(), user.getToken());
                        new ShortRegisterRepo(view.context()).saveUser(user.getUserInfo());

                        // Only the three known types are saved as such; any other type string is
                        // saved as an empty string.
                        switch (user.getUserType()) {
                            case "active":
                                Prefs.saveTypeOfUser(view.context(), "active");
                                break;
                            case "guest":
                                Prefs.saveTypeOfUser(view.context(), "guest");
                                break;
                            case "temporary":
                                Prefs.saveTypeOfUser(view.context(), "temporary");
                                break;
                            default:
                                Prefs.saveTypeOfUser(view.context(), "");
                        }
                        view.showSent(0);
                    }
                });
    }
}
