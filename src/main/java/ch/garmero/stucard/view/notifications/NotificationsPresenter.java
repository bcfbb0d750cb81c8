/*
 * Fetches and stores notification, deal, coupon and survey data for a NotificationView. Most
 * methods subscribe to an Rx observable from a repository on the io scheduler and handle the
 * result on the main thread, then call the view back. For the deal, partner, coupon and survey
 * fetches, the view is called back on error as well as on success, so the view's blocking progress
 * bar is cleared either way. Only the notification loads and the survey fetch go through the
 * inherited subscribe; the other pipelines are not passed to it.
 */
package ch.garmero.stucard.view.notifications;

import android.content.Context;
import android.util.Log;

import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.MyResponse;
import ch.garmero.stucard.model.Notification;
import ch.garmero.stucard.model.NotificationCenter;
import ch.garmero.stucard.model.Survey;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.NotificationRepo;
import ch.garmero.stucard.repo.SurveyRepo;
import ch.garmero.stucard.repo.realm.RealmDeal;
import ch.garmero.stucard.view.Presenter;

import io.realm.Realm;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NotificationsPresenter extends Presenter {
  private NotificationView view;
  private NotificationRepo notificationsRepo;
  private SurveyRepo surveyRepo;
  private Coupons couponRepo;
  private Deals dealsRepo;

  /**
   * All repositories are built from view.context(), which is the fragment's activity. The
   * presenter must therefore be created once the fragment is attached, as it is in onCreate.
   */
  NotificationsPresenter(NotificationView view) {
    this.view = view;
    notificationsRepo = new NotificationRepo(view.context());
    surveyRepo = new SurveyRepo(view.context());
    couponRepo = new Coupons(view.context());
    dealsRepo = new Deals(view.context());
  }

  /**
   * Results reach the view on the main thread because the view sets a RecyclerView adapter. On
   * error only a log line is written, and the list shown stays as it was.
   */
  void getAllNotifications() {
    subscribe(notificationsRepo.getAllNotifications()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<List<Notification>>() {
          @Override public void call(List<Notification> list) {
            Log.d("notifications_realm", list.size() + "");
            view.getAllNotifications(list);
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable e) {
            Log.d("notification_error", "error " + e.getMessage());
          }
        }));
  }


  void getDealsById(final String dealId) {
    dealsRepo.getDealsById(dealId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<Deal>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            view.getDealsFromServer(dealId);
          }

          // Deals are saved and highlights synced before the view is called, so that its hasDeal
          // recheck can find the new deal.
          @Override public void onNext(List<Deal> deals) {
            dealsRepo.saveAllDeals(deals);
            dealsRepo.syncHighlights();
            view.getDealsFromServer(dealId);
          }
        });
  }

  void getPartnerById(final String partnerId) {
    dealsRepo.getPartnerById(partnerId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<Deal>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            view.getPartnerDealsFromServer(partnerId);
          }

          @Override public void onNext(List<Deal> deals) {
            dealsRepo.saveAllDeals(deals);
            dealsRepo.syncHighlights();
            view.getPartnerDealsFromServer(partnerId);
          }
        });
  }

  /**
   * All coupons are fetched, not just the one asked for, and they are saved as active coupons. The
   * view then checks for couponId among them.
   */
  void getNewCoupons(final String couponId) {
    couponRepo.getAllCouponsFromServer()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<Coupon>>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            view.getCouponsFromServer(couponId);
          }

          @Override public void onNext(List<Coupon> coupons) {
            couponRepo.saveAllActiveCoupons(coupons);
            view.getCouponsFromServer(couponId);
          }
        });
  }

  void getNotificationsOnUi() {
    subscribe(notificationsRepo.getNotifications()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<NotificationCenter>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            view.hideNotificationProgressbar();
          }

          // A null list from the server skips the save. The local list is still reloaded and the
          // sync indicator is hidden.
          @Override public void onNext(NotificationCenter notifications) {
            if (notifications.getNotifications() != null) {
              notificationsRepo.saveAllNotifications(notifications.getNotifications());
            }
            getAllNotifications();
            view.hideNotificationProgressbar();
          }
        }));
  }

  void getSuveyForUser(final String id) {
    subscribe(surveyRepo.checkSurveyForUser(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Survey>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            view.enableSuveryView();
          }

          // The survey is not saved. The view is unblocked first, and a null response only
          // unblocks it.
          @Override public void onNext(Survey response) {
            //dont save surveys
            view.enableSuveryView();
            if (response != null) {
              view.showSurvey(true, response);
            }
          }
        }));
  }


  /**
   * Both scheduling steps use io and every callback is empty, so this call is made in the
   * background and its outcome is ignored.
   */
  void markNotificationAsOpen(String id) {
    notificationsRepo.markNotificationAsOpen(id)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(new Observer<MyResponse>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(MyResponse response) {

          }
        });
  }

  /**
   * The query runs on the calling thread. It takes the first stored deal whose partnerId matches
   * and returns its id, or an empty string if none matches. The finally block closes the Realm on
   * both returns.
   */
  String getDealId(Context context, String partnerId) {
    Realm realm = Realm.getDefaultInstance();
    try {
      RealmDeal realmDeal = realm.where(RealmDeal.class)
          .equalTo("partnerId", partnerId)
          .findFirst();
      if (realmDeal != null) {
        Deal deal = realmDeal.toDeal();
        return deal.getId();
      }
      return "";
    } finally {
      realm.close();
    }
  }

  /**
   * Errors are only logged. The stored unseen count was already reset to zero by the fragment.
   */
  void markNotificationsAsSeen() {
    notificationsRepo.markNotificationAsSeen()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<MyResponse>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            Log.d("notification_error", "error " + e.getMessage());
          }

          @Override public void onNext(MyResponse myResponse) {

          }
        });
  }
}
