package android.arch.lifecycle;

import android.app.Application;
import android.support.v4.app.j;

/** Stand-in for the lifecycle components' ViewModelProviders (shrunk name u) and the provider it gives. */
public final class u {
    private final j fragment;

    private u(j fragment) {
        this.fragment = fragment;
    }

    public static u a(j fragment) {
        return new u(fragment);
    }

    /** Makes the fragment's view model, with the Application when it has such a constructor. */
    public <T> T a(Class<T> type) {
        try {
            try {
                return type.getConstructor(Application.class).newInstance(fragment.n().getApplication());
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
