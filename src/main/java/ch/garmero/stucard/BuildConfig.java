package ch.garmero.stucard;

public final class BuildConfig {
    public static final String APPLICATION_ID = "stucard.android";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1031;
    public static final String VERSION_NAME = "3.10.9";
}
