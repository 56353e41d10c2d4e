/*
 * Keeps a process-wide registry of ServiceConnection objects and routes bind and unbind calls to
 * the Context. getInstance lazily creates one shared tracker using double-checked locking. Binding
 * first refuses a target whose package has the stopped flag set. It then binds, and it records the
 * connection in connections unless the connection is an L_2. unbindService uses that registry: a
 * recorded connection is unbound and then removed from the map, and any other connection goes
 * straight to Context.unbindService. Unbind errors that mean the service is already gone are
 * swallowed.
 */
package app.connection;

import J1.L_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully
     * constructed tracker.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself. An entry is added on a bind attempt and removed on
     * unbind or on a failed bind.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a tracker.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // The calling Context's class name is only used as a label in the duplicate-binding
        // warning.
        String name = context.getClass().getName();
        return bindServiceInternal(context, name, intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // L_2 connections are never put into the map, so they always take the direct unbind path
        // below.
        if (!(serviceConnection instanceof L_2) && connections.containsKey(serviceConnection)) {
            try {
                Object tracked = connections.get(serviceConnection);
                context.unbindService((ServiceConnection) tracked);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                // The service is no longer bound.
            } finally {
                // Removal runs in finally, so the entry is dropped even when unbinding threw
                // because the service was already unbound.
                connections.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            // The service is no longer bound.
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        boolean bound = false;
        // An intent without an explicit component skips the stopped-package check entirely.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // If the package is not installed, NameNotFoundException is ignored and the bind
                // is still attempted.
                int flags = Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags;
                // ApplicationInfo.FLAG_STOPPED
                if ((2097152 & flags) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // L_2 connections are bound without touching the registry.
        if (serviceConnection instanceof L_2) {
            if (executor != null) {
                // The executor overload of bindService exists only from API 29. Older devices use
                // the plain form, and the executor is ignored there.
                if (Build.VERSION.SDK_INT >= 29) {
                    bound = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, i);
                }
            } else {
                bound = context.bindService(intent, serviceConnection, i);
            }
            return bound;
        }
        ConcurrentHashMap concurrentHashMap = connections;
        // putIfAbsent keeps the first entry. The warning fires only when an equal but distinct
        // connection object is already registered.
        Object putIfAbsent = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (putIfAbsent != null && serviceConnection != putIfAbsent) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
        }
        try {
            if (executor != null) {
                if (Build.VERSION.SDK_INT >= 29) {
                    bound = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, i);
                }
            } else {
                bound = context.bindService(intent, serviceConnection, i);
            }
        } catch (Throwable e) {
            // remove(key, value) drops the entry only while it still maps to this connection; the
            // original error is then rethrown.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw e;
        }
        // A false result means nothing was bound. The entry is rolled back so that unbindService
        // does not treat the connection as tracked.
        if (!bound) {
            concurrentHashMap.remove(serviceConnection, serviceConnection);
        }
        return bound;
    }
}
