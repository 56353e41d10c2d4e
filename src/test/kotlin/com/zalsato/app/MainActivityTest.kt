/*
 * Robolectric tests of MainActivity's first load and its error screen; request builds the
 * WebResourceRequest that the tests hand to the WebView client themselves. The first test checks
 * that the install id in the loaded URL is stored in shared preferences and reused by a later
 * launch. The second checks that only main-frame errors show the error screen and that Retry
 * reloads.
 */
package com.zalsato.app

import android.net.Uri
import android.webkit.WebResourceRequest
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() {
        idle()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun launchLoadsTheSiteWithAKeptInstallIdAndDropsTheOverlayWhenThePageFinishes() {
        val first = launch()
        val activity = first.get()
        val url = shadowOf(activity.webView()).lastLoadedUrl
        // Checks shape only: a 36-character install id of hex digits and dashes, and a 64-digit
        // hex device hash.
        val match = Regex("""https://webapp\.example/\?app_client=android&app_version=1\.0&app_install_id=([0-9a-f-]{36})&app_device_hash=[0-9a-f]{64}""")
            .matchEntire(url)!!
        val installId = match.groupValues[1]
        assertEquals(installId, activity.getSharedPreferences("webapp_app", 0).getString("app_install_id", null))
        assertTrue(activity.showsProgress())
        // The shadow WebView never finishes a page, so the test reports it itself to dismiss the
        // overlay.
        shadowOf(activity.webView()).webViewClient.onPageFinished(activity.webView(), url)
        idle()
        assertFalse(activity.showsProgress())
        first.pause().stop().destroy()

        // A fresh launch after destroy loads the same URL, install id included.
        assertEquals(url, shadowOf(launch().get().webView()).lastLoadedUrl)
    }

    @Test
    fun mainFrameErrorShowsTheErrorScreenAndRetryHidesItAndReloads() {
        val activity = launch().get()
        val webView = activity.webView()
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, "https://webapp.example/")
        // A failed image, which is not a main-frame request, leaves the screen empty.
        client.onReceivedError(webView, request("https://webapp.example/logo.png", mainFrame = false), null)
        idle()
        assertEquals(emptyList<String>(), activity.texts())

        client.onReceivedError(webView, request("https://webapp.example/"), null)
        idle()
        assertEquals(listOf("Connection problem", "The page could not be loaded. Check your connection and try again.", "Retry"), activity.texts())
        activity.click("Retry")
        assertEquals(emptyList<String>(), activity.texts())
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }
}
