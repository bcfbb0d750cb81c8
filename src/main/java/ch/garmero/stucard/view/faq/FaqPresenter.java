/*
 * Loads FAQ lists for a FaqView. Each fetch reads from Faqs on the io scheduler and moves to the
 * Android main thread before the result reaches view.showFaqs. The resulting subscription is
 * passed to the base Presenter's subscribe method.
 */
package ch.garmero.stucard.view.faq;

import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.repo.Faqs;
import ch.garmero.stucard.view.Presenter;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class FaqPresenter extends Presenter {

  private final FaqView view;
  private final Faqs faqs;

  FaqPresenter(FaqView view) {
    this.view = view;
    // view.context() is called during construction, so the view must be able to supply a context
    // at that moment.
    this.faqs = new Faqs(view.context());
  }

  void fetchFaqs() {
    subscribe(faqs.allFaqs()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<List<Faq>>() {
          @Override public void call(List<Faq> faqs) {
            view.showFaqs(faqs);
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable e) {
            // Loading failed; the view keeps what it already shows.
          }
        }));
  }

  /**
   * Tries the getFaqOnUi source first. Each list it emits goes to the view, and an error falls
   * back to a normal fetchFaqs.
   */
  void fetchFaqOnUi() {
    subscribe(faqs.getFaqOnUi()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<Faq>>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
            // On this fallback, showFaqs can be reached from the second source as well.
            fetchFaqs();
          }

          @Override public void onNext(List<Faq> result) {
            view.showFaqs(result);
          }
        })
    );
  }
}
