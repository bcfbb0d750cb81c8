/*
 * Covers the deal detail screen for a member and for a guest. The first test opens a deal from the
 * Deals grid by its price label and checks its title, partner, text, branch address, the partner's
 * other deal, the week of opening hours and the heart. The second test opens online deals by link
 * and checks three things: revealing and copying a code, opening the web view for a deal that has
 * only a link, and sending a guest to login. Both tests use DealsTestBase for start, link, rows
 * and next.
 */
package ch.garmero.stucard.deals;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.view.dealdetails.openingHours.OpeningHoursModel;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.google.gson.Gson;

import org.junit.Test;

/** A deal's details. */
public class DealDetailsTest extends DealsTestBase {

    @Test
    public void detailsShowTheDealItsBranchHoursAndThePartnersOtherDeal() {
        start("0791112233");
        tab("deals");
        // clickRow taps the first grid card whose price text is exactly this label, which opens
        // that deal's details; waiting for the title view covers the screen change.
        clickRow(R.id.recycler_deals, R.id.deal_item_price, "20%");
        waitFor(() -> main.findViewById(R.id.text_deal_title) != null);
        assertEquals("20% auf alle Pizzas", text(R.id.text_deal_title));
        assertEquals("Pizzeria Napoli", text(R.id.text_partner));
        assertEquals("Gilt nicht für Take-away.", text(R.id.text_deal_text));
        // rows lays the list out tall so every branch row is bound; this deal has a single branch.
        assertEquals(singletonList("Langstrasse 12, 8004 Zürich"), rows(R.id.locations_recycle, R.id.location_item_tv));
        // The other-deals section becomes visible later than the rest of the screen, so it is
        // awaited before its rows are read.
        waitFor(() -> main.findViewById(R.id.recycler_other_deals).getVisibility() == View.VISIBLE);
        assertEquals(singletonList("Mittagsmenü CHF 15"), rows(R.id.recycler_other_deals, R.id.text_deal_title));

        ExpandableListView hours = main.findViewById(R.id.openingHoursList);
        // The adapter arrives after the view. Group 0 holds seven children, one per weekday
        // starting with Monday, and a day's hours join its intervals with a comma.
        waitFor(() -> hours.getExpandableListAdapter() != null);
        ExpandableListAdapter week = hours.getExpandableListAdapter();
        assertEquals(7, week.getChildrenCount(0));
        assertEquals("Montag", ((OpeningHoursModel) week.getChild(0, 0)).getDayName());
        assertEquals("11:00 – 14:00, 17:30 – 22:30", ((OpeningHoursModel) week.getChild(0, 0)).getDayHours());

        // Hearts deal 1 from the detail toolbar. The server list is matched on the quoted id, so
        // "1" cannot match inside an id such as "11".
        menu(R.id.anim_toolbar).performIdentifierAction(R.id.heart, 0);
        waitFor(() -> wishes(0).contains("\"1\""));
    }

    @Test
    public void onlineDealsGiveMembersTheirCodeOrLinkAndSendGuestsToLogin() {
        // The application context serves the clipboard lookup and the direct Deals.saveOneDeal
        // write further down.
        Context context = start("0791112233").getApplicationContext();
        link("stucard://rabatte/4");
        waitFor(() -> main.findViewById(R.id.deal_code_btn) != null);
        // The code button fills the same text view that otherwise holds the link. A tap on that
        // view copies the code, which is read back as the clipboard's first item.
        main.findViewById(R.id.deal_code_btn).performClick();
        waitFor(() -> text(R.id.text_url_or_code).equals("SB-7Q2K-11"));
        main.findViewById(R.id.text_url_or_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SB-7Q2K-11", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // An online deal whose server record has no address at all.
        Deals.saveOneDeal(context, new Gson().fromJson("{'id':'8','partnerId':'207','partner':'Lernbox',"
                + "'category':{'id':'4','name':'Online'},'title':'Lernbox 1 Jahr','value':'-40%','mood':[],'tags':[],"
                + "'discountLink':'https://lernbox.example/stu','steps':[],'stepsFr':[],'onlinedeal':true,'onlinedealart':2}", Deal.class));
        // Deal 8 is written straight into the local store rather than fetched. With no address,
        // its location line reads Online, and tapping its link text starts WebViewActivity.
        link("stucard://rabatte/8");
        waitFor(() -> text(R.id.text_deal_title).equals("Lernbox 1 Jahr"));
        assertEquals("Online", text(R.id.text_nearest_location));
        main.findViewById(R.id.text_url_or_code).performClick();
        assertEquals(WebViewActivity.class.getName(), next().getComponent().getClassName());

        // Starting with another number replaces main. On the same code deal the text now asks the
        // user to sign in, and the tap starts LoginActivity.
        start("0793334455"); // a guest
        link("stucard://rabatte/4");
        waitFor(() -> main.findViewById(R.id.text_url_or_code) != null);
        assertEquals("Für den Link anmelden", text(R.id.text_url_or_code));
        main.findViewById(R.id.text_url_or_code).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
