package com.android.quickstep.views;

import android.content.Context;
import android.widget.FrameLayout;

import c.a.c.a.a.c.m;

/**
 * The card of one task in the overview panel.
 */
public class TaskView extends FrameLayout {
    /**
     * Fixed at construction; a view never changes its task.
     */
    private final m mTask;

    public TaskView(Context context, m task) {
        super(context);
        mTask = task;
    }

    public m getTask() {
        return mTask;
    }
}
