package P1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

/** Stand-in for Play services' Wrappers.packageManager(context) under the name the files use; hands on to it. */
public final class c_2 {
    private final PackageManagerWrapper wrapper;

    private c_2(PackageManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static c_2 a(Context context) {
        return new c_2(Wrappers.packageManager(context));
    }

    /** getApplicationInfo(packageName, flags). */
    public ApplicationInfo c(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return wrapper.getApplicationInfo(packageName, flags);
    }
}
