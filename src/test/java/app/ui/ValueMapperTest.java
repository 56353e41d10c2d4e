/*
 * Pins the four kinds of ValueMapper. Kind 0 formats a byte as two lowercase hex digits and kind 1
 * tests for null. Kind 2 keeps a CoroutineContext element only if it is a Job, and kind 3 returns
 * its input.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import org.junit.Test;

public class ValueMapperTest {
    @Test
    public void byteIsTwoLowercaseHexDigits() {
        assertEquals("0f", new ValueMapper(0).invoke((byte) 15));
        // 0xAB is a negative byte, and the result has no sign-extended ff in front.
        assertEquals("ab", new ValueMapper(0).invoke((byte) 0xAB));
    }

    @Test
    public void otherKindsTestNullPickJobsOrPassThrough() {
        assertEquals(true, new ValueMapper(1).invoke(null));
        assertEquals(false, new ValueMapper(1).invoke("x"));
        Object job = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Job.class}, (p, m, a) -> null);
        Object element = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CoroutineContext.Element.class}, (p, m, a) -> null);
        assertSame(job, new ValueMapper(2).invoke(job));
        assertNull(new ValueMapper(2).invoke(element));
        assertEquals("x", new ValueMapper(3).invoke("x"));
    }
}
