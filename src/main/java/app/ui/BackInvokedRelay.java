/*
 * Adapts the platform back callback to app code. A single class serves two roles, chosen by
 * $r8$classId when the object is constructed.
 */
package app.ui;

import android.util.Log;
import android.window.OnBackInvokedCallback;

import com.zalsato.app.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * $r8$classId 0 routes system back to MainActivity.handleAppBackPressed. Any other id invokes the stored
 * Function0 function.
 */
public final class BackInvokedRelay implements OnBackInvokedCallback {
    public final int $r8$classId;
    /**
     * Holds a MainActivity when the id is 0 and a Function0 otherwise. A mismatched pair fails
     * with ClassCastException on the first back event.
     */
    public final Object $tmp0;

    public BackInvokedRelay(int i, Object obj) {
        this.$r8$classId = i;
        this.$tmp0 = obj;
    }

    public final void onBackInvoked() {
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.$tmp0;
                Log.e("BD8080Back", "OnBackInvoked callback");
                mainActivity.handleAppBackPressed();
                break;
            default:
                Function0 function0 = (Function0) this.$tmp0;
                // Throws if the stored function is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(function0, "$onBackInvoked");
                function0.invoke();
                break;
        }
    }
}
