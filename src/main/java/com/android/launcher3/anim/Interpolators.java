package com.android.launcher3.anim;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Shared instances; a PathInterpolator holds no state, so one can serve many animations.
 */
public class Interpolators {
    /** Fast out, slow in: answers a touch at once and settles gently. */
    public static final Interpolator TOUCH_RESPONSE_INTERPOLATOR = new PathInterpolator(0.3f, 0f, 0.1f, 1f);
}
