/*
 * Turns a page script's raw string result into a NavSnapshot of URL and token, and hands that
 * snapshot to the stored callback. Two candidates are built: the raw value and the
 * MainActivity.cleanJsString version of it. Each is tried as JSON with an href field, and the
 * first one giving a non-blank normalized href wins. If neither does, the first candidate that
 * normalizes to a non-blank URL fills both fields. Otherwise, the snapshot is empty.
 */
package app.ui;

import H.F_2;

import android.webkit.ValueCallback;

import com.zalsato.app.MainActivity;

import java.util.ListIterator;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class JsResultParser implements ValueCallback {
    public final Function1 $callback;
    public final MainActivity this$0;

    public JsResultParser(Function1 callback, MainActivity mainActivity) {
        this.$callback = callback;
        this.this$0 = mainActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str;
        NavSnapshot snapshot;
        String raw = (String) obj;
        MainActivity mainActivity = this.this$0;
        mainActivity.getClass();
        if (raw != null) {
            str = StringsKt.trim(raw).toString();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        // WebView reports absent script values as the text null, so a blank, null or undefined
        // result gives an empty snapshot without parsing.
        if (!StringsKt.isBlank(str) && !str.equals("null") && !str.equals("undefined")) {
            Q2.b_2 candidates = new Q2.b_2(10);
            candidates.add(str);
            candidates.add(MainActivity.cleanJsString(str));
            candidates.l();
            candidates.r = true;
            if (candidates.q <= 0) {
                candidates = Q2.b_2.s;
            }
            ListIterator iterator = candidates.listIterator(0);
            search:
            while (true) {
                F_2 it = (F_2) iterator;
                if (!it.hasNext()) {
                    // No JSON candidate carried an href: fall back to the first non-blank URL.
                    ListIterator fallback = candidates.listIterator(0);
                    String url;
                    do {
                        F_2 fallbackIt = (F_2) fallback;
                        if (!fallbackIt.hasNext()) {
                            snapshot = new NavSnapshot("", "");
                            break search;
                        }
                        // The fallback treats each candidate itself as a URL. For example, a
                        // non-JSON result that normalizes to a non-blank string becomes both url
                        // and token.
                        url = MainActivity.normalizeUrl((String) fallbackIt.next());
                    } while (StringsKt.isBlank(url));
                    snapshot = new NavSnapshot(url, url);
                    break;
                }
                String candidate = (String) it.next();
                // Blank candidates are skipped before any JSON parsing.
                if (StringsKt.isBlank(candidate)) {
                    continue;
                }
                try {
                    JSONObject jSONObject = new JSONObject(candidate);
                    String href = MainActivity.normalizeUrl(jSONObject.optString("href", ""));
                    // The token defaults to href when the key is absent, and it is also replaced
                    // by href when present but blank. For example, {"href":"/a","token":""} gives
                    // a token equal to href.
                    String token = jSONObject.optString("token", href);
                    // A JSON object with a blank href does not end the search; the next candidate
                    // is tried.
                    if (!StringsKt.isBlank(href)) {
                        if (StringsKt.isBlank(token)) {
                            token = href;
                        }
                        snapshot = new NavSnapshot(href, token);
                        break;
                    }
                } catch (Throwable th) {
                    // Parse errors are absorbed, and the loop moves on to the next candidate.
                    ResultKt.createFailure(th);
                }
            }
        } else {
            snapshot = new NavSnapshot("", "");
        }
        // The callback runs once per result, including when the snapshot is empty.
        this.$callback.invoke(snapshot);
    }
}
