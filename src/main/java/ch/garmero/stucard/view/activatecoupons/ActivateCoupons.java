/*
 * Screen where the user enters a coupon code to activate, showing one of three panels: the entry
 * form, a success panel or a failure panel. Pressing activate with non-empty text sends the code
 * through ActivateCouponsPresenter to ActivatePackageCoupons. The result comes back through
 * sendCode(boolean), which tracks a success, switches the visible panel, re-enables the button and
 * clears the field. From the result panels the user can open the coupons overview, go back, or
 * return to the form.
 */
package ch.garmero.stucard.view.activatecoupons;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.coupons.CouponsOverviewFragment;

public class ActivateCoupons extends Fragment implements ActivateCouponsView {

    @BindView(R.id.coupon_layout_atv)
    LinearLayout activateLayout;
    @BindView(R.id.coupon_layout_failed)
    LinearLayout failedLayout;
    @BindView(R.id.coupon_layout_success)
    LinearLayout successLayout;
    @BindView(R.id.et_activate_coupon)
    EditText activateCouponEt;
    @BindView(R.id.btn_activate_coupon)
    Button activateCouponBtn;
    @BindView(R.id.btn_show_coupons)
    Button showCouponsBtn;
    @BindView(R.id.btn_cancel_coupons)
    Button cancelBtn;
    @BindView(R.id.btn_try_again_coupons)
    Button tryAgainBtn;

    /**
     * The presenter is created in onCreate, so it exists before any click listener can use it.
     */
    ActivateCouponsPresenter presenter;

    public static ActivateCoupons newInstance() {
        return new ActivateCoupons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ActivateCouponsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_coupons, container, false);
        ButterKnife.bind(this, view);
        activateCouponBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!activateCouponEt.getText().toString().isEmpty()) {
                    presenter.sendCode(activateCouponEt.getText().toString());
                    // The button stays disabled until sendCode(boolean) reports a result, so a
                    // second tap cannot send the code again while the request is pending.
                    activateCouponBtn.setEnabled(false);
                }
            }
        });

        // The AllCaps filter upper-cases typed text, so typing abc12 yields ABC12, and that
        // upper-case string is what gets sent.
        activateCouponEt.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        showCouponsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the tab content with the coupons overview and keeps the change on the
                // back stack, so Back returns to this screen.
                getParentFragmentManager().beginTransaction().replace(android.R.id.tabcontent, CouponsOverviewFragment.newInstance()).addToBackStack(null).commit();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        tryAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the entry form, whose field is already empty because sendCode cleared
                // it.
                successLayout.setVisibility(View.GONE);
                failedLayout.setVisibility(View.GONE);
                activateLayout.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity activity = (MainActivity) getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.hideTabs();
        // Sets a transparent toolbar with an empty title each time the screen starts.
        activity.setToolbarTransparent();
        activity.changeTitle("");
        setHasOptionsMenu(true);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        activity.getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendCode(boolean success) {
        if (success) {
            // Tracks the user's phone number together with the code that succeeded, while failed
            // attempts are not tracked.
            Tracker.instance().track(getActivity(), "ActivatePackage", "phone", UserLogin.getUser(getActivity()).getPhoneNumber(), "activateCode", activateCouponEt.getText().toString());
            successLayout.setVisibility(View.VISIBLE);
            failedLayout.setVisibility(View.GONE);
            activateLayout.setVisibility(View.GONE);
        } else {
            successLayout.setVisibility(View.GONE);
            failedLayout.setVisibility(View.VISIBLE);
            activateLayout.setVisibility(View.GONE);
        }
        activateCouponBtn.setEnabled(true);
        // The field is cleared only after the success branch has read the code for tracking.
        activateCouponEt.setText("");
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity, so the caller gets a context
        // that outlives this screen.
        return getActivity().getApplicationContext();
    }
}
