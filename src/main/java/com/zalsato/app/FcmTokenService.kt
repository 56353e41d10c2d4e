/*
 * On every new token, stores it in AppPrefs first. Only when an install id is saved does it start
 * FcmTokenSync on an IO coroutine; without an id the token is kept but not sent.
 */
package com.zalsato.app

import app.ui.FcmTokenSync
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Receives new FCM tokens: keeps each for the website and syncs it to the server with the install id as bearer. */
class FcmTokenService : FirebaseMessagingService() {
    @JvmField
    val httpClient = t3.q_2()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        getSharedPreferences("AppPrefs", MODE_PRIVATE).edit().putString("fcm_token", token).apply()
        val installId = getSharedPreferences("webapp_app", MODE_PRIVATE).getString("app_install_id", null)
        if (installId.isNullOrBlank()) return
        // A new scope is made per token, so onNewToken returns without waiting for the sync.
        CoroutineScope(Dispatchers.IO).launch { FcmTokenSync(installId, this@FcmTokenService, token, null).invokeSuspend(Unit) }
    }
}
