package webcompat;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

/** Stand-in for androidx.webkit's WebSettingsCompat under the name the files use; hands on to it. */
public final class SettingsHelper {
    private SettingsHelper() {
    }

    public static void setSafeBrowsing(WebSettings settings, boolean enabled) {
        WebSettingsCompat.setSafeBrowsingEnabled(settings, enabled);
    }
}
