/*
 * Drives the ConnectionTracker singleton through Robolectric's ShadowApplication, which records
 * every connection handed to bindService and unbindService. Each test checks two sides. One is the
 * tracker's return value and its connections map, where a tracked connection maps to itself. The
 * other is what actually reached the context. intentFor installs a fake package so the tracker's
 * stopped-package check has something to read.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadow = shadowOf(app);
    /**
     * getInstance returns one object for the whole run, so its map carries over between tests and
     * each test uses its own connections.
     */
    private final ConnectionTracker tracker = ConnectionTracker.getInstance();

    static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Differs from Connection only by implementing J1.L_2; the tests show that this alone keeps
     * the connection out of the map.
     */
    static class SupervisorConnection extends Connection implements J1.L_2 {
    }

    private Intent intentFor(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        // Registers the package with the given ApplicationInfo flags, so passing FLAG_STOPPED
        // makes it look stopped to the tracker.
        shadowOf(app.getPackageManager()).installPackage(info);
        // The explicit component lets the tracker find the package, and app.BIND is the action
        // that failedBindsAndUnbindsLeaveNoEntry declares unbindable.
        return new Intent("app.BIND").setComponent(new ComponentName(packageName, packageName + ".Service"));
    }

    @Test
    public void bindsTracksAndUnbinds() {
        assertSame(tracker, ConnectionTracker.getInstance());
        Connection connection = new Connection();
        assertTrue(tracker.bindService(app, intentFor("com.example.running", 0), connection, Context.BIND_AUTO_CREATE));
        assertSame(connection, tracker.connections.get(connection));
        assertTrue(shadow.getBoundServiceConnections().contains(connection));

        tracker.unbindService(app, connection);
        assertFalse(tracker.connections.containsKey(connection));
        assertTrue(shadow.getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void refusesStoppedPackageAndKeepsOneEntryPerConnection() {
        Connection stopped = new Connection();
        // The refusal happens before the context is asked, since the shadow never records this
        // connection.
        assertFalse(tracker.bindService(app, intentFor("com.example.stopped", ApplicationInfo.FLAG_STOPPED), stopped, 1));
        assertFalse(tracker.connections.containsKey(stopped));
        assertFalse(shadow.getBoundServiceConnections().contains(stopped));

        // A package that is not installed skips the check; binding twice keeps one entry.
        Connection twice = new Connection();
        Intent unknown = new Intent().setComponent(new ComponentName("com.example.absent", "S"));
        assertTrue(tracker.bindService(app, unknown, twice, 1));
        assertTrue(tracker.bindService(app, unknown, twice, 1));
        // Both binds of twice reached the context and the refused one never did; only the
        // tracker's map holds a single entry.
        assertEquals(2, shadow.getBoundServiceConnections().size());
        assertSame(twice, tracker.connections.get(twice));
        tracker.unbindService(app, twice);
        assertFalse(tracker.connections.containsKey(twice));

        // The supervisor's own connections bind and unbind untracked.
        SupervisorConnection supervisor = new SupervisorConnection();
        assertTrue(tracker.bindService(app, unknown, supervisor, 1));
        assertFalse(tracker.connections.containsKey(supervisor));
        tracker.unbindService(app, supervisor);
        assertTrue(shadow.getUnboundServiceConnections().contains(supervisor));
    }

    @Test
    public void failedBindsAndUnbindsLeaveNoEntry() {
        Intent intent = intentFor("com.example.failing", 0);
        Connection refused = new Connection();
        shadow.declareActionUnbindable("app.BIND");
        assertFalse(tracker.bindService(app, intent, refused, 1));
        assertFalse(tracker.connections.containsKey(refused));

        Connection throwing = new Connection();
        shadow.setThrowInBindService(new SecurityException("denied"));
        try {
            // A different action keeps this intent clear of the unbindable action declared above,
            // so the outcome comes from the thrown exception alone.
            tracker.bindService(app, new Intent(intent).setAction("other"), throwing, 1);
            fail("bind should throw");
        } catch (SecurityException expected) {
            // The exception passes through the tracker unchanged and leaves no entry behind.
            assertFalse(tracker.connections.containsKey(throwing));
        }

        // An unbind that throws (an unknown connection, or one no longer bound) is swallowed.
        shadow.setUnbindServiceShouldThrowIllegalArgument(true);
        tracker.unbindService(app, new Connection());
        Connection stale = new Connection();
        // Put straight into the map, so the tracker believes it bound a connection that the
        // context rejects on unbind.
        tracker.connections.put(stale, stale);
        tracker.unbindService(app, stale);
        // The entry is dropped even though the context's unbind threw.
        assertFalse(tracker.connections.containsKey(stale));
    }
}
