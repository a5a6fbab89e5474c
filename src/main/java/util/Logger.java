package util;

import android.util.Log;

/** Tagged logging: debug messages for the analytics payloads, errors for the session checker. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
