/*
 * Holds a presenter's Rx subscriptions in one composite; pause() unsubscribes them all and leaves
 * the composite usable for new calls.
 */
package ch.garmero.stucard.view;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class Presenter {

    private final CompositeSubscription subscriptions = new CompositeSubscription();


    protected void subscribe(Subscription subscription) {
        subscriptions.add(subscription);
    }



    public void pause() {
        subscriptions.clear();
    }
}
