// Stand-in for the ad library's character matcher (outside code): the comma of a package list.
package c.b.b.a.f.a;

import com.google.common.base.CharMatcher;

public final class am1 extends CharMatcher {
    @Override
    public boolean matches(char c) {
        return c == ',';
    }
}
