/*
 * Mediates between the filter screen and a Filters repository built from the view's context.
 * fetchFilter loads the filter on an I/O thread and hands it to showFilter on the main thread,
 * registering the subscription through the inherited subscribe. The two update methods pass each
 * change straight to the repository on the caller's thread.
 */
package ch.garmero.stucard.view.contests;

import ch.garmero.stucard.model.Filter;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.view.Presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContestsFilterPresenter extends Presenter {
    ContestsFilterView view;

    Filters filterRepo;

    public ContestsFilterPresenter(ContestsFilterView contestsFilterView) {
        this.view = contestsFilterView;

        filterRepo = new Filters(contestsFilterView.context());
    }

    public void fetchFilter() {
        subscribe(filterRepo.getFilter().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Filter>() {
                    @Override
                    public void call(Filter filter) {
                        view.showFilter(filter);
                    }
                })
        );
    }

    public void updateFilterCategories(String category, boolean selected) {
        filterRepo.updateFilterCategories(category, selected);
    }

    public void updateFavoriteContestFlag(boolean selected) {
        filterRepo.updateFavoriteContestFlag(selected);
    }
}
