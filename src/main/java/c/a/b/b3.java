package c.a.b;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import c.a.b.h3.c_2;
import c.a.c.a.b.p;
import c.a.c.a.b.s;

import com.android.quickstep.views.TaskView;

/**
 * Each frame of a task's opening animation: the opening windows grow from the task view to their
 * own bounds and, unless told to skip the view, the task view moves with them.
 */
public class b3 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Walked on every frame; only targets whose a is 0 are moved, the rest are left as they are.
     */
    private final p[] mTargets;
    private final c_2 mBounds;
    private final TaskView mTaskView;
    private final s mApplier;
    private final boolean mSkipViewChange;

    public b3(p[] targets, c_2 bounds, TaskView taskView, s applier, boolean skipViewChange) {
        mTargets = targets;
        mBounds = bounds;
        mTaskView = taskView;
        mApplier = applier;
        mSkipViewChange = skipViewChange;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must give Float values; any other value type throws ClassCastException
        // here.
        float progress = (Float) animator.getAnimatedValue();
        // The task view's rect on screen, without the move of the earlier frames
        int[] location = new int[2];
        mTaskView.getLocationOnScreen(location);
        // Taking off the current translation keeps the start rect fixed while the view moves.
        // Without it each frame would start where the last one left the view, and the view would
        // drift. Example: on screen at x 120 with translationX 20 gives left 100.
        int left = location[0] - Math.round(mTaskView.getTranslationX());
        int top = location[1] - Math.round(mTaskView.getTranslationY());
        Rect taskViewRect = new Rect(left, top, left + mTaskView.getWidth(), top + mTaskView.getHeight());
        // One Rect serves every target, as interpolate overwrites all four sides.
        Rect bounds = new Rect();
        for (p target : mTargets) {
            if (target.a == 0) {
                mBounds.interpolate(taskViewRect, target.windowBounds, progress, bounds);
                mApplier.a(target, bounds, 1f);
                // The offset is taken from the untranslated rect, so at progress 1 the view's
                // top-left sits on the window's. If several targets have a of 0, the last one
                // decides.
                if (!mSkipViewChange) {
                    mTaskView.setTranslationX(bounds.left - left);
                    mTaskView.setTranslationY(bounds.top - top);
                }
            }
        }
    }
}
