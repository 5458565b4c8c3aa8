// Stand-in for the system UI library's task (outside code: the phone's task system, which the
// SDK 35 host lacks).
package c.a.c.a.a.c;

import android.content.ComponentName;
import android.content.Intent;

public class m {
    public final b_2 a;
    private final ComponentName b;

    public m(b_2 key, ComponentName topComponent) {
        this.a = key;
        this.b = topComponent;
    }

    /** The task's top component. */
    public ComponentName a() {
        return b;
    }

    /** The task's key. */
    public static class b_2 {
        public final int b;
        public final int d;
        public final ComponentName f;
        private final Intent e;

        /** sourceComponent may be null. */
        public b_2(int id, Intent baseIntent, int userId, ComponentName sourceComponent) {
            this.b = id;
            this.e = baseIntent;
            this.d = userId;
            this.f = sourceComponent;
        }

        /** The base intent's component. */
        public ComponentName a() {
            return e.getComponent();
        }
    }
}
