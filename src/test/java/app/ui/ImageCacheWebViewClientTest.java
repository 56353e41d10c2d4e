/*
 * Exercises ImageCacheWebViewClient against an activity from HostKt.launch and four State holders
 * the client writes into. The image tests write the cache file directly with cache, so
 * shouldInterceptRequest finds a hit and never opens a connection. The bytes read back show that
 * the response came from disk. The state test walks one load, a second navigation and two errors,
 * reading the holders after each callback.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.zalsato.app.HostKt;
import com.zalsato.app.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.EffectArgs;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheWebViewClientTest {
    /** A screen state as WebViewFactory hands them on. */
    static final class State implements EffectArgs {
        Object value;

        State(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public Object component1() {
            return value;
        }

        public Function1<Object, Unit> component2() {
            return v -> {
                value = v;
                return Unit.INSTANCE;
            };
        }
    }

    private final MainActivity activity = HostKt.launch(null).get();
    /**
     * These start as a fresh screen would: loading and first load on, nothing loaded, no error.
     */
    private final State loading = new State(true), error = new State(false), firstLoad = new State(true), pageLoaded = new State(false);
    private final ImageCacheWebViewClient client = new ImageCacheWebViewClient(activity, loading, error, firstLoad, pageLoaded);

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // A fixed GET with no headers; only the URL and the main-frame flag vary between calls.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    private byte[] cache(String url) throws IOException {
        File file = ImageCacheWebViewClient.cacheFile(activity, url);
        // Creates the folder that fetch would otherwise create, since nothing has been fetched in
        // these tests.
        file.getParentFile().mkdirs();
        // The content is built from the URL, so a response read from the wrong file would not
        // match.
        byte[] bytes = ("cached " + url).getBytes();
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    @Test
    public void answersCachedSiteImageTypedByItsSuffix() throws IOException {
        // The URL has an upper-case suffix and a query. The type comes from the path without the
        // query, and the file name from the whole URL, the same way cache named it.
        String url = "https://webapp.example/img/Logo.PNG?v=2";
        byte[] bytes = cache(url);
        WebResourceResponse response = client.shouldInterceptRequest(null, request(url, false));
        assertEquals("image/png", response.getMimeType());
        assertArrayEquals(bytes, read(response.getData()));
    }

    @Test
    public void mimeTypeBySuffixIgnoringCase() {
        assertEquals("image/jpeg", MainActivity.getMimeType(activity, "/a/photo.JpEg"));
        assertEquals("image/webp", MainActivity.getMimeType(activity, "/b.WEBP"));
        assertEquals("font/woff2", MainActivity.getMimeType(activity, "/f.woff2"));
        assertEquals("font/woff", MainActivity.getMimeType(activity, "/f.WOFF"));
        assertEquals("application/octet-stream", MainActivity.getMimeType(activity, "/doc.pdf"));
        // There is no dot, so png here is not a suffix and the type falls back.
        assertEquals("application/octet-stream", MainActivity.getMimeType(activity, "/png"));
    }

    @Test
    public void nonImageOrOffSiteRequestNotAnsweredFromCache() throws IOException {
        String script = "https://webapp.example/app.js";
        String offSite = "https://cdn.other.example/logo.png";
        // Both are cached first, so a null below comes from the filters rather than from a miss
        // that would try the network.
        cache(script);
        cache(offSite);
        assertNull(client.shouldInterceptRequest(null, request(script, false)));
        // This one has an image suffix, so only the site check can turn it away.
        assertNull(client.shouldInterceptRequest(null, request(offSite, false)));
    }

    @Test
    public void keepsPageAndErrorState() {
        // Cleared first, so the next assertion shows that onPageStarted set it.
        loading.value = false;
        client.onPageStarted(null, "https://webapp.example/", null);
        assertEquals(true, loading.value);
        client.onPageFinished(null, "https://webapp.example/");
        assertEquals(true, pageLoaded.value);
        assertEquals(false, loading.value);
        assertEquals(false, firstLoad.value);
        // Once a page has finished, a later start does not bring the overlay back.
        client.onPageStarted(null, "https://webapp.example/next", null);
        assertEquals(false, loading.value);
        // A failed subresource, here an image, leaves the error screen off.
        client.onReceivedError(null, request("https://webapp.example/x.png", false), null);
        assertEquals(false, error.value);
        // Set again so the main-frame error can be seen clearing it.
        loading.value = true;
        client.onReceivedError(null, request("https://webapp.example/next", true), null);
        assertEquals(true, error.value);
        assertEquals(false, loading.value);
    }
}
