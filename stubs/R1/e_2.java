package R1;

import android.content.Context;

/** Stands for Play services' module version policy: c chooses between the local and the remote module. */
public interface e_2 {
    d c(Context context, String moduleId, c_2 versions);
}
