package R1;

import android.content.Context;

/** Stands for Play services' module versions: d is the local version, b the remote one. */
public interface c_2 {
    int d(Context context, String moduleId);

    int b(Context context, String moduleId, boolean forceStaging);
}
