/*
 * Loads the user's bank from the Banks repository and delivers it to MyBankView. Both loads
 * subscribe on the io scheduler and observe on the Android main thread, so repository work runs
 * off the UI thread and view updates run on it. Each subscription is handed to the inherited
 * subscribe. The flag passed to getMyBank tells the view which load produced the result.
 */
package ch.garmero.stucard.view.mybank;

import android.util.Log;

import ch.garmero.stucard.model.UserBank;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.view.Presenter;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyBankPresenter extends Presenter {
    private MyBankView view;
    private Banks bankRepo;

    public MyBankPresenter(MyBankView view) {
        this.view = view;
        // The repository is built from the view's context, so the view must return a usable
        // context when the presenter is constructed.
        this.bankRepo = new Banks(view.context());
    }

    /**
     * Reads the stored bank, and errors are only logged, so the fragment keeps showing its
     * progress bar.
     */
    void getMyBank() {
        subscribe(bankRepo.getMyBankFromRealm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserBank>() {
                    @Override
                    public void call(UserBank userBank) {
                        view.getMyBank(userBank, false);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Log.e("MyBankPresenter", "Loading the stored bank failed", e);
                    }
                }));
    }

    /**
     * Used when Banks reports no stored bank; completion and errors are ignored, and only onNext
     * reaches the view.
     */
    void getMyBankOnUI() {
        subscribe(bankRepo.getBankOnUI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBank>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserBank userBank) {
                        view.getMyBank(userBank, true);
                    }
                }));
    }
}
