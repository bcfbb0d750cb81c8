/*
 * Keeps a Realm copy of contests in step with the server, and sends wishes and contest
 * participation to the API. sync fetches the full contest list on an io thread, deletes local
 * contests missing from the response, then upserts the rest. syncParticipatedContests applies the
 * same remove-then-upsert pattern to the member's RealmParticipateContest rows. Each
 * sendParticipate variant posts to the API and receives the result on the main thread. On a true
 * status it marks the cached contest as participated and then reports to the ContestDetailsView.
 * Static helpers open and close their own default Realm for single reads and writes.
 */
package ch.garmero.stucard.repo;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.ContestParticipated;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.DealsApi;
import ch.garmero.stucard.repo.realm.RealmContest;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmParticipateContest;
import ch.garmero.stucard.repo.realm.RealmWishDeal;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.contestdetails.ContestDetailsView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Contests {
    private final Context context;
    private final DealsApi api;
    /**
     * Receives isSuccessfulUpdated results from sendWishLikeContest and every sendParticipate
     * variant; it is null when built with the Context constructor.
     */
    private final ContestDetailsView view;

    /**
     * The context comes from the view, so results and preferences share one source.
     */
    public Contests(ContestDetailsView view) {
        this(view.context(), ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, DealsApi.class), view);
    }

    public Contests(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, DealsApi.class), null);
    }

    private Contests(Context context, DealsApi api, ContestDetailsView view) {
        this.view = view;
        this.context = context;
        this.api = api;
    }

    /**
     * True when no RealmContest is stored at all.
     */
    public static boolean emptyContests(Context context) {
        Realm realm = Realm.getDefaultInstance();
        boolean empty = realm.where(RealmContest.class).findAll().isEmpty();
        realm.close();
        return empty;
    }

    /**
     * The contest is converted before the Realm closes, so the result does not need an open
     * instance. It is null when no contest has the id.
     */
    public static Contest getOneContest(Context context, String id) {
        Realm realm = Realm.getDefaultInstance();
        RealmContest contest = realm.where(RealmContest.class).equalTo("id", id).findFirst();
        Contest result = contest != null ? contest.toContest() : null;
        realm.close();
        return result;
    }

    /**
     * Existence check only; nothing is converted.
     */
    public static boolean hasContest(String contestId, Context context) {
        Realm realm = Realm.getDefaultInstance();
        RealmContest contest = realm.where(RealmContest.class).equalTo("id", contestId).findFirst();
        boolean found = contest != null;
        realm.close();
        return found;

    }

    /**
     * Remove all local participations
     * @param context - context
     */
    public static void removeAllParticipationsContest(Context context) {
        // Deletes every participation row for every member in one transaction.
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.where(RealmParticipateContest.class).findAll().deleteAllFromRealm();

        realm.commitTransaction();

        realm.close();
    }

    /**
     * Returns at once; the fetch and the Realm writes happen later on an io thread inside
     * updateAllContests.
     */
    public void sync() {
        updateAllContests();
    }

    /**
     * The wish is stored under both id and type, the same pair that isContestLiked and
     * removeWishContest(id, type) match on.
     */
    public void addWishContestLocaly(String id, String type) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.copyToRealm(new RealmWishDeal(id, type));

        realm.commitTransaction();

        realm.close();
    }



    /**
     * The member id comes from the user stored by UserLogin and is sent as a decimal string, e.g.
     * 42 becomes "42".
     */
    public void syncParticipatedContests() {
        updateParticipateContests(Integer.toString(UserLogin.getUser(context).getMemberId()));
    }

    public static void deleteAllContests(Context context) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.where(RealmContest.class).findAll().deleteAllFromRealm();

        realm.commitTransaction();

        realm.close();
    }

    /**
     * A non-success HTTP status and a transport failure both report false, always with an empty
     * message. Local wish rows are not touched here.
     */
    public void sendWishLikeContest(String id, String typeOfWish) {

        api.addWishLike(Prefs.getToken(context), id, typeOfWish).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                view.isSuccessfulUpdated(response.isSuccessful(), "");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.isSuccessfulUpdated(false, "");
            }
        });


    }

    /**
     * The request runs only when the caller subscribes, and the caller chooses the schedulers.
     */
    public Observable<MyResponse> addWishContest(String contestId) {
        return api.addWishContest(Prefs.getToken(context), contestId);
    }

    public Observable<MyResponse> removeWishContest(String contestId) {
        return api.removeWishContest(Prefs.getToken(context), contestId);
    }

    /**
     * Liked means a stored RealmWishDeal matches both the id and the type.
     */
    public boolean isContestLiked(String id, String type) {
        Realm realm = Realm.getDefaultInstance();
        RealmWishDeal wishDeal = realm.where(RealmWishDeal.class).equalTo("id", id).equalTo("type", type).findFirst();
        boolean liked = wishDeal != null;
        realm.close();
        return liked;
    }

    /**
     * The request runs on io and results arrive on the main thread. A true status marks the
     * contest locally and then reports the server message. A false status reports the server
     * message, and an error reports the exception message.
     */
    public void sendParticipate(final String memberId, final String contestId) {
        api.participateContest(Prefs.getToken(context), Util.getLanguage(Prefs.getLanguage(context)), memberId, contestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false, e.getMessage());

                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        if (myResponse.isStatus()) {
                            addParticipateContest(context, memberId, contestId);
                            view.isSuccessfulUpdated(true, myResponse.getMessage());
                        } else {
                            view.isSuccessfulUpdated(false, myResponse.getMessage());
                        }

                    }
                });
    }


    /**
     * Uses the same answer endpoint and handling as sendParticipateWithAnswers.
     */
    public void sendParticipateWithAnswersMultipleChoice(final String memberId, final String contestId, String ans) {
        api.participateWithAnswerContest(Prefs.getToken(context), Util.getLanguage(Prefs.getLanguage(context)), memberId, contestId, ans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false, e.getMessage());

                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        if (myResponse.isStatus()) {
                            addParticipateContest(context, memberId, contestId);
                            view.isSuccessfulUpdated(true, myResponse.getMessage());
                        } else {
                            view.isSuccessfulUpdated(false, myResponse.getMessage());
                        }

                    }
                });
    }


    /**
     * The answer is passed through unchanged to participateWithAnswerContest.
     */
    public void sendParticipateWithAnswers(final String memberId, final String contestId, String answer) {
        api.participateWithAnswerContest(Prefs.getToken(context), Util.getLanguage(Prefs.getLanguage(context)), memberId, contestId, answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false, e.getMessage());

                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        if (myResponse.isStatus()) {
                            addParticipateContest(context, memberId, contestId);
                            view.isSuccessfulUpdated(true, myResponse.getMessage());
                        } else {
                            view.isSuccessfulUpdated(false, myResponse.getMessage());
                        }

                    }
                });
    }

    /**
     * Same flow as sendParticipate, but through the text-answer endpoint.
     */
    public void sendParticipateWithText(final String memberId, final String contestId, String textAnswer) {
        api.participateWithTextContest(Prefs.getToken(context), Util.getLanguage(Prefs.getLanguage(context)), memberId, contestId, textAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.isSuccessfulUpdated(false, e.getMessage());

                    }

                    @Override
                    public void onNext(MyResponse myResponse) {
                        if (myResponse.isStatus()) {
                            addParticipateContest(context, memberId, contestId);
                            view.isSuccessfulUpdated(true, myResponse.getMessage());
                        } else {
                            view.isSuccessfulUpdated(false, myResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Called from onNext after observeOn(mainThread), so this write runs on the main thread. If
     * the contest is not cached, the transaction commits with no change.
     */
    private void addParticipateContest(Context context, String memberId, String contestId) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        RealmContest contest = realm.where(RealmContest.class).equalTo("id", contestId).findFirst();
        if (contest != null) {
            contest.setParticipated(true);
        }

        realm.commitTransaction();

        realm.close();
    }

    /**
     * Contests are sorted by the "date" field in ascending order. Each one is converted to a
     * Contest so the emitted list holds no Realm objects, and the list is presized to the result
     * count.
     */
    public Observable<List<Contest>> getAllContests() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmContest>>() {
            @Override
            public RealmResults<RealmContest> call(Realm realm) {
                return realm.where(RealmContest.class).findAll().sort("date", Sort.ASCENDING);
            }
        }).map(new Func1<RealmResults<RealmContest>, List<Contest>>() {
            @Override
            public List<Contest> call(RealmResults<RealmContest> realmResults) {
                List<Contest> contests = new ArrayList<>(realmResults.size());

                for (RealmContest old :
                        realmResults) {
                    contests.add(old.toContest());
                }

                return contests;
            }
        });

    }

    /**
     * Looks up the first contest with the id and converts it with toContest.
     */
    public Observable<Contest> getContest(final String contestId) {
        return RealmObservable.object(context, new Func1<Realm, RealmContest>() {
            @Override
            public RealmContest call(Realm realm) {
                return realm.where(RealmContest.class).equalTo("id", contestId).findFirst();
            }
        }).map(new Func1<RealmContest, Contest>() {
            @Override
            public Contest call(RealmContest realmContest) {
                return realmContest.toContest();
            }
        });
    }

    /**
     * Returns the API list without writing it to Realm, unlike updateAllContests.
     */
    public Observable<List<Contest>> syncContestsOnUi() {
        return api.updateContests(Prefs.getToken(context), Prefs.getTypeOfUser(context));
    }

    /**
     * Both subscribe and observe are on io, so the Realm writes in onNext stay off the main
     * thread. Errors are only logged.
     */
    private void updateAllContests() {
        api.updateContests(Prefs.getToken(context), Prefs.getTypeOfUser(context)).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<List<Contest>>() {
                    @Override
                    public void onCompleted() {
                        L.d("updateAllContests: success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("error", e.getMessage());

                    }


                    @Override
                    public void onNext(List<Contest> contests) {
                        // Stale rows are removed before the upsert. Example: local ids {1,2,3} and
                        // API ids {2,3,4} mean 1 is deleted, 2 and 3 are updated and 4 is
                        // inserted.
                        syncContests(contests);
                        saveAndUpdateAllContests(contests);
                    }
                });
    }

    /**
     * Inserts the contest or overwrites the stored one in its own transaction.
     */
    public static void saveOneContest(Context context, Contest contest) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.copyToRealmOrUpdate(new RealmContest(contest));

        realm.commitTransaction();

        realm.close();
    }

    public void saveAndUpdateAllContests(List<Contest> contests) {

        // A null or empty list writes nothing. After an empty response, syncContests has already
        // run, found every local id absent and deleted them all.
        if (contests == null || contests.isEmpty()) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        for (Contest contest : contests) {
            // Logs each contest's participated flag before it is stored.
            Log.d("participated", ""+contest.isParticipated());
            realm.copyToRealmOrUpdate(new RealmContest(contest));
        }

        realm.commitTransaction();

        realm.close();
    }


    /**
     * Both id lists are built first, each from its own Realm instance, and the deletes then run in
     * one transaction. Each contains check scans apiContestsID in a linear pass.
     */
    public void syncContests(List<Contest> contests) {
        List<String> contestsID = getAllCurrentIds();

        List<String> apiContestsID = getAllApiIds(contests);

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        for (String id : contestsID) {
            if (!apiContestsID.contains(id)) {
                realm.where(RealmContest.class).equalTo("id", id).findAll().deleteAllFromRealm();
            }
        }

        realm.commitTransaction();

        realm.close();
    }

    /**
     * Ids are copied in response order, duplicates included.
     */
    private List<String> getAllApiIds(List<Contest> contests) {
        List<String> ids = new ArrayList<>();
        for (Contest contest : contests) {
            ids.add(contest.getId());
        }

        return ids;
    }

    /**
     * The ids are copied into a plain list so they stay usable after realm.close().
     */
    private List<String> getAllCurrentIds() {
        Realm realm = Realm.getDefaultInstance();

        List<String> ids = new ArrayList<>();

        RealmResults<RealmContest> contests = realm.where(RealmContest.class).findAll();

        for (RealmContest contest : contests) {
            ids.add(contest.getId());
        }

        realm.close();

        return ids;
    }

    /**
     * Follows the same pattern as updateAllContests, but errors and completion are ignored.
     */
    private void updateParticipateContests(final String memberId) {
        api.updateParticipatedContests(Prefs.getToken(context), memberId).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<List<ContestParticipated>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ContestParticipated> contestParticipateds) {
                        // Stale participations are removed first, and the response is then
                        // upserted for memberId.
                        getParticipateAndRemoveContest(contestParticipateds);
                        saveParticipateContests(contestParticipateds, memberId);
                    }
                });
    }

    /**
     * Each participation is upserted with the member id, the contest id and a false flag.
     */
    private void saveParticipateContests(List<ContestParticipated> contestParticipateds, String memberId) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        for (ContestParticipated contestParticipated : contestParticipateds) {
            realm.copyToRealmOrUpdate(new RealmParticipateContest(memberId, contestParticipated.getContestId(), false));
        }

        realm.commitTransaction();

        realm.close();
    }

    /**
     * Removes every local participation whose contest id is missing from the response. Rows are
     * matched on contestId only, not filtered by member.
     */
    private void getParticipateAndRemoveContest(List<ContestParticipated> contestParticipateds) {
        List<String> participateContestsID = getCurrentParticipateIds();

        List<String> apiParticipateContestID = getParticipationIss(contestParticipateds);

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        for (String id : participateContestsID) {
            if (!apiParticipateContestID.contains(id)) {
                realm.where(RealmParticipateContest.class).equalTo("contestId", id).findAll().deleteAllFromRealm();
            }
        }

        realm.commitTransaction();

        realm.close();
    }

    /**
     * Contest ids are copied out before the Realm closes.
     */
    private List<String> getCurrentParticipateIds() {
        List<String> ids = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();

        RealmResults<RealmParticipateContest> contests = realm.where(RealmParticipateContest.class).findAll();

        for (RealmParticipateContest contest : contests) {
            ids.add(contest.getContestId());
        }

        realm.close();

        return ids;
    }

    /**
     * Collects the contest id of each API participation in response order.
     */
    private List<String> getParticipationIss(List<ContestParticipated> contestParticipateds) {
        List<String> ids = new ArrayList<>();
        for (ContestParticipated contestPart : contestParticipateds) {
            ids.add(contestPart.getContestId());
        }

        return ids;
    }

    /**
     * Only deletes the local wish rows matching both id and type; the one-argument
     * removeWishContest is the variant that calls the API.
     */
    public void removeWishContest(String id, String type) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.where(RealmWishDeal.class).equalTo("id", id).equalTo("type", type).findAll().deleteAllFromRealm();

        realm.commitTransaction();

        realm.close();

    }




}
