package ch.garmero.stucard.wallet;

import ch.garmero.stucard.AppTestBase;
import ch.garmero.stucard.repo.realm.RealmBank;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;

import io.realm.Realm;

import org.robolectric.Robolectric;

/** Signs a member in and starts the main screen once the banks are synced. */
abstract class WalletTestBase extends AppTestBase {
    /** The active member; her bank has a payment app. */
    static final String ANNA = "0791112233";

    static MainActivity start(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> Realm.getDefaultInstance().where(RealmBank.class).count() > 0);
        return main;
    }

    /** Opens a stucard:// link as the app's links do. */
    static void open(MainActivity main, String link) {
        new DeepLinkHandler(main).processScheme(link);
    }
}
