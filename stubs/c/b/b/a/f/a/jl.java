// Stand-in for the ad library's debug-logging gate (outside code).
package c.b.b.a.f.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class jl {
    /** Ad debug logging may be on only for a debuggable app. */
    public static boolean a(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether ad debug logging is on already. */
    public static boolean c() {
        return s1.a.a();
    }
}
