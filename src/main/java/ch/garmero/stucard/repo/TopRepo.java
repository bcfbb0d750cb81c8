/*
 * Fetches Top content in two language variants and caches it in Realm, using code 0 for the German
 * variant and 1 for the French one. getTopUI starts a background fetch that writes the cache and
 * also returns a separate Observable for the caller. getTermsOfParticipation reads a cached row
 * back by the same code and converts it to a Top. saveTop stores a Top the caller already holds
 * under a chosen code.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.Top;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.TopApi;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmTop;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TopRepo {

    private final TopApi api;
    private final Context context;

    public TopRepo(Context context) {
        this.context = context;
        api = ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, TopApi.class);
    }

    /**
     * Both subscription and write run on the IO scheduler, with a Realm instance opened on that
     * thread. Errors are dropped, so a failed fetch leaves the cached row as it was.
     */
    private void getTopDe() {
        api.getTopDe().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<Top>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Top top) {
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // copyToRealmOrUpdate overwrites the row with the same primary key, so a
                        // repeated fetch replaces the row instead of adding another.
                        realm.copyToRealmOrUpdate(new RealmTop(top, 0));
                        realm.commitTransaction();
                        realm.close();
                    }
                });
    }

    private void getTopFr() {
        api.getTopFr().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<Top>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Top top) {
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(new RealmTop(top, 1));
                        realm.commitTransaction();
                        realm.close();
                    }
                });
    }

    /**
     * German and English both map to the German variant (code 0); every other language gets the
     * French variant (code 1). The returned Observable comes from a second call to the same API
     * method, so its subscriber gets its own result, apart from the caching subscription.
     */
    public Observable<Top> getTopUI() {
        if (Prefs.getLanguage(context) == Language.GERMAN || Prefs.getLanguage(context) == Language.ENGLISH) {
            getTopDe();
            return api.getTopDe();
        } else {
            getTopFr();
            return api.getTopFr();
        }
    }

    /**
     * The language argument should be 0 or 1, matching the codes the fetches write. findFirst
     * yields null when no row for that code has been cached yet.
     */
    public Observable<Top> getTermsOfParticipation(int language) {
        return RealmObservable
                .object(context, new Func1<Realm, RealmTop>() {
                    @Override
                    public RealmTop call(Realm realm) {
                        return realm.where(RealmTop.class).equalTo("language", language).findFirst();
                    }
                })
                .map(new Func1<RealmTop, Top>() {
                    @Override
                    public Top call(RealmTop realmTop) {
                        return realmTop.toTop();
                    }
                });
    }


    /**
     * Performs the same write as the background fetches, but under a caller-chosen code; only 0
     * and 1 are ever requested by getTopUI's fetches.
     */
    public void saveTop(Top top, int language) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new RealmTop(top, language));
        realm.commitTransaction();
        realm.close();
    }
}
