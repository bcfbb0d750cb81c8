/*
 * The MapPresenter uses this screen to get a context and to pass it addresses.
 */
package ch.garmero.stucard.view.dealdetails;

import ch.garmero.stucard.model.Address;
import ch.garmero.stucard.view.View;

import java.util.List;

public interface MapView extends View {

    void showAddresses(List<Address> addresses);
}
