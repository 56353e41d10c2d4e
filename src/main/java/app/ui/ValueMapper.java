/*
 * Small function object whose behaviour is chosen by kind: byte to hex text, null test, Job lookup
 * in a coroutine context element, or identity.
 */
package app.ui;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class ValueMapper implements Function1<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Byte b = (Byte) obj;
                Object[] objArr = {b};
                b.byteValue();
                // Formats the byte as two lowercase hex digits and takes negative bytes as
                // unsigned, so 10 gives 0a and -1 gives ff.
                String format = String.format("%02x", Arrays.copyOf(objArr, 1));
                return format;
            case 1:
                if (obj == null) {
                    return true;
                }
                return false;
            case 2:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Elements other than a Job map to null.
                if (element instanceof Job) {
                    return (Job) element;
                }
                return null;
            default:
                return obj;
        }
    }
}
