/*
 * Drives the short registration: it loads the banks for the picker, validates the form, sends the
 * registration through ShortRegisterRepo, and reports back to ShortRegisterView. Network work runs
 * on the io scheduler and results arrive on the main thread. The view's Context is taken once in
 * the constructor and used for the repositories, preferences and error texts. After a successful
 * registration it saves the login flag, terms acceptance, token, user info and user type, and
 * records an onboarding tracking event.
 */
package ch.garmero.stucard.view.shortregister;

import android.content.Context;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.model.User;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.ShortRegisterRepo;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.util.ValidatedInput;
import ch.garmero.stucard.view.Presenter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShortRegisterPresenter extends Presenter {

    private ShortRegisterView view;
    private ShortRegisterRepo registerRepo;
    private Banks banks;
    private Context context;
    public ShortRegisterPresenter(ShortRegisterView view) {
        registerRepo = new ShortRegisterRepo(view.context());
        this.view = view;
        banks = new Banks(view.context());
        context = view.context();
    }

    /**
     * All three fields are validated even after one fails, so each shows its own error; for
     * example, an empty first name and an empty birthday give errors = 2 and stop the send. The
     * request goes out only when there are no errors and a network connection is available.
     */
    public void send(ValidatedInput nameInput, ValidatedInput firstNameInput, ValidatedInput birthdayInput, String birthDayIsoDate, String bankId) {
        final String lastName = nameInput.input();
        int errors = validate(nameInput);

        final String firstName = firstNameInput.input();
        errors += validate(firstNameInput);
        errors += validate(birthdayInput);

        if (errors != 0) {
            view.enableButton();
            return;
        }

        if (Util.isNetworkAvailable(view.context())) {
            register(lastName, firstName, birthDayIsoDate, bankId);
        } else {
            view.showErrorToast(view.context().getString(R.string.global_error_no_connection_label));
            view.enableButton();
        }
    }

    /**
     * Unlike send, this skips validation, logs a SubmitApplication event before registering, and
     * calls enableButton right after starting the request instead of waiting for its result.
     */
    public void sendShortForm(ValidatedInput nameInput, ValidatedInput firstNameInput, ValidatedInput birthdayInput, String birthDayIsoDate, String bankId) {
        final String lastName = nameInput.input();
        final String firstName = firstNameInput.input();

        if (Util.isNetworkAvailable(view.context())) {
            Util.logEventMeta(context, "SubmitApplication");
            register(lastName, firstName, birthDayIsoDate, bankId);
        } else {
            view.showErrorToast(view.context().getString(R.string.global_error_no_connection_label));
        }
        view.enableButton();
    }

    void fetchBanks() {
        // The subscription is passed to the inherited subscribe rather than kept here.
        subscribe(banks.getAllBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<List<Bank>>() {
                            @Override
                            public void call(List<Bank> banks) {
                                // Each bank gets the value Util.getNearestLocation returns for the
                                // last saved position and the bank's coordinates, and the list is
                                // sorted ascending by it, so the smallest value lands at spinner
                                // position 0; values 3.2 and 0.8 put the second bank first.
                                for (Bank bank : banks) {
                                    bank.setNearestLocation(Util.getNearestLocation(Prefs.getLastPosition(view.context()), bank.getLat(), bank.getLng()));
                                }
                                Collections.sort(banks, new Comparator<Bank>() {
                                    @Override
                                    public int compare(Bank o1, Bank o2) {
                                        return Double.compare(o1.getNearestLocation(), o2.getNearestLocation());
                                    }
                                });

                                view.showBanks(banks);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // A failed load shows a message built from the error, and
                                // showBanks is never called, so the spinner gets no entries.
                                view.showErrorToast(Util.convertHttpError(context, e));
                            }
                        }
                )
        );
    }

    private void register(String lastName, String firstName, final String birthDayIsoDate, final String bankId) {
        // Sends the stored token together with the form values; success or failure of the
        // registration is decided by user.isStatus in onNext, while onError covers failed
        // requests.
        registerRepo.shortRegister(Prefs.getToken(view.context()), bankId, firstName, lastName, birthDayIsoDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                        // ignore
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.login(false, Util.convertHttpError(context, e));
                    }

                    @Override
                    public void onNext(User user) {
                        if (user.isStatus()) {
                            Prefs.saveLogin(view.context(), true);
                            Prefs.saveTermsAndConditions(view.context(), user.getUserInfo().isTosAcepted());
                            view.login(true, "success");

                            Prefs.saveToken(context, user.getToken());
                            registerRepo.saveUser(user.getUserInfo());

                            // bankId is parsed back to an int to look up the bank code, and the
                            // tracking event is tagged onboarding_url_ followed by that code.
                            final String userBankCode = Banks.getUserBankCode(context, Integer.valueOf(bankId));
                            Tracker.instance().track(view.context(), "Navigation", new String[]{"visited", "onboarding_url_" + userBankCode});


                            // Only the three known user types are stored as given; any other value
                            // stores an empty string.
                            switch (user.getUserType()) {
                                case "active":
                                    Prefs.saveTypeOfUser(context, "active");
                                    break;
                                case "temporary":
                                    Prefs.saveTypeOfUser(context, "temporary");
                                    break;
                                case "guest":
                                    Prefs.saveTypeOfUser(context, "guest");
                                    break;
                                default:
                                    Prefs.saveTypeOfUser(context, "");
                            }

                        } else {
                            // A response whose status is false reaches the view as a failed login
                            // carrying the server's message.
                            view.login(false, user.getMessage());
                        }
                    }
                });
    }

    /**
     * Marks the input as erroneous or clears its error, and returns 1 or 0 so that send can add up
     * the failures.
     */
    private int validate(ValidatedInput valIn) {
        if (!valIn.valid()) {
            valIn.error();
            return 1;
        } else {
            valIn.noError();
            return 0;
        }
    }

}
