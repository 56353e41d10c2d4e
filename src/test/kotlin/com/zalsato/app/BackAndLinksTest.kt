/*
 * Robolectric tests of MainActivity's back handling, URL rules, deep links, file chooser and
 * cookie flushing. Each test starts the activity with launch and drives it by keys, onBackPressed,
 * private fields or the shadow WebView. It then checks what was loaded, evaluated or shown.
 * tearDown clears FirebaseApp instances so that each launch starts without the previous test's
 * app.
 */
package com.zalsato.app

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.window.OnBackInvokedCallback
import app.ui.NavSnapshot
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCookieManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

private const val SITE = "https://webapp.example"

/** The WebView engine's part that Robolectric lacks: a chooser result becomes the picked file, or null. */
@Implements(WebChromeClient.FileChooserParams::class)
class EngineFileChooserParams {
    companion object {
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
    }
}

@RunWith(RobolectricTestRunner::class)
class BackAndLinksTest {
    @After
    fun tearDown() {
        idle()
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * Gives the latest AlertDialog since the last ShadowAlertDialog.reset, or null. A dismissed
     * dialog still counts, so tests check isShowing when that matters.
     */
    private fun exitDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?

    @Test
    fun backOnTheSiteRootAsksToExitAndConfirmFinishes() {
        val activity = launch().get()
        activity.onBackPressed()
        exitDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backComesFromTheKeyOnBackPressedAndTheInvokedCallbackAndCancelStays() {
        val activity = launch().get()
        // Key down must not be both handled and already showing the dialog; key up is handled and
        // shows it.
        assertFalse(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) && exitDialog() != null)
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        exitDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(exitDialog()!!.isShowing)
        assertFalse(activity.isFinishing)

        // Clears the cancelled dialog so that exitDialog can only find one shown by the invoked
        // callback.
        ShadowAlertDialog.reset()
        // Android calls it only for apps that opt in (android:enableOnBackInvokedCallback, which aapt v1 does not know).
        ReflectionHelpers.getField<OnBackInvokedCallback>(activity, "backCallback").onBackInvoked()
        assertTrue(exitDialog()!!.isShowing)
    }

    @Test
    fun backPrefersWebViewHistoryThenTheRouteStackThenThePageSnapshot() {
        val activity = launch().get()
        val webView = activity.webView()
        webView.loadUrl("$SITE/shop/item")
        // With WebView history available, back is expected to go back in it exactly once.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)

        shadowOf(webView).setCanGoBack(false)
        // Without history, the activity's route stack decides: back loads the entry below the top,
        // /shop.
        activity.pushRouteIfNeeded("$SITE/shop", null)
        activity.pushRouteIfNeeded("$SITE/shop/item", null)
        activity.onBackPressed()
        assertEquals("$SITE/shop", shadowOf(webView).lastLoadedUrl)
        activity.onBackPressed() // dropped while the stack-driven load settles
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
        // The one-shot skip: the page arriving at /shop does not push it again.
        activity.pushRouteIfNeeded("$SITE/shop", null)
        assertNull(activity.popMatchingRoute(NavSnapshot("$SITE/shop", "$SITE/shop")))

        // Advances both the real clock and the main looper's clock past the window in which the
        // back press above was dropped.
        Thread.sleep(10)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        activity.onBackPressed()
        // With no route left, back evaluates a script carrying the route-token marker and waits
        // for its reply before showing any dialog.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("__BD8080_CURRENT_ROUTE_TOKEN__"))
        assertNull(exitDialog())
        activity.onBackPressed() // dropped while the script runs
        // In this JSON reply, \/ stands for /, so href is $SITE/shop/item with token item-7. Once
        // the reply arrives, this back press ends at the exit dialog.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("{\"href\":\"$SITE/shop\\/item\",\"token\":\"item-7\"}")
        assertTrue(exitDialog()!!.isShowing)
        assertEquals("$SITE/shop", activity.popMatchingRoute(NavSnapshot("$SITE/shop/item", "item-7"))!!.url)
    }

    @Test
    fun routeStackKeepsTheNewest120AndDropsADuplicateBelowTheTop() {
        val activity = launch().get()
        for (i in 1..125) activity.pushRouteIfNeeded("$SITE/page/$i", null)
        activity.pushRouteIfNeeded("$SITE/page/124", null) // the page went back: the top goes
        var pops = 0
        var last: String? = null
        while (true) {
            last = activity.popMatchingRoute(NavSnapshot("", ""))?.url ?: break
            pops++
        }
        // 125 pushes keep pages 6 to 125, and re-pushing 124 drops 125, leaving 119 entries. Each
        // pop returns the entry below the top, so 118 pops end at page 6.
        assertEquals(118, pops)
        assertEquals("$SITE/page/6", last)
    }

    @Test
    fun urlRules() {
        // normalizeUrl trims, lowercases scheme and host, gives a bare host the path /, and keeps
        // the case of path, query and fragment, also on the m. subdomain.
        assertEquals("https://webapp.example/", MainActivity.normalizeUrl(" HTTPS://WebApp.Example "))
        assertEquals("https://m.webapp.example/a?b=C#D", MainActivity.normalizeUrl("https://M.webapp.example/a?b=C#D"))
        // Other hosts normalize to the empty string, even with the site's name in the path, and so
        // do schemes other than http and https.
        assertEquals("", MainActivity.normalizeUrl("https://evil.example/webapp.example"))
        assertEquals("", MainActivity.normalizeUrl("ftp://webapp.example/"))
        assertEquals("", MainActivity.normalizeUrl("about:blank"))
        // isRootUrl ignores the app_client and app_install_id parameters that launch adds, and it
        // counts any off-site URL as root. It does not count the root with another query or with a
        // fragment.
        assertTrue(MainActivity.isRootUrl("$SITE/?app_client=android&app_install_id=x"))
        assertTrue(MainActivity.isRootUrl("https://elsewhere.example/deep/page"))
        assertFalse(MainActivity.isRootUrl("$SITE/?tab=1"))
        assertFalse(MainActivity.isRootUrl("$SITE/#menu"))
        assertEquals("", MainActivity.cleanJsString("null"))
        assertEquals("{\"a\":\"<b>/\"}", MainActivity.cleanJsString("\"{\\\"a\\\":\\\"\\u003Cb\\u003E\\/\\\"}\""))
    }

    @Test
    fun deepLinksOpenOnTheSiteAndAreIgnoredOffIt() {
        val controller = launch("$SITE/news")
        val webView = controller.get().webView()
        assertEquals("$SITE/news", shadowOf(webView).lastLoadedUrl)

        // Later intents reach onNewIntent: an off-site deep link leaves the current page, and an
        // on-site one is loaded.
        controller.newIntent(Intent().putExtra("deep_link", "https://elsewhere.example/x"))
        idle()
        assertEquals("$SITE/news", shadowOf(webView).lastLoadedUrl)
        controller.newIntent(Intent().putExtra("deep_link", "$SITE/sale"))
        idle()
        assertEquals("$SITE/sale", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    @Config(shadows = [EngineFileChooserParams::class])
    fun fileChooserDeliversThePickedFileAndNullOnCancel() {
        val activity = launch().get()
        val chrome = shadowOf(activity.webView()).webChromeClient
        val picked = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { picked.add(it) }
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        }

        assertTrue(chrome.onShowFileChooser(activity.webView(), callback, params))
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/1")))
        assertEquals(listOf("content://files/1"), picked.single()!!.map { it.toString() })

        assertTrue(chrome.onShowFileChooser(activity.webView(), callback, params))
        // A cancel still answers the callback, with null, as WebChromeClient requires once
        // onShowFileChooser has returned true.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(picked.last())
        assertEquals(2, picked.size)
    }

    @Test
    fun cookiesAreFlushedOnPauseAndStop() {
        var flushes = 0
        // Puts a flush-counting manager behind CookieManager.getInstance(). Launch must not flush,
        // while pause and stop each flush once.
        ReflectionHelpers.setStaticField(ShadowCookieManager::class.java, "cookieManager", object : RoboCookieManager() {
            override fun flush() {
                flushes++
            }
        })
        val controller = launch()
        assertEquals(0, flushes)
        controller.pause()
        assertEquals(1, flushes)
        controller.stop()
        assertEquals(2, flushes)
        assertTrue(CookieManager.getInstance() is RoboCookieManager)
    }
}
