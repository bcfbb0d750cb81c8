/*
 * Loads the terms for a TermsView from TosRepo, either the stored copy or through the UI request,
 * with each query on the io scheduler and delivery on the main thread. Every result goes through
 * view.getTerms. The UI path falls back to fetchTos both when it fails and when it returns an
 * empty list, so a failed or empty request still shows the stored text. Subscriptions are
 * registered through the base class's subscribe.
 */
package ch.garmero.stucard.view.terms;

import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.repo.TosRepo;
import ch.garmero.stucard.view.Presenter;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TermsPresenter extends Presenter {

    private TermsView view;
    private TosRepo tosRepo;

    /**
     * The repository is built from view.context(), so the view must be able to supply a context
     * during construction.
     */
    TermsPresenter(TermsView view) {
        this.view = view;
        this.tosRepo = new TosRepo(view.context());
    }

    /**
     * A failure here leaves the view untouched, so an online start that also fails keeps its
     * spinner.
     */
    void fetchTos(){
        subscribe(tosRepo.getTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Tos>() {
                    @Override
                    public void call(Tos tos) {
                        view.getTerms(tos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // the stored terms could not be loaded
                    }
                }));
    }

    /**
     * The fallback fetchTos starts a second subscription from inside this observer's callbacks.
     */
    void fetchTosOnUi(){
        subscribe(tosRepo.getTosInUi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Tos>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // fall back to the stored terms
                        fetchTos();
                    }

                    @Override
                    public void onNext(List<Tos> tosList) {
                        // With an empty list, fall back to the stored terms.
                        if (tosList.size() > 0) {
                            // Only the first entry is shown; a list of three Tos displays element
                            // 0 and ignores the rest.
                            view.getTerms(tosList.get(0));
                        } else {
                            fetchTos();
                        }
                    }
                }));
    }
}
