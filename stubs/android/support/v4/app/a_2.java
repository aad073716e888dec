package android.support.v4.app;

import android.content.Context;
import android.os.Process;

/** Stand-in for the support library's ContextCompat (shrunk name a_2): the permission check. */
public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
