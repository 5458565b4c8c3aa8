package com.android.launcher3;

/**
 * Holds the launcher's current state.
 */
public class LauncherStateManager {
    /**
     * Starts in NORMAL, the state that hides the back button.
     */
    public LauncherState mState = LauncherState.NORMAL;
}
