/*
 * Callbacks the settings presenter uses to show switch states after a request: two for tracking
 * and app performance, and six notification variants that also receive the type string the request
 * was sent with.
 */
package ch.garmero.stucard.view.settings;

import ch.garmero.stucard.view.View;

public interface SettingsView extends View {

    void changeTrackingStatus(boolean activated);
    void changeAppPerformanceStatus(boolean activated);
    void showNotificationStatus(boolean activated, String type);
    void showSpecialStatus(boolean activated, String type);
    void showCouponStatus(boolean activated, String type);
    void showDealStatus(boolean activated, String type);
    void showPartnerStatus(boolean activated, String type);
    void showSurveyStatus(boolean activated, String type);

}
