/*
 * Walks the About screen, opened as drawer entry 8 through MoreTestBase. It checks the version
 * text, the credits list against the libraries.json asset, the terms text and the data protection
 * page started as WebViewActivity. That activity is built from the captured intent so the URL it
 * loads and its handling of a mail link can be checked.
 */
package ch.garmero.stucard.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.about.AboutFragment;
import ch.garmero.stucard.view.about.credits.CreditsFragment;
import ch.garmero.stucard.view.terms.TermsAndConditionsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** About: version, credits, terms, data protection. */
public class AboutTest extends MoreTestBase {

    @Test
    public void aboutLeadsToCreditsTermsAndDataProtection() throws Exception {
        MainActivity main = openMain("0791112233");
        Fragment about = drawer(main, 8);
        assertTrue(about instanceof AboutFragment);
        // The version label shows the app's version string.
        assertEquals("3.10.9", text(about.getView(), R.id.text_version));

        about.getView().findViewById(R.id.text_credits).performClick();
        waitFor(() -> shown(main) instanceof CreditsFragment);
        RecyclerView credits = view(shown(main), R.id.recycler_credits);
        try (InputStream in = main.getAssets().open("libraries.json")) {
            // Count and texts are read from the asset, so the check follows the file rather than
            // fixed values.
            JSONArray libraries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("libraries");
            assertEquals(libraries.length(), credits.getAdapter().getItemCount());
            // More than one child means row 1 has been laid out and can be read by index.
            waitFor(() -> credits.getChildCount() > 1);
            assertEquals(libraries.getJSONObject(1).getString("title"), text(credits.getChildAt(1), R.id.text_title_credits));
            assertEquals(libraries.getJSONObject(1).getString("licence"), text(credits.getChildAt(1), R.id.text_licence_credits));
        }

        main.onBackPressed();
        waitFor(() -> shown(main) instanceof AboutFragment);
        shown(main).getView().findViewById(R.id.text_terms_and_conditions).performClick();
        // The wait covers both the screen and its terms text, which arrives after the fragment.
        waitFor(() -> shown(main) instanceof TermsAndConditionsFragment
                && text(shown(main).getView(), R.id.text_show_terms).contains("Version 3. Die Deals gelten nur mit gültiger STUcard."));

        main.onBackPressed();
        waitFor(() -> shown(main) instanceof AboutFragment);
        shown(main).getView().findViewById(R.id.text_show_data_protection).performClick();
        // The data protection link starts WebViewActivity, and the captured intent is fed to a new
        // instance below.
        Intent page = started(main, WebViewActivity.class);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.web);
        assertEquals("https://www.vendor.example/disclaimer/", shadowOf(view).getLastLoadedUrl());

        // A mail link on the page goes to the mail app; the page stays.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "mailto:datenschutz@vendor.example");
        // Calling shouldOverrideUrlLoading directly simulates the page following the link, and the
        // client answers with an ACTION_VIEW intent carrying the mailto data.
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:datenschutz@vendor.example", mail.getDataString());
        // The loaded URL is unchanged, so the web view did not navigate.
        assertEquals("https://www.vendor.example/disclaimer/", shadowOf(view).getLastLoadedUrl());
    }
}
