/*
 * Runs one of two steps, chosen by which constructor built the object. Kind 0 updates a key-value
 * store on a URL visit. If the URL is already current, it may move the key into the set at the
 * given store key. Otherwise it adds the key to that set, raises a shared count, evicts one stored
 * value when the count hits its limit, and makes the key current. Kind 1 handles the outcome of a
 * back attempt on a WebView: it compares page tokens, then tries the activity's route stack, then
 * a home-page load or an exit dialog.
 */
package app.web;

import app.ui.NavEntry;
import app.ui.NavSnapshot;
import app.ui.ResetFlagRunnable;
import app.ui.ScriptResultCallback;

import android.util.Log;
import android.webkit.WebView;

import com.zalsato.app.MainActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BackNavCallback implements Function1<Object, Object> {
    public final int $t;
    public final Object target;
    public final String key;
    public final Object activity;
    public final Object slot;

    /**
     * For kind 0, activity holds a plain string that is compared with the found entry's a, and
     * slot holds the store key whose set collects keys.
     */
    public BackNavCallback(StoreKeyOwner navigationManager, String str, String str2, T0.d storeKey) {
        this.$t = 0;
        this.target = navigationManager;
        this.key = str;
        this.activity = str2;
        this.slot = storeKey;
    }

    /**
     * For kind 1, target is the snapshot that invoke compares against the "after" snapshot it
     * receives.
     */
    public BackNavCallback(NavSnapshot navSnapshot, WebView webView, MainActivity mainActivity, String str) {
        this.$t = 1;
        this.target = navSnapshot;
        this.activity = mainActivity;
        this.slot = webView;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0: {
                StoreKeyOwner navigationManager = (StoreKeyOwner) this.target;
                String str2 = (String) this.activity;
                T0.d storeKey = (T0.d) this.slot;
                T0.b_2 mutableStore = (T0.b_2) obj;
                navigationManager.getClass();
                // A missing current URL reads as "", so only an empty key can match it.
                if (((String) R1.g_2.o(mutableStore, StoreKeyOwner.currentUrlKey, "")).equals(this.key)) {
                    T0.d entry = navigationManager.findEntry(mutableStore, this.key);
                    // Nothing changes when key has no entry or when its a already equals str2.
                    // Otherwise the lock keeps the remove and the set update together for other
                    // callers that synchronize on the manager.
                    if (entry != null && !entry.a.equals(str2)) {
                        synchronized (navigationManager) {
                            navigationManager.removeEntry(mutableStore, this.key);
                            // The stored set is copied into a new HashSet and written back rather
                            // than changed in place; a missing set starts empty.
                            HashSet set = new HashSet<>((Collection) R1.g_2.o(mutableStore, storeKey, new HashSet<>()));
                            set.add(this.key);
                            mutableStore.e(storeKey, set);
                        }
                    }
                } else {
                    long longValue = (Long) R1.g_2.o(mutableStore, StoreKeyOwner.countKey, 0L);
                    // Once the count reaches the limit, drop the smallest stored value to make room.
                    if (longValue + 1L == 31L) {
                        synchronized (navigationManager) {
                            // The count is read again inside the lock, so the decrement starts
                            // from the value seen while holding it.
                            long longValue2 = (Long) R1.g_2.o(mutableStore, StoreKeyOwner.countKey, 0L);
                            String name = "";
                            Set oldestSet = new HashSet<>();
                            String oldestValue = null;

                            // Scans every set-valued entry in the whole store for the
                            // lexicographically smallest string. A later value replaces the
                            // candidate only when strictly smaller, so ties keep the first one
                            // found. name and oldestSet follow the winning entry.
                            for (Map.Entry next : (Set<Map.Entry>) mutableStore.a().entrySet()) {
                                if (!(next.getValue() instanceof Set)) {
                                    continue;
                                }
                                Set set2 = (Set) next.getValue();
                                for (String value : (Set<String>) set2) {
                                    if (oldestValue != null && oldestValue.compareTo(value) <= 0) {
                                        continue;
                                    }
                                    name = ((T0.d) next.getKey()).a;
                                    oldestValue = value;
                                    oldestSet = set2;
                                }
                            }
                            HashSet set = new HashSet<>(oldestSet);
                            set.remove(oldestValue);
                            mutableStore.e(B3.d.N(name), set);
                            longValue = longValue2 - 1L;
                            mutableStore.d(StoreKeyOwner.countKey, longValue);
                        }
                    }
                    // After any eviction, key joins the set at storeKey, the count is written as
                    // longValue + 1 (from the possibly lowered value), and key becomes the current
                    // URL.
                    HashSet set = new HashSet<>((Collection) R1.g_2.o(mutableStore, storeKey, new HashSet<>()));
                    set.add(this.key);
                    mutableStore.e(storeKey, set);
                    mutableStore.d(StoreKeyOwner.countKey, longValue + 1L);
                    mutableStore.d(StoreKeyOwner.currentUrlKey, this.key);
                }
                return null;
            }

            default: {
                NavSnapshot navSnapshot = (NavSnapshot) obj;
                Intrinsics.checkNotNullParameter(navSnapshot, "after");
                String token = navSnapshot.token;
                String tokenPreview = StringsKt.take(token, 40);
                Log.e("BD8080Back", "js back result after url=" + navSnapshot.url + " token=" + tokenPreview);
                NavSnapshot navSnapshot2 = (NavSnapshot) this.target;
                // Different tokens end handling by clearing navigatingBack. Equal tokens fall
                // through to the route stack.
                boolean equals = token.equals(navSnapshot2.token);
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!equals) {
                    mainActivity.navigatingBack = false;
                } else {
                    NavEntry popMatchingRoute = mainActivity.popMatchingRoute(navSnapshot2);
                    final WebView webView = (WebView) this.slot;
                    String text = navSnapshot2.url;
                    if (popMatchingRoute != null) {
                        String url = popMatchingRoute.url;
                        Log.e("BD8080Back", "using internal route stack back token match -> " + url);
                        // If the popped route's URL differs from the snapshot URL, the WebView
                        // loads it directly. If it matches, the script asks the page's router,
                        // then window.history, to go back, and returns a label to the callback.
                        // Each branch posts a ResetFlagRunnable variant after its own delay: 380
                        // or 420 ms.
                        if (!Intrinsics.areEqual(url, text)) {
                            webView.loadUrl(url);
                            webView.postDelayed(new ResetFlagRunnable(mainActivity, 0), 380L);
                        } else {
                            webView.evaluateJavascript("window.__BD8080_ROUTER__ && window.__BD8080_ROUTER__.back ? (window.__BD8080_ROUTER__.back(), 'router_back') : (window.history && window.history.back ? (window.history.back(), 'history_back') : 'no_history');", new ScriptResultCallback());
                            webView.postDelayed(new ResetFlagRunnable(mainActivity, 1), 420L);
                        }
                    } else {
                        // With no matching route, the flag is cleared at once. The root check then
                        // chooses between loading the home page and showing the exit dialog.
                        mainActivity.navigatingBack = false;
                        // this.key stands in when the snapshot URL is blank.
                        if (!MainActivity.isRootUrl(StringsKt.isBlank(text) ? this.key : text)) {
                            Log.e("BD8080Back", "no back movement; loading home");
                            webView.loadUrl("https://home.example/");
                        } else {
                            Log.e("BD8080Back", "no back movement and root; exit guard");
                            mainActivity.showCustomExitDialog();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
