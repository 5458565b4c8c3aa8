// Stand-in for the system UI library's recents task loader (outside code: the phone's task system,
// which the SDK 35 host lacks). Its parts keep what they were told.
package c.a.b;

import android.content.Context;

public class x2 {
    public final TaskLoader g_2 = new TaskLoader();
    public final ThumbnailCache h = new ThumbnailCache();
    /** The last memory trim level, -1 before any. */
    public int lastTrimLevel = -1;

    public void a(int level) {
        lastTrimLevel = level;
    }

    /** The task list loader. */
    public static class TaskLoader {
        /** The context that loading was started with, null before. */
        public Context startContext;

        public void a(Context context) {
            startContext = context;
        }
    }

    /** The thumbnail cache. */
    public static class ThumbnailCache {
        public boolean highResolution = true;

        /** Shows or hides high-resolution thumbnails. */
        public void b(boolean highResolution) {
            this.highResolution = highResolution;
        }
    }
}
