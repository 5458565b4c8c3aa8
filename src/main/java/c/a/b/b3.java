package c.a.b;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import c.a.b.h3.c_2;
import c.a.c.a.b.p;
import c.a.c.a.b.s;

import com.android.quickstep.views.TaskView;

/**
 * Each frame of a task's opening animation: the opening windows grow from the task view to their
 * own bounds and, unless e says to skip the view, the task view moves with them.
 */
public class b3 implements ValueAnimator.AnimatorUpdateListener {
    private final p[] a;
    private final c_2 b;
    private final TaskView c;
    private final s d;
    private final boolean e;

    public b3(p[] targets, c_2 bounds, TaskView taskView, s applier, boolean skipViewChange) {
        a = targets;
        b = bounds;
        c = taskView;
        d = applier;
        e = skipViewChange;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        // The task view's rect on screen, without the move of the earlier frames
        int[] location = new int[2];
        c.getLocationOnScreen(location);
        int left = location[0] - Math.round(c.getTranslationX());
        int top = location[1] - Math.round(c.getTranslationY());
        Rect taskViewRect = new Rect(left, top, left + c.getWidth(), top + c.getHeight());
        Rect bounds = new Rect();
        for (p target : a) {
            if (target.a == 0) {
                b.a(taskViewRect, target.d, progress, bounds);
                d.a(target, bounds, 1f);
                if (!e) {
                    c.setTranslationX(bounds.left - left);
                    c.setTranslationY(bounds.top - top);
                }
            }
        }
    }
}
