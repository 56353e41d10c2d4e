/*
 * Works with ImageCacheWebViewClient through two pieces of shared state. The first is the folder
 * that client's cacheDir names, which run empties. The second is the pageLoaded state, which run
 * sets false so that the client's onPageStarted turns the loading flag back on during the reload.
 */
package actions;

import android.content.Context;
import android.webkit.WebView;

import app.ui.ImageCacheWebViewClient;

import java.io.File;

import runtime.EffectArgs;

/**
 * Posted by ScrollTouchListener after a four-second pull at the top of the page: a full reload. The cached site
 * images are dropped, the page is marked not loaded (so the loading overlay shows again) and the WebView reloads.
 */
public final class DelayedViewTask implements Runnable {
    public final Context context;
    public final WebView webView;
    public final EffectArgs pageLoaded;
    public final int kind;

    public DelayedViewTask(Context context, WebView webView, EffectArgs pageLoaded, int kind) {
        this.context = context;
        this.webView = webView;
        this.pageLoaded = pageLoaded;
        this.kind = kind;
    }

    @Override
    public final void run() {
        File[] cached = ImageCacheWebViewClient.cacheDir(this.context).listFiles();
        // listFiles gives null when the folder does not exist yet, as before any image was
        // fetched, so there is nothing to delete.
        if (cached != null) {
            for (File file : cached) {
                file.delete();
            }
        }
        this.pageLoaded.setValue(Boolean.FALSE);
        this.webView.reload();
    }
}
