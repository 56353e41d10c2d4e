/*
 * Mirrors page progress into four shared screen states and serves the site's images from disk.
 * onPageStarted and onPageFinished drive the loading overlay through isLoading and pageLoaded, and
 * DelayedViewTask resets pageLoaded before a full reload. Main-frame errors switch to the error
 * screen, and history updates feed the activity's route stack. shouldInterceptRequest narrows a
 * request down to a site image, maps its URL to a file with cacheFile, fills that file through
 * fetch on a miss and streams it back.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalsato.app.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import runtime.EffectArgs;

/**
 * The WebView's client from WebViewFactory. It keeps the loading, error, first-load and page-loaded states as
 * MainActivity's own client does, and answers the site's image requests from a cache under the app's cache dir.
 */
public final class ImageCacheWebViewClient extends WebViewClient {
    public final MainActivity activity;
    public final EffectArgs isLoading;
    public final EffectArgs showError;
    public final EffectArgs isFirstLoad;
    public final EffectArgs pageLoaded;

    public ImageCacheWebViewClient(MainActivity mainActivity, EffectArgs isLoading, EffectArgs showError, EffectArgs isFirstLoad, EffectArgs pageLoaded) {
        this.activity = mainActivity;
        this.isLoading = isLoading;
        this.showError = showError;
        this.isFirstLoad = isFirstLoad;
        this.pageLoaded = pageLoaded;
    }

    /** The folder the cached images are kept in. */
    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "image_cache");
    }

    /** One file per image URL. */
    static File cacheFile(Context context, String url) {
        // The file name is the name-based UUID of the whole URL's UTF-8 bytes. The same URL
        // therefore always gives the same file, and a different query string, such as ?v=2 against
        // ?v=3, gives a different one.
        return new File(cacheDir(context), UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString());
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Once any page has finished, later page starts never bring the overlay back.
        if (!Boolean.TRUE.equals(this.pageLoaded.getValue())) {
            this.isLoading.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // pageLoaded stays true from here until DelayedViewTask sets it false, which is how
        // onPageStarted tells a first load or full reload from later navigation.
        this.pageLoaded.setValue(Boolean.TRUE);
        this.isLoading.setValue(Boolean.FALSE);
        this.isFirstLoad.setValue(Boolean.FALSE);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Reloads do not touch the route stack.
        if (!isReload) {
            // Passes no token, unlike ActivityTask, which forwards the snapshot's token with the
            // URL.
            this.activity.pushRouteIfNeeded(url, null);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures show the error screen; failed subresources are ignored.
        if (request != null && request.isForMainFrame()) {
            this.isLoading.setValue(Boolean.FALSE);
            this.showError.setValue(Boolean.TRUE);
        }
    }

    /**
     * A GET for an image on the site is answered from the cache; a missing image is fetched into the cache first.
     * Anything else, or an image that cannot be fetched, is left to the WebView (null).
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = uri.toString();
        String path = uri.getPath();
        // A request for which normalizeUrl returns an empty string goes to the WebView untouched;
        // the off-site request in the tests stops here.
        if (!"GET".equalsIgnoreCase(request.getMethod()) || path == null || MainActivity.normalizeUrl(url).isEmpty()) {
            return null;
        }
        String mimeType = MainActivity.getMimeType(this.activity, path);
        if (!mimeType.startsWith("image/")) {
            return null;
        }
        File file = cacheFile(this.activity, url);
        try {
            if (!file.isFile()) {
                fetch(url, request.getRequestHeaders(), file);
            }
            return new WebResourceResponse(mimeType, null, new FileInputStream(file));
        } catch (IOException e) {
            // Any fetch or open failure, a non-200 reply included, gives null so the WebView loads
            // the image itself.
            return null;
        }
    }

    private static void fetch(String url, Map<String, String> headers, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The page's own request headers are copied onto the connection; with none, the
            // connection keeps its defaults.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Any other status, 304 included, counts as a failure and nothing reaches the cache.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // Written beside the cache file and renamed, so a half-written image is never served.
            file.getParentFile().mkdirs();
            // createTempFile puts a random number between the prefix and .part, so two fetches of
            // the same URL at once write separate files.
            File part = File.createTempFile(file.getName(), ".part", file.getParentFile());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            // If the rename fails, the partial copy is removed and the failure reaches
            // shouldInterceptRequest as an IOException.
            if (!part.renameTo(file)) {
                part.delete();
                throw new IOException("cannot cache " + url);
            }
        } finally {
            connection.disconnect();
        }
    }
}
