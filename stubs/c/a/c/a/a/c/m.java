// Stand-in for the system UI library's task (outside code: the phone's task system, which the
// SDK 35 host lacks).
package c.a.c.a.a.c;

import android.content.ComponentName;
import android.content.Intent;

public class m {
    public final b_2 a;
    private final ComponentName topComponent;

    public m(b_2 key, ComponentName topComponent) {
        this.a = key;
        this.topComponent = topComponent;
    }

    /** The task's top component. */
    public ComponentName a() {
        return topComponent;
    }

    /** The task's key. */
    public static class b_2 {
        public final int id;
        public final int d;
        public final ComponentName f;
        private final Intent baseIntent;

        /** sourceComponent may be null. */
        public b_2(int id, Intent baseIntent, int userId, ComponentName sourceComponent) {
            this.id = id;
            this.baseIntent = baseIntent;
            this.d = userId;
            this.f = sourceComponent;
        }

        /** The base intent's component. */
        public ComponentName a() {
            return baseIntent.getComponent();
        }
    }
}
