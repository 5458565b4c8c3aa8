package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item on the home screen.
 */
public class ItemInfo {
    /**
     * Defaults to the user this process runs as.
     */
    public UserHandle user = Process.myUserHandle();
    /** What the item launches. */
    public Intent intent;

    public ComponentName getTargetComponent() {
        // Null when no intent is set, or when the intent names no component.
        return intent == null ? null : intent.getComponent();
    }
}
