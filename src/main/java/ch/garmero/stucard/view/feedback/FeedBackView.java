/*
 * Callback contract that tells the feedback screen whether sending succeeded or failed.
 */
package ch.garmero.stucard.view.feedback;

import ch.garmero.stucard.view.View;

public interface FeedBackView extends View {

    void isSendSuccessful(boolean isSuccessful);
}
