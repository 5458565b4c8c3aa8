// Stand-in for the system UI library's recents task loader (outside code: the phone's task system,
// which the SDK 35 host lacks). Its parts keep what they were told.
package c.a.b;

import android.content.Context;

public class x2 {
    public final a_2 g_2 = new a_2();
    public final b_2 h = new b_2();
    /** The last memory trim level, -1 before any. */
    public int b = -1;

    public void a(int level) {
        b = level;
    }

    /** The task list loader. */
    public static class a_2 {
        /** The context that loading was started with, null before. */
        public Context a;

        public void a(Context context) {
            a = context;
        }
    }

    /** The thumbnail cache. */
    public static class b_2 {
        public boolean a = true;

        /** Shows or hides high-resolution thumbnails. */
        public void b(boolean highResolution) {
            a = highResolution;
        }
    }
}
