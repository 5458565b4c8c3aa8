// Stand-in for the ad library's ad info (outside code): I says whether the ad may use the
// package allowlist.
package c.b.b.a.f.a;

public final class ie1 {
    public final boolean I;

    public ie1(boolean allowlisted) {
        this.I = allowlisted;
    }
}
