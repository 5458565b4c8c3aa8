// Stand-in for the support library's colour utilities (outside code): hands on to the host's
// com.android.internal.graphics.ColorUtils.
package b.d.c;

import com.android.internal.graphics.ColorUtils;

public final class a_2 {
    /** The contrast ratio of a foreground against an opaque background. */
    public static double a(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }

    public static void a(int color, double[] outLab) {
        ColorUtils.colorToLAB(color, outLab);
    }

    public static int a(double l, double a, double b) {
        return ColorUtils.LABToColor(l, a, b);
    }
}
