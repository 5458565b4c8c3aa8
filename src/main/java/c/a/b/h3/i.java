package c.a.b.h3;

import android.animation.ValueAnimator;

import c.a.c.a.b.p;

/**
 * Each frame of a cancelled launch: the closing windows take the animated value as their alpha.
 */
public class i implements ValueAnimator.AnimatorUpdateListener {
    private final p[] a;

    public i(p[] targets) {
        a = targets;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float alpha = (Float) animator.getAnimatedValue();
        for (p target : a) {
            if (target.a == 1) {
                target.e = alpha;
            }
        }
    }
}
