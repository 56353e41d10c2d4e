/*
 * Robolectric tests of the FCM token path and the two JavaScript bridges. Token and sync results
 * show up in the log later than the call that starts them, so logged waits for them. A
 * MockWebServer receives the sync requests and answers in the order its responses were enqueued.
 */
package com.zalsato.app

import android.Manifest
import app.ui.AndroidBridge
import app.ui.WebBridge
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Polls Robolectric's captured log every 20 ms until some message contains text or waitMillis
 * passes; with the default of 0 it checks once.
 */
fun logged(text: String, waitMillis: Long = 0): Boolean {
    val end = System.currentTimeMillis() + waitMillis
    while (true) {
        if (ShadowLog.getLogs().any { it.msg.contains(text) }) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}

@RunWith(RobolectricTestRunner::class)
class PushAndBridgesTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        idle()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun launchRequestsTheTokenAndTheNotificationPermission() {
        val activity = launch().get()
        // Under Robolectric the token fetch fails and is logged; launch also requests
        // POST_NOTIFICATIONS.
        assertTrue(logged("FCM Token failed", 5000))
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun newTokenIsKeptForTheSiteAndSyncedWithTheInstallIdAsBearer() {
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        // I2.B_2's r() reads this property as the request URL, so syncs reach the mock server,
        // which answers 204 first and then 500.
        System.setProperty("fcm.sync.url", server.url("/fcm").toString())
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FcmTokenService::class.java).create().get()

        service.onNewToken("token-0")
        assertEquals("token-0", AndroidBridge(app).fcmToken)
        // With no install id yet, the token is stored for the page but nothing is sent.
        assertEquals(0, server.requestCount)

        app.getSharedPreferences("webapp_app", 0).edit().putString("app_install_id", "install-1").commit()
        service.onNewToken("token-1")
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        // The install id is the bearer token, and the JSON body carries fcm_token.
        assertEquals("Bearer install-1", request.getHeader("Authorization"))
        assertEquals("token-1", JSONObject(request.body.readUtf8()).getString("fcm_token"))
        assertTrue(logged("Successfully synced FCM token to server", 5000))

        service.onNewToken("token-2")
        // A 500 is only logged; the newest token is stored either way.
        assertTrue(logged("Failed to sync FCM token: 500", 5000))
        assertEquals("token-2", AndroidBridge(app).fcmToken)
    }

    @Test
    fun bridgesAreRegisteredAndReportedRoutesDecideWhereBackGoes() {
        val activity = launch().get()
        val webView = activity.webView()
        assertEquals("1.0", (shadowOf(webView).getJavascriptInterface("Android") as AndroidBridge).appVersion)
        assertNull((shadowOf(webView).getJavascriptInterface("Android") as AndroidBridge).fcmToken)
        val bridge = shadowOf(webView).getJavascriptInterface("BD8080Bridge") as WebBridge
        // Routes reported by the page fill the route stack, so back from /shop/item loads /shop
        // instead of asking to exit.
        bridge.routeChanged("https://webapp.example/shop")
        bridge.historyChanged("{\"href\":\"https://webapp.example/shop/item\",\"token\":\"item-1\"}")
        idle()
        webView.loadUrl("https://webapp.example/shop/item")

        activity.onBackPressed()
        assertEquals("https://webapp.example/shop", shadowOf(webView).lastLoadedUrl)
    }
}
