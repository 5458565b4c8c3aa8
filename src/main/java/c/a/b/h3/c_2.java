package c.a.b.h3;

import android.graphics.Rect;

/**
 * Maps an animation's progress to a window's bounds, from the task view's rect on screen to the
 * window's own.
 */
public class c_2 {
    /**
     * Each side moves on its own: progress 0 gives the task view's rect and 1 the window's. The
     * result goes into out, so the caller can reuse one Rect.
     */
    public void interpolate(Rect taskViewRect, Rect windowBounds, float progress, Rect out) {
        out.set(lerp(taskViewRect.left, windowBounds.left, progress), lerp(taskViewRect.top, windowBounds.top, progress),
                lerp(taskViewRect.right, windowBounds.right, progress), lerp(taskViewRect.bottom, windowBounds.bottom, progress));
    }

    private static int lerp(int from, int to, float progress) {
        // Rounded to the nearest pixel: from 100 to 300 at 0.25 gives 150.
        return Math.round(from + (to - from) * progress);
    }
}
