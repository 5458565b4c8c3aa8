package c.a.b.i3;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.quickstep.views.TaskView;

/**
 * The launcher's overview panel: a row of task views.
 */
public class y extends LinearLayout {
    /** Whether a swipe down on a task launches its app. */
    public boolean mSwipeDownShouldLaunchApp = true;

    public y(Context context) {
        super(context);
    }

    public void setSwipeDownShouldLaunchApp(boolean swipeDownShouldLaunchApp) {
        mSwipeDownShouldLaunchApp = swipeDownShouldLaunchApp;
    }

    public int getTaskViewCount() {
        return getChildCount();
    }

    /**
     * Every child is taken to be a TaskView; any other child throws ClassCastException.
     */
    public TaskView b(int index) {
        return (TaskView) getChildAt(index);
    }

    /** Whether the task view is visible. */
    public boolean a(TaskView taskView) {
        // Both INVISIBLE and GONE count as not visible.
        return taskView.getVisibility() == VISIBLE;
    }

    /** The task view of the task id, else null. */
    public TaskView a(int taskId) {
        // Walks the children in order, and the first match wins. Invisible views are matched too.
        for (int i = 0; i < getTaskViewCount(); i++) {
            if (b(i).getTask().a.id == taskId) {
                return b(i);
            }
        }
        return null;
    }
}
