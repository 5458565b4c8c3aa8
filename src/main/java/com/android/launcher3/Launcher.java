/*
 * Sets up the home activity: onCreate runs the quickstep process setup once, builds the device
 * profile and a y overview panel, and makes that panel the content view. Resume and pause set and
 * clear the user-active bit in mActivityFlags. The start, resume, pause, focus and memory-trim
 * callbacks each also pass the activity to AdSignalUtils.
 */
package com.android.launcher3;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import ads.signals.AdSignalUtils;

import c.a.b.i3.y;

import com.android.quickstep.QuickstepProcessInitializer;

/**
 * The home screen: the program's start.
 */
public class Launcher extends BaseDraggingActivity {
    /** Set while the user is on the launcher, between resume and pause. */
    public static final int ACTIVITY_STATE_USER_ACTIVE = 1 << 2;

    public LauncherStateManager mStateManager;
    public DeviceProfile mDeviceProfile;
    public int mActivityFlags;
    public View mOverviewPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static flag stops a second launcher in the same process from running the setup
        // again.
        if (!QuickstepProcessInitializer.a) {
            QuickstepProcessInitializer.init();
        }
        mDeviceProfile = new DeviceProfile(this, isInMultiWindowMode());
        mStateManager = new LauncherStateManager();
        mOverviewPanel = new y(this);
        // Each time insets are applied, the system-bar insets are copied into the profile's
        // mInsets. They are returned unconsumed, so children still receive them.
        mOverviewPanel.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
            mDeviceProfile.mInsets.set(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        setContentView(mOverviewPanel);
    }

    @Override
    public View getOverviewPanel() {
        return mOverviewPanel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdSignalUtils.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bit is set after super.onResume and before the hook, so the hook sees the launcher
        // as user-active.
        mActivityFlags |= ACTIVITY_STATE_USER_ACTIVE;
        AdSignalUtils.onLauncherStateOrResumeChanged(this);
    }

    @Override
    protected void onPause() {
        // The bit is cleared and the hook called before super.onPause, so the hook already sees
        // the launcher as inactive.
        mActivityFlags &= ~ACTIVITY_STATE_USER_ACTIVE;
        AdSignalUtils.onLauncherStateOrResumeChanged(this);
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AdSignalUtils.onLauncherStateOrFocusChanged(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AdSignalUtils.onTrimMemory(this, level);
    }
}
