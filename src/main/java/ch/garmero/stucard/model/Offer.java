/*
 * Read-only contract exposing an offer's id, title, value and mood image list.
 */
package ch.garmero.stucard.model;

import java.util.List;

public interface Offer {

    String getId();

    String getTitle();

    String getValue();

    List<String> getMoodImage();

}
