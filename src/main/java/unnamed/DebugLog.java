package unnamed;

import android.util.Log;

/**
 * Debug trace: logs the calling class, method and line, only when the "DebugLog" tag is set
 * loggable at DEBUG (adb shell setprop log.tag.DebugLog DEBUG).
 */
public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void log() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            Log.d(TAG, caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
        }
    }
}
