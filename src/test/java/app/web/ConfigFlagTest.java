/*
 * Covers ConfigFlag's plain-JVM parts: flag defaults, ALPN protocol lists, and hex and UTF-8 byte
 * helpers checked against okio. It also covers the Dalvik check and the order in which kinds 9 and
 * 4 call d and b on R1.c_2.
 */
package app.web;

import static app.web.ConfigFlag.*;
import static java.util.Arrays.asList;
import static t3.r_2.*;
import static org.junit.Assert.*;

import android.content.Context;
import java.util.*;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okio.ByteString;
import org.junit.Test;

public class ConfigFlagTest {
    @Test public void readsFlagByKind() {
        assertEquals("gclid,gbraid,gad_campaignid", gbraidCampaignFlag.a());
        assertEquals(50000, publicEventsPerDayFlag.a());
        assertEquals(21600000L, batchRetryMaxWaitFlag.a());
        assertEquals(5000L, new ConfigFlag(null, null).a());
    }

    @Test public void alpnNamesAndLengthPrefixedEncoding() {
        // HTTP_1_0 is dropped from both lists and the rest keep their given order, matching the
        // length-prefixed encoding from okhttp's Platform.
        assertEquals(asList("http/1.1", "h2"), protocolNames(asList(HTTP_1_0, HTTP_1_1, HTTP_2)));
        assertArrayEquals(Platform.Companion.concatLengthPrefixed(asList(Protocol.HTTP_2, Protocol.HTTP_1_1)),
                lengthPrefixedProtocols(asList(HTTP_1_0, HTTP_2, HTTP_1_1)));
    }

    @Test public void decodesHex() {
        assertEquals(ByteString.decodeHex("00ff7a"), decodeHex("00fF7a"));
        // An odd length and a non-hex digit are both rejected.
        for (String bad : new String[] {"abc", "0g"}) {
            try { decodeHex(bad); fail(); } catch (IllegalArgumentException expected) { }
        }
    }

    @Test public void utf8AndByteCopies() {
        assertEquals(ByteString.encodeUtf8("h\u00e9 \u20ac"), encodeUtf8("h\u00e9 \u20ac"));
        byte[] source = {1, 2};
        ByteString copy = fromBytes(source);
        // Changing the source afterwards leaves the copy as it was.
        source[0] = 9;
        assertEquals(ByteString.of((byte) 1, (byte) 2), copy);
    }

    @Test public void isDalvikReadsTheVmName() {
        String vm = System.getProperty("java.vm.name");
        assertFalse(isDalvik());
        System.setProperty("java.vm.name", "Dalvik");
        // Restored in finally so later tests see the real VM name.
        try { assertTrue(isDalvik()); } finally { System.setProperty("java.vm.name", vm); }
    }

    @Test public void probeRule() {
        // Kind 9 uses a nonzero local value without ever calling b; a zero local value calls b
        // with true.
        assertEquals("[5, 0, -1] [d]", probe(9, 5, 7));
        assertEquals("[0, 7, 1] [d, b true]", probe(9, 0, 7));
        assertEquals("[0, 0, 0] [d, b true]", probe(9, 0, 0));
        // Kind 4 calls b even when the local value is nonzero, passing false then and true only
        // when the local value is zero.
        assertEquals("[5, 5, -1] [d, b false]", probe(4, 5, 5));
        assertEquals("[3, 5, 1] [d, b false]", probe(4, 3, 5));
        assertEquals("[0, 0, 0] [d, b true]", probe(4, 0, 0));
    }

    static String probe(int kind, int local, int remote) {
        List<String> calls = new ArrayList<>();
        R1.d r = new ConfigFlag(kind).c(null, "m", new R1.c_2() {
            public int d(Context context, String id) { calls.add("d"); return local; }
            public int b(Context context, String id, boolean force) { calls.add("b " + force); return remote; }
        });
        return asList(r.a, r.b, r.c) + " " + calls;
    }
}
