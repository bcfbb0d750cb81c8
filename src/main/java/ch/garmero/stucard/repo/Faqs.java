/*
 * Keeps a local Realm copy of FAQ entries in line with the server and exposes it as RxJava
 * streams. allFaqs and getFaq read RealmFaq rows and map them to Faq values. syncFaqs starts a
 * background fetch whose result first deletes local rows missing from the response and then
 * upserts every returned entry. getFaqOnUi bypasses the database and hands back the raw API
 * stream.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.DealsApi;
import ch.garmero.stucard.repo.realm.RealmFaq;
import ch.garmero.stucard.repo.realm.RealmObservable;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Faqs {
    private final Context context;
    private final DealsApi api;

    public Faqs(Context context) {
        this(context, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, DealsApi.class));
    }

    private Faqs(Context context, DealsApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Builds the stream from a query for every RealmFaq row and turns each emitted result set into
     * a plain list, sized up front from the result count; an empty table yields an empty list.
     */
    public Observable<List<Faq>> allFaqs() {
        final Observable<RealmResults<RealmFaq>> faqsObservable = RealmObservable.results(context,
                new Func1<Realm, RealmResults<RealmFaq>>() {
                    @Override
                    public RealmResults<RealmFaq> call(Realm realm) {
                        return realm.where(RealmFaq.class).findAll();
                    }
                });

        return faqsObservable.map(new Func1<RealmResults<RealmFaq>, List<Faq>>() {
            @Override
            public List<Faq> call(RealmResults<RealmFaq> realmFaqs) {
                List<Faq> faqs = new ArrayList<>(realmFaqs.size());
                for (RealmFaq realmFaq : realmFaqs) {
                    faqs.add(realmFaq.toFaq());
                }
                return faqs;
            }
        });
    }

    /**
     * Looks up the first row whose id field equals the given id and maps it to a Faq through
     * toFaq.
     */
    public Observable<Faq> getFaq(final String id) {
        final Observable<RealmFaq> realmFaqObservable = RealmObservable.object(context,
                new Func1<Realm, RealmFaq>() {
                    @Override
                    public RealmFaq call(Realm realm) {
                        RealmFaq faq = realm.where(RealmFaq.class).equalTo("id", id).findFirst();
                        return faq;
                    }
                });

        return realmFaqObservable.map(new Func1<RealmFaq, Faq>() {
            @Override
            public Faq call(RealmFaq realmFaq) {
                return realmFaq.toFaq();
            }
        });
    }

    private void getFaqs() {
        api.getAllFaqs()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<List<Faq>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Faq> faqs) {
                        syncFaqs(faqs);

                        // Runs after stale rows are removed, so the table ends up holding only the
                        // server's ids; copyToRealmOrUpdate inserts new ids and overwrites
                        // existing ones in a single transaction. Example: local a, b, c and server
                        // b, c, d deletes a, updates b and c, and inserts d.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        for (Faq faq : faqs) {
                            realm.copyToRealmOrUpdate(new RealmFaq(faq));
                        }
                        realm.commitTransaction();
                        realm.close();
                    }
                });
    }

    /**
     * Returns the API call without schedulers or caching, so the subscriber picks the threads and
     * nothing is written to Realm.
     */
    public Observable<List<Faq>> getFaqOnUi() {
        return api.getAllFaqs();
    }

    /**
     * Only starts the request and returns at once; the database changes happen later on the
     * observer thread.
     */
    public void syncFaqs() {
        getFaqs();
    }

    private void syncFaqs(List<Faq> faqs) {

        final List<String> faqsDb = getFaqsIds();
        final List<String> faqsApi = getFaqsFromApi(faqs);

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Each local id is checked with a linear contains over the server ids, so the cost grows
        // with both list sizes; all deletions share one transaction.
        for (String faqId : faqsDb) {
            if (!faqsApi.contains(faqId)) {
                realm.where(RealmFaq.class).equalTo("id", faqId).findAll().deleteAllFromRealm();
            }
        }

        realm.commitTransaction();
        realm.close();

    }

    private List<String> getFaqsFromApi(List<Faq> faqs) {
        ArrayList<String> ids = new ArrayList<>();

        for (Faq faq : faqs) {
            ids.add(faq.id());
        }
        return ids;
    }

    private List<String> getFaqsIds() {
        List<String> faqsIds = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<RealmFaq> results = realm.where(RealmFaq.class).findAll();

        // Ids are copied into a plain list before the instance is closed, because managed results
        // cannot be read after their Realm is closed.
        for (RealmFaq faq : results) {
            faqsIds.add(faq.getId());
        }
        realm.close();
        return faqsIds;
    }

}
