/*
 * Handles two callbacks chosen by kind. Kind 0 stores a messaging token in shared preferences. Any
 * other kind takes a navigation snapshot and, when its URL is not blank, hands it to the UI thread
 * through an ActivityTask.
 */
package app.ui;

import android.util.Log;

import actions.ActivityTask;

import com.zalsato.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FcmTokenHandler implements Function1<Object, Object> {
    public final int kind;
    public final MainActivity activity;

    public FcmTokenHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // The token is stored in AppPrefs under fcm_token so AndroidBridge.getFcmToken can
                // return it to the page.
                mainActivity.getSharedPreferences("AppPrefs", 0).edit().putString("fcm_token", str).apply();
                Intrinsics.checkNotNull(str);
                Log.d("WebNavBack", "FCM token pre-fetched");
                break;
            default:
                NavSnapshot navSnapshot = (NavSnapshot) obj;
                Intrinsics.checkNotNullParameter(navSnapshot, "snapshot");
                // Snapshots whose URL is empty or only whitespace are dropped without any work.
                if (!StringsKt.isBlank(navSnapshot.url)) {
                    mainActivity.runOnUiThread(new ActivityTask(mainActivity, 2, navSnapshot));
                    break;
                }
                break;
        }
        return unit;
    }
}
