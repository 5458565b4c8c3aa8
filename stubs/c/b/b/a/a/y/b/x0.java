// Stand-in for the ad library's debug-logging updater (outside code): turns ad debug logging on.
package c.b.b.a.a.y.b;

import android.content.Context;

import c.b.b.a.f.a.s1;
import c.b.b.a.f.a.zo1;

public final class x0 {
    public x0(Context context) {
    }

    public zo1<Void> b() {
        zo1<Void> update = new zo1<>();
        s1.a.a(true);
        update.complete(null);
        return update;
    }
}
