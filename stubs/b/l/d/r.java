// Stand-in for the support library's vertical orientation helper (outside code), over the same
// parent as the layout manager.
package b.l.d;

import android.view.View;
import android.view.ViewGroup;

public class r {
    private final ViewGroup a;

    public r(ViewGroup parent) {
        this.a = parent;
    }

    /** The child's decorated end. */
    public int a(View child) {
        return child.getBottom() + b(child).bottomMargin;
    }

    /** The child's decorated start. */
    public int d(View child) {
        return child.getTop() - b(child).topMargin;
    }

    /** The start after padding. */
    public int f() {
        return a.getPaddingTop();
    }

    /** The total space inside the padding. */
    public int g() {
        return a.getHeight() - a.getPaddingTop() - a.getPaddingBottom();
    }

    private static ViewGroup.MarginLayoutParams b(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
