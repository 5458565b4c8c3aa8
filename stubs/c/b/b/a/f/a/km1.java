// Stand-in for the ad library's splitter (outside code): hands on to Guava's Splitter.
package c.b.b.a.f.a;

import com.google.common.base.Splitter;

public final class km1 {
    public final jm1 b;
    final Splitter splitter;

    public km1(jm1 strategy) {
        this.b = strategy;
        this.splitter = Splitter.on(strategy.a);
    }
}
