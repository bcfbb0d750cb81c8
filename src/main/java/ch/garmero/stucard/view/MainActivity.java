/*
 * Main screen of the app after login: it picks the UI language, syncs local data, builds a
 * five-tab bar with a side slider, and routes deep links and notification taps to screens.
 * onCreate either builds this UI or, when there is no logged-in user with a phone number, sends
 * the user to the intro or phone login and finishes. MainActivityPresenter does the server work
 * and calls back through the MainActivityView methods (showTos, checkSurvey, showBadges,
 * showCoupon and the rest). Prefs is the shared state: login and terms flags, pending deep links,
 * the notification count behind the badge, language and last position. Lifecycle methods pair up,
 * with onResume starting location updates, the shake listener and the broadcast receiver, and
 * onPause stopping them.
 */
package ch.garmero.stucard.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.repo.AddressRepo;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.CampaignRepo;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Faqs;
import ch.garmero.stucard.repo.Favorites;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.repo.NotificationRepo;
import ch.garmero.stucard.repo.PaymentRepo;
import ch.garmero.stucard.repo.RecommendedRepo;
import ch.garmero.stucard.repo.SearchSuggestions;
import ch.garmero.stucard.repo.SettingsRepo;
import ch.garmero.stucard.repo.SurveyRepo;
import ch.garmero.stucard.repo.TosRepo;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.ShakeListener;
import ch.garmero.stucard.util.Slider;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.contests.ContestsOverviewFragment;
import ch.garmero.stucard.view.coupons.CouponsOverviewFragment;
import ch.garmero.stucard.view.couponsdetails.CouponDetailsFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.deals.DealsOverviewFragment;
import ch.garmero.stucard.view.home.HomeFragment;
import ch.garmero.stucard.view.intro.IntroActivity;
import ch.garmero.stucard.view.notifications.NotificationsFragment;
import ch.garmero.stucard.view.phonelogin.PhoneLoginActivity;
import ch.garmero.stucard.view.wallet.WalletOverviewFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

/**
 * Acts as the presenter's view and as its own location listener, so onResume and onPause register
 * and remove this instance with LocationManager.
 */
public class MainActivity extends AppCompatActivity implements MainActivityView,
    LocationListener
{
  private static final String TAG = "MainActivity";
  /**
   * Channel id for the notification builder in onCreate.
   */
  private static final String CHANNEL_ID = "220";
  /**
   * Request code passed to requestPermissions for fine location and matched in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_LOCATION = 100;
  /**
   * Terms dialog, built once by showTermsDialog and reused on later calls.
   */
  private AlertDialog dialog;
  private FirebaseAnalytics mFirebaseAnalytics;
  private MainActivityPresenter presenter;
  @BindView(android.R.id.tabhost) MyFragmentTabHost tabHost;
  @BindView(android.R.id.tabcontent) FrameLayout layout;
  @BindView(R.id.badge_id) TextView badgeTab;
  @BindView(R.id.navigation_button) RelativeLayout navigationBtn;
  @BindView(R.id.my_layout) RelativeLayout myRelativeLayout;
  @BindView(R.id.progress_bar_activity) ProgressBar progressBar;
  private DataUpdateReceiver dataUpdateReceiver;
  /**
   * Number of times the user has declined the terms in this activity instance;
   * showTermsMessageDialog logs out once it exceeds 2.
   */
  private int termsCounter;
  private SurveyRepo surveyRepo;
  /**
   * Only created in the logged-in branch of onCreate; the methods that use it assume that branch
   * ran.
   */
  private Slider slider;
  Toolbar toolbar;

  /**
   * Registered as a field initializer because registerForActivityResult must be called before the
   * activity is started. Either answer is written to Prefs, so the stored flag always reflects the
   * latest choice.
   */
  private final ActivityResultLauncher<String> requestPermissionLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
          Prefs.saveFirebaseNotificationPermission(this, true);
        } else {
          Prefs.saveFirebaseNotificationPermission(this, false);
        }
      });

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // These syncs run before the login check, so they also run on launches that go to the intro or
    // login screen.
    if (Util.isNetworkAvailable(this)) {
      new SearchSuggestions(this).sync();
      new Faqs(this).syncFaqs();
      new Banks(this).sync();
      // Addresses are fetched again when the last sync is not within 30 days, or when the local
      // custom address store is empty. For example, a sync 31 days ago, or a fresh install with no
      // stored addresses, triggers getAllAddresses.
      if (!Util.lessThanXDaysAgo(Prefs.getLastAddressSyncTime(this), 30)
          || AddressRepo.isCustomBoxeAddressesEmpty(this)) {
        new AddressRepo(this).getAllAddresses();
      }
    }

    // The presenter is created before the login branch, so coupons and deals are requested on
    // every launch, including ones that end in a redirect.
    presenter = new MainActivityPresenter(this);
    presenter.getCoupons();
    presenter.getAllDeals();
    // The locale is applied to the resources before setContentView, so the layout inflated below
    // uses the chosen language.
    checkDeviceLanguage();

    surveyRepo = new SurveyRepo(this);

    askNotificationPermission();

    // Without a login, a dynamic link from the launch intent is only saved in Prefs. The logged-in
    // branch below picks it up later and processes it.
    if (!Prefs.getIsLogedIn(this)) {
      FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
          .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
            @Override public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
              // Get deep link from result (may be null if no link is found)
              if (pendingDynamicLinkData != null) {
                Uri deepLink = pendingDynamicLinkData.getLink();
                if (deepLink != null) {
                  Prefs.saveHasAnyDeeplinkOnWait(getApplicationContext(), true);
                  Prefs.saveDeepLinkOnWait(getApplicationContext(), deepLink.toString());
                }
              }
            }
          }).addOnFailureListener(this, new OnFailureListener() {
            @Override public void onFailure(@NonNull Exception e) {
              Log.d(TAG, "getDynamicLink:onFailure", e);
            }
          });
    }

    // The main UI needs both the login flag and a non-empty phone number; if either is missing,
    // the else branch redirects.
    if (Prefs.getIsLogedIn(this) && !UserLogin.getUser(this).getPhoneNumber().equals("")) {

      slider = new Slider();

      // syncAll also starts the terms check, whose presenter callback showTos may open the terms
      // dialog.
      syncAll();

      setContentView(R.layout.activity_main);

      ButterKnife.bind(this);

      toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setTitle(R.string.app_name);

      checkOrientation();

      slider.setupSlider(this);

      // The tab host has to be set up before createTab adds tabs. The change listener recolours
      // the titles so the selected tab stands out.
      tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
      tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
        @Override public void onTabChanged(String s) {
          updateTabs();
        }
      });

      NotificationCompat.Builder notificationBuilder =
          new NotificationCompat.Builder(this, CHANNEL_ID).setNumber(1);
      notificationBuilder.build();

      // Tab indices follow this order: 0 home, 1 wallet, 2 deals, 3 contests, 4 more. The shake
      // handler selects index 1 (wallet). The "deals" tag is what onProviderEnabled and
      // onProviderDisabled use to find the deals fragment.
      createTab("home", R.string.tab_home, R.drawable.home_selector, HomeFragment.class);
      createTab("wallet", R.string.tab_wallet, R.drawable.wallet_selector,
          WalletOverviewFragment.class);
      createTab("deals", R.string.tab_deals, R.drawable.deals_selector, DealsOverviewFragment.class);
      createTab("contests", R.string.tab_contests, R.drawable.contests_selector,
          ContestsOverviewFragment.class);
      createTab("more", R.string.tab_more, R.drawable.profile_selector, HomeFragment.class);

      // One fifth of the screen width, the width of one of the five tabs. On a 1080 px wide screen
      // this is 216 px, and the button sits at the bottom end over the last tab's slot.
      int screenWidth = getResources().getDisplayMetrics().widthPixels / 5;

      FrameLayout.LayoutParams params =
          (FrameLayout.LayoutParams) navigationBtn.getLayoutParams();
      params.width = screenWidth;
      params.gravity = Gravity.END | Gravity.BOTTOM;
      navigationBtn.setLayoutParams(params);

      // A tap on the overlay button goes to the slider instead of the "more" tab beneath it.
      navigationBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          slider.checkDrawable();
        }
      });

      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

      // Only asks for permission here. Location updates start in onResume, which checks the
      // permission again itself.
      if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this,
            new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, REQUEST_LOCATION);
      }

      // Shake handling only acts when the user's shake setting in Prefs is on. When the tab bar is
      // hidden (after hideTabs, for example on a detail screen), the whole back stack is popped
      // and the tabs are shown again before switching to the wallet tab.
      listener = new ShakeListener(this);
      listener.setOnShakeListener(new ShakeListener.OnShakeListener() {
        @Override public void onShake() {
          if (Prefs.getIsShaked(MainActivity.this)) {
            if (tabHost.getTabWidget().getVisibility() == View.VISIBLE) {
              tabHost.setCurrentTab(1);
            } else {
              getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
              showTabs();
              tabHost.setCurrentTab(1);
            }
          }
        }
      });
      listener.resume();

      // The token request is asynchronous. On failure it only logs; on success the token is sent
      // together with the device's ANDROID_ID.
      if (Prefs.getShouldSendToken(this)) {
        FirebaseMessaging.getInstance()
            .getToken()
            .addOnCompleteListener(task -> {
              if (!task.isSuccessful()) {
                Log.w("MainActivity", "Fetching FCM registration token failed", task.getException());
                return;
              }

              String token = task.getResult();
              String device_id = Settings.Secure.getString(getContentResolver(),
                  Settings.Secure.ANDROID_ID);
              presenter.sendFireBaseTokenToServer(token, device_id);
            });
      }

      presenter.getNotification();

      // Locale.ENGLISH keeps the badge digits in Western form whatever locale was applied earlier.
      if (Prefs.getNotificationsCount(this) > 0) {
        badgeTab.setVisibility(View.VISIBLE);
        badgeTab.setText(String.format(Locale.ENGLISH, "%d", Prefs.getNotificationsCount(this)));

        slider.setupSlider(this);
      }

      // Handle a deep link saved before login or one passed with the launch intent
      final DeepLinkHandler linker = new DeepLinkHandler(this);

      // A link saved before login takes priority; the launch intent's own dynamic link is only
      // checked when nothing is pending. The pending flag is cleared inside the delayed runnable,
      // after the link has been processed.
      if (Prefs.getHasAnyDeeplinkOnWait(getApplicationContext())) {
        final String deepLinkOnWait = Prefs.getDeepLinkOnWait(getApplicationContext());
        if (deepLinkOnWait != null && !deepLinkOnWait.isEmpty()) {
          // The deprecated no-argument Handler uses the current (main) thread's looper, so
          // processScheme runs on the UI thread one second later.
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              linker.processScheme(deepLinkOnWait);
              Prefs.saveHasAnyDeeplinkOnWait(getApplicationContext(), false);
            }
          }, 1000);
        }
      } else {

        // Resolves a dynamic link carried by the launch intent and processes it after the same
        // one-second delay.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this,
            new OnSuccessListener<PendingDynamicLinkData>() {
              @Override public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                if (pendingDynamicLinkData != null
                    && pendingDynamicLinkData.getLink() != null) {
                  new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                      String url = pendingDynamicLinkData.getLink().toString();
                      linker.processScheme(url);
                    }
                  }, 1000);
                }
              }
            }).addOnFailureListener(this, new OnFailureListener() {
          @Override public void onFailure(@NonNull Exception e) {
            Log.d(TAG, "getDynamicLink:onFailure", e);
          }
        });
      }

      if (getIntent().getExtras() != null) {
        // The default is true, so an intent that has extras but no such key is handled as a
        // notification tap.
        if (getIntent().getBooleanExtra("FROM_FIREBASE_NOTIFICATION", true)) {

          String click_action = getIntent().getStringExtra("NOTIFICATION_CLICK_ACTION");
          String notification_id = getIntent().getStringExtra("FIREBASE_NOTIFICATION_ID");

          // A notification id marks it opened on the server and locally, then clears the stored
          // count and hides the badge.
          if (notification_id != null && !notification_id.isEmpty()) {
            markNotificationOpen(Integer.parseInt(notification_id));
            removeNotificationCountDot();
          }
          if (click_action != null && !click_action.isEmpty()) {
            removeNotificationCountDot();
            if (click_action.startsWith(getString(R.string.stucard_dynamic_link_url))) {
              Uri dynamicLinkUri = Uri.parse(click_action);
              FirebaseDynamicLinks.getInstance()
                  .getDynamicLink(dynamicLinkUri)
                  .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                      // Get deep link from result (may be null if no link is found)

                      if (pendingDynamicLinkData != null
                          && pendingDynamicLinkData.getLink() != null) {
                        linker.processScheme(pendingDynamicLinkData.getLink().toString());
                      }
                    }
                  })
                  .addOnFailureListener(new OnFailureListener() {
                    @Override public void onFailure(@NonNull Exception e) {
                      Log.d(TAG, "Error on Dynamic links from slider");
                    }
                  });
            } else if (click_action.startsWith("stucard://")) {
              final String finalDeepLinkOnWait = click_action;
              new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                  linker.processScheme(finalDeepLinkOnWait);
                }
              }, 1000);
            } else {
              startActivity(WebViewActivity.open(this, click_action, click_action));
            }
          }
        }
      }
      // The analytics instance is only set on this logged-in path.
      mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    } else {
      // A first start shows the intro tour, which comes back here once seen.
      Intent intent = new Intent(this,
          Prefs.getIsIntro(this) ? PhoneLoginActivity.class : IntroActivity.class);
      // The flags clear the task stack above the target, and finish() removes this activity, so
      // Back from the login or intro does not come back here.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
      startActivity(intent);
      finish();
    }
  }

  /**
   * The notification permission only exists as a runtime permission from API 33. When the system
   * says a rationale should be shown, nothing is requested, and no rationale is shown here either.
   */
  private void askNotificationPermission() {
    // This is only necessary for API level >= 33 (TIRAMISU)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ContextCompat.checkSelfPermission(this,
          Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
        if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
          requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
      }
    }
  }

  /**
   * With auto-change allowed in Prefs, a French device gets French and every other device
   * language, including an empty one, gets German; the choice is saved to Prefs. Without
   * auto-change, the language already saved in Prefs is applied. For example, an Italian device
   * with auto-change on ends up in German.
   */
  private void checkDeviceLanguage() {
    String deviceLanguage = getDeviceCurrentLocale();
    if (!TextUtils.isEmpty(deviceLanguage)) {
      if (deviceLanguage.equals("fr")
          && Prefs.getisAllowedtoChangeLanguageByDefault(getApplicationContext())) {

        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Language.FRENCH.locale);
        Prefs.saveLanguage(getApplicationContext(), Language.FRENCH);
        // updateConfiguration changes this activity's Resources in place; the Configuration is
        // copied first so the current one is not mutated directly.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      } else if (Prefs.getisAllowedtoChangeLanguageByDefault(getApplicationContext())) {
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Language.GERMAN.locale);
        Prefs.saveLanguage(getApplicationContext(), Language.GERMAN);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      } else {
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Prefs.getLanguage(this).locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      }
    } else {
      if (Prefs.getisAllowedtoChangeLanguageByDefault(getApplicationContext())) {
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Language.GERMAN.locale);
        Prefs.saveLanguage(getApplicationContext(), Language.GERMAN);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      } else {
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Prefs.getLanguage(this).locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      }
    }
  }

  /**
   * Reads the system configuration, not the app's, so the locale overrides applied in
   * checkDeviceLanguage do not feed back into this value.
   */
  private String getDeviceCurrentLocale() {
    return Resources.getSystem().getConfiguration().locale.getLanguage();
  }

  /**
   * Like the other show* helpers, this replaces the tab content container and adds an unnamed back
   * stack entry, so Back returns to the tab's fragment.
   */
  private void showNotifications() {
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.tabcontent, NotificationsFragment.newInstance())
        .addToBackStack(null)
        .commit();
  }

  /**
   * The open state is recorded twice: on the server through the presenter and in the local store
   * through NotificationRepo.
   */
  public void markNotificationOpen(int id) {
    presenter.markNotificationAsOpen(String.valueOf(id));
    NotificationRepo.markNotificationAsOpenRealm(this, id);
  }

  /**
   * Zeroes the stored count first, because checkBadge reads it from Prefs to decide whether to
   * hide the badge.
   */
  private void removeNotificationCountDot() {
    Prefs.saveNotificationsCount(this, 0);
    checkBadge();
  }

  /**
   * Each repo call starts its own sync. The terms branch then makes exactly one presenter call: on
   * first login the terms are fetched for display and the first-login flag is cleared; otherwise,
   * if the terms are not yet accepted, they are fetched again; otherwise the user info is loaded.
   */
  private void syncAll() {
    new PaymentRepo(this).syncPayment();
    new Favorites(this).sync();
    new NotificationRepo(this).syncConversation();
    new Coupons(this).sync();
    new Deals(this).syncHighlights();
    new Banks(this).getMyBank();
    new Contests(this).sync();
    new Filters(this).sync();
    new RecommendedRepo(this).sync();
    new CampaignRepo(this).getAllCampaigns();
    new SettingsRepo(this).getSettings();
    new Deals(this).sync();
    new TosRepo(this).sync();

    if (Prefs.isFirstTimeLogin(this)) {
      presenter.getTosInUi();
      Prefs.saveisFirstTimeLogin(false, this);
    } else if (!Prefs.getIsTermsAndConditions(this)) {
      presenter.getTos();
    } else {
      presenter.getUserInfo();
    }
  }

  public void hideToolbar() {
    if (toolbar != null) toolbar.setVisibility(View.GONE);
  }

  public void changeTitle(String title) {
    if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
  }

  /**
   * Only the location request code is looked at, and the call is always passed on to super.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATION:
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length == 1) {
          boolean canAccess = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        break;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * The toolbar is hidden in landscape and shown in portrait. It is still null when this runs
   * before the toolbar lookup, hence the checks.
   */
  private void checkOrientation() {
    int orientation = getResources().getConfiguration().orientation;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (toolbar != null) {
        toolbar.setVisibility(View.GONE);
      }
    } else {
      if (toolbar != null) {
        toolbar.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Pops back stack entries one Back press at a time until none remain, then selects tab i.
   * Calling super skips this class's own onBackPressed handling for deal notifications and the
   * slider.
   */
  public void changeToTabNumber(int i) {
    while (getSupportFragmentManager().getBackStackEntryCount() >= 0) {
      if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
        tabHost.setCurrentTab(i);
        break;
      } else {
        super.onBackPressed();
      }
    }
  }

  /**
   * Removing the BELOW rule lets the content layout extend under the now transparent toolbar;
   * setNormalToolbar adds the rule back.
   */
  public void setToolbarTransparent() {
    toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.gradient_transparent));
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) myRelativeLayout.getLayoutParams();
    params.removeRule(RelativeLayout.BELOW);
  }

  /**
   * Reverses setToolbarTransparent: it reattaches the toolbar as the action bar, shows it with the
   * primary colour, and places the content below it again.
   */
  public void setNormalToolbar() {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      toolbar.setVisibility(View.VISIBLE);
      toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

      RelativeLayout.LayoutParams params =
          (RelativeLayout.LayoutParams) myRelativeLayout.getLayoutParams();
      params.addRule(RelativeLayout.BELOW, R.id.toolbar);
    }
  }

  private void showDealDetails(String id) {
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(id))
        .addToBackStack(null)
        .commit();
  }

  private void showContestDetails(String id) {
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.tabcontent, ContestDetailFragment.newInstance(id))
        .addToBackStack(null)
        .commit();
  }

  /**
   * Opens the link in WebViewActivity with null as the second argument, unlike the notification
   * path, which passes the link twice.
   */
  private void showWeb(String link) {
    this.startActivity(WebViewActivity.open(this, link, null));
  }

  private void showCouponsOverview() {
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.tabcontent, CouponsOverviewFragment.newInstance())
        .addToBackStack(null)
        .commit();
  }

  private void showCouponDetails(String id) {
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstance(id))
        .addToBackStack(null)
        .commit();
  }

  /**
   * Created only in the logged-in branch of onCreate, which is why onResume checks it for null.
   */
  ShakeListener listener;

  /**
   * Refreshes the badge and current country, then asks the network provider for location updates
   * at most every 60000 ms and 100 m, but only if fine location is granted. It also re-enables the
   * tab widget that onPause disabled.
   */
  @Override protected void onResume() {
    super.onResume();

    if (Prefs.getNotificationsCount(this) > 0) {
      badgeTab.setVisibility(View.VISIBLE);
      badgeTab.setText(String.format(Locale.ENGLISH, "%d", Prefs.getNotificationsCount(this)));

      slider.setupSlider(this);
    }

    presenter.getCurrentCountry();

    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(
          LocationManager.NETWORK_PROVIDER, 60000, 100, this);
    }

    if (listener != null) listener.resume();

    if (tabHost.getTabWidget() != null) tabHost.getTabWidget().setEnabled(true);

    if (dataUpdateReceiver == null) dataUpdateReceiver = new DataUpdateReceiver();

    // One receiver instance is registered for two actions. RECEIVER_NOT_EXPORTED keeps other apps
    // from delivering to it. The same SDK check guards unregisterReceiver in onPause, which
    // removes both registrations at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      registerReceiver(dataUpdateReceiver, new IntentFilter("HAS_CAMPAIGN"),
          Context.RECEIVER_NOT_EXPORTED);

      registerReceiver(dataUpdateReceiver, new IntentFilter("HAS_PUSH_NOTIFICATION"),
          Context.RECEIVER_NOT_EXPORTED);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // Runs on every start; the presenter answers through checkSurvey.
    presenter.checkSurvey();
  }

  /**
   * Mirrors onResume: it disables the tabs, unregisters the receiver, pauses shake detection and
   * stops location updates.
   */
  @Override protected void onPause() {
    super.onPause();
    if (tabHost.getTabWidget() != null) tabHost.getTabWidget().setEnabled(false);
    if (dataUpdateReceiver != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      unregisterReceiver(dataUpdateReceiver);
    }

    listener.pause();
    ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
    L.d(">>> LM: remove from updates");
  }

  /**
   * The dialog is built and its text filled from the first terms object passed in; later calls
   * only show it again if hidden. It cannot be cancelled, so Back does not close it. Declining
   * leaves it open under the message dialog; agreeing sends acceptance with the stored token,
   * saves the accepted flag and dismisses it.
   */
  private void showTermsDialog(Tos terms) {
    if (dialog == null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      View view = getLayoutInflater().inflate(R.layout.dialog_terms, null);
      builder.setView(view);
      dialog = builder.create();
      dialog.setCancelable(false);

      Button declineBtn = view.findViewById(R.id.decline_btn);
      Button agreeBtn = view.findViewById(R.id.agree_btn);
      TextView tvTerms = view.findViewById(R.id.text_terms);

      tvTerms.setText(Util.getLocalizedTosHtml(Prefs.getLanguage(this), terms));
      declineBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          showTermsMessageDialog();
        }
      });

      agreeBtn.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {

          presenter.sendTos(Prefs.getToken(MainActivity.this));
          Prefs.saveTermsAndConditions(MainActivity.this, true);
          dialog.dismiss();
        }
      });
    }

    if (!dialog.isShowing()) dialog.show();
  }

  /**
   * Each decline increments the counter before the message appears. The first and second declines
   * (counter 1 and 2) just dismiss the message; at the third (counter 3) pressing OK logs the user
   * out.
   */
  private void showTermsMessageDialog() {
    termsCounter++;
    new AlertDialog.Builder(this).setTitle(R.string.label_terms_conditions)
        .setMessage(R.string.terms_conditions_message)
        .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            if (termsCounter > 2) {
              Util.logout(MainActivity.this);
            } else {
              dialog.dismiss();
            }
          }
        })
        .create()
        .show();
  }

  /**
   * A drawer left open when the activity stopped is closed and rebuilt on return.
   */
  @Override public void onRestart() {
    super.onRestart();
    if (slider.isDrawerOpen()) {
      slider.closeDrawer();
      slider.setupSlider(this);
    }
  }

  /**
   * Each tab uses a custom indicator view with icon and title. All titles start grey, and
   * updateTabs recolours them when the selection changes.
   */
  private void createTab(String tag, int title, int drawable,
      Class<? extends Fragment> fragmentClass) {
    View tabusericon = LayoutInflater.from(this).inflate(R.layout.tabhost_custom, null);
    ImageView tabImage = tabusericon.findViewById(R.id.tab_image);
    tabImage.setImageResource(drawable);
    TextView tabTitle = tabusericon.findViewById(R.id.tab_title);
    tabTitle.setText(title);
    tabTitle.setTextColor(ContextCompat.getColor(this, R.color.very_dark_grey));
    tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tabusericon), fragmentClass, null);
  }

  /**
   * Both the tab bar and the slider button are hidden together; showTabs brings both back.
   */
  public void hideTabs() {
    if (tabHost != null && tabHost.getTabWidget() != null && navigationBtn != null) {
      tabHost.getTabWidget().setVisibility(View.GONE);
      navigationBtn.setVisibility(View.GONE);
    }
  }

  public void showTabs() {
    if (tabHost != null) {
      tabHost.getTabWidget().setVisibility(View.VISIBLE);
      navigationBtn.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The selected tab's title, reached through getCurrentTabView, turns to the primary colour;
   * every other title is set back to grey.
   */
  private void updateTabs() {
    for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
      if (tabHost.getTabWidget().getChildAt(i).isSelected()) {
        ((TextView) (tabHost.getCurrentTabView().findViewById(R.id.tab_title))).setTextColor(
            ContextCompat.getColor(this, R.color.colorPrimary));
      } else {
        ((TextView) (tabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.tab_title))).setTextColor(
            ContextCompat.getColor(this, R.color.very_dark_grey));
      }
    }
  }

  /**
   * If the launch intent carries "dealIdFromNotification", the first Back opens the deals overview
   * and removes the extra, so the next Back behaves normally. When the only back stack entry is
   * named "more", the slider is called first. The show* helpers add unnamed entries, so they never
   * match that case.
   */
  @Override public void onBackPressed() {
    if (getIntent().hasExtra("dealIdFromNotification")) {
      getSupportFragmentManager().beginTransaction()
          .replace(android.R.id.tabcontent, new DealsOverviewFragment())
          .addToBackStack(null)
          .commit();

      getIntent().removeExtra("dealIdFromNotification");
    } else if (getSupportFragmentManager().getBackStackEntryCount() == 1
        && getSupportFragmentManager().getBackStackEntryAt(0).getName() != null
        && getSupportFragmentManager().getBackStackEntryAt(0).getName().equals("more")) {
      slider.checkDrawable();
      super.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * The terms are only shown while the accepted flag in Prefs is false.
   */
  @Override public void showTos(Tos terms) {
    if (!Prefs.getIsTermsAndConditions(this)) {
      showTermsDialog(terms);
    }
  }

  /**
   * The log line reads the survey type before success is checked, so survey must be non-null even
   * on failure. Unknown type names are ignored.
   */
  @Override public void checkSurvey(boolean success, Survey survey) {
    Log.d("error_survey", "success " + survey.getType().getAcroname());
    if (success) {
      switch (survey.getType().getAcroname()) {
        case "likeordislike":
          Surveys.showLikeDislikeSurvey(this, survey, surveyRepo);
          break;
        case "openquestion":
          Surveys.showQuestionSurvey(this, survey, surveyRepo);
          break;
        case "xory":
          Surveys.showXYSurvey(this, survey, surveyRepo);
          break;
        case "profilequestion":
          Surveys.showProfileSurvey(this, survey, surveyRepo);
          break;
        default:
      }
    }
  }

  /**
   * A count of zero leaves the badge as it is; checkBadge is the method that hides it.
   */
  @Override public void showBadges(int number) {
    if (number > 0) {
      badgeTab.setVisibility(View.VISIBLE);
      badgeTab.setText(String.format(Locale.ENGLISH, "%d", number));
      slider.setupSlider(this);
    }
  }

  /**
   * Each coupon callback hides the progress bar first, then navigates or shows the message as a
   * toast.
   */
  @Override public void showCoupon(Coupon coupon) {
    progressBar.setVisibility(View.GONE);
    showCouponDetails(coupon.getId());
  }

  @Override public void showCouponError(String message) {
    progressBar.setVisibility(View.GONE);
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override public void showPackage() {
    progressBar.setVisibility(View.GONE);
    showCouponsOverview();
  }

  @Override public void showCouponPackageError(String message) {
    progressBar.setVisibility(View.GONE);
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * The slider is rebuilt whether the badge is shown or hidden.
   */
  public void checkBadge() {
    if (Prefs.getNotificationsCount(this) > 0) {
      badgeTab.setVisibility(View.VISIBLE);
      badgeTab.setText(String.format(Locale.ENGLISH, "%d", Prefs.getNotificationsCount(this)));
    } else {
      badgeTab.setVisibility(View.GONE);
    }

    slider.setupSlider(this);
  }

  /**
   * The presenter is told about the new position first, then it is saved in Prefs as the last
   * known location.
   */
  @Override public void onLocationChanged(Location location) {
    L.d(">>> LM update: (lat=" + location.getLatitude() + ", lng=" + location.getLongitude() + ")");
    presenter.notifyLocationChange(location);
    Prefs.setLastPosition(this, location);
  }

  @Override public void onStatusChanged(String provider, int status, Bundle extras) {
    L.d(">>> LM status changed: " + provider);
  }

  /**
   * Looks up the deals fragment by the tag given to its tab and switches its view. The lookup is
   * null when that tab has not been created yet.
   */
  @Override public void onProviderEnabled(String provider) {
    L.d(">>> LM enabled: " + provider);
    DealsOverviewFragment deals = (DealsOverviewFragment) getSupportFragmentManager().findFragmentByTag("deals");
    if (deals != null) deals.changeView(true);
  }

  @Override public void onProviderDisabled(String provider) {
    L.d(">>> LM disabled: " + provider);
    DealsOverviewFragment deals = (DealsOverviewFragment) getSupportFragmentManager().findFragmentByTag("deals");
    if (deals != null) deals.changeView(false);
  }

  /**
   * Clears the flags that keep the contest and deal search queries, so they are not kept after the
   * activity stops.
   */
  @Override protected void onStop() {
    super.onStop();

    Prefs.saveSearchQueryKeepFlag("queryContestKeep", this, false);
    Prefs.saveSearchQueryKeepFlag("queryDealsKeep", this, false);
  }

  /**
   * Lets the presenter get a Context through the view interface.
   */
  @Override public Context context() {
    return this;
  }

  /**
   * Runs on the main thread, so it can update the badge directly. HAS_CAMPAIGN is only logged.
   * HAS_PUSH_NOTIFICATION shows the count stored in Prefs, but only when it is above zero.
   */
  private class DataUpdateReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {

      if (intent.getAction().equals("HAS_CAMPAIGN")) {

        Log.d("radius", "inside campaign " +
            intent.getStringExtra("campaignId") +
            " " + intent.getStringExtra("message"));
      }

      if (intent.getAction().equals("HAS_PUSH_NOTIFICATION")) {
        if (Prefs.getNotificationsCount(MainActivity.this) > 0) {
          badgeTab.setVisibility(View.VISIBLE);
          badgeTab.setText(String.format(Locale.ENGLISH, "%d",
              Prefs.getNotificationsCount(MainActivity.this)));

          slider.setupSlider(MainActivity.this);
        }
      }
    }
  }
}
