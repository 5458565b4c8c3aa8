/*
 * Only NORMAL and OVERVIEW can exist, since the constructor is private; NORMAL hides the back
 * button and OVERVIEW does not.
 */
package com.android.launcher3;

public class LauncherState {
    public static final LauncherState NORMAL = new LauncherState(true);
    public static final LauncherState OVERVIEW = new LauncherState(false);

    public final boolean hideBackButton;

    private LauncherState(boolean hideBackButton) {
        this.hideBackButton = hideBackButton;
    }
}
