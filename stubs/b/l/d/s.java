// Stand-in for the support library's list view (outside code): the list's state (w) and a layout
// manager (m) over a ViewGroup of item views.
package b.l.d;

import android.view.View;
import android.view.ViewGroup;

public class s {
    public static class w {
        private final int a;

        public w(int itemCount) {
            this.a = itemCount;
        }

        /** The item count. */
        public int a() {
            return a;
        }
    }

    public static class m {
        private final ViewGroup a;
        private final int b;

        /** firstPosition is the adapter position of the first child. */
        public m(ViewGroup parent, int firstPosition) {
            this.a = parent;
            this.b = firstPosition;
        }

        public int getChildCount() {
            return a.getChildCount();
        }

        public int getPosition(View child) {
            return b + a.indexOfChild(child);
        }
    }
}
