package android.support.v7.f.c;

/** Stand-in for the support library's DiffUtil.ItemCallback (shrunk name c_2). */
public abstract class c_2<T> {
    /** Whether the two are the same item. */
    public abstract boolean a(T oldItem, T newItem);

    /** Whether the two have the same contents. */
    public abstract boolean b(T oldItem, T newItem);
}
