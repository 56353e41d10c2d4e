/*
 * Groups static helpers with instance methods whose behaviour is chosen by kind. The static
 * helpers cover protocol lists, hex and UTF-8 byte strings, and thread or VM checks. The fifteen
 * static instances, kinds 15 through 29, each answer a() with one configuration value. c()
 * combines two values from an R1.c_2 into a result, with a separate rule for kind 9. get() hands
 * out a new A1.b_2. kind is final and is the only field, so an instance never changes after
 * construction.
 */
package app.web;

import Z1.F_2;
import Z1.w_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v1;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import t3.r_2;

public class ConfigFlag implements N2.a_2, R1.e_2, V.a_2, w_2 {
    public static final ConfigFlag flagBoolOne = new ConfigFlag(15);
    public static final ConfigFlag flagBoolTwo = new ConfigFlag(16);
    public static final ConfigFlag flagBoolThree = new ConfigFlag(17);
    public static final ConfigFlag gbraidCampaignFlag = new ConfigFlag(18);
    public static final ConfigFlag campaignIdFlag = new ConfigFlag(19);
    public static final ConfigFlag campaignStringFlag = new ConfigFlag(20);
    public static final ConfigFlag publicEventsPerDayFlag = new ConfigFlag(21);
    public static final ConfigFlag realtimeEventsPerDayFlag = new ConfigFlag(22);
    public static final ConfigFlag uploadUrlFlag = new ConfigFlag(23);
    public static final ConfigFlag sgtmUploadAppsFlag = new ConfigFlag(24);
    public static final ConfigFlag uploadRetryIntervalFlag = new ConfigFlag(25);
    public static final ConfigFlag uploadRetryMaxWaitFlag = new ConfigFlag(26);
    public static final ConfigFlag batchRetryMaxWaitFlag = new ConfigFlag(27);
    public static final ConfigFlag maxQueuedBatchesFlag = new ConfigFlag(28);
    public static final ConfigFlag minDelayAfterStartupFlag = new ConfigFlag(29);
    /**
     * kind selects the branch in a() and c(); a kind with no case of its own takes that method's
     * default branch.
     */
    public final int kind;

    public ConfigFlag(int kind) {
        this.kind = kind;
    }

    public ConfigFlag(Function2 owner, Function1 payload) {
        this.kind = 4;
    }

    /**
     * A first pass drops every HTTP_1_0 entry; a second maps the rest to their p values in order.
     * The second list is presized to the filtered count. Example: [HTTP_1_0, X, Y] yields [X.p,
     * Y.p].
     */
    public static ArrayList protocolNames(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        final ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((r_2) next) != r_2.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((r_2) it2.next()).p);
        }
        return arrayList2;
    }

    /**
     * Works in list order, passing each name's length to buffer.J before its text goes to
     * buffer.P. buffer.j(buffer.q) then produces the returned array.
     */
    public static byte[] lengthPrefixedProtocols(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        G3.f buffer = new G3.f();
        Iterator it = protocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.J(str.length());
            buffer.P(str);
        }
        return buffer.j(buffer.q);
    }

    /**
     * Requires an even length and otherwise throws IllegalArgumentException naming the input.
     * Output byte i combines characters 2i and 2i+1: the value H3.b_2.a gives for the first,
     * shifted left four bits, plus the value for the second. A six-character input yields three
     * bytes; an empty input yields an empty array.
     */
    public static G3.i_2 decodeHex(final String str) {
        String message;
        if (str.length() % 2 != 0) {
            message = "Unexpected hex string: ".concat(str);
            throw new IllegalArgumentException(message.toString());
        } else {
            int i = 0;
            byte[] bArr = new byte[str.length() / 2];
            int length = bArr.length;
            while (i < length) {
                int i2 = i * 2;
                int high = H3.b_2.a(str.charAt(i2)) << 4;
                bArr[i] = (byte) (H3.b_2.a(str.charAt(i2 + 1)) + high);
                i++;
            }
            return new G3.i_2(bArr);
        }
    }

    /**
     * Besides the UTF-8 bytes, the source string is stored in r on the result.
     */
    public static G3.i_2 encodeUtf8(final String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        G3.i_2 byteString = new G3.i_2(bytes);
        byteString.r = str;
        return byteString;
    }

    /**
     * A missing java.vm.name property yields false, because equals is called on the literal.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * The whole array is copied with Arrays.copyOfRange before wrapping, so later writes to the
     * caller's array do not reach the result.
     */
    public static G3.i_2 fromBytes(final byte[] array) {
        G3.i_2 empty = G3.i_2.s;
        int length = array.length;
        B3.m_2.p(array.length, 0, length);
        ArraysKt.copyOfRangeToIndexCheck(length, array.length);
        byte[] copyOfRange = Arrays.copyOfRange(array, 0, length);
        Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
        return new G3.i_2(copyOfRange);
    }

    /**
     * A thread without a Looper gets null from myLooper, so it is reported as not the main thread.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Kinds 15 to 17 return a Boolean from their provider. Kinds 18 to 28 and the default read
     * values by passing k1.a.B or k1.a.D a key name together with a literal. Any kind without a
     * case, including 29, takes the default branch.
     */
    @Override
    public Object a() {
        switch (this.kind) {
            case 15: {
                ((r1_2) (p1_2) o1_2.q.p.p).getClass();
                return Boolean.valueOf((Boolean) r1_2.a.get());
            }
            case 16: {
                ((u1_2) (t1_2) s1_2.q.p.p).getClass();
                return Boolean.valueOf((Boolean) u1_2.a.get());
            }
            case 17: {
                ((J1_2) (I1_2) H1_2.q.p.p).getClass();
                return Boolean.valueOf((Boolean) J1_2.a.get());
            }
            case 18: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return (String) k1.a.D(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                        "gclid,gbraid,gad_campaignid").get();
            }
            case 19: {
                List flagList = F_2.a;
                ((x1_2) (w1_2) v1.q.p.p).getClass();
                return (String) x1_2.a.get();
            }
            case 20: {
                List flagList = F_2.a;
                ((x1_2) (w1_2) v1.q.p.p).getClass();
                return (String) x1_2.c.get();
            }
            case 21: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                // The Long read is narrowed to int with a cast, as in kinds 22 and 28, so only its
                // low 32 bits are kept.
                return Integer.valueOf((int) ((Long) k1.a.B(72, 50000L, "measurement.upload.max_public_events_per_day").get()).longValue());
            }
            case 22: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return Integer.valueOf((int) ((Long) k1.a.B(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue());
            }
            case 23: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return (String) k1.a.D(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 24: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return (String) k1.a.D(44, "measurement.sgtm.service_upload_apps_list", "").get();
            }
            case 25: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return (Long) k1.a.B(51, 600000L, "measurement.sgtm.upload.retry_interval").get();
            }
            case 26: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return (Long) k1.a.B(52, 21600000L, "measurement.sgtm.upload.retry_max_wait").get();
            }
            case 27: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return (Long) k1.a.B(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 28: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return Integer.valueOf((int) ((Long) k1.a.B(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue());
            }
            default: {
                List flagList = F_2.a;
                ((k1) i1_2.q.get()).getClass();
                return (Long) k1.a.B(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            }
        }
    }

    @Override
    public R1.d c(final Context context, final String str, final R1.c_2 versions) {
        // Kind 9: a nonzero a from versions.d sets c = -1 without calling versions.b. Otherwise
        // versions.b is called with true, and c becomes 1 only if it returns nonzero; if not, c is
        // left as constructed.
        switch (this.kind) {
            case 9: {
                R1.d probeResult = new R1.d();
                probeResult.a = versions.d(context, str);
                if (probeResult.a != 0) {
                    probeResult.c = -1;
                } else {
                    probeResult.b = versions.b(context, str, true);
                    if (probeResult.b != 0) {
                        probeResult.c = 1;
                    }
                }
                return probeResult;
            }
            default: {
                // Every other kind always calls both: versions.b gets false when a is nonzero and
                // true when a is zero. c is 0 only when both are zero; otherwise it is -1 if a >=
                // b, else 1. Example: a = 3, b = 5 gives 1; a = 5, b = 5 gives -1.
                R1.d probeResult2 = new R1.d();
                probeResult2.a = versions.d(context, str);
                if (probeResult2.a != 0) {
                    probeResult2.b = versions.b(context, str, false);
                } else {
                    probeResult2.b = versions.b(context, str, true);
                }
                if (probeResult2.a != 0 || probeResult2.b != 0) {
                    probeResult2.c = probeResult2.a >= probeResult2.b ? -1 : 1;
                } else {
                    probeResult2.c = 0;
                }
                return probeResult2;
            }
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo carries the signatures
     * array; a missing package throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Each call builds a new A1.b_2 with argument 1; no instance is cached.
     */
    @Override
    public Object get() {
        return new A1.b_2(1);
    }
}
