/*
 * Checks the static TypedProvider instances by kind. indexZero serves as a ViewModel factory and
 * provider. Sizes and constraints are packed into one long with variable field widths, and some
 * kinds return flag values or objects.
 */
package app.ui2;

import static app.ui2.TypedProvider.*;
import static org.junit.Assert.*;

import androidx.lifecycle.*;
import com.google.android.gms.internal.measurement.*;
import java.io.IOException;
import java.util.concurrent.*;
import org.junit.Test;

public class TypedProviderTest {
    public static class Model extends ViewModel {}
    public static class NeedsArg extends ViewModel { public NeedsArg(int x) {} }
    public static class Throws extends ViewModel { public Throws() throws IOException { throw new IOException(); } }

    @Test public void createsViewModelsByNoArgConstructor() {
        assertTrue(new ViewModelProvider(new ViewModelStore(), indexZero).get(Model.class) instanceof Model);
        // A class with no no-argument constructor fails with this exact message; a constructor
        // that throws surfaces with its checked exception as the cause.
        try { indexZero.create(NeedsArg.class); fail(); }
        catch (RuntimeException e) { assertEquals("Cannot create an instance of " + NeedsArg.class, e.getMessage()); }
        try { indexZero.create(Throws.class); fail(); }
        catch (Exception e) { assertTrue(e.getCause() instanceof IOException); }
    }

    @Test public void packsFixedSize() {
        // For a fixed 100 by 200, 3 sits in the low two bits, the sizes start at bits 2 and 15,
        // and each size plus one starts at bits 33 and 46.
        assertEquals(3L | 100L << 2 | 200L << 15 | 101L << 33 | 201L << 46, packFixedSize(100, 200));
    }

    @Test public void packConstraintsFieldWidthsAndErrors() {
        // Each pair is a size and the width sizeBits gives it: 8190 still fits 13 bits while 8191
        // takes 15, and 262143 has no width and is rejected.
        int[][] cases = {{8190, 13}, {8191, 15}, {32767, 16}, {65535, 18}};
        for (int[] c : cases) assertEquals(c[1], sizeBits(c[0]));
        assertThrown("Can't represent a size of 262143 in Constraints", () -> sizeBits(262143));
        int max = Integer.MAX_VALUE;
        assertEquals(3L | 5L << 2 | 7L << 15, packConstraints(5, max, 7, max));
        // With 10000 as the second argument, sizeBits gives 15 bits, two more than 13. The third
        // argument therefore moves from bit 15 to 17, the fourth plus one moves from bit 46 to 48,
        // and the low bits read 2.
        assertEquals(2L | 10001L << 33 | 1L << 17 | 2L << 48, packConstraints(0, 10000, 1, 1));
        assertEquals(40001L << 33 | 1L << 18 | 2L << 49, packConstraints(0, 40000, 1, 1));
        assertEquals(1L | 70001L << 33 | 1L << 20 | 2L << 51, packConstraints(0, 70000, 1, 1));
        assertEquals(3L | 101L << 33 | 100001L << 46, packConstraints(0, 100, 0, 100000));
        assertThrown("Can't represent a width of 40000 and height of 40000 in Constraints",
                () -> packConstraints(0, 40000, 0, 40000));
        assertThrown("width(-1) and height(2) must be >= 0", () -> packFixedSize(-1, 2));
    }

    @Test public void readsFlagByKind() {
        assertEquals(1000, indexFour.value());
        assertEquals(10000L, indexTen.value());
        assertEquals(true, indexFive.value());
        assertEquals(G1_2.c.get(), indexZero.value());
        assertEquals(i2_2.a.get(), indexNineteen.value());
    }

    @Test public void providesByKind() throws Exception {
        assertSame(defaults.Defaults.DEFAULT, indexZero.get());
        assertEquals("com.google.android.datatransport.events", new TypedProvider(24).get());
        FutureTask<Thread> task = new FutureTask<>(Thread::currentThread);
        ((Executor) new TypedProvider(22).get()).execute(task);
        // The task must run on a thread other than the test's, and the timeout turns a stuck
        // executor into a failure.
        assertNotSame(Thread.currentThread(), task.get(5, TimeUnit.SECONDS));
    }

    static void assertThrown(String message, Runnable run) {
        try { run.run(); fail(); } catch (IllegalArgumentException e) { assertEquals(message, e.getMessage()); }
    }
}
