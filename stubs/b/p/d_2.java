// Stand-in for the support library's content URI triggers of background work (outside code).
package b.p;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<a_2> a = new ArrayList<>();

    public static final class a_2 {
        public final Uri a;
        public final boolean b;

        /** b says whether descendants of the URI trigger too. */
        public a_2(Uri uri, boolean triggerForDescendants) {
            this.a = uri;
            this.b = triggerForDescendants;
        }
    }
}
