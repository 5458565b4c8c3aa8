// Stand-in for the ad library's error reporter (outside code): reports to the log.
package c.b.b.a.f.a;

import android.content.Context;
import android.util.Log;

public final class xf {
    public static xf a(Context context) {
        return new xf();
    }

    public void a(Throwable th, String where) {
        Log.e("Ads", "Error in " + where, th);
    }
}
