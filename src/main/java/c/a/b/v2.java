package c.a.b;

import android.content.Context;

/**
 * The recents model: one per app, with its task loader.
 */
public class v2 {
    private static v2 sInstance;

    public final Context c_4;
    public final x2 d = new x2();

    private v2(Context context) {
        c_4 = context;
    }

    public static synchronized v2 a(Context context) {
        if (sInstance == null) {
            // Keeps the application context, so the singleton never holds on to an activity.
            sInstance = new v2(context.getApplicationContext());
        }
        return sInstance;
    }
}
