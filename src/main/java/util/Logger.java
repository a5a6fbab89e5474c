package util;

import android.util.Log;

/** Debug logging for the analytics payloads: one tagged message per call. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
