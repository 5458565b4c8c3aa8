/*
 * Base activity whose subclasses must hand out their overview panel view.
 */
package com.android.launcher3;

import android.app.Activity;
import android.view.View;

public abstract class BaseDraggingActivity extends Activity {
    public abstract View getOverviewPanel();
}
