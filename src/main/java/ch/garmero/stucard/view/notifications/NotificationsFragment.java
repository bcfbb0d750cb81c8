/*
 * Shows the stored notifications and opens what each one points to. The NotificationsPresenter
 * loads the list from the local store and can sync it from the server first. A click opens a deal,
 * coupon, partner deal, survey, conversation or link. When a deal, coupon or partner is not yet
 * stored locally, the fragment shows a progress bar, blocks touches on the whole window and asks
 * the presenter to fetch it. The presenter then calls one of the get...FromServer methods, which
 * unblocks the window and checks the local store again before navigating. Every detail screen
 * replaces the tab content container and is pushed on the back stack, so back returns to this
 * list.
 */
package ch.garmero.stucard.view.notifications;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.adapters.NotificationsAdapter;
import ch.garmero.stucard.model.Notification;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.NotificationRepo;
import ch.garmero.stucard.repo.SurveyRepo;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.DeepLinkHandler;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.Surveys;
import ch.garmero.stucard.view.conversation.ConversationFragment;
import ch.garmero.stucard.view.couponsdetails.CouponDetailsFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class NotificationsFragment extends Fragment implements NotificationView,
    NotificationsAdapter.OnItemClickListener {

  /**
   * This is static, so all instances share it. newInstance sets it, and the first view creation
   * that has network clears it. The server sync therefore runs once per newInstance call, not each
   * time the view is rebuilt, for example when coming back from the back stack.
   */
  private static boolean shouldSync;
  @BindView(R.id.recycler_notifications)
  RecyclerView notificationsRecyclerView;
  @BindView(R.id.notification_overview_progressbar)
  AVLoadingIndicatorView progressBar;
  @BindView(R.id.notification_sync_progressbar)
  AVLoadingIndicatorView syncProgressBar;
  private NotificationsPresenter presenter;
  private SurveyRepo surveyRepo;

  public static NotificationsFragment newInstance() {
    shouldSync = true;
    return new NotificationsFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Tracker.instance().track(getContext(), "Navigation", "visited", "Notifications");
    presenter = new NotificationsPresenter(this);
    surveyRepo = new SurveyRepo(getActivity());
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notifications, container, false);
    ButterKnife.bind(this, view);
    // The cached list is shown at once. If the sync below runs, the presenter saves the server
    // result and calls this load again, so the list refreshes.
    presenter.getAllNotifications();
    Log.d("mylog", shouldSync+"");
    // Without network only the cached list appears and shouldSync stays true, so the next view
    // creation that has network still syncs.
    if (Util.isNetworkAvailable(getActivity()) && shouldSync) {
      syncProgressBar.setVisibility(View.VISIBLE);
      presenter.getNotificationsOnUi();
      shouldSync = false;
    }
    notificationsRecyclerView.setHasFixedSize(true);
    notificationsRecyclerView.setLayoutManager(
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    // The marking and the badge refresh run only when the stored unseen count is above zero.
    // Resetting the count first means that a second view creation does not mark the notifications
    // again.
    if (Prefs.getNotificationsCount(getActivity()) > 0) {
      Prefs.saveNotificationsCount(getActivity(), 0);
      presenter.markNotificationsAsSeen();
      ((MainActivity) getActivity()).checkBadge();
    }
    return view;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onResume() {
    super.onResume();
    ((MainActivity) getActivity()).hideTabs();
    // Portrait is forced again on every resume.
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setHasOptionsMenu(true);
    MainActivity activity = (MainActivity) getActivity();
    activity.changeTitle(getResources().getString(R.string.label_profile_notify_settings));
    activity.setNormalToolbar();
    if (activity.getSupportActionBar() != null) {
      activity.getSupportActionBar().setHomeButtonEnabled(true);
      activity.getSupportActionBar()
          .setDisplayShowHomeEnabled(true);
      activity.getSupportActionBar()
          .setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The toolbar up arrow acts like the back button, which pops the entry added when this screen
    // was opened. The call still falls through to super.
    if (id == android.R.id.home) {
      getActivity().onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public Context context() {
    return getActivity();
  }

  /**
   * Each delivery builds a new adapter, so the list reloaded after a sync replaces the old one.
   * This fragment is the adapter's click listener.
   */
  @Override public void getAllNotifications(List<Notification> list) {
    NotificationsAdapter adapter = new NotificationsAdapter(getActivity(), list, this);
    notificationsRecyclerView.setAdapter(adapter);
  }

  @Override public void showSurvey(boolean testMode, Survey surveyInList) {
    // The dialog opens only when testMode is true, and the presenter always passes true. The
    // acroname picks the dialog. Any other acroname shows nothing, but the window was already
    // unblocked by enableSuveryView.
    if (testMode) {
      switch (surveyInList.getType().getAcroname()) {
        case "openquestion":
          Surveys.showQuestionSurvey(getActivity(), surveyInList, surveyRepo);
          break;
        case "likeordislike":
          Surveys.showLikeDislikeSurvey(getActivity(), surveyInList, surveyRepo);
          break;
        case "xory":
          Surveys.showXYSurvey(getActivity(), surveyInList, surveyRepo);
          break;
        case "profilequestion":
          Surveys.showProfileSurvey(getActivity(), surveyInList, surveyRepo);
          break;
      }
    }
  }

  @Override public void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override public void enableSuveryView() {
    hideProgressBar();
  }

  /**
   * This undoes showProgressBar: it clears FLAG_NOT_TOUCHABLE so the window takes touches again,
   * and it hides the overlay.
   */
  public void hideProgressBar() {
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    progressBar.setVisibility(View.GONE);
  }

  @Override public void hideNotificationProgressbar() {
    syncProgressBar.setVisibility(View.GONE);
  }

  /**
   * The presenter calls this after both success and failure. Checking the store again means the
   * coupon opens only if it is now saved. Otherwise the user stays on the list, with the window
   * unblocked.
   */
  @Override public void getCouponsFromServer(String couponId) {
    hideProgressBar();
    if (Coupons.hasCoupon(couponId, getActivity())) {
      getParentFragmentManager().beginTransaction()
          .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstance(couponId),
              "notification_fragment")
          .addToBackStack("notification_fragment")
          .commit();
    }
  }

  @Override public void getDealsFromServer(String dealId) {
    hideProgressBar();
    //check again if deal is in repo
    if (Deals.hasDeal(dealId, getActivity())) {
      showDealDetails(dealId);
    }
  }

  /**
   * This uses the same recheck, with the partner id passed to hasDeal. The deal to open is then
   * found by partner id. getDealId returns an empty string when no stored deal has that partner
   * id.
   */
  @Override public void getPartnerDealsFromServer(String partnerId) {
    hideProgressBar();
    //check again if deal is in repo
    if (Deals.hasDeal(partnerId, getActivity())) {
      showDealDetails(presenter.getDealId(getActivity(), partnerId));
    }
  }

  /**
   * Whatever the type, the notification is marked as open at the end, on the server and in the
   * local store. Types that the switch does not handle are marked too.
   */
  private void notificationClick(Notification notification) {
    String value = notification.getNotificationValue();
    int id = notification.getId();
    Log.d("partner_value", notification.getNotificationValue());
    MainActivity activity = (MainActivity) getActivity();
    final DeepLinkHandler linker = new DeepLinkHandler(activity);
    switch (notification.type()) {
      case "deal":
        // A cached deal opens at once. Otherwise the deal is fetched by id, and input stays
        // blocked until getDealsFromServer runs.
        if (Deals.hasDeal(value, getActivity())) {
          showDealDetails(value);
        } else {
          presenter.getDealsById(value);
          showProgressBar();
        }
        break;
      case "coupon":
        if (Coupons.hasCoupon(value, getActivity())) {
          getParentFragmentManager().beginTransaction()
              .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstance(value),
                  "notification_fragment")
              .addToBackStack("notification_fragment")
              .commit();
        } else {
          presenter.getNewCoupons(value);
          showProgressBar();
        }
        break;
      case "partner":
        if (Deals.hasDeal(value, getActivity())) {
          showDealDetails(presenter.getDealId(getActivity(), value));
        } else {
          presenter.getPartnerById(value);
          showProgressBar();
        }
        break;
      case "survey":
        // A survey is always fetched from the server. enableSuveryView clears the blocking
        // progress bar on success and on error.
        showProgressBar();
        presenter.getSuveyForUser(value);
        break;
      // Both types open the conversation screen. The fragment tag is "conversation", but the back
      // stack name matches the other entries.
      case "message":
      case "contest_won":
        getParentFragmentManager().beginTransaction()
            .replace(android.R.id.tabcontent, ConversationFragment.newInstance(),
                "conversation")
            .addToBackStack("notification_fragment")
            .commit();
        break;
      case "special":
        // The dynamic link is resolved asynchronously. Only a non-null result reaches the deep
        // link handler, and a failure is only logged.
        if (value.startsWith("https://deeplinks.example/")) {
          final Uri parse = Uri.parse(value);
          FirebaseDynamicLinks.getInstance()
              .getDynamicLink(parse)
              .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                @Override public void onSuccess(PendingDynamicLinkData deepLink) {
                  if (deepLink != null) {
                    linker.processScheme(deepLink.getLink().toString());
                  }
                }
              })
              .addOnFailureListener(new OnFailureListener() {
                @Override public void onFailure(Exception e) {
                  Log.d("NotificationCenter", "Error on Dynamic links from notifications center");
                }
              });
        } else if (value.startsWith("stucard://")) {
          //process the scheme after a short delay
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              linker.processScheme(value);
            }
          }, 1000);
        } else {
          // Any other value, including https links outside the dynamic-link prefix, is opened in
          // WebViewActivity.
          startActivity(WebViewActivity.open(getActivity(), value, value));
        }
        break;
    }
    // The server call runs in the background and ignores its result. The local store is marked
    // directly on this thread.
    presenter.markNotificationAsOpen(String.valueOf(id));
    NotificationRepo.markNotificationAsOpenRealm(getActivity(), id);
  }

  private void showProgressBar() {
    // FLAG_NOT_TOUCHABLE makes the whole window ignore touches. Each path that calls this depends
    // on a presenter callback that reaches hideProgressBar.
    progressBar.setVisibility(View.VISIBLE);
    getActivity().getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  /**
   * The list is swapped for the deal details in the tab content container. The back stack entry
   * "notification_fragment" lets back return here.
   */
  private void showDealDetails(String id) {
    getParentFragmentManager().beginTransaction()
        .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(id), "deal_detail")
        .addToBackStack("notification_fragment")
        .commit();
  }

  /**
   * The position is not needed, because the notification carries its own type and value.
   */
  @Override public void onItemClick(int position, Notification notification) {
    notificationClick(notification);
  }
}
