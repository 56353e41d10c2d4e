package features;

import androidx.webkit.WebViewFeature;

/** Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported under the name the files use; hands on to it. */
public final class BoundsChecks {
    private BoundsChecks() {
    }

    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
