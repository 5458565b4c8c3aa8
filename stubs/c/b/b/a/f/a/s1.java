// Stand-in for the ad library's logging flags (outside code).
package c.b.b.a.f.a;

public final class s1 {
    /** Verbose ads logging; ad debug logging turns it on. */
    public static final o<Boolean> a = new o<>(false);
}
