package ch.garmero.stucard.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static logging front end. Messages below the level given to init are dropped before they are
 * formatted; the rest go to the Logger under the app's tag.
 */
public final class L {

    /**
     * Receives every message that passes the level check.
     */
    public interface Logger {
        void log(int priority, String tag, String message, Throwable t);
    }

    /**
     * Writes to logcat, with the stack trace appended when there is a throwable.
     */
    public static class ReleaseLog implements Logger {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            Log.println(priority, tag, t == null ? message : message + "\n" + Log.getStackTraceString(t));
        }
    }

    private static String tag = "L";
    private static int minLevel = Log.VERBOSE;
    private static Logger logger = new ReleaseLog();

    private L() {
    }

    /**
     * level is an android.util.Log priority; App passes 4 (Log.INFO), so d and json stay silent.
     */
    public static void init(String tag, int level, Logger logger) {
        L.tag = tag;
        L.minLevel = level;
        L.logger = logger;
    }

    /**
     * With args, message is a String.format pattern. Like Timber, d(TAG, "text") formats TAG with
     * "text" as an unused argument.
     */
    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void e(Throwable t) {
        log(Log.ERROR, t, "", new Object[0]);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, args);
    }

    /**
     * Logs a JSON object or array indented by two spaces; other text is logged as it is.
     */
    public static void json(String json) {
        if (Log.DEBUG < minLevel) {
            return;
        }
        String text = json;
        try {
            text = json.startsWith("[") ? new JSONArray(json).toString(2) : new JSONObject(json).toString(2);
        } catch (JSONException ignored) {
        }
        logger.log(Log.DEBUG, tag, text, null);
    }

    private static void log(int priority, Throwable t, String message, Object[] args) {
        if (priority < minLevel) {
            return;
        }
        logger.log(priority, tag, args.length > 0 ? String.format(message, args) : message, t);
    }
}
