/*
 * Wraps one private SharedPreferences file with a typed getter and setter per key, and every
 * accessor looks the file up again through prefs. Each read has a fixed default, and these
 * defaults carry meaning: some flags start true and are cleared once their step is done, others
 * start false until switched on. Writes go through apply, so they reach memory at once and disk
 * later without blocking the caller, and a read right after a save sees the new value. Boolean and
 * string writes share putBoolean and putString, while ints and the last position build their own
 * edits.
 */
package ch.garmero.stucard.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import java.util.Collections;
import java.util.Set;

/**
 * Static access to the app's SharedPreferences. Where a setter and its getter are named
 * differently (saveLogin/getIsLogedIn, saveNotificationSettings/getNotificationsSettings, ...)
 * both use the same key, so what is saved is what is read.
 */
public final class Prefs {
    /**
     * Every key lives in this one file, opened in MODE_PRIVATE; with another name, each getter
     * would fall back to its default as on a fresh install.
     */
    private static final String FILE = "stucard";

    /**
     * These strings are the names stored on the device, so changing one loses the value saved
     * under the old name.
     */
    private static final String TOKEN = "token";
    private static final String LANGUAGE = "language";
    private static final String TYPE_OF_USER = "type_of_user";
    private static final String LOGGED_IN = "logged_in";
    private static final String TERMS = "terms_and_conditions";
    private static final String FIRST_TIME_LOGIN = "first_time_login";
    private static final String SHOULD_SYNC = "should_sync";
    private static final String SHOULD_SEND_TOKEN = "should_send_token";
    private static final String IS_BANNED = "is_banned";
    private static final String IS_INTRO = "is_intro";
    private static final String IS_TRACKING = "is_tracking";
    private static final String APP_PERFORMANCE = "app_performance";
    private static final String CURRENT_COUNTRY = "current_country";
    private static final String IS_SHAKED = "is_shaked";
    private static final String CHANGE_LANGUAGE_BY_DEFAULT = "change_language_by_default";
    /**
     * Per-category notification switches; each reads false until something saves it.
     */
    private static final String NOTIFICATIONS = "settings_notifications";
    private static final String SETTINGS_COUPON = "settings_coupon";
    private static final String SETTINGS_SURVEY = "settings_survey";
    private static final String SETTINGS_SPECIAL = "settings_special";
    private static final String SETTINGS_DEAL = "settings_deal";
    private static final String SETTINGS_PARTNER = "settings_partner";
    private static final String FIREBASE_NOTIFICATION_PERMISSION = "firebase_notification_permission";
    /**
     * Counters are stored as ints and timestamps as strings; one key holds one type, and reading
     * it with another type's getter throws ClassCastException.
     */
    private static final String NOTIFICATIONS_COUNT = "notifications_count";
    private static final String MESSAGE_COUNT = "message_count";
    private static final String NOTIFICATION_TIMESTAMP = "notification_timestamp";
    private static final String CHAT_TIMESTAMP = "chat_timestamp";
    private static final String LAST_ADDRESS_SYNC = "last_address_sync";
    private static final String LAST_USER_INFO_SYNC = "last_user_info_sync";
    /**
     * A waiting deep link takes two keys, a flag and the link text, and each is written by its own
     * call and its own apply.
     */
    private static final String HAS_DEEPLINK_ON_WAIT = "has_deeplink_on_wait";
    private static final String DEEPLINK_ON_WAIT = "deeplink_on_wait";
    private static final String RECOMMENDED_FEEDBACK = "recommended_feedback";
    private static final String FIRST_TIME_GEO_LOCATION = "first_time_geo_location";
    private static final String PLZ = "plz";
    private static final String BOXES = "boxes";
    /**
     * Latitude and longitude are stored as long bit patterns rather than floats; see
     * setLastPosition.
     */
    private static final String LAST_LAT = "last_lat";
    private static final String LAST_LNG = "last_lng";

    /**
     * Sent as the last user info sync before the first successful one, in the same pattern.
     */
    private static final String NEVER = "1970-01-01T00:00:00+0000";

    /**
     * No instances; every member is static and takes the Context it works on.
     */
    private Prefs() {
    }

    /**
     * Looked up on each call rather than cached; Android returns the same SharedPreferences
     * instance for the same name, so repeated calls share one object.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so it does not block the
     * calling thread, even the main one; a getBoolean on this key right afterwards already returns
     * value.
     */
    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Same as putBoolean for strings; a null value removes the key, so the matching getter then
     * returns its default.
     */
    private static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * An empty token means nobody is logged in.
     */
    public static String getToken(Context context) {
        return prefs(context).getString(TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        putString(context, TOKEN, token);
    }

    /**
     * GERMAN until a language is saved.
     */
    public static Language getLanguage(Context context) {
        // Round trip by enum name: saveLanguage(FRENCH) stores "FRENCH", and valueOf turns that
        // back into FRENCH, so Language constants must keep their names for saved choices to be
        // read back.
        return Language.valueOf(prefs(context).getString(LANGUAGE, Language.GERMAN.name()));
    }

    public static void saveLanguage(Context context, Language language) {
        // Stores name(), not the locale or spinnerPosition, so reordering the spinner rows leaves
        // what is saved unchanged.
        putString(context, LANGUAGE, language.name());
    }

    /**
     * "active", "guest", "temporary" or "" (unknown, also before the first login).
     */
    public static String getTypeOfUser(Context context) {
        return prefs(context).getString(TYPE_OF_USER, "");
    }

    public static void saveTypeOfUser(Context context, String type) {
        putString(context, TYPE_OF_USER, type);
    }

    public static boolean getIsLogedIn(Context context) {
        return prefs(context).getBoolean(LOGGED_IN, false);
    }

    public static void saveLogin(Context context, boolean loggedIn) {
        putBoolean(context, LOGGED_IN, loggedIn);
    }

    public static boolean getIsTermsAndConditions(Context context) {
        return prefs(context).getBoolean(TERMS, false);
    }

    public static void saveTermsAndConditions(Context context, boolean accepted) {
        putBoolean(context, TERMS, accepted);
    }

    /**
     * True until MainActivity has shown the terms after a login; logout sets it again.
     */
    public static boolean isFirstTimeLogin(Context context) {
        return prefs(context).getBoolean(FIRST_TIME_LOGIN, true);
    }

    /**
     * Here and in saveShouldSync the flag comes before the context, unlike most setters in this
     * class.
     */
    public static void saveisFirstTimeLogin(boolean firstTime, Context context) {
        putBoolean(context, FIRST_TIME_LOGIN, firstTime);
    }

    /**
     * True until the deals have been synced once.
     */
    public static boolean shouldSync(Context context) {
        return prefs(context).getBoolean(SHOULD_SYNC, true);
    }

    public static void saveShouldSync(boolean shouldSync, Context context) {
        putBoolean(context, SHOULD_SYNC, shouldSync);
    }

    /**
     * True until the Firebase token has reached the server.
     */
    public static boolean getShouldSendToken(Context context) {
        // FireBasePushService.onNewToken sets this back to true, so each new token is sent again.
        return prefs(context).getBoolean(SHOULD_SEND_TOKEN, true);
    }

    public static void saveShouldSendToken(Context context, boolean shouldSend) {
        putBoolean(context, SHOULD_SEND_TOKEN, shouldSend);
    }

    public static void saveIsBanned(Context context, boolean banned) {
        putBoolean(context, IS_BANNED, banned);
    }

    public static boolean getIsIntro(Context context) {
        return prefs(context).getBoolean(IS_INTRO, false);
    }

    public static void saveIsIntro(Context context, boolean intro) {
        putBoolean(context, IS_INTRO, intro);
    }

    public static boolean getIsTracking(Context context) {
        return prefs(context).getBoolean(IS_TRACKING, false);
    }

    public static void saveIsTracking(Context context, boolean tracking) {
        putBoolean(context, IS_TRACKING, tracking);
    }

    public static boolean getAppPerformanceStatus(Context context) {
        return prefs(context).getBoolean(APP_PERFORMANCE, false);
    }

    public static void saveAppPerformanceStatus(Context context, boolean enabled) {
        putBoolean(context, APP_PERFORMANCE, enabled);
    }

    /**
     * Whether the user is in Switzerland, as the server last reported.
     */
    public static boolean getIsCurrentCountry(Context context) {
        return prefs(context).getBoolean(CURRENT_COUNTRY, false);
    }

    public static void saveCurrentCountry(Context context, boolean inCountry) {
        putBoolean(context, CURRENT_COUNTRY, inCountry);
    }

    /**
     * Shake-to-card, off until switched on in the settings.
     */
    public static boolean getIsShaked(Context context) {
        return prefs(context).getBoolean(IS_SHAKED, false);
    }

    public static void saveIsShaked(Context context, boolean shake) {
        putBoolean(context, IS_SHAKED, shake);
    }

    /**
     * True until the user picks a language; until then the device language decides.
     */
    public static boolean getisAllowedtoChangeLanguageByDefault(Context context) {
        return prefs(context).getBoolean(CHANGE_LANGUAGE_BY_DEFAULT, true);
    }

    public static void setisAllowedtoChangeLanguageByDefault(Context context, boolean allowed) {
        putBoolean(context, CHANGE_LANGUAGE_BY_DEFAULT, allowed);
    }

    public static boolean getNotificationsSettings(Context context) {
        return prefs(context).getBoolean(NOTIFICATIONS, false);
    }

    public static void saveNotificationSettings(Context context, boolean enabled) {
        putBoolean(context, NOTIFICATIONS, enabled);
    }

    public static boolean getSettingsCoupon(Context context) {
        return prefs(context).getBoolean(SETTINGS_COUPON, false);
    }

    public static void saveSettingsCoupon(Context context, boolean enabled) {
        putBoolean(context, SETTINGS_COUPON, enabled);
    }

    public static boolean getSettingsSurvey(Context context) {
        return prefs(context).getBoolean(SETTINGS_SURVEY, false);
    }

    public static void saveSettingsSurvey(Context context, boolean enabled) {
        putBoolean(context, SETTINGS_SURVEY, enabled);
    }

    public static boolean getSettingsSpecial(Context context) {
        return prefs(context).getBoolean(SETTINGS_SPECIAL, false);
    }

    public static void saveSettingsSpecial(Context context, boolean enabled) {
        putBoolean(context, SETTINGS_SPECIAL, enabled);
    }

    public static boolean getSettingsDeal(Context context) {
        return prefs(context).getBoolean(SETTINGS_DEAL, false);
    }

    public static void saveSettingsDeal(Context context, boolean enabled) {
        putBoolean(context, SETTINGS_DEAL, enabled);
    }

    public static boolean getSettingsPartner(Context context) {
        return prefs(context).getBoolean(SETTINGS_PARTNER, false);
    }

    public static void saveSettingsPartner(Context context, boolean enabled) {
        putBoolean(context, SETTINGS_PARTNER, enabled);
    }

    public static void saveFirebaseNotificationPermission(Context context, boolean granted) {
        putBoolean(context, FIREBASE_NOTIFICATION_PERMISSION, granted);
    }

    /**
     * The push service increments this by reading it and saving the result: with 2 stored, one
     * incoming push saves 3.
     */
    public static int getNotificationsCount(Context context) {
        return prefs(context).getInt(NOTIFICATIONS_COUNT, 0);
    }

    /**
     * Written with putInt on its own editor, as no int helper exists; it is applied asynchronously
     * like the rest.
     */
    public static void saveNotificationsCount(Context context, int count) {
        prefs(context).edit().putInt(NOTIFICATIONS_COUNT, count).apply();
    }

    public static int getMessageCount(Context context) {
        return prefs(context).getInt(MESSAGE_COUNT, 0);
    }

    public static void saveMessageCount(Context context, int count) {
        prefs(context).edit().putInt(MESSAGE_COUNT, count).apply();
    }

    /**
     * Stamps the current time from Util.getCurrentIsoDate; the caller passes no value.
     */
    public static void saveNotificationTimestamp(Context context) {
        putString(context, NOTIFICATION_TIMESTAMP, Util.getCurrentIsoDate());
    }

    public static void saveChatTimestamp(Context context) {
        putString(context, CHAT_TIMESTAMP, Util.getCurrentIsoDate());
    }

    /**
     * In Util.getCurrentDate's pattern, which Util.lessThanXDaysAgo reads; "" before the first
     * sync, which that check treats as too old.
     */
    public static String getLastAddressSyncTime(Context context) {
        return prefs(context).getString(LAST_ADDRESS_SYNC, "");
    }

    /**
     * Stamps now in Util.getCurrentDate's pattern, the pattern getLastAddressSyncTime's reader
     * expects, so the two must stay in step.
     */
    public static void saveLastAddressSyncTime(Context context) {
        putString(context, LAST_ADDRESS_SYNC, Util.getCurrentDate());
    }

    /**
     * In the server timestamp pattern, as it goes into the request path.
     */
    public static String getLastUserInfoSyncTime(Context context) {
        // The NEVER fallback gives the request a timestamp in the expected pattern even before any
        // sync.
        return prefs(context).getString(LAST_USER_INFO_SYNC, NEVER);
    }

    public static void saveLastUserInfoSyncTime(Context context) {
        // Uses the ISO pattern that NEVER follows, not the one saveLastAddressSyncTime uses.
        putString(context, LAST_USER_INFO_SYNC, Util.getCurrentIsoDate());
    }

    public static boolean getHasAnyDeeplinkOnWait(Context context) {
        return prefs(context).getBoolean(HAS_DEEPLINK_ON_WAIT, false);
    }

    public static void saveHasAnyDeeplinkOnWait(Context context, boolean onWait) {
        putBoolean(context, HAS_DEEPLINK_ON_WAIT, onWait);
    }

    public static String getDeepLinkOnWait(Context context) {
        // "" when no deep link was saved.
        return prefs(context).getString(DEEPLINK_ON_WAIT, "");
    }

    public static void saveDeepLinkOnWait(Context context, String deepLink) {
        putString(context, DEEPLINK_ON_WAIT, deepLink);
    }

    public static boolean getIsRecomandedFeedback(Context context) {
        return prefs(context).getBoolean(RECOMMENDED_FEEDBACK, false);
    }

    public static void saveRecomandetFeedback(Context context, boolean given) {
        putBoolean(context, RECOMMENDED_FEEDBACK, given);
    }

    /**
     * True until the geo location dialog has been confirmed.
     */
    public static boolean isFirstTimeGeoLocationAdded(Context context) {
        return prefs(context).getBoolean(FIRST_TIME_GEO_LOCATION, true);
    }

    public static void saveIsFirstTimeGeoLocationAdded(Context context, boolean firstTime) {
        putBoolean(context, FIRST_TIME_GEO_LOCATION, firstTime);
    }

    public static String getPlz(Context context) {
        return prefs(context).getString(PLZ, "");
    }

    public static void savePlz(Context context, String plz) {
        putString(context, PLZ, plz);
    }

    /**
     * Nothing in the app writes this set, so it is empty.
     */
    public static Set<String> getBoxes(Context context) {
        return prefs(context).getStringSet(BOXES, Collections.<String>emptySet());
    }

    /**
     * {latitude, longitude} of the last location update; {0, 0} before the first one.
     */
    public static double[] getLastPosition(Context context) {
        // One SharedPreferences instance serves both reads; a missing key gives bits 0, which
        // longBitsToDouble turns into 0.0, hence {0, 0} before the first update.
        SharedPreferences prefs = prefs(context);
        return new double[] {
                Double.longBitsToDouble(prefs.getLong(LAST_LAT, 0)),
                Double.longBitsToDouble(prefs.getLong(LAST_LNG, 0))};
    }

    /**
     * Kept as the doubles' bits, so no precision is lost.
     */
    public static void setLastPosition(Context context, Location location) {
        // One editor writes both coordinates, so a single apply stores them together; 47.37 goes
        // in as its long bits and comes back as exactly 47.37, which a float would not hold.
        prefs(context).edit()
                .putLong(LAST_LAT, Double.doubleToLongBits(location.getLatitude()))
                .putLong(LAST_LNG, Double.doubleToLongBits(location.getLongitude()))
                .apply();
    }

    /**
     * key names the screen's flag ("queryDealsKeep", "home_query_keep", ...).
     */
    public static boolean getSearchQueryKeepFlag(String key, Context context) {
        // The caller's key shares this file with the fixed keys above, so it must not equal any of
        // them; an unknown key reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void saveSearchQueryKeepFlag(String key, Context context, boolean keep) {
        // Written under the caller's key with the same putBoolean path as the fixed flags.
        putBoolean(context, key, keep);
    }

    public static String getSearchQuery(String key, Context context) {
        // A key that already holds a keep flag's boolean must not be used for a query, since one
        // key holds one type; an unknown key reads as "".
        return prefs(context).getString(key, "");
    }

    public static void setSearchQuery(String key, Context context, String query) {
        // A null query removes the key, so getSearchQuery then returns "".
        putString(context, key, query);
    }
}
