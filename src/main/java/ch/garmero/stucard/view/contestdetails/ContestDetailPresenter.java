/*
 * Loads a contest and its participation terms for a ContestDetailsView, sends participation
 * requests, and keeps a contest's wish-list state both locally and on the server. Each network
 * call is an RxJava observable subscribed on the io scheduler and observed on the main thread, so
 * view callbacks run on the UI thread. getTop asks TopRepo for the UI top first. If that fails, it
 * falls back to the terms of participation in German or French. The view, the repositories and the
 * context all come from the view passed to the one-argument constructor.
 */
package ch.garmero.stucard.view.contestdetails;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.Top;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.TopRepo;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.repo.realm.RealmParticipateContest;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.Presenter;

import io.realm.Realm;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContestDetailPresenter extends Presenter {

    private ContestDetailsView view;
    private Contests contest;
    private Context context;
    private TopRepo topRepo;

    ContestDetailPresenter(ContestDetailsView view) {
        this.view = view;
        this.contest = new Contests(view);
        this.context = view.context();
        this.topRepo = new TopRepo(view.context());
    }

    /**
     * Leaves view, repositories and context null. getParticipateContest is the only method that
     * uses none of them.
     */
    public ContestDetailPresenter() {}

    /**
     * Only a successful load reaches the view. A load error is logged, and the view gets no
     * callback.
     */
    void fetchContest(String id) {
        subscribe(contest.getContest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Contest>() {
                    @Override
                    public void call(Contest contest) {
                        view.showContest(contest);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("ContestDetailPresenter", "Could not load contest", throwable);
                    }
                }));
    }

    void participateContest(String id_contest) {
        // A member id that is not positive is sent as "0". For example, id 42 is sent as "42",
        // while 0 or -1 become "0".
        contest.sendParticipate(UserLogin.getUser(context).getMemberId() > 0 ? Integer.toString(UserLogin.getUser(context).getMemberId()) : "0", id_contest);
    }

    /**
     * Applies the same member-id rule as participateContest and passes selected_answers through
     * unchanged.
     */
    void participateWithAnswersContest(String id_contest, String selected_answers) {
        contest.sendParticipateWithAnswers(UserLogin.getUser(context).getMemberId() > 0 ? Integer.toString(UserLogin.getUser(context).getMemberId()) : "0", id_contest, selected_answers);
    }

    void participateWithAnswersContestMultipleChoice(String id_contest, String selected_answer) {
        contest.sendParticipateWithAnswersMultipleChoice(UserLogin.getUser(context).getMemberId() > 0 ? Integer.toString(UserLogin.getUser(context).getMemberId()) : "0", id_contest, selected_answer);
    }

    void participateWithTextContest(String id_contest, String text) {
        contest.sendParticipateWithText(UserLogin.getUser(context).getMemberId() > 0 ? Integer.toString(UserLogin.getUser(context).getMemberId()) : "0", id_contest, text);
    }

    /**
     * Touches local storage only, under type "CONTEST", and the server side is the separate
     * addWishContestToServer call.
     */
    void addWishContestLocally(String id) {
        contest.addWishContestLocaly(id, "CONTEST");
    }

    /**
     * favoriteUpdate(true) is reported only when the server answers with status true. A false
     * status or any error reports false.
     */
    void addWishContestToServer(String id) {
        contest.addWishContest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.favoriteUpdate(false);
                        // String.valueOf turns a null error message into the text "null" for the
                        // log.
                        Log.d("myResponse", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        Log.d("myResponse", myResponse.getMessage());
                        if (myResponse.isStatus()) {
                            view.favoriteUpdate(true);
                        } else {
                            view.favoriteUpdate(false);
                        }
                    }
                });
    }

    void removeWishContestLocally(String id) {
        contest.removeWishContest(id, "CONTEST");
    }

    /**
     * Uses the same outcome handling as the add call but without logging, so here
     * favoriteUpdate(true) signals a successful removal.
     */
    void removeWishContestToServer(String id) {
        contest.removeWishContest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.favoriteUpdate(false);
                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        if (myResponse.isStatus()) {
                            view.favoriteUpdate(true);
                        } else {
                            view.favoriteUpdate(false);
                        }
                    }
                });
    }

    /**
     * Reads local state only, under the same "CONTEST" type that the local add and remove use.
     */
    boolean isContestLiked(String id) {
        return contest.isContestLiked(id, "CONTEST");
    }

    /**
     * Returns true when the default Realm holds a participation record matching both userId and
     * contestId. The finally block closes the Realm even if the query throws, and the context
     * argument is not used.
     */
    public boolean getParticipateContest(Context context, String user_id, String contest_id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmParticipateContest participateContest = realm.where(RealmParticipateContest.class).equalTo("userId", user_id).equalTo("contestId", contest_id).findFirst();
            return participateContest != null;
        } finally {
            realm.close();
        }
    }

    void getTop() {
        subscribe(topRepo.getTopUI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Top>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any failure of the UI top request triggers a second request. GERMAN selects
                    // terms index 0 through fetchTopDE, and every other language selects index 1
                    // through fetchTopFR.
                    @Override
                    public void onError(Throwable e) {

                        // Fall back to the terms of participation in the user's language
                        if (Prefs.getLanguage(context) == Language.GERMAN) {
                            fetchTopDE();
                        } else {
                            fetchTopFR();
                        }

                    }

                    @Override
                    public void onNext(Top top) {
                        view.showTop(top);
                    }
                }));
    }

    /**
     * Fetches terms index 0, which is the index getTop uses when the language is GERMAN, and the
     * result goes to the same showTop as the primary source. Errors are only logged.
     */
    void fetchTopDE() {
        subscribe(topRepo.getTermsOfParticipation(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Top>() {
                    @Override
                    public void call(Top top) {
                        view.showTop(top);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("ContestDetailPresenter", "Could not load terms of participation", throwable);
                    }
                }));

    }

    /**
     * Fetches terms index 1, which getTop uses for every language other than GERMAN, and handles
     * the result the same way as fetchTopDE.
     */
    void fetchTopFR() {
        subscribe(topRepo.getTermsOfParticipation(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Top>() {
                    @Override
                    public void call(Top top) {
                        view.showTop(top);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("ContestDetailPresenter", "Could not load terms of participation", throwable);
                    }
                }));

    }
}
