/*
 * Wraps a FeedBack object built around the given view and forwards the user's feedback text to it.
 */
package ch.garmero.stucard.view.feedback;

import ch.garmero.stucard.repo.FeedBack;
import ch.garmero.stucard.view.Presenter;

class FeedBackPresenter extends Presenter {

    private FeedBack feedBack;

    FeedBackPresenter(FeedBackView view) {
        feedBack = new FeedBack(view);
    }

    void sendFeedBack(String text) {
        feedBack.sendFeedBack(text);
    }
}
