// Stand-in for the system UI library's remote animation target (outside code: a window of the
// phone's window system, which the SDK 35 host lacks).
package c.a.c.a.b;

import android.graphics.Rect;

public class p {
    /** Mode 0 opens, 1 closes. */
    public final int a;
    public final int c;
    /** The window's bounds. */
    public final Rect windowBounds;
    /** The alpha and the bounds last applied to the target's surface. */
    public float alpha = 1f;
    public final Rect appliedBounds = new Rect();

    public p(int mode, int taskId, Rect windowBounds) {
        this.a = mode;
        this.c = taskId;
        this.windowBounds = windowBounds;
    }
}
