/*
 * Prints, rather than asserts, what a launch produces: the loaded URL, the class behind each of
 * the two JavaScript interface names (null when absent), the screen texts and the overlay state.
 */
package com.zalsato.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The start: Robolectric stands in for the Android device. Launches MainActivity (with the
 * optional -Ddeep_link=URL), idles the main looper and prints what the screen holds.
 * Run: mvn -q test -Dtest=Launch [-Ddeep_link=https://webapp.example/page]
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        // Sends Robolectric's log to stdout so that the app's log lines mix with this printout.
        ShadowLog.stream = System.out
        val activity = launch(System.getProperty("deep_link")).get()
        println("WebView loaded: " + shadowOf(activity.webView()).lastLoadedUrl)
        println("JavaScript bridges: " + listOf("Android", "BD8080Bridge").associateWith { shadowOf(activity.webView()).getJavascriptInterface(it)?.javaClass?.simpleName })
        println("Texts on screen: " + activity.texts())
        println("Loading overlay shown: " + activity.showsProgress())
    }
}
