// Stand-in for the ad library's shared services (outside code): the flag reader and the dp to px
// converter.
package c.b.b.a.f.a;

import android.content.Context;
import android.util.TypedValue;

public final class fl2 {
    public static final fl2 j = new fl2();

    public final b f = new b();
    public final c a = new c();

    public static final class b {
        public <T> T a(o<T> flag) {
            return flag.a();
        }
    }

    public static final class c {
        public int a(Context context, int dp) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    context.getResources().getDisplayMetrics()));
        }
    }
}
