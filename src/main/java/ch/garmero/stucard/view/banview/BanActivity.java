package ch.garmero.stucard.view.banview;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ch.garmero.stucard.R;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;

/**
 * End of a banned member's phone login. Shows the ban page HTML passed as extra "Ban_Html_View"
 * and leads nowhere: back closes the whole task instead of returning to the login.
 */
public class BanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban);

        String html = getIntent().getStringExtra("Ban_Html_View");
        TextView banTv = findViewById(R.id.text_ban);
        banTv.setText(Util.getLocalizedBanHtml(Prefs.getLanguage(this), html));
        WebView banWebView = findViewById(R.id.ban_webview);
        banWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
