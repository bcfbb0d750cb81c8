/*
 * Static helpers shared across the app: date parsing, formatting and age checks, text escaping,
 * drawable lookups, device and connectivity queries, app launching and logout. Most date helpers
 * go through four shared SimpleDateFormat fields, so a string must be written with the same
 * pattern that later reads it. RFC_3339 strings feed the coupon, age, diff and display helpers,
 * while DEFAULT_FORMAT strings feed the "less than X ago" checks. Parse failures are mostly
 * swallowed and mapped to a fallback such as an empty string, false, a default age or today's
 * date. Logout clears preferences, the Realm database and stored pictures before it opens the
 * phone login screen.
 */
package ch.garmero.stucard.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.PaymentApp;
import ch.garmero.stucard.model.Top;
import ch.garmero.stucard.model.Tos;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.phonelogin.PhoneLoginActivity;

import com.facebook.appevents.AppEventsLogger;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

public class Util {

    /**
     * Pattern with a numeric zone offset (Z gives forms like +0100), used both to parse and to
     * format timestamps; input whose offset is not in that shape fails to parse.
     */
    private static final SimpleDateFormat RFC_3339 =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    /**
     * Local-time pattern without a zone; getCurrentDate writes it and the lessThanX... checks read
     * it, so both sides are interpreted in the device's default time zone.
     */
    private static final DateFormat DEFAULT_FORMAT =
            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);


    /**
     * Day-first date output used by convertContestDate and convertToNormalDate.
     */
    private static final DateFormat BIRTHDAY_FORMAT =
            new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    /**
     * Day-first date plus hours and minutes, used only by convertToConversationDate.
     */
    private static final DateFormat CONVERSATION_FORMAT =
            new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US);

    /**
     * Delegates to isBeta, which returns false, so this returns false as well.
     */
    public static boolean isDebugOrBetaBuild() {
        return isBeta();
    }

    public static boolean checkMyLocationPermission(Context context) {
        // Both fine and coarse location must be granted; either one alone yields false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * URL-encodes as UTF-8, so spaces become "+" and multi-byte characters such as emoji become
     * percent escapes; UTF-8 is always supported, and the catch path only leaves the input
     * unchanged.
     */
    public static String encodeEmoji(String str) {
        try {
            str = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }

    /**
     * Reverses encodeEmoji; a "+" in the input decodes to a space.
     */
    public static String decodeEmoji(String str) {
        try {
            str = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }

    /**
     * Get the MAC Address of the underlying device
     */
    public static String getMacAddr() {
        try {
            // Scans all network interfaces and formats only the one named wlan0, ignoring case; no
            // wlan0, no hardware address or any exception gives "".
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte is masked to 0–255 and written as hex without zero padding, so
                    // bytes 0x0A and 0xFF become "a:ff".
                    res1.append(Integer.toHexString(b & 0xFF) + ":");
                }

                if (res1.length() > 0) {
                    // Drops the trailing colon left by the loop.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static int convertNotificationsImages(String type) {
        // contest and contest_won share one icon; any other type maps to the nothing drawable, and
        // a null type throws NullPointerException from the string switch.
        switch (type) {
            case "special":
                return R.drawable.notification_special;
            case "contest":
            case "contest_won":
                return R.drawable.notification_contest;
            case "partner":
                return R.drawable.notification_partner;
            case "coupon":
                return R.drawable.notification_coupon;
            case "survey":
                return R.drawable.notification_survey;
            case "message":
                return R.drawable.notification_message;
            case "deal":
                return R.drawable.notification_deal;
            default:
                return R.drawable.nothing;
        }
    }

    /**
     * Builds a map from alternating key/value arguments, e.g. map("a", "1", "b", "2") gives {a=1,
     * b=2}; an odd count or a repeated key throws IllegalArgumentException, so a later value never
     * overwrites an earlier one.
     */
    public static Map<String, String> map(String... pairs) {
        if (pairs.length % 2 != 0) {
            throw new IllegalArgumentException("map: pairs.length % 2 != 0");
        }

        Map<String, String> map = new HashMap<>(pairs.length / 2);
        for (int i = 0; i < pairs.length; i += 2) {
            String key = pairs[i];
            if (map.containsKey(key)) {
                throw new IllegalArgumentException("key '" + key + "' is already used");
            }

            String value = pairs[i + 1];
            map.put(key, value);
        }
        return map;
    }

    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String getCurrentDate() {
        Date date = new Date();
        return DEFAULT_FORMAT.format(date);
    }

    /**
     * Only FRENCH yields "fr"; every other language, ENGLISH included, falls back to "de".
     */
    public static String getLanguage(Language defaultLanguage) {
        if (defaultLanguage.equals(Language.FRENCH))
            return "fr";
        return "de";
    }


    /**
     * For an HttpException, returns the "message" field of the JSON error body; any other
     * throwable, a body that is not JSON or lacks "message", or a read failure falls through to
     * the fixed error_login_number string.
     */
    public static String convertHttpError(final Context ctx, Throwable e) {
        if (e instanceof HttpException) {
            final ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                // string() reads and consumes the error body, so it can be read only once.
                final JSONObject errObj = new JSONObject(body.string());
                Log.d("error_api", errObj.getString("message"));
                return errObj.getString("message");
            } catch (JSONException e1) {
            } catch (IOException e1) {
            }
        }
        return ctx.getString(R.string.error_login_number);
    }


    /**
     * Returns the distance in meters, as computed by Location.distanceTo, between the user
     * position (userLoc[0] latitude, userLoc[1] longitude) and the given point.
     */
    public static float getNearestLocation(double[] userLoc, double locationLat, double locationLong) {
        Location user = new Location("myLocation");
        user.setLatitude(userLoc[0]);
        user.setLongitude(userLoc[1]);

        Location petitLaurin = new Location("location");
        petitLaurin.setLatitude(locationLat);
        petitLaurin.setLongitude(locationLong);

        return user.distanceTo(petitLaurin);

    }

    /**
     * Order matters: login state, token and sync flags are reset and local data deleted before the
     * login screen starts, so that screen sees a logged-out state; finishing MainActivity removes
     * it from the back stack.
     */
    public static void logout(Context ctx) {
        Prefs.saveLogin(ctx, false);
        Prefs.saveTermsAndConditions(ctx, false);
        Prefs.saveToken(ctx, "");
        Prefs.saveisFirstTimeLogin(true, ctx);
        Prefs.saveShouldSync(true, ctx);
        Prefs.saveShouldSendToken(ctx, true);
        deleteAll(ctx);
        deleteProfilePicture();
        ctx.startActivity(new Intent(ctx, PhoneLoginActivity.class));
        if (ctx instanceof MainActivity) {
            ((MainActivity) ctx).finish();
        }
    }

    static void deleteAll(final Context context) {
        // Realm writes must happen inside a transaction, so deleteAll is wrapped in begin and
        // commit; close releases the instance obtained from getDefaultInstance.
        final Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The coupon's validation time in minutes; an empty one counts as 12. A non-numeric value
     * throws NumberFormatException.
     */
    public static int getCouponValidationMinutes(Coupon coupon) {
        return coupon.getCouponvalidationtime().isEmpty() ? 12 : Integer.parseInt(coupon.getCouponvalidationtime());
    }

    /**
     * This return the activate date for redeemption of the coupon. After this date is is not valid anymore.
     * Custom validation time will add the minutes. Default is 12 if nothing is set.
     *
     * @return activated date of the coupon
     */
    public static String getDateActivateDate(Coupon coupon) {
        // Parses the RFC 3339 activate date, adds the validation minutes and formats the result
        // back in the same pattern, e.g. an activate time of 10:00 with validation "30" gives
        // 10:30; an unparseable activate date returns "".
        try {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(RFC_3339.parse(coupon.getActivateDate()));
            calendar.add(Calendar.MINUTE, getCouponValidationMinutes(coupon));
            String date = RFC_3339.format(calendar.getTime());
            return date;
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    private static void deleteProfilePicture() {
        // Deletes each entry of the stucard.android folder under the public Pictures directory;
        // listFiles returns null when the folder is missing, so nothing happens then, and
        // File.delete does not remove non-empty subfolders.
        File dir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "stucard.android");
        File[] entries = dir.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                entry.delete();
            }

        }
    }


    public static String getDeviceId(final Context context) {
        // Returns Settings.Secure.ANDROID_ID for this device.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    public static CharSequence getLocalizedTosHtml(final Language language, final Tos tos) {
        // Any Language constant not covered by the cases falls through to the
        // IllegalArgumentException after the switch.
        switch (language) {
            case GERMAN:
                return Html.fromHtml(tos.getTextDE());
            case FRENCH:
                return Html.fromHtml(tos.getTextFR());
            case ENGLISH:
                return Html.fromHtml(tos.getTextDE());
        }
        throw new IllegalArgumentException(language + " unknown.");
    }


    public static CharSequence getLocalizedBanHtml(final Language language, String rule) {
        // All three languages render the same rule string; any other constant throws.
        switch (language) {
            case GERMAN:
                return Html.fromHtml(rule);
            case FRENCH:
                return Html.fromHtml(rule);
            case ENGLISH:
                return Html.fromHtml(rule);
        }
        throw new IllegalArgumentException(language + " unknown.");
    }


    public static CharSequence getLocalizedTopHtml(final Language language, final Top top) {
        // Every listed language renders the same participation rules text; any other constant
        // throws.
        switch (language) {
            case GERMAN:
                return Html.fromHtml(top.getContestParticipationRules());
            case FRENCH:
                return Html.fromHtml(top.getContestParticipationRules());
            case ENGLISH:
                return Html.fromHtml(top.getContestParticipationRules());
        }
        throw new IllegalArgumentException(language + " unknown.");
    }


    /**
     * Converts yyyy-MM-dd to dd.MM.yyyy; an unparseable string falls back to today's date instead
     * of failing.
     */
    public static String convertContestDate(final String dateStr) {
        Date date;
        try {
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            date = new Date();
        }
        return BIRTHDAY_FORMAT.format(date);
    }


    public static String formatExpiryDate(Context context, String date) {
        // Inserts the date string unchanged into the label_fmt_winner_info format.
        return String.format(context.getString(R.string.label_fmt_winner_info), date);
    }

    // format yyyy-MM-dd to dd.MM.yyyy
    public static String formatExpirDate(final Context context, final String date) {
        // On success the reformatted date is inserted into the label format; on a parse failure
        // the raw input is returned without the label text.
        final String format = context.getString(R.string.label_fmt_winner_info);
        final SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final SimpleDateFormat format2 = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

        try {
            final Date expiredDate = format1.parse(date);
            final String apiDate = format2.format(expiredDate);
            return String.format(format, apiDate);
        } catch (final ParseException e) {
            // keep the original string
            e.printStackTrace();
        }
        return date;
    }

    public static String getCurrentIsoDate() {
        Date date = new Date();
        return RFC_3339.format(date);
    }

    /**
     * Parses with DEFAULT_FORMAT and compares the elapsed whole minutes, truncated, with xMinutes:
     * 90 seconds ago counts as 1, so xMinutes 2 gives true. A future date gives a negative
     * difference and thus true for any positive limit; null or unparseable input gives false.
     */
    public static boolean lessThanXMinutesAgo(String date, int xMinutes) {
        if (date == null) {
            return false;
        }
        boolean result = false;
        try {
            Log.d("mydate", " my date minutes " + xMinutes + " " + TimeUnit.MILLISECONDS.toMinutes(new Date().getTime() - DEFAULT_FORMAT.parse(date).getTime()));
            if (TimeUnit.MILLISECONDS.toMinutes(new Date().getTime() - DEFAULT_FORMAT.parse(date).getTime()) < xMinutes) {
                result = true;
            }
        } catch (ParseException ignored) {
        }
        return result;
    }

    /**
     * Prefixes each item with its 1-based position, e.g. ["a", "b"] becomes ["1. a", "2. b"]; an
     * empty list gives an empty list.
     */
    public static List<String> convertListWithNumbers(List<String> orderList) {
        List<String> orderListWithNumbers = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            orderListWithNumbers.add((i + 1) + ". " + orderList.get(i));
        }

        return orderListWithNumbers;
    }

    /**
     * Same rule as lessThanXMinutesAgo in whole seconds; null or unparseable input gives false.
     */
    public static boolean lessThanXSecondsAgo(String date, int xSeconds) {
        if (date == null) {
            return false;
        }
        boolean result = false;
        try {
            if (TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - DEFAULT_FORMAT.parse(date).getTime()) < xSeconds) {
                result = true;
            }
        } catch (ParseException ignored) {
        }
        return result;
    }

    /**
     * Same rule in whole hours, e.g. 5 hours 59 minutes ago counts as 5, so xHours 6 gives true.
     */
    public static boolean lessThanXHoursAgo(String date, int xHours) {
        if (date == null) {
            return false;
        }
        boolean result = false;
        try {
            Log.d("mydate_hours", " " + xHours + " " + TimeUnit.MILLISECONDS.toHours(new Date().getTime() - DEFAULT_FORMAT.parse(date).getTime()));
            if (TimeUnit.MILLISECONDS.toHours(new Date().getTime() - DEFAULT_FORMAT.parse(date).getTime()) < xHours) {
                result = true;
            }
        } catch (ParseException ignored) {
        }
        return result;
    }

    /**
     * Same rule in whole days, but without the null guard the other variants have; unparseable
     * input gives false.
     */
    public static boolean lessThanXDaysAgo(String date, int xDays) {
        boolean result = false;
        try {
            if (TimeUnit.MILLISECONDS.toDays(new Date().getTime() - DEFAULT_FORMAT.parse(date).getTime()) < xDays) {
                result = true;
            }
        } catch (ParseException ignored) {
        }
        return result;
    }

    /**
     * Parses with the shared RFC_3339 pattern and passes ParseException to the caller.
     */
    public static Date parseRFC3999(String date) throws ParseException {
        return RFC_3339.parse(date);
    }

    /**
     * Returns completed years between an RFC 3339 birthday and now; null, unparseable or future
     * birthdays give defaultAge.
     */
    public static int ageInYearsFromBirthday(String birthday, int defaultAge) {
        if (birthday == null) {
            return defaultAge;
        }
        try {
            final Calendar now = Calendar.getInstance();
            final Calendar birth = Calendar.getInstance();

            birth.setTime(RFC_3339.parse(birthday));

            if (birth.after(now)) {
                return defaultAge;
            }

            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            // The year difference drops by one when this year's birthday has not come yet: the
            // current month is earlier, or it is the same month with a later birth day, e.g. 24
            // becomes 23.
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                    (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && birth.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        } catch (ParseException ignored) {
        }
        return defaultAge;
    }

    /**
     * Returns end minus start in milliseconds, negative when end is earlier; if either string
     * fails to parse, it returns 5.
     */
    public static long compareDatesToMilliSeconds(String startDate, String endDate) {
        final Date d1;
        final Date d2;
        try {
            d1 = RFC_3339.parse(startDate);
            d2 = RFC_3339.parse(endDate);
        } catch (ParseException error) {
            L.d("error_date " + error.getMessage());
            return 5;
        }
        long diffInMillisec = d2.getTime() - d1.getTime();

        // toMillis on a millisecond value returns it unchanged.
        return TimeUnit.MILLISECONDS.toMillis(diffInMillisec);
    }

    /**
     * Same as compareDatesToMilliSeconds with AddDateInMinutes added: start 10:00, end 10:05 and
     * 12 minutes give 17 minutes, 1,020,000 ms. A parse failure also returns 5.
     */
    public static long compareDatesToMilliSecondsWithAddedDate(String startDate, String endDate, int AddDateInMinutes) {
        final Date d1;
        final Date d2;
        try {
            d1 = RFC_3339.parse(startDate);
            d2 = RFC_3339.parse(endDate);
        } catch (ParseException error) {
            L.d("error_date " + error.getMessage());
            return 5;
        }
        long diffInMillisec = d2.getTime() - d1.getTime();

        return TimeUnit.MILLISECONDS.toMillis(diffInMillisec + TimeUnit.MINUTES.toMillis(AddDateInMinutes));
    }

    /**
     * Uses its own instance of the RFC 3339 pattern and outputs dd.MM.yy | HH.mm, with a dot
     * between hour and minute; null or unparseable input gives "".
     */
    public static String convertToNotificationDate(String dateStr) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        if (dateStr == null) {
            return "";
        }
        try {
            final Date date = format.parse(dateStr);
            return new SimpleDateFormat("dd.MM.yy | HH.mm", Locale.US).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Turns RFC 3339 input into a day-first date; null or unparseable input gives "".
     */
    public static String convertToNormalDate(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        try {
            return BIRTHDAY_FORMAT.format(RFC_3339.parse(dateStr));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Turns RFC 3339 input into a day-first date and time; null or unparseable input gives "".
     */
    public static String convertToConversationDate(String dateStr) {
        if (dateStr == null) {
            return "";
        }
        try {
            return CONVERSATION_FORMAT.format(RFC_3339.parse(dateStr));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the package manager does not know,
     * which is mapped to false.
     */
    private static boolean isPackageInstalled(String packagename, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApplication(Context context, PaymentApp paymentBank) {
        Intent launchIntent;

        if (isPackageInstalled(paymentBank.getPackageAndroid(), context)) {
            try {
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(paymentBank.getPackageAndroid()));
            } catch (final ActivityNotFoundException e) {
                L.e(e);
            } finally {
                Tracker.instance().track(context, "PaymentBanks",
                        "type",
                        "Clicked",
                        "bankName",
                        paymentBank.getPaymentNaming(),
                        "hasAppInstalled",
                        "true");
            }
        } else {
            // Tracked before the store intent starts, so the event is recorded even if starting it
            // throws.
            Tracker.instance().track(context, "PaymentBanks",
                    "type",
                    "Clicked",
                    "bankName",
                    paymentBank.getPaymentNaming(),
                    "hasAppInstalled",
                    "false");
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + paymentBank.getPackageAndroid()));
            context.startActivity(launchIntent);
        }

    }

    /**
     * Same launch-or-store choice as openApplication, keyed by package name alone and without
     * tracking.
     */
    public static void openApplicationWithUrl(Context context, String bankPackage) {
        Intent launchIntent;

        if (isPackageInstalled(bankPackage, context)) {
            try {
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(bankPackage);
                // The flags are distinct bits, so adding them equals OR-ing them; CLEAR_TASK with
                // NEW_TASK starts the app in a fresh task and clears any existing one.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);

            } catch (final ActivityNotFoundException e) {
                L.e(e);
            }
        } else {
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bankPackage));
            // MULTIPLE_TASK with NEW_TASK lets the store page open in a new task even when one
            // already exists.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }

    /**
     * Assumes background unless some process with foreground importance lists this app's package;
     * a null process list also counts as background.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null) {
            return true;
        }
        // check if our app is in foreground
        for (final ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (final String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }


    /**
     * Maps a bank code to its logo; unknown codes get the neutral logo, and a null code throws
     * NullPointerException from the string switch.
     */
    public static int getBankLogo(final String payBank) {
        switch (payBank) {
            case "AKB":
                return R.drawable.bank_akb_logo_sw;
            case "APPKB":
                return R.drawable.bank_appkb_logo_sw;
            case "BEKB":
                return R.drawable.bekb;
            case "BKB":
                return R.drawable.bank_bkb_logo_sw;
            case "BLKB":
                return R.drawable.blkb_new_logo;
            case "GKB":
                return R.drawable.bank_gkb_logo_s_w;
            case "GLKB":
                return R.drawable.bank_glkb_logo_schwarz;
            case "LUKB":
                return R.drawable.bank_lukb;
            case "NKB":
                return R.drawable.bank_nkb_logo_schwarz;
            case "OKB":
                return R.drawable.bank_okb_logo_sw;
            case "SGKB":
                return R.drawable.bank_sgkb;
            case "SHKB":
                return R.drawable.bank_shkb_logo_schwarz;
            case "SZKB":
                return R.drawable.bank_szkb_logo_sw;
            case "URKB":
                return R.drawable.bank_ukb_logo_sw;
            case "ZKB":
                return R.drawable.bank_zkb_logo_sw;
            case "ZUGERKB":
                return R.drawable.bank_zugerbk;
        }
        return R.drawable.bank_kb_neutral_k_de;
    }

    public static boolean isBeta() {
        return false;
    }

    public static String convertEmojiToServer(String message) {
        return StringEscapeUtils.escapeJava(message);
    }

    public static String convertEmojisFromServer(String message) {
        return StringEscapeUtils.unescapeJava(message);

    }

    /**
     * A null view is ignored; otherwise the soft keyboard tied to the view's window is hidden.
     */
    public static void hideKeyboard(View view, Context context) {
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when either the GPS or the network provider is enabled; an exception from either check
     * leaves that provider counted as disabled.
     */
    public static boolean isLocationEnabled(Context ctx) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Log.e("Location", "Exception gps_enabled " + gps_enabled);
        } catch (Exception ex) {
            Log.e("Location", "Exception gps_enabled");
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.e("Location", "Exception network_enabled " + network_enabled);
        } catch (Exception ex) {
            Log.e("Location", "Exception network_enabled");
        }

        return gps_enabled || network_enabled;
    }

    /**
     * @return true only for Samsung devices.
     */
    public static boolean isSamsungDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("samsung");
    }

    /**
     * Logs a "track" app event whose "track" parameter carries the given event name.
     */
    public static void logEventMeta(Context ctx, String event) {
        final AppEventsLogger logger = AppEventsLogger.newLogger(ctx);
        Bundle parameters = new Bundle();
        parameters.putString("track", event);
        logger.logEvent("track", parameters);
    }
}
