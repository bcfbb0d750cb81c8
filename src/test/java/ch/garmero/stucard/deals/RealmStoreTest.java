/*
 * Checks the deal store through the app's own repositories. Deals fetched from the backend are
 * saved, read back through the filter query, saved again with one title changed, and then narrowed
 * by category and canton. Each RxJava call is made blocking with toBlocking().single(), so every
 * step sees the result of the one before.
 */
package ch.garmero.stucard.deals;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.repo.realm.RealmAddress;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.repo.realm.RealmFilterAddress;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Realm stand-in as the app's own repositories use it. */
public class RealmStoreTest extends AppTestBase {

    @Test
    public void serverDealsAreStoredUpdatedInPlaceAndFilteredThroughLinks() {
        Context context = signIn("0791112233");
        Deals deals = new Deals(context);
        // The server list is kept so it can be saved a second time with one edited entry.
        List<Deal> server = deals.getDealsFromServer().toBlocking().single();
        deals.saveAllDealsFromApi(server);

        // Read back as the Deals tab reads it.
        List<Deal> shown = new Filters(context).getFilterDeals().toBlocking().single();
        // With no filter set, the query returns all seven deals, ordered 1 to 7. Deal 2 comes with
        // its category and its two branches in stored order.
        assertEquals(asList("1", "2", "3", "4", "5", "6", "7"), ids(shown));
        Deal bike = shown.get(1);
        assertEquals("Outdoor", bike.category().getName());
        List<String> cantons = new ArrayList<>();
        for (Address a : bike.addresses()) cantons.add(a.getCanton());
        assertEquals(asList("Bern", "Basel-Stadt"), cantons);

        // The same ids again, one with a new title: rows are updated, not added.
        Gson gson = new Gson();
        // The first deal passes through Gson to a JsonObject, so one field can change while the
        // rest stays as sent.
        JsonObject pizza = gson.toJsonTree(server.get(0)).getAsJsonObject();
        pizza.addProperty("title", "25% auf alle Pizzas");
        server.set(0, gson.fromJson(pizza, Deal.class));
        deals.saveAllDealsFromApi(server);
        // Seven deals and seven addresses remain after the second save, so rows with existing ids
        // are overwritten rather than duplicated.
        assertEquals(7, Realm.getDefaultInstance().where(RealmDeal.class).count());
        assertEquals(7, Realm.getDefaultInstance().where(RealmAddress.class).count());
        assertEquals("25% auf alle Pizzas", Deals.findOneDeal(context, "1").title());

        // (Food or Outdoor) and (a branch in Bern, or one in Zürich).
        Filters filters = new Filters(context);
        // sync stores the filter data asynchronously, so the test waits for a filter address
        // before it sets categories.
        filters.sync();
        AppTestBase.waitFor(() -> Realm.getDefaultInstance().where(RealmFilterAddress.class).findFirst() != null);
        filters.updateDealFilterCategories("Food", true);
        filters.updateDealFilterCategories("Outdoor", true);
        deals.showDealsByCanton("Bern");
        // Food or Outdoor in Bern leaves only deal 2. Adding Zürich brings in deals 1 and 5, which
        // are listed before 2.
        assertEquals(asList("2"), ids(filters.getFilterDeals().toBlocking().single()));
        deals.showDealsByCanton("Zürich");
        assertEquals(asList("1", "5", "2"), ids(filters.getFilterDeals().toBlocking().single()));
    }

    private static List<String> ids(List<Deal> deals) {
        List<String> ids = new ArrayList<>();
        for (Deal d : deals) ids.add(d.getId());
        return ids;
    }
}
