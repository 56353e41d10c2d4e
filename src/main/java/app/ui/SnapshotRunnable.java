/*
 * Runnable with two unrelated jobs chosen by kind; its four arguments are held as plain objects
 * that each branch casts. Kind 0 runs a script in the WebView that reports the current href and a
 * route token. It passes the result through JsResultParser to a BackNavCallback built from the
 * snapshot, the activity and the string. Any other kind looks up a transport backend for an event,
 * decorates the event and stores it inside a LockingStore critical section, logging failures
 * instead of throwing.
 */
package app.ui;

import android.webkit.WebView;

import actions.CriticalTask;

import app.web.BackNavCallback;

import backends.Backend;

import callbacks.ScheduleCallback;

import com.zalsato.app.MainActivity;

import delivery.DecoratingBackend;

import java.util.logging.Logger;

import persistence.LockingStore;

import scheduling.EventScheduler;

import transport.TransportEvent;
import transport.TransportTarget;

public final class SnapshotRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object webView;
    public final Object holder;
    public final Object data;

    public SnapshotRunnable(Object host, Object webView, Object holder, Object data, int kind) {
        this.kind = kind;
        this.host = host;
        this.webView = webView;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void run() {
        Object host = this.host;
        Object data = this.data;
        Object holder = this.holder;
        Object view = this.webView;
        switch (this.kind) {
            case 0:
                String str = (String) data;
                NavSnapshot navSnapshot = (NavSnapshot) holder;
                MainActivity mainActivity = (MainActivity) host;
                WebView webView = (WebView) view;
                BackNavCallback callback = new BackNavCallback(navSnapshot, webView, mainActivity, str);
                mainActivity.getClass();
                // The script builds the token from href, the history state as JSON, state.position
                // and the history length, joined by '|'. It adds the app route token and '||' in
                // front when the page sets one. For example, href /a with null state and length 2
                // gives '/a|null||2'. Any error returns the href as both fields.
                webView.evaluateJavascript("(function() {\n  try {\n    var href = window.location.href || '';\n    var state = (window.history && window.history.state) ? window.history.state : null;\n    var stateJson = '';\n    try {\n      stateJson = JSON.stringify(state) || '';\n    } catch (e) {\n      stateJson = '__nonjson__';\n    }\n    var position = '';\n    if (state && state.position !== undefined && state.position !== null) {\n      position = String(state.position);\n    }\n    var histLen = (window.history && window.history.length) ? window.history.length : 0;\n    var token = [href, stateJson, position, String(histLen)].join('|');\n    var appToken = '';\n    try {\n      appToken = String(window.__BD8080_CURRENT_ROUTE_TOKEN__ || '');\n    } catch (e) {\n      appToken = '';\n    }\n    if (appToken) {\n      token = appToken + '||' + token;\n    }\n    return { href: href, token: token };\n  } catch (e) {\n    var fallback = window.location.href || '';\n    return { href: fallback, token: fallback };\n  }\n})();", new JsResultParser(callback, mainActivity));
                return;
            default:
                TransportTarget target = (TransportTarget) view;
                ScheduleCallback scheduleCallback = (ScheduleCallback) holder;
                TransportEvent event = (TransportEvent) data;
                EventScheduler scheduler = (EventScheduler) host;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    Backend backend = scheduler.backendRegistry.get(target.backendName);
                    // An unregistered backend name is logged as a warning and the event is
                    // dropped.
                    if (backend == null) {
                        String message = "Transport backend '" + target.backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        scheduleCallback.getClass();
                        return;
                    }
                    // The event is decorated first and then stored through a CriticalTask under
                    // the store's lock. A backend that is not a DecoratingBackend raises a
                    // ClassCastException, which the catch below logs.
                    TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                    ((LockingStore) scheduler.guard).runCritical(new CriticalTask(scheduler, target, decorated, 1));
                    scheduleCallback.getClass();
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.getClass();
                    return;
                }
        }
    }
}
