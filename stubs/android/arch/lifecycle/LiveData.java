package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.j;

/** Stand-in for the lifecycle components' LiveData, holding one value. */
public class LiveData<T> {
    private final T value;

    public LiveData(T value) {
        this.value = value;
    }

    /**
     * Registers an observer. The value reaches it through the main looper, so never before this
     * call has returned, and only while the fragment is still added.
     */
    public void a(final j owner, final o<T> observer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (owner.isAdded()) {
                    observer.a(value);
                }
            }
        });
    }
}
