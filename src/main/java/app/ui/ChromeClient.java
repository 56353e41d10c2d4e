/*
 * Feeds WebView load progress into UI state and answers file-upload requests from the page.
 * onShowFileChooser stores the page's callback in MainActivity.filePathCallback and then launches
 * a picker through the activity's activityLauncher.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalsato.app.MainActivity;

import x.Q_2;
import x.W_2;

public final class ChromeClient extends WebChromeClient {
    public final W_2 $loadingProgress;
    public final Q_2 $showSkeleton;
    public final MainActivity this$0;

    public ChromeClient(W_2 loadingProgress, Q_2 showSkeleton, MainActivity mainActivity) {
        this.$loadingProgress = loadingProgress;
        this.$showSkeleton = showSkeleton;
        this.this$0 = mainActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // The raw progress value, 0 to 100, is passed on unchanged.
        this.$loadingProgress.g(i);
        // The skeleton flag is true for any progress below 100, so only a reported 100 hides it.
        // For example, 99 keeps it shown.
        this.$showSkeleton.setValue(Boolean.valueOf(i < 100));
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean launched;
        MainActivity mainActivity = this.this$0;
        ValueCallback valueCallback2 = mainActivity.filePathCallback;
        // A still-pending earlier request is answered with null first, because WebView expects
        // every chooser callback to be completed.
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
        }
        mainActivity.filePathCallback = valueCallback;
        try {
            Intent createIntent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
            // Falls back to a generic picker for openable files of any type when the params are
            // absent or produce no intent.
            if (createIntent == null) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                createIntent = intent;
            }
            mainActivity.activityLauncher.launch(createIntent);
            launched = true;
        } catch (ActivityNotFoundException unused) {
            mainActivity.filePathCallback = null;
            launched = false;
        }
        return launched;
    }
}
