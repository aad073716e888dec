package android.arch.lifecycle;

/** Stand-in for the lifecycle components' Observer (shrunk name o). */
public interface o<T> {
    void a(T value);
}
