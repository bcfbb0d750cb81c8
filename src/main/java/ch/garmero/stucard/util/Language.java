package ch.garmero.stucard.util;

import java.util.Locale;

/**
 * App languages. spinnerPosition is the row in R.array.language_spinner (German, French, English).
 */
public enum Language {
    GERMAN(Locale.GERMAN, 0),
    FRENCH(Locale.FRENCH, 1),
    ENGLISH(Locale.ENGLISH, 2);

    public final Locale locale;
    public final int spinnerPosition;

    Language(Locale locale, int spinnerPosition) {
        this.locale = locale;
        this.spinnerPosition = spinnerPosition;
    }

    /**
     * A position without a language gives GERMAN, the app's default.
     */
    public static Language fromSpinnerPosition(int position) {
        for (Language language : values()) {
            if (language.spinnerPosition == position) {
                return language;
            }
        }
        return GERMAN;
    }
}
