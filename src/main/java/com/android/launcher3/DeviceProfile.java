package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

import hyperginc.stadia.R;

/**
 * The sizes of the launcher's window, taken from the display and the resources.
 */
public class DeviceProfile {
    public final boolean isMultiWindowMode;
    public final boolean isLandscape;
    public final int widthPx;
    public final int heightPx;
    public final int availableWidthPx;
    public final int availableHeightPx;
    public final int hotseatBarSizePx;
    public final int verticalDragHandleSizePx;
    /** The system insets of the window. */
    public final Rect mInsets = new Rect();
    private final DeviceProfile mFullScreenProfile;

    /**
     * Outside multi-window the profile spans the whole display, less the system decorations for
     * the available size. In multi-window it spans the activity's window.
     */
    public DeviceProfile(Context context, boolean isMultiWindowMode) {
        this.isMultiWindowMode = isMultiWindowMode;
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isMultiWindowMode) {
            float density = res.getDisplayMetrics().density;
            // screenWidthDp is the window's size, so in multi-window the width and the available
            // width are the same. Example: 411 dp at density 2.625 rounds to 1079 px.
            widthPx = availableWidthPx = Math.round(config.screenWidthDp * density);
            heightPx = availableHeightPx = Math.round(config.screenHeightDp * density);
            // This nested call passes false, so it goes no deeper.
            mFullScreenProfile = new DeviceProfile(context, false);
        } else {
            Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
            Point size = new Point();
            // getRealSize counts the system decorations and getSize below leaves them out, so the
            // available sizes can be the smaller ones.
            display.getRealSize(size);
            widthPx = size.x;
            heightPx = size.y;
            display.getSize(size);
            availableWidthPx = size.x;
            availableHeightPx = size.y;
            // Outside multi-window the profile is its own full-screen profile.
            mFullScreenProfile = this;
        }
        // Read in both modes, after the sizes.
        hotseatBarSizePx = res.getDimensionPixelSize(R.dimen.hotseat_bar_size);
        verticalDragHandleSizePx = res.getDimensionPixelSize(R.dimen.vertical_drag_handle_size);
    }

    /** The whole display's profile in multi-window, else this one. */
    public DeviceProfile getFullScreenProfile() {
        return mFullScreenProfile;
    }

    /** In landscape the hotseat turns into a bar at the side. */
    public boolean isVerticalBarLayout() {
        // Only the orientation decides, so a landscape window in multi-window also gets the side
        // bar.
        return isLandscape;
    }
}
