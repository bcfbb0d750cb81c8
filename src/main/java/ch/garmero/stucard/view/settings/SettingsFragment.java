/*
 * Shows the settings screen and keeps its switches, the language spinner and the location field in
 * step with values stored through Prefs. On creation the view is bound, a presenter is built with
 * this fragment as its view, stored values are loaded into the widgets, and only then are change
 * listeners attached, so loading sends no requests. The tracking, app-performance and notification
 * switches send the new value to the presenter as 1 or 0 and save it to Prefs straight away. The
 * SettingsView callbacks further down receive the outcome and, on failure, flip both the switch
 * and the preference back with the listener detached. A notification switch stays disabled while
 * its change is pending, and the master notification switch decides whether the five topic
 * switches can be used.
 */
package ch.garmero.stucard.view.settings;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the SettingsView handed to SettingsPresenter, so outcome callbacks arrive on this
 * fragment. The host activity must be a MainActivity, because onStart casts to it.
 */
public class SettingsFragment extends Fragment implements SettingsView {

    /**
     * Created anew in each onCreateView with this fragment as its view; every network-backed
     * switch listener calls it.
     */
    private SettingsPresenter presenter;

    @BindView(R.id.language_spinner)
    Spinner languageSpinner;
    @BindView(R.id.switch_settings_shake)
    Switch shakeChBx;
    @BindView(R.id.switch_settings_notification)
    Switch settingsNotificationChbx;
    @BindView(R.id.btn_logout_settings)
    TextView logoutBtn;

    @BindView(R.id.et_preferred_location)
    EditText preferredLocationEt;
    /**
     * Container of the preferred-location field; onCreateView hides it, so the value from
     * Prefs.getPlz is loaded into the field but not shown.
     */
    @BindView(R.id.layout_preferred_location)
    View preferredLocationFeature;


    @BindView(R.id.switch_settings_notification_tracking)
    Switch trackingSwitch;

    @BindView(R.id.settings_enable_notify_layout)
    LinearLayout enableNotifySettingsLayout;
    @BindView(R.id.switch_settings_notification_coupons)
    Switch settingsCouponSwitch;
    @BindView(R.id.switch_settings_notification_survey)
    Switch settingsSurveySwitch;
    @BindView(R.id.switch_settings_notification_specials)
    Switch settingsSpecialsSwitch;
    @BindView(R.id.switch_settings_notification_deals)
    Switch settingsDealSwitch;
    @BindView(R.id.switch_settings_notification_partner)
    Switch settingsPartnerSwitch;

    @BindView(R.id.switch_app_performance)
    Switch switchAppPerformance;

    /**
     * Takes no arguments; all state comes from Prefs when the view is created.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled here, as a back press; every other item goes to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Tracking switch handler. When offline, checkTrackingSwitch puts the switch back to its
     * former state and a dialog is shown; that helper detaches this listener, so the revert does
     * not re-enter here. When online, the preference is saved at once, and
     * changeTrackingStatus(false) undoes it if the request fails.
     */
    CompoundButton.OnCheckedChangeListener onCheckedTackingChangeListener = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (!Util.isNetworkAvailable(getActivity())) {

                if (isChecked) {
                    checkTrackingSwitch(false);
                } else {
                    checkTrackingSwitch(true);
                }
                showNoConnectionDialog(getActivity());
                return;
            }

            // Example: switching on sends 1 and stores true; switching off sends 0 and stores
            // false.
            if (isChecked == true) {
                presenter.changeTrackingStatus(1);
                Prefs.saveIsTracking(getActivity(), true);
            } else {
                presenter.changeTrackingStatus(0);
                Prefs.saveIsTracking(getActivity(), false);
            }
        }
    };

    /**
     * App-performance handler. Turning it on works as for tracking, but turning it off is only
     * sent after the user confirms in showAppPerformanceAlertDialog.
     */
    CompoundButton.OnCheckedChangeListener onCheckedAppPerformanceListener = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (!Util.isNetworkAvailable(getActivity())) {

                if (isChecked) {
                    checkAppPerformanceSwitch(false);
                } else {
                    checkAppPerformanceSwitch(true);
                }
                showNoConnectionDialog(getActivity());
                return;
            }

            if (isChecked == true) {
                presenter.changeAppPerformanceStatus(1);
                Prefs.saveAppPerformanceStatus(getActivity(), true);
            } else {
                // Nothing is sent or saved here; until a dialog button is chosen, the switch shows
                // off while Prefs still holds true.
                showAppPerformanceAlertDialog();
            }
        }
    };

    /**
     * Asks before disabling app performance. No, or a cancel by back press or tapping outside,
     * puts the switch back on without firing its listener. Yes sends 0 and stores false, and the
     * dialog closes by itself when a button is pressed.
     */
    public void showAppPerformanceAlertDialog() {
        Builder builder = new Builder(getActivity());
        builder.setMessage(R.string.settings_dialog_tracking);
        builder.setNegativeButton(R.string.global_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                checkAppPerformanceSwitch(true);
            }
        });
        builder.setPositiveButton(R.string.global_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.changeAppPerformanceStatus(0);
                Prefs.saveAppPerformanceStatus(getActivity(), false);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                checkAppPerformanceSwitch(true);
            }
        });
        builder.create().show();
    }

    /**
     * Static, so it needs only a Context; the OK button just closes the dialog.
     */
    private static void showNoConnectionDialog(Context context) {
        Builder builder = new Builder(context);
        builder.setMessage(R.string.global_error_no_connection_label);
        builder.setNeutralButton(context.getString(R.string.global_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Each topic listener below follows one pattern. It sends its name and 1 or 0 to the presenter
     * and disables its own switch until the matching show…Status callback re-enables it. It also
     * stores the new value before the result is known.
     */
    CompoundButton.OnCheckedChangeListener surveyNotificationChange = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.changeNotificationStatus("survey", isChecked ? 1 : 0);
            settingsSurveySwitch.setEnabled(false);
            Prefs.saveSettingsSurvey(getActivity(), isChecked);

        }
    };

    CompoundButton.OnCheckedChangeListener couponOnChangeSwitch = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.changeNotificationStatus("coupon", isChecked ? 1 : 0);
            settingsCouponSwitch.setEnabled(false);
            Prefs.saveSettingsCoupon(getActivity(), isChecked);

        }
    };

    CompoundButton.OnCheckedChangeListener specialNotificationChange = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.changeNotificationStatus("special", isChecked ? 1 : 0);
            settingsSpecialsSwitch.setEnabled(false);
            Prefs.saveSettingsSpecial(getActivity(), isChecked);

        }
    };

    CompoundButton.OnCheckedChangeListener partnerNotificationChange = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.changeNotificationStatus("partner", isChecked ? 1 : 0);
            settingsPartnerSwitch.setEnabled(false);
            Prefs.saveSettingsPartner(getActivity(), isChecked);

        }
    };

    /**
     * Master switch: besides sending and saving, it enables or disables the five topic switches at
     * once, before the presenter answers. showNotificationStatus re-enables the master switch
     * itself, and on failure it also reverses this change.
     */
    CompoundButton.OnCheckedChangeListener settingsNotificationChange = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.changeNotificationStatus("notification", isChecked ? 1 : 0);
            settingsNotificationChbx.setEnabled(false);
            Prefs.saveNotificationSettings(getActivity(), isChecked);
            changeSubSettingsEnableStatus(isChecked);
        }
    };

    CompoundButton.OnCheckedChangeListener dealChangeListener = new OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.changeNotificationStatus("deal", isChecked ? 1 : 0);
            settingsDealSwitch.setEnabled(false);
            Prefs.saveSettingsDeal(getActivity(), isChecked);

        }
    };

    /**
     * Order matters here. Views are bound before use, and the presenter exists before any listener
     * can call it. checkSettings runs before the listeners are attached, so its setChecked calls
     * send no requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        ButterKnife.bind(this, view);

        this.presenter = new SettingsPresenter(this);

        checkSettings();

        // Records a navigation visit each time the view is created.
        Tracker.instance().track(getContext(), "Navigation", "visited", "Settings");

        // The shake preference is stored locally only, with no presenter call and no connection
        // check.
        shakeChBx.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Prefs.saveIsShaked(getActivity(), isChecked);
            }
        });

        this.settingsNotificationChbx.setOnCheckedChangeListener(settingsNotificationChange);
        this.settingsSpecialsSwitch.setOnCheckedChangeListener(specialNotificationChange);
        this.settingsCouponSwitch.setOnCheckedChangeListener(couponOnChangeSwitch);
        this.settingsDealSwitch.setOnCheckedChangeListener(dealChangeListener);
        this.settingsPartnerSwitch.setOnCheckedChangeListener(partnerNotificationChange);
        this.settingsSurveySwitch.setOnCheckedChangeListener(surveyNotificationChange);
        this.trackingSwitch.setOnCheckedChangeListener(onCheckedTackingChangeListener);
        this.switchAppPerformance.setOnCheckedChangeListener(onCheckedAppPerformanceListener);

        // Spinner entries come from resources; their order must match Language.fromSpinnerPosition
        // and spinnerPosition.
        List<String> languages = Arrays.asList(getResources().getStringArray(R.array.language_spinner));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, languages);
        adapter.setDropDownViewResource(R.layout.custom_spinner_language);
        languageSpinner.setAdapter(adapter);

        // Set before the listener is attached. Spinner still reports this initial selection once
        // laid out, and onItemSelected ignores it because it equals the stored language.
        languageSpinner.setSelection(Prefs.getLanguage(getActivity()).spinnerPosition);

        // An empty stored value leaves the field as inflated.
        if (!Prefs.getPlz(getActivity()).isEmpty()) {
            preferredLocationEt.setText(Prefs.getPlz(getActivity()));
        }

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: the stored language sits at position 0 and the user picks 1. Position 1
                // is saved, automatic language change is switched off, and MainActivity is started
                // afresh while this activity finishes. Picking the stored position again does
                // nothing, which also prevents a restart loop.
                Language currentLanguage = Language.fromSpinnerPosition(languageSpinner.getSelectedItemPosition());
                if (Prefs.getLanguage(getActivity()) != currentLanguage) {
                    Prefs.saveLanguage(getActivity(), Language.fromSpinnerPosition(languageSpinner.getSelectedItemPosition()));
                    Prefs.setisAllowedtoChangeLanguageByDefault(requireContext(), false);
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        preferredLocationEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Saves only on the keyboard's Done action. Returning false lets the default
                // handling, such as closing the keyboard, still run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Prefs.savePlz(getActivity(), preferredLocationEt.getText().toString());
                }
                return false;
            }
        });

        // The location feature stays hidden even though its field was filled above.
        preferredLocationFeature.setVisibility(View.GONE);

        logoutBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Logout is handed entirely to Util.logout.
                Util.logout(getActivity());


            }
        });


        return view;
    }

    /**
     * Sets all five topic switches to the master state; the master switch itself is not touched
     * here.
     */
    private void changeSubSettingsEnableStatus(boolean enable) {
        if (enable == true) {
            settingsCouponSwitch.setEnabled(true);
            settingsSurveySwitch.setEnabled(true);
            settingsSpecialsSwitch.setEnabled(true);
            settingsDealSwitch.setEnabled(true);
            settingsPartnerSwitch.setEnabled(true);
        } else {
            settingsCouponSwitch.setEnabled(false);
            settingsSurveySwitch.setEnabled(false);
            settingsSpecialsSwitch.setEnabled(false);
            settingsDealSwitch.setEnabled(false);
            settingsPartnerSwitch.setEnabled(false);
        }
    }

    /**
     * Adjusts the shared MainActivity toolbar on every start: tabs hidden, title set, up arrow
     * shown, and orientation locked to portrait. setHasOptionsMenu lets onOptionsItemSelected
     * receive the up press.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).hideTabs();
        ((MainActivity) getActivity()).setNormalToolbar();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).changeTitle(getString(R.string.label_profile_settings));
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Returns the host activity, or null when the fragment is not attached.
     */
    @Override
    public Context context() {
        return getActivity();
    }


    /**
     * Loads every switch from Prefs. When notifications are off, the topic switches keep their
     * stored checked state but are disabled so they cannot be changed. requireActivity on the
     * app-performance line throws if the fragment is detached.
     */
    private void checkSettings() {
        trackingSwitch.setChecked(Prefs.getIsTracking(getActivity()));

        switchAppPerformance.setChecked(Prefs.getAppPerformanceStatus(requireActivity()));

        shakeChBx.setChecked(Prefs.getIsShaked(getActivity()));

        settingsNotificationChbx.setChecked(Prefs.getNotificationsSettings(getActivity()));
        settingsCouponSwitch.setChecked(Prefs.getSettingsCoupon(getActivity()));
        settingsSurveySwitch.setChecked(Prefs.getSettingsSurvey(getActivity()));
        settingsSpecialsSwitch.setChecked(Prefs.getSettingsSpecial(getActivity()));
        settingsDealSwitch.setChecked(Prefs.getSettingsDeal(getActivity()));
        settingsPartnerSwitch.setChecked(Prefs.getSettingsPartner(getActivity()));

        if (!Prefs.getNotificationsSettings(getActivity())) {
            settingsCouponSwitch.setEnabled(false);
            settingsSurveySwitch.setEnabled(false);
            settingsSpecialsSwitch.setEnabled(false);
            settingsDealSwitch.setEnabled(false);
            settingsPartnerSwitch.setEnabled(false);
        }
    }

    /**
     * Outcome of a tracking request. On success nothing changes, since the listener already saved
     * the value. On failure the switch and the preference are both inverted from the current
     * switch state. Example: a failed switch-on leaves the switch checked, so it is unchecked and
     * false is stored.
     */
    @Override
    public void changeTrackingStatus(boolean success) {

        if (!success) {
            if (trackingSwitch.isChecked()) {
                checkTrackingSwitch(false);
                Prefs.saveIsTracking(getActivity(), false);
            } else {
                checkTrackingSwitch(true);
                Prefs.saveIsTracking(getActivity(), true);
            }
        }
    }

    /**
     * Same rollback as changeTrackingStatus, applied to app performance. A failed switch-off
     * confirmed in the dialog finds the switch unchecked and restores both the switch and Prefs to
     * true.
     */
    @Override
    public void changeAppPerformanceStatus(boolean success) {
        if (!success) {
            if (switchAppPerformance.isChecked()) {
                checkAppPerformanceSwitch(false);
                Prefs.saveAppPerformanceStatus(getActivity(), false);
            } else {
                checkAppPerformanceSwitch(true);
                Prefs.saveAppPerformanceStatus(getActivity(), true);
            }
        }
    }

    /**
     * Re-enables the master switch for any result. Only a failed "notification" request is rolled
     * back: the stored flag and the switch are each inverted with the listener detached, so no new
     * request goes out. The topic switches then follow the restored state.
     */
    @Override
    public void showNotificationStatus(boolean success, String specifiedNotification) {
        settingsNotificationChbx.setEnabled(true);
        if (!success && specifiedNotification.equals("notification")) {
            Prefs.saveNotificationSettings(getActivity(), !Prefs.getNotificationsSettings(getActivity()));
            settingsNotificationChbx.setOnCheckedChangeListener(null);
            settingsNotificationChbx.setChecked(!settingsNotificationChbx.isChecked());
            settingsNotificationChbx.setOnCheckedChangeListener(settingsNotificationChange);
            changeSubSettingsEnableStatus(settingsNotificationChbx.isChecked());

        }
    }

    /**
     * The topic callbacks share one shape. A switch is re-enabled only if its name matches and the
     * master setting is on, so a reply that arrives after notifications were turned off leaves it
     * disabled. On failure the stored value and the switch are inverted with the listener
     * detached.
     */
    @Override
    public void showSpecialStatus(boolean success, String notification) {

        if (Prefs.getNotificationsSettings(getActivity()) && notification.equals("special")) {
            settingsSpecialsSwitch.setEnabled(true);
        }

        if (!success && notification.equals("special")) {
            Prefs.saveSettingsSpecial(getActivity(), !Prefs.getSettingsSpecial(getActivity()));
            settingsSpecialsSwitch.setOnCheckedChangeListener(null);
            settingsSpecialsSwitch.setChecked(!settingsSpecialsSwitch.isChecked());
            settingsSpecialsSwitch.setOnCheckedChangeListener(specialNotificationChange);
        }
    }

    @Override
    public void showCouponStatus(boolean success, String notification) {

        if (Prefs.getNotificationsSettings(getActivity()) && notification.equals("coupon")) {
            settingsCouponSwitch.setEnabled(true);
        }

        if (!success && notification.equals("coupon")) {
            Prefs.saveSettingsCoupon(getActivity(), !Prefs.getSettingsCoupon(getActivity()));
            settingsCouponSwitch.setOnCheckedChangeListener(null);
            settingsCouponSwitch.setChecked(!settingsCouponSwitch.isChecked());
            settingsCouponSwitch.setOnCheckedChangeListener(couponOnChangeSwitch);
            Log.d("notification_checked", "" + settingsCouponSwitch.isChecked());
        }


    }

    /**
     * Unlike the other topics, the rollback value comes from the switch rather than from Prefs.
     * Example: a failed switch-on finds the switch checked, stores false, then unchecks it, so
     * both end up equal.
     */
    @Override
    public void showDealStatus(boolean success, String notification) {
        if (Prefs.getNotificationsSettings(getActivity()) && notification.equals("deal")) {
            settingsDealSwitch.setEnabled(true);
        }

        if (!success && notification.equals("deal")) {
            Prefs.saveSettingsDeal(getActivity(), !settingsDealSwitch.isChecked());
            settingsDealSwitch.setOnCheckedChangeListener(null);
            settingsDealSwitch.setChecked(!settingsDealSwitch.isChecked());
            settingsDealSwitch.setOnCheckedChangeListener(dealChangeListener);

        }
    }

    @Override
    public void showPartnerStatus(boolean success, String notification) {

        if (Prefs.getNotificationsSettings(getActivity()) && notification.equals("partner")) {
            settingsPartnerSwitch.setEnabled(true);
        }

        if (!success && notification.equals("partner")) {
            Prefs.saveSettingsPartner(getActivity(), !Prefs.getSettingsPartner(getActivity()));
            settingsPartnerSwitch.setOnCheckedChangeListener(null);
            settingsPartnerSwitch.setChecked(!settingsPartnerSwitch.isChecked());
            settingsPartnerSwitch.setOnCheckedChangeListener(partnerNotificationChange);
        }
    }

    @Override
    public void showSurveyStatus(boolean success, String notification) {

        if (Prefs.getNotificationsSettings(getActivity()) && notification.equals("survey")) {
            settingsSurveySwitch.setEnabled(true);
        }

        if (!success && notification.equals("survey")) {
            Prefs.saveSettingsSurvey(getActivity(), !Prefs.getSettingsSurvey(getActivity()));
            settingsSurveySwitch.setOnCheckedChangeListener(null);
            settingsSurveySwitch.setChecked(!settingsSurveySwitch.isChecked());
            settingsSurveySwitch.setOnCheckedChangeListener(surveyNotificationChange);

        }
    }

    // Sets the switch state without triggering its listener.
    private void checkTrackingSwitch(boolean check) {
        trackingSwitch.setOnCheckedChangeListener(null);
        trackingSwitch.setChecked(check);
        trackingSwitch.setOnCheckedChangeListener(onCheckedTackingChangeListener);

    }

    // Sets the switch state without triggering its listener.
    private void checkAppPerformanceSwitch(boolean check) {
        switchAppPerformance.setOnCheckedChangeListener(null);
        switchAppPerformance.setChecked(check);
        switchAppPerformance.setOnCheckedChangeListener(onCheckedAppPerformanceListener);

    }
}
