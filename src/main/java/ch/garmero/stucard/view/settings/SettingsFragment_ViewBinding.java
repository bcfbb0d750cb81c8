/*
 * Connects SettingsFragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each id in the given root view and assigns it to the matching field. It
 * fails with the quoted field name if a view is absent or of the wrong type. unbind may be called
 * once per binding: it drops the fragment reference and nulls every field, and a second call
 * throws.
 */
package ch.garmero.stucard.view.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding already cleared.
   */
  private SettingsFragment target;

  /**
   * Expects source to be the root of the settings layout; all target fields are assigned here,
   * before the fragment reads them.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'languageSpinner'", Spinner.class);
    target.shakeChBx = Utils.findRequiredViewAsType(source, R.id.switch_settings_shake, "field 'shakeChBx'", Switch.class);
    target.settingsNotificationChbx = Utils.findRequiredViewAsType(source, R.id.switch_settings_notification, "field 'settingsNotificationChbx'", Switch.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.btn_logout_settings, "field 'logoutBtn'", TextView.class);
    target.preferredLocationEt = Utils.findRequiredViewAsType(source, R.id.et_preferred_location, "field 'preferredLocationEt'", EditText.class);
    // No cast is needed, since the field is declared as a plain View.
    target.preferredLocationFeature = Utils.findRequiredView(source, R.id.layout_preferred_location, "field 'preferredLocationFeature'");
    target.trackingSwitch = Utils.findRequiredViewAsType(source, R.id.switch_settings_notification_tracking, "field 'trackingSwitch'", Switch.class);
    target.enableNotifySettingsLayout = Utils.findRequiredViewAsType(source, R.id.settings_enable_notify_layout, "field 'enableNotifySettingsLayout'", LinearLayout.class);
    target.settingsCouponSwitch = Utils.findRequiredViewAsType(source, R.id.switch_settings_notification_coupons, "field 'settingsCouponSwitch'", Switch.class);
    target.settingsSurveySwitch = Utils.findRequiredViewAsType(source, R.id.switch_settings_notification_survey, "field 'settingsSurveySwitch'", Switch.class);
    target.settingsSpecialsSwitch = Utils.findRequiredViewAsType(source, R.id.switch_settings_notification_specials, "field 'settingsSpecialsSwitch'", Switch.class);
    target.settingsDealSwitch = Utils.findRequiredViewAsType(source, R.id.switch_settings_notification_deals, "field 'settingsDealSwitch'", Switch.class);
    target.settingsPartnerSwitch = Utils.findRequiredViewAsType(source, R.id.switch_settings_notification_partner, "field 'settingsPartnerSwitch'", Switch.class);
    target.switchAppPerformance = Utils.findRequiredViewAsType(source, R.id.switch_app_performance, "field 'switchAppPerformance'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    // Afterwards, any fragment code that touches these fields meets null, so it must not run once
    // unbound.
    target.languageSpinner = null;
    target.shakeChBx = null;
    target.settingsNotificationChbx = null;
    target.logoutBtn = null;
    target.preferredLocationEt = null;
    target.preferredLocationFeature = null;
    target.trackingSwitch = null;
    target.enableNotifySettingsLayout = null;
    target.settingsCouponSwitch = null;
    target.settingsSurveySwitch = null;
    target.settingsSpecialsSwitch = null;
    target.settingsDealSwitch = null;
    target.settingsPartnerSwitch = null;
    target.switchAppPerformance = null;
  }
}
