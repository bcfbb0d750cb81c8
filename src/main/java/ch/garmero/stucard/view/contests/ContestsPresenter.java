/*
 * Loads contest lists for the contests screen and reports results back to the view. Each query is
 * subscribed on the io scheduler and delivered on the Android main thread, and each subscription
 * is handed to the inherited subscribe. A server sync stores the fetched list, then reloads the
 * filtered list through fetchCompetitions and reports success or failure. Clearing filters reloads
 * the list and refreshes the filter indicator.
 */
package ch.garmero.stucard.view.contests;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.view.Presenter;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class ContestsPresenter extends Presenter {

    private final ContestsView view;
    private final Filters filterRepo;
    private final Contests contests;


    ContestsPresenter(ContestsView view) {
        this.view = view;
        // Both repositories are built from the view's context, so view.context() must already be
        // usable when the presenter is constructed.
        filterRepo = new Filters(view.context());
        contests = new Contests(view.context());
    }

    void fetchCompetitions() {
        subscribe(filterRepo.getFilterContest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Contest>>() {
                    @Override
                    public void call(List<Contest> contest) {
                        // Delivery happens on the main thread, so the view may update widgets here
                        // directly.
                        view.showContests(contest);
                    }
                }));
    }

    void fetchContestsOnUi() {
        subscribe(contests.syncContestsOnUi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Contest>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(List<Contest> contest) {
                        // The server list is stored, then reloaded through the filter repository
                        // rather than shown from onNext, so the active filter still applies.
                        contests.saveAndUpdateAllContests(contest);
                        fetchCompetitions();
                        // fetchCompetitions has only subscribed at this point, so this success
                        // callback can arrive before the filtered list reaches showContests.
                        view.contestFinished(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is saved on failure, so any list already shown stays as it was.
                        view.contestFinished(false);
                    }
                }));
    }

    void checkFilter() {
        view.isFilterEnable(filterRepo.isContestFilterEnable());
    }

    void deleteContestFilter() {
        filterRepo.deleteContestFilters();
        // Filters are deleted before the reload so the new list is unfiltered, and checkFilter
        // runs afterwards so the indicator matches.
        fetchCompetitions();
        checkFilter();
    }
}
