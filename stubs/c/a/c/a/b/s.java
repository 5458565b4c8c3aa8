// Stand-in for the system UI library's surface applier (outside code): applies bounds and alpha to
// a target's surface for the frames of the given view.
package c.a.c.a.b;

import android.graphics.Rect;
import android.view.View;

public class s {
    private final View a;

    public s(View view) {
        this.a = view;
    }

    public void a(p target, Rect bounds, float alpha) {
        target.f.set(bounds);
        target.e = alpha;
        a.invalidate();
    }
}
