package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A view that floats over the launcher, such as a popup or a folder, while it is in the
 * activity's views.
 */
public class AbstractFloatingView extends LinearLayout {
    private final int mType;

    /** type is one bit, matched against the masks of getOpenView. */
    public AbstractFloatingView(Context context, int type) {
        super(context);
        mType = type;
    }

    /** The open floating view whose type is in typeMask, else null. */
    public static AbstractFloatingView getOpenView(Activity activity, int typeMask) {
        // Searches the whole window from its decor view. A view counts as open while it is in the
        // window's views; its visibility is not checked.
        return findOpenView(activity.getWindow().getDecorView(), typeMask);
    }

    private static AbstractFloatingView findOpenView(View view, int typeMask) {
        // Matched by bit overlap, so one mask may cover several types. A view of type 0 never
        // matches.
        if (view instanceof AbstractFloatingView && (((AbstractFloatingView) view).mType & typeMask) != 0) {
            return (AbstractFloatingView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, in child order. A matching group's own children are not searched.
            for (int i = 0; i < group.getChildCount(); i++) {
                AbstractFloatingView open = findOpenView(group.getChildAt(i), typeMask);
                if (open != null) {
                    return open;
                }
            }
        }
        return null;
    }
}
