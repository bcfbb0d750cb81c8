/*
 * Contract through which the notifications presenter calls back into its screen: it hands over the
 * stored list, clears the progress indicators, shows a survey, and reports when a coupon, deal or
 * partner fetch from the server has finished.
 */
package ch.garmero.stucard.view.notifications;

import ch.garmero.stucard.model.Notification;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface NotificationView extends View {

  void getAllNotifications(List<Notification> list);

  void hideNotificationProgressbar();

  void enableSuveryView();

  void showSurvey(boolean testMode, Survey survey);

  void getCouponsFromServer(String couponId);

  void getDealsFromServer(String dealId);

  void getPartnerDealsFromServer(String partnerId);
}
