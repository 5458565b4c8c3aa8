package c.a.b.h3;

import android.graphics.Rect;

/**
 * Maps an animation's progress to a window's bounds, from the task view's rect on screen to the
 * window's own.
 */
public class c_2 {
    public void a(Rect taskViewRect, Rect windowBounds, float progress, Rect out) {
        out.set(a(taskViewRect.left, windowBounds.left, progress), a(taskViewRect.top, windowBounds.top, progress),
                a(taskViewRect.right, windowBounds.right, progress), a(taskViewRect.bottom, windowBounds.bottom, progress));
    }

    private static int a(int from, int to, float progress) {
        return Math.round(from + (to - from) * progress);
    }
}
