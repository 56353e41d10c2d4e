/*
 * Shared test helpers: launch builds MainActivity as the device would, and idle drains the main
 * looper. The rest read the Compose screen by walking the view tree to each Compose root and
 * gathering its merged semantics nodes, which give the screen texts, the progress indicator and
 * the click targets.
 */
package com.zalsato.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Android host's part: runs the manifest's Firebase init provider, then builds and starts MainActivity. */
fun launch(deepLink: String? = null): ActivityController<MainActivity> {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zalsato.app.firebaseinitprovider")
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    deepLink?.let { intent.putExtra("deep_link", it) }
    // setup runs create through resume and makes the activity visible; the idle lets the work it
    // posted run before the test looks.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun Activity.webView(): WebView = findViewById<WebView>(2131034175)!!

/**
 * Merged nodes let a button and its label read as one element. Views that are neither Compose
 * roots nor view groups give nothing.
 */
private fun nodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Several texts on one node are joined with commas. A node without text gives null, which texts
 * drops.
 */
private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

/** The texts the Compose screen shows. */
fun Activity.texts(): List<String> = nodes(window.decorView).mapNotNull { it.text() }

/** Whether the loading overlay's progress bar is shown. */
fun Activity.showsProgress() = nodes(window.decorView).any { SemanticsProperties.ProgressBarRangeInfo in it.config }

fun Activity.click(text: String) {
    nodes(window.decorView).first { it.text() == text }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
