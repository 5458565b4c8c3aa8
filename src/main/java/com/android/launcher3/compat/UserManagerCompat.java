/*
 * Keeps one UserManagerCompat per process, created on first use from the application context,
 * which forwards profile lists to UserManager and badged labels to PackageManager.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

public class UserManagerCompat {
    private static UserManagerCompat sInstance;

    private final UserManager mUserManager;
    private final PackageManager mPm;

    private UserManagerCompat(Context context) {
        mUserManager = context.getSystemService(UserManager.class);
        mPm = context.getPackageManager();
    }

    /**
     * Synchronized, so concurrent first calls build a single instance.
     */
    public static synchronized UserManagerCompat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UserManagerCompat(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The list comes straight from UserManager, so it includes the calling user itself.
     */
    public List<UserHandle> getUserProfiles() {
        return mUserManager.getUserProfiles();
    }

    public CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user) {
        return mPm.getUserBadgedLabel(label, user);
    }
}
