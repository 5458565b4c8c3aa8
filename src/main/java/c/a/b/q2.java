package c.a.b;

import android.content.Context;

/**
 * What system UI is to show of the navigation bar over the launcher.
 */
public class q2 {
    private static q2 sInstance;

    /** The back button's alpha, and whether the change is to animate. */
    public float mBackButtonAlpha = 1f;
    public boolean mAnimateBackButton;

    /**
     * One instance per process. The context is not kept, so any context gives the same instance.
     */
    public static synchronized q2 a(Context context) {
        if (sInstance == null) {
            sInstance = new q2();
        }
        return sInstance;
    }

    public void a(float alpha, boolean animate) {
        mBackButtonAlpha = alpha;
        mAnimateBackButton = animate;
    }
}
