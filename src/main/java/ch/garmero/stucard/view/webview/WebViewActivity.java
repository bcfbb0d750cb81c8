/*
 * Opens the URL from the launch intent in a WebView and intercepts every later link: web links
 * reload in the same view, with a Referer header when the intent carries one, and other schemes
 * are handed to another app as a browsable intent. When the intent also holds a deal id, each
 * intercepted link is tracked. The screen follows any sensor orientation while shown and asks for
 * portrait again on destroy.
 */
package ch.garmero.stucard.view.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Tracker;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows one URL in a full-screen WebView and keeps every followed web link inside it.
 */
public class WebViewActivity extends Activity {

  /**
   * Builds the launch intent; a null referer means links load without a Referer header.
   */
  public static Intent open(Context origin, String url, String referer) {
    Intent intent = new Intent(origin, WebViewActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("referer", referer);
    return intent;
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.webview);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

    WebView webView = (WebView) findViewById(R.id.web);
    webView.setWebViewClient(new WebViewClient(){

      // Returns true on every path, so the WebView never navigates by itself and this method alone
      // decides where a link goes.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String referrer = getIntent().getStringExtra("referer");

        Map<String, String> headers = new HashMap<>();

        if(getIntent().getStringExtra("referer") != null)
          headers.put("Referer", referrer);

        // A null URL is dropped without loading or tracking.
        if (url == null) return true;

        // Mail, phone and app links go to the app that handles them; without one nothing opens.
        if(!url.startsWith("http")) {
          try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector means only apps whose filters match the link's data
            // can receive it, not a class named inside the URI.
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
          } catch (URISyntaxException | ActivityNotFoundException e) {
            // no app handles this link
          }
        } else
          view.loadUrl(url, headers);

        if(getIntent().getStringExtra("dealId") != null)
          Tracker.instance().track(WebViewActivity.this, "PartnerLink", "url", url, "id", getIntent().getStringExtra("dealId"));

        return true;
      }
    });

    String url = getIntent().getStringExtra("url");
    // A missing or blank URL closes the activity before anything loads.
    if (url == null || url.trim().isEmpty()) { finish(); return; }

    webView.getSettings().setJavaScriptEnabled(true);

    if(!url.startsWith("http"))
      url = "http://" + url;

    webView.loadUrl(url);
  }


  @Override protected void onDestroy() {
    super.onDestroy();
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

}
