/*
 * Caches search suggestions from the server in Realm and serves them as non-blank strings.
 * fetchSearchSuggestions downloads on the io scheduler, then on a new thread clears the suggestion
 * table and inserts the received list in one transaction. getAllSuggestions reads that table
 * through RealmObservable and maps each row to its text.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.SearchSuggestionsApi;
import ch.garmero.stucard.repo.realm.RealmObservable;
import ch.garmero.stucard.repo.realm.RealmSearchSuggestion;
import ch.garmero.stucard.util.L;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchSuggestions {

    /**
     * Opened in the constructor and used by sync; a Realm instance is bound to the thread that
     * opened it, so sync has to run on the thread that created this object.
     */
    private final Realm realm;
    private Context context;
    private SearchSuggestionsApi api;



    public SearchSuggestions(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, SearchSuggestionsApi.class));
    }

    private SearchSuggestions(Context context, SearchSuggestionsApi ssApi) {
        this.context = context;
        this.api     = ssApi;
        this.realm   = Realm.getDefaultInstance();
    }

    public Observable<List<String>> getAllSuggestions() {
        return RealmObservable.results(context, new Func1<Realm, RealmResults<RealmSearchSuggestion>>() {
            @Override
            public RealmResults<RealmSearchSuggestion> call(Realm realm) {
                return realm.where(RealmSearchSuggestion.class).findAll();
            }
        }).map(new Func1<RealmResults<RealmSearchSuggestion>, List<String>>() {
            @Override
            public List<String> call(RealmResults<RealmSearchSuggestion> searchSuggestions) {
                List<String> list = new ArrayList<>(searchSuggestions.size());

                for (RealmSearchSuggestion sg : searchSuggestions) {
                    // Rows whose text is empty or only whitespace are skipped, but the untrimmed
                    // text is what gets added, so "  pizza " keeps its spaces while "   " is
                    // dropped.
                    if(!sg.toString().trim().equals("")) {
                        list.add(sg.toString());
                    }
                }

                return list;
            }
        });
    }

    public void fetchSearchSuggestions() {
        api.getSuggestions().subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<List<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged, and the suggestions already cached stay in place.
                L.e(e, "error while fetching suggestions");
            }

            @Override
            public void onNext(List<String> suggestions) {
                // A separate instance is opened here because onNext runs on a new thread, where
                // the field instance cannot be used.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // Clearing and inserting inside one transaction leaves the table holding just the
                // latest downloaded list.
                realm.where(RealmSearchSuggestion.class).findAll().deleteAllFromRealm();

                for(String suggestion : suggestions) {
                    realm.copyToRealm(new RealmSearchSuggestion(suggestion));
                }

                realm.commitTransaction();
                realm.close();
            }
        });
    }

    public void sync() {
        // the result is not used; suggestions are always fetched
        realm.where(RealmSearchSuggestion.class).findAll().isEmpty();
        fetchSearchSuggestions();
    }
}
