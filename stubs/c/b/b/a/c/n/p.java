// Stand-in for the ad library's to-string helper (outside code): the object's simple name and its
// parts in braces.
package c.b.b.a.c.n;

import java.util.List;

public final class p {
    private final Object obj;
    private final List<String> parts;

    public p(Object obj, List<String> parts) {
        this.obj = obj;
        this.parts = parts;
    }

    @Override
    public String toString() {
        return obj.getClass().getSimpleName() + "{" + (parts == null ? "" : String.join(", ", parts)) + "}";
    }
}
