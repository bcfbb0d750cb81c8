package ch.garmero.stucard.model;

/**
 * Reply to a deal wheel participation. No caller reads any of its fields.
 */
public class WheelResponse {
}
