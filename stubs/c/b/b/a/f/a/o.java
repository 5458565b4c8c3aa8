// Stand-in for the ad library's configuration flag (outside code): a default, and a value that a
// test may set in its place.
package c.b.b.a.f.a;

public final class o<T> {
    private final T a;
    private T b;

    public o(T defaultValue) {
        this.a = defaultValue;
        this.b = defaultValue;
    }

    public T a() {
        return b;
    }

    /** Sets the value; null puts the default back. */
    public void a(T value) {
        b = value == null ? a : value;
    }
}
