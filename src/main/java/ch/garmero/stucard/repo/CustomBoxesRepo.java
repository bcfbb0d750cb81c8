/*
 * Reads the stored custom boxes from Realm as an observable. It turns each box into a
 * CustomBoxModel holding its name, zip, coordinates and the deals its stored deal ids refer to.
 * Ids with no stored deal are skipped.
 */
package ch.garmero.stucard.repo;

import android.content.Context;

import ch.garmero.stucard.model.CustomBoxModel;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.realm.RealmCustomBox;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmObservable;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CustomBoxesRepo {

    private final Context context;

    public CustomBoxesRepo(Context context) {
        this.context = context;
    }

    public Observable<List<CustomBoxModel>> getAllCustomBoxes() {
        return RealmObservable.results(context, realm -> realm.where(RealmCustomBox.class).findAll())
                .map(results -> getCustomBoxDeals(results));
    }

    /**
     * Builds one model per box, in result order, resolving the deals of each box separately.
     */
    private List<CustomBoxModel> getCustomBoxDeals(RealmResults<RealmCustomBox> realmResults) {
        List<CustomBoxModel> customBoxModels = new ArrayList<>();

        for (RealmCustomBox realmCustomBox : realmResults) {
            customBoxModels.add(new CustomBoxModel(realmCustomBox.getName(),
                    realmCustomBox.getZip(),
                    realmCustomBox.getLat(),
                    realmCustomBox.getLng(),
                    getDeals(realmCustomBox)));
        }

        return customBoxModels;
    }

    /**
     * Opens a separate Realm instance per box. The finally block closes it even if a lookup or
     * toDeal throws, and each deal is converted before that close.
     */
    private List<Deal> getDeals(RealmCustomBox realmCustomBox) {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<Deal> deals = new ArrayList<>();

            for (int i = 0; i < realmCustomBox.getRealmDealsIds().size(); i++) {
                // Looks up each referenced deal by its "id" field. A missing deal is skipped
                // rather than added as null.
                RealmDeal realmDeal = realm.where(RealmDeal.class).equalTo("id", realmCustomBox.getRealmDealsIds().get(i).getId()).findFirst();
                if (realmDeal != null)
                    deals.add(realmDeal.toDeal());
            }

            return deals;
        } finally {
            realm.close();
        }
    }

}
