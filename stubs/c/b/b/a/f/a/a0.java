// Stand-in for the ad library's flag registry (outside code): the flags that AdSignalUtils reads.
package c.b.b.a.f.a;

import android.view.WindowManager;

public final class a0 {
    /** Caps the versions that a feature is enabled for, unless u1_2 lifts the cap. */
    public static final o<Boolean> t1 = new o<>(false);
    public static final o<Boolean> u1_2 = new o<>(false);
    /** The overlay window's flags. */
    public static final o<Integer> h4 = new o<>(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    /** f4 turns the allowlist override on, i4 is its answer, g4 the comma-separated packages. */
    public static final o<Boolean> f4 = new o<>(false);
    public static final o<Boolean> i4 = new o<>(false);
    public static final o<String> g4 = new o<>("");
    /** Reports the native template type. */
    public static final o<Boolean> u3 = new o<>(true);
    /** Tests scroll containment against a ScrollView ancestor instead of an AdapterView. */
    public static final o<Boolean> e4 = new o<>(false);
}
