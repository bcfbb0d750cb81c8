/*
 * Shows one coupon's details and lets the member activate it. The id in the arguments is passed to
 * the presenter, which calls back getCoupon with the loaded coupon. getCoupon binds the images and
 * texts and shows one of three panels: the running countdown, the activate button, or the used
 * message. Activation goes through a confirmation dialog, then activateCoupon stamps the
 * activation date, reports it to the presenter and starts a CountDownTimer. When that timer
 * finishes it reports the coupon as used and navigates back. onDestroyView cancels the timer,
 * pauses the presenter and tracks how long the screen was open.
 */
package ch.garmero.stucard.view.couponsdetails;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.util.L;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements CouponDetailsView so the presenter can hand back the coupon and ask for a context.
 * The click listener serves only the partner logo and the title.
 */
public class CouponDetailsFragment extends Fragment implements CouponDetailsView, View.OnClickListener {

  // Formatter of iso date
  private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

  @BindView(R.id.img_barcod_coupon)
  ImageView barcodImg;
  @BindView(R.id.text_desc_coupon_details)
  TextView couponDescTv;
  @BindView(R.id.coupon_layout)
  LinearLayout couponLayout;
  @BindView(R.id.coupon_detail_layout)
  LinearLayout couponLayoutActivate;
  @BindView(R.id.coupon_layout_used)
  LinearLayout couponLayoutUsed;
  @BindView(R.id.coupon_detail_partner_img)
  ImageView couponPartnerImg;
  @BindView(R.id.text_title_coupon_details)
  TextView couponTitleTv;
  @BindView(R.id.used_coupon_msg)
  TextView usedCouponMsgTv;
  @BindView(R.id.img_coupon_details)
  ImageView couponImg;
  @BindView(R.id.text_subtitle_coupon_details)
  TextView couponDealDescription;
  @BindView(R.id.coupon_countdown_hours)
  TextView couponCountDownHoursTv;
  @BindView(R.id.coupon_countdown_minutes)
  TextView couponCountDownMinutesTv;
  @BindView(R.id.coupon_countdown_seconds)
  TextView couponCountDownSecondsTv;
  @BindView(R.id.text_value_coupon_details)
  TextView couponDealValue;
  @BindView(R.id.text_expire_coupons)
  TextView textExpireCoupon;
  @BindView(R.id.btn_activate_coupon)
  Button activateBtn;
  @BindView(R.id.text_coupon_url)
  TextView textCouponUrl;
  @BindView(R.id.text_url_or_code)
  TextView textCode;
  @BindView(R.id.list_steps)
  ListView stepsList;
  @BindView(R.id.text_code_coupon)
  TextView textCodeCoupon;
  @BindView(R.id.text_code_layout)
  LinearLayout textCodeLayout;
  /**
   * Created in onCreate before any view exists, so onCreateView can start a fetch at once.
   */
  private CouponDetailsPresenter presenter;


  /**
   * Read from the arguments, then replaced by coupon.getId() once the coupon is activated.
   */
  private String couponId;
  /**
   * Holds only the most recent countdown; onDestroyView cancels just this one.
   */
  private CountDownTimer timer;
  /**
   * Stays null when no non-empty source was given, because the factories skip storing an empty
   * one.
   */
  private String trackingSource;
  /**
   * Taken in onCreate, so the tracked time also covers the fetch, not only the visible screen.
   */
  private long startTime;
  /**
   * Comes from getCouponId(), not getId(); while it is null or empty, no view event is tracked.
   */
  private String trackingCouponId;

  /**
   * Starts as an empty string in onCreate and is replaced by the loaded coupon's partner id;
   * onClick parses it as an int.
   */
  private String couponPartnerId;

  /**
   * Passing "" means no tracking_source key is stored, so trackingSource stays null.
   */
  public static CouponDetailsFragment newInstance(String couponId) {
    return setupDetails(couponId, "");
  }

  public static CouponDetailsFragment newInstance(String couponId, String trackingSource) {
    return setupDetails(couponId, trackingSource);
  }


  /**
   * Sets from_deep_link, which makes onCreateView call fetchCouponByCouponId instead of
   * fetchCoupon.
   */
  public static CouponDetailsFragment newInstanceFromDeepLink(String couponId, String trackingSource) {
    return setupDetailsForDeeplink(couponId, trackingSource);
  }

  private static CouponDetailsFragment setupDetails(String couponId, String trackingSource) {
    CouponDetailsFragment fragment = new CouponDetailsFragment();
    Bundle args = new Bundle();
    args.putString("id", couponId);
    // Callers must pass a non-null source, because contentEquals is called on it directly.
    if (!trackingSource.contentEquals("")) {
      args.putString("tracking_source", trackingSource);
    }
    fragment.setArguments(args);
    return fragment;
  }

  private static CouponDetailsFragment setupDetailsForDeeplink(String couponId, String trackingSource) {
    CouponDetailsFragment fragment = new CouponDetailsFragment();
    Bundle args = new Bundle();
    args.putString("id", couponId);
    args.putBoolean("from_deep_link", true);
    if (!trackingSource.contentEquals("")) {
      args.putString("tracking_source", trackingSource);
    }
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host must be a MainActivity, since every activity call in this class is made through
    // that cast.
    presenter = new CouponDetailsPresenter(this);
    ((MainActivity) getActivity()).hideTabs();
    ((MainActivity) getActivity()).setNormalToolbar();
    setHasOptionsMenu(true);
    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    startTime = System.currentTimeMillis();
    couponPartnerId = "";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_coupon_details, container, false);
    ButterKnife.bind(this, view);


    // Without an id argument couponId stays null, no fetch is started, and the inflated layout is
    // shown unchanged.
    if (getArguments().getString("id") != null) {
      couponId = getArguments().getString("id");
    }

    String ts = getArguments().getString("tracking_source");
    if (ts != null) {
      trackingSource = ts;
    }
    Log.d("coupon_id", couponId + "");
    if (couponId != null) {
      // The deep-link flag defaults to false, so the plain factories always take the fetchCoupon
      // path.
      if (getArguments().getBoolean("from_deep_link", false))
        presenter.fetchCouponByCouponId(couponId);
      else {
        presenter.fetchCoupon(couponId);
      }
    }

    return view;
  }


  /**
   * Re-applies portrait orientation, hidden tabs and a transparent title-less toolbar each time
   * the fragment starts, overriding the normal toolbar set in onCreate.
   */
  @Override
  public void onStart() {
    super.onStart();
    MainActivity activity = (MainActivity) getActivity();
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    activity.hideTabs();
    activity.setToolbarTransparent();

    setHasOptionsMenu(true);
    ((MainActivity) getActivity()).changeTitle("");
    if (activity.getSupportActionBar() != null) {
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    activity.getSupportActionBar().setHomeButtonEnabled(true);
  }

  @Override
  public void onStop() {
    // Pairs with onStart: the toolbar is hidden as soon as this screen stops.
    super.onStop();
    ((MainActivity) getActivity()).hideToolbar();
  }

  /**
   * Asks for confirmation before activating. The message shows the coupon's validation time string
   * as it is. Yes calls activateCoupon and tracks "Activated"; No tracks "Canceled" and only
   * closes the dialog.
   */
  private void activateCouponDialog(final Coupon coupon) {
    int validation;
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    validation = Util.getCouponValidationMinutes(coupon);
    calendar.add(Calendar.MINUTE, validation);

    long difference = Util.compareDatesToMilliSeconds(Util.getCurrentIsoDate(),
      SIMPLE_DATE_FORMAT.format(calendar.getTime())) / 1000;
    // The difference is split into hours, minutes and seconds. A 90-minute validation gives about
    // 5400 s, so 1 h, 30 min and 0 s, which formats as "01:30:00".
    long hours = difference / 3600;
    long minutes = (difference % 3600) / 60;
    long seconds = (difference % 60);
    String ttgString = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    String validationTimeString = coupon.getCouponvalidationtime();
    new AlertDialog.Builder(getActivity())
      .setTitle(R.string.title_activate_coupon)
      .setMessage(String.format(getString(R.string.message_fmt_coupon_use), validationTimeString))
      .setNegativeButton(R.string.global_no, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          Tracker.instance().track(getContext(), "Coupon", "couponId", coupon.getCouponId(), "eventType", "Canceled");
          dialog.dismiss();
        }
      })
      .setPositiveButton(R.string.coupons_use_now, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          activateCoupon(coupon);
          Tracker.instance().track(getContext(), "Coupon", "couponId", coupon.getCouponId(), "eventType", "Activated");
        }
      }).create().show();
  }

  /**
   * Switches to the countdown panel straight away, before the presenter's activation request has
   * any result. The code steps are shown only for the "Code" validation type.
   */
  private void activateCoupon(Coupon coupon) {
    couponId = coupon.getId();
    couponLayout.setVisibility(View.VISIBLE);
    couponLayoutActivate.setVisibility(View.GONE);
    couponLayoutUsed.setVisibility(View.GONE);
    if (coupon.getCouponvalidationtype().equals("Code")) {
      showStepsLayout(coupon);
    }

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    // The same timestamp is stored on the coupon, sent to the presenter with status "active", and
    // used as the countdown's start.
    coupon.setActivateDate(SIMPLE_DATE_FORMAT.format(calendar.getTime()));
    Log.d("mydate", coupon.getActivateDate());

    presenter.sendActivateCoupon(coupon.getId(), UserLogin.getUser(getContext()).getMemberId() + "", coupon.getActivateDate(), "active");

    if (couponLayout.getVisibility() == View.VISIBLE) {
      // Like the dialog, an empty validation time falls back to 12 minutes here.
      startTimer(Util.compareDatesToMilliSecondsWithAddedDate(Util.getCurrentIsoDate(),
        SIMPLE_DATE_FORMAT.format(calendar.getTime()), Util.getCouponValidationMinutes(coupon)), 1000, coupon);
    }

  }

  private int dp2px(int dp) {
    // Scales by the logical density over the 160 dpi baseline.
    // At density 2, 30 dp gives 60 px.
    float factor = getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
    return Math.round(dp * factor);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home arrow behaves like the system back button.
    switch (item.getItemId()) {
      case android.R.id.home:
        getActivity().onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Presenter callback with the loaded coupon. The remaining time is Util's result for now against
   * the activation date (or "" when there is none) plus the coupon's validation minutes. A
   * positive result with status "active" shows the countdown; status "avalaible" shows the
   * activate button; anything else shows the used panel.
   */
  @Override
  public void getCoupon(final Coupon coupon) {
    L.d("cpndt", "getCoupon: " + coupon.toString());
    trackingCouponId = coupon.getCouponId();
    this.couponPartnerId = coupon.getPartnerId();
    // Both of these views lead to onClick at the end of the class, which opens the partner's deal.
    couponPartnerImg.setOnClickListener(this);
    couponTitleTv.setOnClickListener(this);

    textCouponUrl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(WebViewActivity.open(getActivity(), coupon.getPartnerUrl(),
          coupon.getPartnerUrl()));
      }
    });

    if (coupon.getImageUrl() != null)
    {
      // Every image request carries an Authorization header built by ApiBuilder for the API base
      // URL; a failed load shows the placeholder drawable.
      GlideUrl glideUrl = new GlideUrl(coupon.getImageUrl(), new LazyHeaders.Builder()
        .addHeader("Authorization", ApiBuilder.imageUrlAccess(ApiBuilder.BaseUrl.STUCARD_API))
        .build());

      // The override makes Glide decode the image to 700 by 350 px instead of its full size.
      Glide.with(getActivity())
        .load(glideUrl)
        .apply(new RequestOptions()
          .override(700,350))
        .error(R.drawable.placeholder)
        .into(couponImg);
    }

    if (coupon.getPartnerLogo() != null)
    {
      GlideUrl glideUrl = new GlideUrl(coupon.getPartnerLogo(), new LazyHeaders.Builder()
        .addHeader("Authorization", ApiBuilder.imageUrlAccess(ApiBuilder.BaseUrl.STUCARD_API))
        .build());

      // thumbnail(0.5f) shows a half-size version first while the full logo loads.
      Glide.with(getActivity())
        .load(glideUrl)
        .thumbnail(0.5f)
        .apply(new RequestOptions()
          .override(120, 120))
        .error(R.drawable.placeholder)
        .into(couponPartnerImg);
    }

    // The barcode is shown only when the barcode image field is non-blank, but it is loaded from
    // getBarCodeImageUrl rather than from that raw field.
    if (coupon.getBarCodeImage() != null && !coupon.getBarCodeImage().trim().isEmpty()) {
      Log.d("mybarcode", coupon.getBarCodeImageUrl());
      barcodImg.setVisibility(View.VISIBLE);

      GlideUrl glideUrl = new GlideUrl(coupon.getBarCodeImageUrl(), new LazyHeaders.Builder()
        .addHeader("Authorization", ApiBuilder.imageUrlAccess(ApiBuilder.BaseUrl.STUCARD_API))
        .build());

      Glide.with(getActivity())
        .load(glideUrl)
        .thumbnail(0.5f)
        .error(R.drawable.placeholder)
        .into(barcodImg);

    } else {
      barcodImg.setVisibility(View.GONE);
    }
    couponDealValue.setText(coupon.getCoupondeals());
    couponDealDescription.setText(coupon.getCouponDescription());
    couponTitleTv.setText(coupon.getTitle());
    couponDescTv.setText(coupon.getDescription());
    L.d("activate_date_current " + (coupon.getActivateDate() != null ? coupon.getActivateDate() : ""));
    L.d("activate_date " + Util.getCurrentIsoDate());
    Log.d("myloog", Util.compareDatesToMilliSecondsWithAddedDate(Util.getCurrentIsoDate(),
      coupon.getActivateDate() != null ? coupon.getActivateDate() : "",
      Util.getCouponValidationMinutes(coupon)) + "");
    // An "active" coupon whose time has run out fails this check. It also does not match
    // "avalaible", so it falls through to the used panel.
    if (Util.compareDatesToMilliSecondsWithAddedDate(Util.getCurrentIsoDate(), coupon.getActivateDate() != null ? coupon.getActivateDate() : "",
      Util.getCouponValidationMinutes(coupon)) > 0 && coupon.getActivateStatus().equals("active")) {
      couponLayout.setVisibility(View.VISIBLE);
      couponLayoutActivate.setVisibility(View.GONE);
      couponLayoutUsed.setVisibility(View.GONE);

      startTimer(Util.compareDatesToMilliSecondsWithAddedDate(Util.getCurrentIsoDate(),
        coupon.getActivateDate() != null ? coupon.getActivateDate() : "",
        Util.getCouponValidationMinutes(coupon)), 1000, coupon);

      // The extra code label appears only when an extra code with non-blank text exists; otherwise
      // the view is hidden.
      if (textCodeCoupon != null) {
        if (coupon.getCouponvalidationtype() != null && coupon.getExtraCode() != null
          && !coupon.getExtraCode().trim().isEmpty()) {
          textCodeCoupon.setVisibility(View.VISIBLE);
          textCodeCoupon.setText(String.format(getString(R.string.coupon_text_text_code_label),
            coupon.getExtraCode()));
        } else {
          textCodeCoupon.setVisibility(View.GONE);
        }
      }
      if (coupon.getCouponvalidationtype().equals("Code")) {
        showStepsLayout(coupon);
      }

    } else if (coupon.getActivateStatus().equals("avalaible")) {
      couponLayout.setVisibility(View.GONE);
      couponLayoutActivate.setVisibility(View.VISIBLE);
      couponLayoutUsed.setVisibility(View.GONE);

      // The expiry date is shown converted by Util; without one, the expiry text is hidden.
      if (coupon.getExpireDate() != null) {
        String expireDate = Util.convertToNormalDate(coupon.getExpireDate());
        String expateInDays = String.format(getString(R.string.coupons_expiring_info), expireDate);
        textExpireCoupon.setText(expateInDays);
      } else {
        textExpireCoupon.setVisibility(View.GONE);
      }

    } else {
      // Reached for any other status and for active coupons whose time has expired.
      Log.d("myloog", coupon.getActivateStatus());
      couponLayoutActivate.setVisibility(View.GONE);
      couponLayout.setVisibility(View.GONE);
      couponLayoutUsed.setVisibility(View.VISIBLE);
    }

    activateBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When offline, only a toast is shown and no confirmation dialog opens.
        if (!Util.isNetworkAvailable(getActivity())) {
          Toast.makeText(getActivity(), R.string.global_error_no_connection_label, Toast.LENGTH_SHORT).show();
          return;
        } else {
          activateCouponDialog(coupon);
        }
      }
    });

    // A "seen" report is sent on every load, but only while an activity is attached.
    if (getActivity() != null) {
      presenter.sendSeenCoupon(coupon.getId(), UserLogin.getUser(getActivity()).getMemberId() + "");
    }
  }

  /**
   * Splits the steps string on ';' and numbers each step through Util. The list height is set by
   * hand: 30 dp and one divider per row. With 3 steps, density 2 and a 2 px divider this gives
   * 3*60 + 3*2 = 186 px.
   */
  public void showStepsLayout(final Coupon coupon) {
    if (getActivity() != null) {
      textCouponUrl.setVisibility(View.VISIBLE);
      textCodeLayout.setVisibility(View.VISIBLE);
      String steps[];
      List<String> stepsArr = new ArrayList<>();
      // With no steps the list stays empty and its height becomes 0.
      if (coupon.getSteps() != null) {
        steps = coupon.getSteps().split(";");
        for (String s : steps) {
          stepsArr.add(s.replace(";", ""));
        }
        Log.d("steps", steps.length + "");
      }


      stepsList.setAdapter(new ArrayAdapter<>(getContext(),
        R.layout.steps_list_layout, Util.convertListWithNumbers(stepsArr)));
      stepsList.getLayoutParams().height = stepsArr.size() * dp2px(30) +
        stepsArr.size() * stepsList.getDividerHeight();

      textCode.setText(String.format(getString(R.string.coupon_text_text_code_label), coupon.getCode()));
      // Tapping the code copies the raw code, without the label text, to the clipboard and
      // confirms with a toast.
      textCode.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
          ClipData clip = ClipData.newPlainText(null, coupon.getCode());
          clipboard.setPrimaryClip(clip);
          Toast.makeText(getContext(), R.string.label_copied, Toast.LENGTH_SHORT).show();
        }
      });


    }

  }

  /**
   * The null checks guard against views that are not bound when this runs from the timer's
   * onFinish.
   */
  public void hideStepsLayout() {
    if (textCouponUrl != null && textCodeLayout != null) {
      textCouponUrl.setVisibility(View.GONE);
      textCodeLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Returns the hosting activity, which is null once the fragment is detached.
   */
  @Override
  public Context context() {
    return getActivity();
  }

  /**
   * milisLong is the total duration and time is the tick interval. onTick splits the remaining
   * time into three fields. For example, 3725000 ms is 3725 s, which becomes 1 h, 2 min and 5 s,
   * shown as "01", " : 02 : " and "05".
   */
  public void startTimer(long milisLong, long time, final Coupon coupon) {
    timer = new CountDownTimer(milisLong, time) {

      @Override
      public void onTick(long millisUntilFinished) {
        // Ticks that arrive after detachment are ignored, so no view is touched without an
        // activity.
        if (getActivity() != null) {
          long seconds = millisUntilFinished / 1000;
          long hours = seconds / 3600;
          long minutes = (seconds % 3600) / 60;
          seconds = (seconds % 60);

          String ttgHoursString = String.format(Locale.US, "%02d", hours);
          String ttgMinutesString = String.format(Locale.US, " : %02d : ", minutes);
          String ttgSecondsString = String.format(Locale.US, "%02d", seconds);
          couponCountDownHoursTv.setText(ttgHoursString);
          couponCountDownMinutesTv.setText(ttgMinutesString);
          couponCountDownSecondsTv.setText(ttgSecondsString);
        }
      }

      @Override
      public void onFinish() {
        // When the countdown ends, the coupon is reported as used and the used panel is shown.
        // Then back is pressed to leave the screen. All of this happens only while an activity is
        // attached.
        if (getActivity() != null) {
          presenter.sendUsedCoupon(coupon.getId(), UserLogin.getUser(getActivity()).getMemberId() + "");
          if (couponLayout != null && couponLayoutActivate != null && couponLayoutUsed != null
            && usedCouponMsgTv != null) {
            couponLayoutActivate.setVisibility(View.GONE);
            hideStepsLayout();
            couponLayout.setVisibility(View.GONE);
            couponLayoutUsed.setVisibility(View.VISIBLE);
          }
          getActivity().onBackPressed();
          cancel();
        }
      }
    };
    timer.start();
  }

  /**
   * The timer is cancelled first so that no later tick or finish reports usage or navigates. Then
   * the presenter is paused and the view time is tracked in whole seconds; the source is included
   * only when one was given. For example, 45.8 s open is tracked as "45".
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (timer != null) {
      timer.cancel();
    }
    presenter.pause();

    if (trackingCouponId != null && !trackingCouponId.equals("")) {
      long timeSpent = (System.currentTimeMillis() - startTime) / 1000;
      if (trackingSource != null) {
        Tracker.instance().track(getContext(), "Coupon View", "couponId",
          trackingCouponId, "timeSpent", String.valueOf(timeSpent), "source", trackingSource);
      } else {
        Tracker.instance().track(getContext(), "Coupon View", "couponId",
          trackingCouponId, "timeSpent", String.valueOf(timeSpent));
      }
    }
  }

  /**
   * Looks up the deal for the coupon's partner id, which must parse as an int. If a deal is found,
   * its details are added over the tab content with a back-stack entry; with no deal, nothing
   * happens.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.coupon_detail_partner_img || v.getId() == R.id.text_title_coupon_details) {
      String deal_id = "";
      if (Deals.getDealByPartnerId(getActivity(), Integer.parseInt(couponPartnerId)) != null) {
        deal_id = Deals.getDealByPartnerId(getActivity(), Integer.parseInt(couponPartnerId)).getId();
      }

      if (!deal_id.equals("")) {
        FragmentManager manager = getParentFragmentManager();
        manager.beginTransaction().add(android.R.id.tabcontent,
          DealDetailsFragment.newInstance(deal_id)).addToBackStack(null).commit();
      }
    }
  }
}
