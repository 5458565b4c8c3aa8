/*
 * Pairs a component with its user; RecentsTest gets one from getTaskComponentKey and reads both
 * fields.
 */
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * A component of one user.
 */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }
}
