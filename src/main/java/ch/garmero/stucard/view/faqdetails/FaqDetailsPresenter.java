/*
 * Loads a single FAQ by id on the io scheduler and passes it to FaqDetailsView.showFaq on the main
 * thread. A failure is only logged, so the screen keeps its current content.
 */
package ch.garmero.stucard.view.faqdetails;

import android.util.Log;

import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.repo.Faqs;
import ch.garmero.stucard.view.Presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class FaqDetailsPresenter extends Presenter {

  private final FaqDetailsView view;
  private final Faqs faqs;

  FaqDetailsPresenter(FaqDetailsView view) {
    this.view = view;
    // view.context() is read during construction, so the view must already be attached.
    this.faqs = new Faqs(view.context());
  }

  void fetchFaq(String faqId) {
    subscribe(faqs.getFaq(faqId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Faq>() {
          @Override public void call(Faq faq) {
            view.showFaq(faq);
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            // Logs under the tag "FaqDetailsPresenter" with the full stack trace.
            Log.e("FaqDetailsPresenter", "Failed to load FAQ", throwable);
          }
        }));
  }
}
