package app.ui;

import android.webkit.ValueCallback;

import com.zalsato.app.MainActivity;

public final class ScriptResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int i = MainActivity.$stable;
    }
}
