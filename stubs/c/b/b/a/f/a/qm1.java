// Stand-in for the ad library's supplier (outside code).
package c.b.b.a.f.a;

public interface qm1<T> {
    T get();
}
