// Stand-in for the ad library's logger (outside code): logs under the tag "Ads".
package c.b.b.a.c.n;

import android.util.Log;

import c.b.b.a.f.a.zo1;

public final class q {
    private static final String TAG = "Ads";

    public static void o(String message) {
        Log.d(TAG, message);
    }

    public static void p(String message) {
        Log.w(TAG, message);
    }

    public static void b(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static boolean a(int level) {
        return Log.isLoggable(TAG, level);
    }

    /** Logs the future's failure under the given name. */
    public static void a(zo1<?> future, String name) {
        future.whenComplete((result, th) -> {
            if (th != null) {
                b(name, th);
            }
        });
    }
}
