/*
 * Shows the web app full screen in a Compose-hosted WebView and adds Android-side behaviour around
 * it: an identifier-tagged start URL, a push token request, deep links, file uploads, loading and
 * error overlays, and an exit prompt. Back presses from the key event, the legacy override and the
 * API 33+ dispatcher all go to handleAppBackPressed. It tries, in order, a root-page exit prompt,
 * the WebView's own history, a synchronized route stack fed by doUpdateVisitedHistory, and finally
 * a JavaScript snapshot of the page. activeWebView is shared between the composable and that back
 * logic, and normalizeUrl limits every stored or loaded URL to the site's own host over http or
 * https.
 */
package com.zalsato.app

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.AndroidBridge
import app.ui.FcmTokenHandler
import app.ui.NavEntry
import app.ui.NavSnapshot
import app.ui.WebBridge
import com.google.firebase.messaging.FirebaseMessaging
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class MainActivity : ComponentActivity() {
    @Volatile
    private var skipNextPushedEntryCapture = false
    @JvmField
    var navigatingBack = false
    @JvmField
    var activeWebView: WebView? = null
    @JvmField
    val deepLinkState = mutableStateOf<String?>(null)
    @JvmField
    var pendingSession: j2.I_2? = null
    /**
     * Backed by a ConcurrentHashMap, so the Firebase completion listener can add to it without
     * extra locking, and a repeated token is stored once.
     */
    private val pendingTokenQueue: MutableSet<String> =
        Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    /**
     * Registered as a property initializer, which runs during construction, before the activity
     * starts, as registerForActivityResult requires. The chooser result, including a cancel, is
     * parsed into URIs and handed to the pending WebView callback, which is then cleared so it is
     * answered only once.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data),
            )
            filePathCallback = null
        }

    /**
     * Pending upload callback from onShowFileChooser. Only one may be outstanding, and any earlier
     * one is answered with null before a new chooser opens.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var backCallback: OnBackInvokedCallback? = null

    /**
     * Only the key-up of BACK is handled and consumed. Other events, including the key-down of
     * BACK, pass to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            Log.e("BD8080Back", "dispatchKeyEvent back")
            handleAppBackPressed()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Log.e("BD8080Back", "onBackPressed override")
        handleAppBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is set up edge to edge, and on API 28+ content may extend into the short-edge
        // display cutout area.
        super.onCreate(savedInstanceState)
        Log.e("BD8080Back", "onCreate done")

        // Draw edge to edge and hide the system bars; a swipe shows them again.
        window.let { win ->
            WindowCompat.setDecorFitsSystemWindows(win, false)

            val insetsController = WindowCompat.getInsetsController(win, win.decorView)
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                win.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        // Pre-warm WebView engine for faster first page load.
        try {
            // A throwaway WebView is created with JavaScript on and destroyed 3 seconds later on
            // the main looper. Any exception only skips this step.
            val warmup = WebView(applicationContext)
            warmup.settings.javaScriptEnabled = true
            Handler(Looper.getMainLooper()).postDelayed({ warmup.destroy() }, 3000)
            Log.d("BD8080Back", "WebView pre-warm started")
        } catch (e: Exception) {
            Log.d("BD8080Back", "WebView pre-warm skipped: ${e.message}")
        }

        // On API 33+ back gestures go through OnBackInvokedDispatcher, so a single callback is
        // registered here and unregistered in onDestroy. The null check avoids registering twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (backCallback == null) {
                backCallback = OnBackInvokedCallback {
                    Log.e("BD8080Back", "OnBackInvoked dispatcher invoked")
                    handleAppBackPressed()
                }
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    backCallback!!,
                )
                Log.e("BD8080Back", "OnBackInvoked callback registered")
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Notification permission needs a runtime request only on API 33+. The request code is
            // 101.
            requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 101)
        }

        // Request FCM token and keep it for the website
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A successful token is both kept in pendingTokenQueue and passed to
                    // FcmTokenHandler. A failure is only logged.
                    task.result?.let { pendingTokenQueue.add(it); FcmTokenHandler(this, 0).invoke(it) }
                    Log.e("BD8080", "FCM Token obtained")
                } else {
                    Log.e("BD8080", "FCM Token failed: ${task.exception}")
                }
            }

        // A random UUID is generated on first run, or when the stored value is blank, and
        // persisted, so it stays the same until app data is cleared.
        val sharedPreferences = getSharedPreferences("webapp_app", MODE_PRIVATE)
        var installId = sharedPreferences.getString("app_install_id", null)
        if (installId == null || installId.isBlank()) {
            installId = UUID.randomUUID().toString()
            sharedPreferences.edit().putString("app_install_id", installId).apply()
        }
        // A null ANDROID_ID becomes an empty string, so a hash is still produced from the
        // remaining parts.
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID,
        ) ?: ""
        // This yields 64 lowercase hex characters. Every query value is URL-encoded before being
        // appended to the start URL.
        val deviceHash = sha256("$androidId|com.zalsato.app|webapp")
        val encodedVersionName = URLEncoder.encode("1.0", "UTF-8")
        val encodedInstallId = URLEncoder.encode(installId, "UTF-8")
        val encodedDeviceHash = URLEncoder.encode(deviceHash, "UTF-8")
        val url = "https://webapp.example/?app_client=android&app_version=$encodedVersionName&app_install_id=$encodedInstallId&app_device_hash=$encodedDeviceHash"
        // The extra is read at creation as well as in onNewIntent, so links work both on cold
        // start and when the activity is already running. Empty or missing extras leave the state
        // unchanged.
        val deepLink = intent.getStringExtra("deep_link")
        if (!deepLink.isNullOrEmpty()) {
            deepLinkState.value = deepLink
        }
        setContent {
            // savedInstanceState is null only on a fresh launch, and MainScreen uses that flag to
            // skip the splash after recreation.
            MainScreen(url, savedInstanceState == null, deepLinkState.value)
        }
    }

    /**
     * The callback is unregistered before super.onDestroy so the dispatcher does not keep a
     * reference to a finished activity.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backCallback?.let { onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it) }
        }
        backCallback = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is replaced so later reads of intent see the newest extras.
        setIntent(intent)
        val deepLink = intent.getStringExtra("deep_link")
        Log.d("BD8080Back", "onNewIntent received: $deepLink")
        if (!deepLink.isNullOrEmpty()) {
            deepLinkState.value = deepLink
        }
    }

    override fun onPause() {
        // Cookies are flushed to persistent storage when the activity leaves the foreground, so
        // the web session survives the process being killed.
        CookieManager.getInstance().flush()
        super.onPause()
    }

    override fun onStop() {
        CookieManager.getInstance().flush()
        super.onStop()
    }

    @Composable
    fun MainScreen(url: String, isFreshStart: Boolean, deepLink: String?) {
        // loadProgress feeds the bar. isLoading and isFirstLoad decide whether the overlay shows.
        // pageLoaded turns off the loading flag for later navigations. showError is set only for
        // main-frame errors.
        val loadProgress = remember { mutableIntStateOf(0) }
        val isLoading = remember { mutableStateOf(true) }
        val pageLoaded = remember { mutableStateOf(false) }
        val showError = remember { mutableStateOf(false) }
        val isFirstLoad = remember { mutableStateOf(true) }
        val webViewRef = remember { mutableStateOf<WebView?>(null) }

        // Runs again whenever deepLink changes. normalizeUrl returns empty for foreign hosts and
        // non-http(s) schemes, so those are ignored. If the WebView is not yet in webViewRef,
        // nothing is loaded.
        LaunchedEffect(deepLink) {
            // Only open deep links that point at the site itself.
            val target = normalizeUrl(deepLink)
            if (target.isNotEmpty()) {
                webViewRef.value?.loadUrl(target)
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // This id is what handleAppBackPressed passes to findViewById when
                        // activeWebView is null.
                        id = 2131034175
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        addJavascriptInterface(AndroidBridge(context), "Android")
                        addJavascriptInterface(WebBridge(this@MainActivity), "BD8080Bridge")
                        webViewClient = object : WebViewClient() {
                            // Only before the first finished page does a page start switch the
                            // overlay back on, so later in-site navigations never cover the page.
                            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                                if (!pageLoaded.value) {
                                    isLoading.value = true
                                }
                            }

                            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                                pageLoaded.value = true
                                isLoading.value = false
                                isFirstLoad.value = false
                            }

                            // Every non-reload history change, including single-page pushState
                            // routes, is recorded with a null token, so pushRouteIfNeeded uses the
                            // normalized URL as the token.
                            override fun doUpdateVisitedHistory(view: WebView?, pageUrl: String?, isReload: Boolean) {
                                if (!isReload) {
                                    pushRouteIfNeeded(pageUrl, null)
                                }
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?,
                            ) {
                                // Failures of subresources such as images are ignored. Only a
                                // main-frame failure replaces the spinner with the error screen.
                                if (request?.isForMainFrame == true) {
                                    isLoading.value = false
                                    showError.value = true
                                }
                            }
                        }
                        webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                loadProgress.intValue = newProgress
                            }

                            override fun onShowFileChooser(
                                webView: WebView?,
                                callback: ValueCallback<Array<Uri>>?,
                                params: FileChooserParams?,
                            ): Boolean {
                                // Answering an older pending callback with null first keeps the
                                // WebView from waiting on a chooser that will never return.
                                filePathCallback?.onReceiveValue(null)
                                filePathCallback = null
                                // When params or the intent is missing, returning false tells the
                                // WebView no chooser was shown, and the new callback is not kept.
                                val chooser = params?.createIntent() ?: return false
                                filePathCallback = callback
                                return try {
                                    activityLauncher.launch(chooser)
                                    true
                                } catch (_: Exception) {
                                    // If launching fails, the callback is dropped and false is
                                    // returned, so the WebView handles the cancel itself.
                                    filePathCallback = null
                                    false
                                }
                            }
                        }
                        // The new view is published in two places: for this composable's effects
                        // and retry, and for the activity's back handling.
                        webViewRef.value = this
                        activeWebView = this
                        // A recreated activity skips the splash.
                        if (!isFreshStart) {
                            isFirstLoad.value = false
                        }
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    webViewRef.value = view
                    activeWebView = view
                },
            )
            // ErrorScreen comes before LoadingOverlay in the Box, so the overlay draws on top of
            // it while isFirstLoad is still true.
            if (showError.value) {
                ErrorScreen(onRetry = {
                    showError.value = false
                    webViewRef.value?.reload()
                })
            }
            // The overlay shows during the first load or any load flagged by onPageStarted. The
            // progress bar is requested only while isFirstLoad is true.
            LoadingOverlay(isFirstLoad.value || isLoading.value, loadProgress.intValue, isFirstLoad.value)
        }

        // The identity check keeps a newer WebView, published by a later composition, from being
        // cleared when this one is disposed.
        DisposableEffect(Unit) {
            onDispose {
                if (activeWebView === webViewRef.value) {
                    activeWebView = null
                }
            }
        }
    }

    @Composable
    fun ErrorScreen(onRetry: () -> Unit) {
        // The backdrop is a mostly opaque dark layer, so the failed page stays faintly visible
        // behind the message.
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0xE60A0F19)),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = getString(2131361892),
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = getString(2131361891),
                    color = Color(0xFFD1D5DB),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // onRetry is supplied by MainScreen, which hides this screen and reloads the
                // WebView.
                Button(onClick = onRetry) {
                    Text(text = getString(R.string.retry))
                }
            }
        }
    }

    @Composable
    fun LoadingOverlay(visible: Boolean, progress: Int?, showProgress: Boolean) {
        // Returning early removes the whole overlay from composition rather than drawing it
        // transparent.
        if (!visible) {
            return
        }
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = 2130968620),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // MainScreen always passes a non-null Int, so the bar shows whenever the overlay does.
            // The value is clamped to 0–100 and scaled: 150 gives 1.0 and -5 gives 0.
            if (showProgress || progress != null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    LinearProgressIndicator(
                        progress = (progress ?: 0).coerceIn(0, 100) / 100f,
                        modifier = Modifier.padding(horizontal = 64.dp, vertical = 64.dp),
                        color = Color(0xFF22C55E),
                        trackColor = Color.White.copy(alpha = 0.2f),
                        strokeCap = StrokeCap.Butt,
                    )
                }
            }
        }
    }

    /**
     * Navigation history kept by the app, oldest first, with at most 120 entries. Every access to
     * it in the shown code, except the size read in the back-handler logs, goes through methods
     * synchronized on this activity.
     */
    private val routeStack = ArrayList<NavEntry>()

    @Synchronized
    fun popMatchingRoute(snapshot: NavSnapshot): NavEntry? {
        // At least one entry must remain to return to, so a single-entry stack is left untouched
        // and null is returned.
        if (routeStack.size < 2) return null
        // Trace with stack [A, C, C] and snapshot token C: the first pass removes C and sees C
        // again, so it continues. The second pass removes C, sees A, sets the flag and returns A,
        // leaving [A]. If the loop stops at one entry, null is returned but the removals stay.
        while (routeStack.size >= 2) {
            routeStack.removeAt(routeStack.lastIndex)
            val previous = routeStack.lastOrNull() ?: return null
            // Skip stale duplicates of current token to avoid back-loop.
            if (previous.token == snapshot.token) continue
            // The next push, for the route we return to, is handled once in pushRouteIfNeeded.
            skipNextPushedEntryCapture = true
            return previous
        }
        return null
    }

    @Synchronized
    fun pushRouteIfNeeded(url: String?, token: String?) {
        // A blank result, such as a foreign host or about:blank, records nothing and also leaves
        // the one-shot flag set for the next accepted push.
        val normalizedUrl = normalizeUrl(url)
        if (normalizedUrl.isBlank()) return
        // A null or blank token falls back to the normalized URL, so plain URL visits compare by
        // URL.
        val safeToken = token?.takeIf { it.isBlank().not() } ?: normalizedUrl

        // The first accepted page starts the stack without any duplicate or back checks.
        if (routeStack.isEmpty()) {
            routeStack.add(NavEntry(normalizedUrl, safeToken))
            Log.e("BD8080Back", "stack push initial: ${normalizedUrl} token=${safeToken.take(18)} size=${routeStack.size}")
            return
        }

        // When a stack back just consumed the top route, the single following push should not re-add it.
        if (skipNextPushedEntryCapture) {
            skipNextPushedEntryCapture = false
            val top = routeStack.last()
            // Trace: after popMatchingRoute returned B, loading B reports token B, which equals
            // the top, so nothing is added and the flag is cleared. A different token, such as one
            // from a redirect, is still pushed.
            if (top.token != safeToken) {
                routeStack.add(NavEntry(normalizedUrl, safeToken))
                Log.e("BD8080Back", "stack push (suppressed once) ${normalizedUrl} token=${safeToken.take(18)} size=${routeStack.size}")
            }
            trimRouteStack()
            return
        }

        // Ignore SPA pushes if token did not change (same route logical page).
        val top = routeStack.last()
        if (top.token == safeToken) {
            return
        }

        // A push matching the entry below the top means the page went back: drop the top.
        if (routeStack.size >= 2 && routeStack[routeStack.lastIndex - 1].token == safeToken) {
            routeStack.removeAt(routeStack.lastIndex)
            Log.e("BD8080Back", "stack pop duplicate -> size=${routeStack.size}")
            return
        }
        // Each new route is appended and the oldest entries are dropped beyond 120. @Synchronized
        // is reentrant, so calling trimRouteStack while holding the lock is fine.
        routeStack.add(NavEntry(normalizedUrl, safeToken))
        Log.e("BD8080Back", "stack push ${normalizedUrl} token=${safeToken.take(18)} size=${routeStack.size}")
        trimRouteStack()
    }

    @Synchronized
    private fun trimRouteStack() {
        // Dropping from index 0 discards the oldest history first. The newest routes, which back
        // navigation uses, are kept.
        while (routeStack.size > 120) {
            routeStack.removeAt(0)
        }
    }

    /**
     * A two-button confirmation: the positive button finishes the activity, and the negative
     * button only closes the dialog.
     */
    fun showCustomExitDialog() {
        AlertDialog.Builder(this)
            .setTitle("প্রস্থান")
            .setMessage("আপনি কি প্রস্থান করতে চান?")
            .setPositiveButton("প্রস্থান করুন") { _, _ -> finish() }
            .setNegativeButton("থাকুন", null)
            .show()
    }

    fun handleAppBackPressed() {
        Log.e("BD8080Back", "handleAppBackPressed invoked | backInProg=$navigatingBack activeWebView=${activeWebView != null} stackSize=${routeStack.size}")

        // A second press while a route-stack load or JavaScript snapshot is pending is ignored.
        if (navigatingBack) {
            return
        }

        // Falls back to looking up the WebView by the id set in the factory when activeWebView is
        // null, for example after a disposal cleared it.
        val wv: WebView? =
            activeWebView ?: try {
                findViewById<WebView?>(2131034175)
            } catch (_: Exception) {
                null
            }

        if (wv == null) {
            Log.e("BD8080Back", "back: activeWebView null and no fallback, exiting guard")
            showCustomExitDialog()
            return
        }
        if (wv !== activeWebView) {
            activeWebView = wv
            Log.e("BD8080Back", "back: recovered webview via findViewById -> ${wv.hashCode()}")
        }

        val currentUrl = normalizeUrl(wv.url)
        Log.e("BD8080Back", "back pressed url=$currentUrl stackSize=${routeStack.size}")
        // Being on the root page takes priority over WebView history, so back on root always asks
        // to exit. A blank or foreign URL also counts as root.
        if (isRootUrl(currentUrl)) {
            Log.e("BD8080Back", "back pressed on root url, triggering exit guard directly")
            showCustomExitDialog()
            return
        }

        // Native history is used first. A single-page app that never changes the main-frame URL
        // may have no WebView history, which is why the route stack follows.
        if (wv.canGoBack() || wv.copyBackForwardList().currentIndex > 0) {
            Log.e("BD8080Back", "using native webview back")
            wv.goBack()
        } else {
            // With an empty stack, the current URL serves as the token, so the snapshot never
            // carries a null token.
            val currentToken = routeStack.lastOrNull()?.token ?: currentUrl
            val snapshot = NavSnapshot(currentUrl, currentToken)
            val routeBack = popMatchingRoute(snapshot)
            // A null result also counts as blank here, so a stack with fewer than two usable
            // entries falls through to the JavaScript snapshot.
            if (!routeBack?.url.isNullOrBlank()) {
                Log.e("BD8080Back", "using internal route stack back -> ${routeBack?.url}")
                navigatingBack = true
                // The route is loaded as a fresh page rather than popped from history. The 400 ms
                // delay keeps repeated presses from acting on the same pop.
                wv.loadUrl(routeBack!!.url)
                wv.postDelayed({ navigatingBack = false }, 400)
                return
            }

            // No back page: read the page's own route snapshot.
            navigatingBack = true
            // The token joins href, serialized history.state, state.position and history.length
            // with "|", and is prefixed by the page's own route token plus "||" when present. An
            // object is returned so evaluateJavascript yields JSON object text.
            val js =
                """
                (function() {
                  try {
                    var href = window.location.href || '';
                    var state = (window.history && window.history.state) ? window.history.state : null;
                    var stateJson = '';
                    try {
                      stateJson = JSON.stringify(state) || '';
                    } catch (e) {
                      stateJson = '__nonjson__';
                    }
                    var position = '';
                    if (state && state.position !== undefined && state.position !== null) {
                      position = String(state.position);
                    }
                    var histLen = (window.history && window.history.length) ? window.history.length : 0;
                    var token = [href, stateJson, position, String(histLen)].join('|');
                    var appToken = '';
                    try {
                      appToken = String(window.__BD8080_CURRENT_ROUTE_TOKEN__ || '');
                    } catch (e) {
                      appToken = '';
                    }
                    if (appToken) {
                      token = appToken + '||' + token;
                    }
                    return { href: href, token: token };
                  } catch (e) {
                    var fallback = window.location.href || '';
                    return { href: fallback, token: fallback };
                  }
                })();
                """.trimIndent()
            // The callback runs on the main thread. A parse failure gives a null object, so href
            // falls back to currentUrl and the token becomes empty, in which case
            // pushRouteIfNeeded uses the URL instead.
            wv.evaluateJavascript(js) { raw ->
                val parsed =
                    try {
                        JSONObject(cleanJsString(raw))
                    } catch (_: Exception) {
                        null
                    }
                val href = parsed?.optString("href", "").orEmpty().ifEmpty { currentUrl }
                val token = parsed?.optString("token", "").orEmpty()
                // Nothing left to go back to: remember where the page is and offer to leave.
                pushRouteIfNeeded(href, token)
                // The flag is cleared before the dialog opens, so a back press after cancelling
                // starts the sequence again.
                navigatingBack = false
                showCustomExitDialog()
            }
        }
    }

    companion object {
        /**
         * Each byte becomes two lowercase hex digits, so the 32-byte digest gives a 64-character
         * string.
         */
        @JvmStatic
        private fun sha256(input: String): String =
            MessageDigest.getInstance("SHA-256")
                .digest(input.toByteArray(Charsets.UTF_8))
                .joinToString("") { b -> "%02x".format(b) }

        @JvmStatic
        fun getMimeType(manager: MainActivity, path: String): String {
            return when {
                path.endsWith(".css", true) -> "text/css"
                path.endsWith(".js", true) -> "application/javascript"
                path.endsWith(".png", true) -> "image/png"
                path.endsWith(".jpg", true) || path.endsWith(".jpeg", true) -> "image/jpeg"
                path.endsWith(".webp", true) -> "image/webp"
                path.endsWith(".gif", true) -> "image/gif"
                path.endsWith(".svg", true) -> "image/svg+xml"
                path.endsWith(".ttf", true) -> "font/ttf"
                path.endsWith(".woff2", true) -> "font/woff2"
                path.endsWith(".woff", true) -> "font/woff"
                path.endsWith(".mp3", true) -> "audio/mpeg"
                path.endsWith(".wav", true) -> "audio/wav"
                else -> "application/octet-stream"
            }
        }

        @JvmStatic
        fun isRootUrl(url: String?): Boolean {
            val n = normalizeUrl(url)
            if (n.isBlank()) return true
            val u =
                try {
                    Uri.parse(n)
                } catch (_: Throwable) {
                    null
                } ?: return true
            val path = u.path ?: ""
            val effectivePath = if (path.isBlank()) "/" else path
            val fragment = (u.encodedFragment ?: "").trim()
            val queryKeys = u.queryParameterNames ?: emptySet()
            val actionQueryKeys = queryKeys.filter {
                it != "app_client" && it != "app_version" && it != "app_install_id" && it != "app_device_hash"
            }
            return effectivePath == "/" && (fragment.isEmpty() || fragment == "#") && actionQueryKeys.isEmpty()
        }

        @JvmStatic
        fun normalizeUrl(raw: String?): String {
            val cleaned = raw?.trim() ?: ""
            if (cleaned.isBlank() || cleaned.equals("about:blank", true)) return ""
            val u =
                try {
                    Uri.parse(cleaned)
                } catch (_: Throwable) {
                    null
                } ?: return ""
            val scheme = u.scheme?.lowercase(Locale.ROOT) ?: ""
            val host = u.host?.lowercase(Locale.ROOT) ?: ""
            if (scheme != "http" && scheme != "https") return ""
            if (host != "webapp.example" && !host.endsWith(".webapp.example")) return ""
            val path = u.path ?: ""
            val query = u.encodedQuery?.let { "?$it" } ?: ""
            val fragment = u.encodedFragment?.let { "#$it" } ?: ""
            // Only the site's own pages are kept; a bare host always ends in a single slash.
            return if ((path.isNotBlank() && path != "/") || query.isNotBlank() || fragment.isNotBlank()) {
                "$scheme://$host${if (path.isBlank()) "/" else path}$query$fragment"
            } else {
                "$scheme://$host/"
            }
        }

        @JvmStatic
        fun cleanJsString(raw: String?): String {
            val trimmed = raw?.trim() ?: ""
            if (trimmed.isBlank() || trimmed == "null" || trimmed == "undefined") return ""

            // Strip wrapping quotes
            var cleaned = if (trimmed.startsWith("\"") && trimmed.endsWith("\"") && trimmed.length >= 2) {
                trimmed.substring(1, trimmed.length - 1)
            } else {
                trimmed
            }

            // An unquoted result (an object, a number) is JSON text already: its escapes stay.
            if (cleaned == trimmed) return cleaned

            // Clean common escaped sequences returned by evaluateJavascript.
            cleaned = cleaned
                .replace("\\u003C", "<")
                .replace("\\u003E", ">")
                .replace("\\/", "/")
                .replace("\\\\", "\\")
                .replace("\\\"", "\"")
                .trim()

            return cleaned
        }
    }
}
