/*
 * Sends the password-reset requests through LoginApi and reports each outcome to a
 * ResetPasswordView on the Android main thread. Every request goes out on the io scheduler with a
 * language code taken from the stored language setting. Each of the three calls follows one
 * pattern. A response with a true status is passed on as success with its message, and a false
 * status is passed on as failure with the server's message. A transport or HTTP error is turned
 * into a message by Util.convertHttpError. resetPassword picks a beta or a regular endpoint, and
 * only the beta path hands an activation code to the view.
 */
package ch.garmero.stucard.repo;

import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.LoginApi;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.resetpassword.ResetPasswordView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPassword {
    private final ResetPasswordView view;
    private final LoginApi api;


    public ResetPassword(ResetPasswordView view) {
        this(view, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, LoginApi.class));
    }

    private ResetPassword(ResetPasswordView view, LoginApi apiBuilder) {
        this.view = view;
        this.api = apiBuilder;
    }

    public void resetPassword(String email) {
        // Beta builds call a separate endpoint with a fixed beta flag and report through
        // showSentBeta, which gets the activation code from a successful response and an empty
        // string on any failure.
        if (Util.isBeta()) {
            api.forgotPasswordBeta(Util.getLanguage(Prefs.getLanguage(view.context())), email, "beta").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.showSentBeta(false, Util.convertHttpError(view.context(), e), "");
                }

                @Override
                public void onNext(MyResponse response) {
                    if (response.isStatus()) {
                        view.showSentBeta(true, response.getMessage(), response.getActivationCode());
                    } else {
                        view.showSentBeta(false, response.getMessage(), "");
                    }

                }
            });
        } else {
            // Regular builds report through showSent with only a success flag and a message.
            api.forgotPassword(Util.getLanguage(Prefs.getLanguage(view.context())), email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.showSent(false, Util.convertHttpError(view.context(), e));
                }

                @Override
                public void onNext(MyResponse response) {
                    if (response.isStatus()) {
                        view.showSent(true, response.getMessage());
                    } else {
                        view.showSent(false, response.getMessage());
                    }

                }
            });
        }
    }


    /**
     * Sends the activation token together with what the user typed; the server decides whether
     * they match, and its message is passed to the view either way.
     */
    public void verifyResetPass(String activationToken, String userInput) {
        api.verifyForgotPassword(Util.getLanguage(Prefs.getLanguage(view.context())), activationToken, userInput).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.verifyEmailCode(false, Util.convertHttpError(view.context(), e));
            }

            @Override
            public void onNext(MyResponse response) {
                if (response.isStatus()) {
                    view.verifyEmailCode(true, response.getMessage());
                } else {
                    view.verifyEmailCode(false, response.getMessage());
                }
            }
        });
    }

    /**
     * No comparison between password and cPessword is made here; both are sent exactly as given.
     */
    public void sendPassword(String userInput, String password, String cPessword) {
        api.sendNewPassword(Util.getLanguage(Prefs.getLanguage(view.context())),
                userInput, password, cPessword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.sendNewPassword(false, Util.convertHttpError(view.context(), e));
            }

            @Override
            public void onNext(MyResponse response) {
                if (response.isStatus()) {
                    view.sendNewPassword(true, response.getMessage());
                } else {
                    view.sendNewPassword(false, response.getMessage());
                }
            }
        });
    }
}
