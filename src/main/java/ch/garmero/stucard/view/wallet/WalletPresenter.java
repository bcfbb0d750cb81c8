/*
 * Loads the user info and the payment app for the wallet screen and passes them to a WalletView.
 * Each load runs on the io scheduler and is observed on the Android main thread, so the view is
 * updated on the UI thread, and each subscription goes to the base Presenter.
 */
package ch.garmero.stucard.view.wallet;

import ch.garmero.stucard.model.PaymentApp;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.PaymentRepo;
import ch.garmero.stucard.repo.UserInformation;
import ch.garmero.stucard.view.Presenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class WalletPresenter extends Presenter {
    private WalletView view;
    private UserInformation userInformation;
    private PaymentRepo paymentRepo;

    WalletPresenter(WalletView v) {
        this.view = v;
        // Both repositories get their context from the view.
        this.userInformation = new UserInformation(v.context());
        this.paymentRepo = new PaymentRepo(v.context());
    }

    void fetchUserInfo() {
        this.subscribe(this.userInformation
                .getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfo u) {
                        // Each emitted item updates the card, so later emissions overwrite earlier
                        // ones.
                        view.showUser(u);
                    }
                }));
    }

    void fetchPayment() {
        this.subscribe(this.paymentRepo
                .getUserPayment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentApp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(PaymentApp payment) {
                        view.showPayment(payment);
                    }
                }));
    }


}
