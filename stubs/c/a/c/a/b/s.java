// Stand-in for the system UI library's surface applier (outside code): applies bounds and alpha to
// a target's surface for the frames of the given view.
package c.a.c.a.b;

import android.graphics.Rect;
import android.view.View;

public class s {
    private final View view;

    public s(View view) {
        this.view = view;
    }

    public void a(p target, Rect bounds, float alpha) {
        target.appliedBounds.set(bounds);
        target.alpha = alpha;
        view.invalidate();
    }
}
