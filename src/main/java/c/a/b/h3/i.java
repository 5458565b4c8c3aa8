package c.a.b.h3;

import android.animation.ValueAnimator;

import c.a.c.a.b.p;

/**
 * Each frame of a cancelled launch: the closing windows take the animated value as their alpha.
 */
public class i implements ValueAnimator.AnimatorUpdateListener {
    private final p[] mTargets;

    public i(p[] targets) {
        mTargets = targets;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must give Float values.
        float alpha = (Float) animator.getAnimatedValue();
        for (p target : mTargets) {
            // Only targets whose a is 1 fade; the others keep their alpha.
            if (target.a == 1) {
                target.alpha = alpha;
            }
        }
    }
}
