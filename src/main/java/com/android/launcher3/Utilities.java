/*
 * Static helpers: ATLEAST_OREO is fixed when the class loads, and getDevicePrefs opens the device
 * preferences file.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class Utilities {
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    private static final String DEVICE_PREFERENCES_KEY = "com.android.launcher3.device.prefs";

    /** The preferences of this device, apart from the user's. */
    public static SharedPreferences getDevicePrefs(Context context) {
        // MODE_PRIVATE limits the file to this app; LauncherTest writes pref_override_icon_shape
        // into it.
        return context.getSharedPreferences(DEVICE_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }
}
