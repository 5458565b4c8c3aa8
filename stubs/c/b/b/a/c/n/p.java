// Stand-in for the ad library's to-string helper (outside code): the object's simple name and its
// parts in braces.
package c.b.b.a.c.n;

import java.util.List;

public final class p {
    private final Object a;
    private final List<String> b;

    public p(Object obj, List<String> parts) {
        this.a = obj;
        this.b = parts;
    }

    @Override
    public String toString() {
        return a.getClass().getSimpleName() + "{" + (b == null ? "" : String.join(", ", b)) + "}";
    }
}
