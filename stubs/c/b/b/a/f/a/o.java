// Stand-in for the ad library's configuration flag (outside code): a default, and a value that a
// test may set in its place.
package c.b.b.a.f.a;

public final class o<T> {
    private final T defaultValue;
    private T value;

    public o(T defaultValue) {
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public T a() {
        return value;
    }

    /** Sets the value; null puts the default back. */
    public void a(T value) {
        this.value = value == null ? defaultValue : value;
    }
}
