// Stand-in for the ad library's service registry (outside code): c_4 answers display and window
// questions.
package c.b.b.a.a.y;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class r {
    public static final r B = new r();

    public final c c_4 = new c();

    public static final class c {
        /** The default display's metrics. */
        public DisplayMetrics a(WindowManager windowManager) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            return metrics;
        }

        /** Whether the view's window may show on the lock screen. */
        public boolean a(View view) {
            ViewGroup.LayoutParams params = view.getRootView().getLayoutParams();
            return params instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) params).flags
                    & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
        }
    }
}
