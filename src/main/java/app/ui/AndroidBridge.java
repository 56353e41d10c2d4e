/*
 * Gives page JavaScript a fixed version string and the stored messaging token.
 */
package app.ui;

import android.content.Context;
import android.webkit.JavascriptInterface;

public final class AndroidBridge {
    public final Context context;

    public AndroidBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final String getAppVersion() {
        return "1.0";
    }

    @JavascriptInterface
    public final String getFcmToken() {
        // Reads the key FcmTokenHandler writes, so it returns null until a token has been saved.
        return this.context.getSharedPreferences("AppPrefs", 0).getString("fcm_token", null);
    }
}
