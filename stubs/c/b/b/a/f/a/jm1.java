// Stand-in for the ad library's splitting strategy (outside code): splits on a matcher.
package c.b.b.a.f.a;

public final class jm1 {
    public final am1 a;

    public jm1(am1 matcher) {
        this.a = matcher;
    }
}
