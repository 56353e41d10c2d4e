/*
 * Runs ConfigFlag's Android-facing helpers under Robolectric. getSignatures through kind 9 reads a
 * package installed in the shadow package manager and lets NameNotFoundException through for an
 * absent one. isMainThread tells the test thread from a fresh one.
 */
package app.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.*;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigFlagAndroidTest {
    @Test public void getSignatures() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "a.signed";
        info.signatures = new Signature[] {new Signature("0a0b")};
        shadowOf(pm).installPackage(info);
        assertArrayEquals(info.signatures, new ConfigFlag(9).getSignatures(pm, "a.signed"));
        try { new ConfigFlag(9).getSignatures(pm, "a.missing"); fail(); }
        catch (PackageManager.NameNotFoundException expected) { }
    }

    @Test public void isMainThread() throws Exception {
        // Robolectric runs the test on its main looper thread.
        assertTrue(ConfigFlag.isMainThread());
        FutureTask<Boolean> other = new FutureTask<>(ConfigFlag::isMainThread);
        new Thread(other).start();
        // get waits for the other thread to finish before the result is checked.
        assertFalse(other.get());
    }
}
