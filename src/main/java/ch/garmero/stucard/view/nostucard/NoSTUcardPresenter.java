/*
 * Loads banks and validates and submits the full registration. fetchBanks fetches all banks on an
 * IO thread, gives each its distance to the last stored position, sorts them nearest first and
 * hands the list to the view on the main thread. send checks every field and counts the failures.
 * Only when none fail and the network is up does it pass the field texts, with the user's stored
 * phone number, to Register, which is built with the same view.
 */
package ch.garmero.stucard.view.nostucard;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Bank;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.Logins;
import ch.garmero.stucard.repo.realm.Register;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.util.ValidatedInput;
import ch.garmero.stucard.view.Presenter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class NoSTUcardPresenter extends Presenter {

    private final Banks banks;
    private final NoSTUcardView view;
    private final Register register;
    /**
     * User loaded once at construction; only its phone number is sent with the registration.
     */
    private final UserInfo user;

    NoSTUcardPresenter(final NoSTUcardView view) {
        this.view = view;
        this.banks = new Banks(this.view.context());
        this.register = new Register(view);
        this.user = Logins.getUser(this.view.context());
    }

    void fetchBanks() {

        subscribe(
                banks.getAllBanks()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<Bank>>() {
                            @Override
                            public void call(final List<Bank> banks) {

                                for (final Bank bank : banks) {
                                    // Every bank is measured from the same last stored position;
                                    // the sort below relies on this value being set first.
                                    bank.setNearestLocation(Util.getNearestLocation(Prefs.getLastPosition(view.context()), bank.getLat(), bank.getLng()));
                                }

                                Collections.sort(banks, new Comparator<Bank>() {
                                    @Override
                                    public int compare(final Bank lhs, final Bank rhs) {
                                        // Ascending by distance, so the nearest bank becomes
                                        // spinner position 0.
                                        return Double.compare(lhs.getNearestLocation(), rhs.getNearestLocation());
                                    }
                                });

                                view.showBanks(banks);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(final Throwable throwable) {
                                // A failure is only logged; the view is not notified, so the
                                // spinner stays empty.
                                L.d("fetching banks failed: %s", String.valueOf(throwable));
                            }
                        })
        );
    }

    public void send(final ValidatedInput name, final ValidatedInput firstName,
                     final ValidatedInput zipCode, final ValidatedInput ort,
                     String gender,
                     final String bank,
                     final ValidatedInput nameKanal, final ValidatedInput street, final ValidatedInput email, final ValidatedInput birthday,
                     final String birthdayIsoDate, final ValidatedInput pass, final ValidatedInput confirmPass) {

        // "0" is the prompt row of the gender spinner. This check runs before any field
        // validation, so field errors are not marked until a gender is chosen.
        if (gender.equals("0")) {
            view.showErrorToast(view.context().getString(R.string.select_gender_msg));
            return;
        }

        final String sName = name.input();
        // Each validate adds 1 for a failing field and marks it, or clears its mark. All fields
        // are checked instead of stopping at the first failure, so every error shows at once.
        // Example: an empty zip code plus mismatched passwords give a sum of 2, and nothing is
        // sent.
        int someCheckSum = validate(name);

        final String sFirstName = firstName.input();
        someCheckSum += validate(firstName);

        final String sZipCode = zipCode.input();
        someCheckSum += validate(zipCode);

        final String sOrt = ort.input();
        someCheckSum += validate(ort);

        final String sStreet = street.input();
        someCheckSum += validate(street);

        final String sEmail = email.input();
        someCheckSum += validate(email) + validate(birthday);

        final String sPass = pass.input();
        someCheckSum += validate(pass) + validate(confirmPass) + checkPasswords(pass, confirmPass);


        // Read without a validate call, so it adds nothing to the sum.
        final String sNameKanal = nameKanal.input();


        // With the network down nothing is sent and a toast appears; with failed fields, only the
        // field marks are shown.
        if (someCheckSum == 0) {
            if (Util.isNetworkAvailable(view.context())) {
                Util.logEventMeta(view.context(), "SubmitApplication");
                send(sName, sFirstName, sZipCode, gender, bank, sNameKanal, sOrt, sStreet,
                        sEmail, birthdayIsoDate, sPass);
            } else {
                view.showErrorToast(view.context().getString(R.string.global_error_no_connection_label));
            }
        }
    }

    private void send(final String name, final String firstName, final String zipCode,
                      String gender, final String bank,
                      final String nameKanal, final String ort, final String street,
                      final String email, final String birthdayIsoDate,
                      final String pass) {

        register.register(
                bank, nameKanal, gender, firstName, name, street, zipCode, ort, birthdayIsoDate, email, user.getPhoneNumber(), pass
        );

        // The password is logged as "***".
        L.d("sending: %s %s %s %s %s %s %s %s %s %s",
                firstName, name, zipCode, gender, bank, street, email, birthdayIsoDate, "***", user.getPhoneNumber());
    }

    private int validate(final ValidatedInput input) {
        if (!input.valid()) {
            input.error();
            return 1;
        } else {
            input.noError();
        }
        return 0;
    }

    /**
     * Counts a mismatch only when both fields are non-empty, so an empty password is reported once
     * by validate and not again as a mismatch.
     */
    private int checkPasswords(ValidatedInput pass, ValidatedInput confirmPass) {

        if (!pass.input().isEmpty() && !confirmPass.input().isEmpty() && !pass.input().equals(confirmPass.input())) {
            pass.error(view.context().getString(R.string.toast_login_password_match_error));
            confirmPass.error(view.context().getString(R.string.toast_login_password_match_error));
            return 1;
        }
        return 0;
    }
}
