/*
 * Reads every stored suggestion string on an io thread and hands the list to
 * HomeSearchView.showSearchSuggestions on the main thread. The subscription is passed to the
 * inherited subscribe method.
 */
package ch.garmero.stucard.view.home;

import ch.garmero.stucard.repo.SearchSuggestions;
import ch.garmero.stucard.view.Presenter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads the stored search suggestions off the main thread and hands them to the view.
 */
class SearchSuggestionPresenter extends Presenter {
    private final SearchSuggestions searchSuggestions;
    private final HomeSearchView view;

    SearchSuggestionPresenter(HomeSearchView view) {
        this.view = view;
        // Built from the view's context, so the view must already be able to supply one.
        searchSuggestions = new SearchSuggestions(view.context());
    }

    void fetchSearchSuggestions() {
        subscribe(searchSuggestions.getAllSuggestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> list) {
                        view.showSearchSuggestions(list);
                    }
                }, new Action1<Throwable>() {
                    // An empty error handler is still needed, because without one RxJava 1 throws
                    // OnErrorNotImplementedException. Here a failed read just leaves the view as
                    // it was.
                    @Override
                    public void call(Throwable e) {
                    }
                }));
    }
}
