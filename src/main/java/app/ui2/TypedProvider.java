/*
 * One class whose int kind, fixed at construction, decides what get() and value() return: get()
 * gives a single-thread executor wrapper, a constant string or a default, and value() reads one
 * measurement setting. The other interface methods ignore kind: create() builds a ViewModel
 * through its no-argument constructor, and the typeface methods turn a family name, weight and
 * style into a Typeface. The shared instances cover kinds 0 to 12 and 19, and the Context
 * constructor fixes kind 20. Static helpers pack minimum and maximum width and height into one
 * long: packFixedSize feeds packConstraints, which calls sizeBits once for each dimension.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.u2;
import com.google.android.gms.internal.measurement.v2_2;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executors;

import defaults.Defaults;
import executors.ExecutorWrapper;
import factories.FactoryHolder;
import fonts.FontFamily;
import fonts.FontStyleFlags;
import fonts.FontWeight;
import fonts.TypefaceSpec;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import layout.LookupTables;
import scopes.ScopedResolver;
import values.ValueResolver;

public class TypedProvider implements FlagSource, ViewModelProvider.Factory, ValueResolver, ScopedResolver, TypefaceSpec, FactoryHolder {
    /**
     * Shared instances, one per kind; kind is final, so each always takes the same branch in get()
     * and value().
     */
    public static final TypedProvider indexZero = new TypedProvider(0);
    public static final TypedProvider indexOne = new TypedProvider(1);
    public static final TypedProvider indexTwo = new TypedProvider(2);
    public static final TypedProvider indexThree = new TypedProvider(3);
    public static final TypedProvider indexFour = new TypedProvider(4);
    public static final TypedProvider indexFive = new TypedProvider(5);
    public static final TypedProvider indexSix = new TypedProvider(6);
    public static final TypedProvider indexSeven = new TypedProvider(7);
    public static final TypedProvider indexEight = new TypedProvider(8);
    public static final TypedProvider indexNine = new TypedProvider(9);
    public static final TypedProvider indexTen = new TypedProvider(10);
    public static final TypedProvider indexEleven = new TypedProvider(11);
    public static final TypedProvider indexTwelve = new TypedProvider(12);
    public static final TypedProvider indexNineteen = new TypedProvider(19);

    public static TypedProvider instance;

    /**
     * Read only by the switches in get() and value(); every other method behaves the same for any
     * kind.
     */
    public final int kind;

    public TypedProvider(int kind) {
        this.kind = kind;
    }

    public TypedProvider(Context context) {
        // The context is not kept and the result of getApplicationContext() is discarded; a null
        // context throws NullPointerException there.
        this.kind = 20;
        context.getApplicationContext();
    }

    /**
     * No-op for every kind.
     */
    @Override
    public void release() {
    }

    @Override
    public Object get() {
        // Kind 22 builds a new single-thread executor on each call, so two calls give two separate
        // executors; kind 24 returns a fixed string; every other kind, including all the shared
        // instances and kind 20, returns Defaults.DEFAULT.
        switch (kind) {
            case 22:
                return new ExecutorWrapper(Executors.newSingleThreadExecutor());
            case 24:
                return "com.google.android.datatransport.events";
            default:
                return Defaults.DEFAULT;
        }
    }

    /**
     * Events are ignored whatever the kind.
     */
    @Override
    public void onEvent(int event, Serializable descriptor) {
    }

    @Override
    public Typeface resolveDefaultTypeface(FontWeight weight, int style) {
        // A null name gives Typeface.DEFAULT for normal weight and style, and otherwise derives
        // the weighted face from Typeface.DEFAULT.
        return createTypeface(null, weight, style);
    }

    @Override
    public Typeface resolveTypeface(FontFamily fontFamily, FontWeight weight, int style) {
        // Only the family's name is used; createTypeface decides how null and empty names are
        // handled.
        return createTypeface(fontFamily.name, weight, style);
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> viewModelClass, CreationExtras extras) {
        // Creation extras are ignored, so every model is built through the no-argument path.
        return create(viewModelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> viewModelClass) {
        try {
            try {
                // getDeclaredConstructor also finds private constructors, but newInstance then
                // throws IllegalAccessException, which is wrapped below; a model without a
                // zero-argument constructor fails with NoSuchMethodException, also wrapped.
                Object model = viewModelClass.getDeclaredConstructor(null).newInstance(null);
                Intrinsics.checkNotNullExpressionValue(model, "{\n            modelClass…).newInstance()\n        }");
                return (T) model;
            } catch (NoSuchMethodException e2) {
                // These wrapping RuntimeExceptions also pass through the outer catch and leave
                // unchanged.
                throw new RuntimeException("Cannot create an instance of " + viewModelClass, e2);
            } catch (InstantiationException e3) {
                throw new RuntimeException("Cannot create an instance of " + viewModelClass, e3);
            } catch (IllegalAccessException e4) {
                throw new RuntimeException("Cannot create an instance of " + viewModelClass, e4);
            }
        } catch (Throwable thrown) {
            // Passes on checked exceptions from the constructor without wrapping them
            throw sneakyThrow(thrown);
        }
    }

    /** Reads the measurement flag selected by this instance's kind. */
    @Override
    public Object value() {
        switch (kind) {
            case 0: {
                // The casts and getClass() call throw ClassCastException or NullPointerException
                // if the holder is absent or of another type, before any setting is read.
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.G1_2) (com.google.android.gms.internal.measurement.F1_2) com.google.android.gms.internal.measurement.E1_2.q.p.p)
                        .getClass();
                return (Boolean) com.google.android.gms.internal.measurement.G1_2.c.get();
            }
            case 1: {
                List list = Z1.F_2.a;
                ((v2_2) (u2) t2_2.q.p.p).getClass();
                return (Boolean) v2_2.a.get();
            }
            case 2: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.n1_2) (com.google.android.gms.internal.measurement.m1_2) com.google.android.gms.internal.measurement.l1_2.q.p.p)
                        .getClass();
                // The Long setting is narrowed with an int cast, so values beyond int range wrap
                // instead of clamping.
                return (int) ((Long) com.google.android.gms.internal.measurement.n1_2.a.get()).longValue();
            }
            case 3: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.D1_2) (com.google.android.gms.internal.measurement.C1_2) com.google.android.gms.internal.measurement.B1_2.q.p.p)
                        .getClass();
                return (Boolean) com.google.android.gms.internal.measurement.D1_2.b.get();
            }
            case 4: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.k1) com.google.android.gms.internal.measurement.i1_2.q.get())
                        .getClass();
                // Reads max_events_per_bundle with a default of 1000, also narrowed to int.
                return (int) ((Long) com.google.android.gms.internal.measurement.k1.a.B(70, 1000L,
                        "measurement.upload.max_events_per_bundle").get()).longValue();
            }
            case 5: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.Z1_2) com.google.android.gms.internal.measurement.X1.q.get())
                        .getClass();
                // Kinds 5 to 8 each read a boolean attribution setting whose default is true.
                return (Boolean) com.google.android.gms.internal.measurement.Z1_2.a.x(6,
                        "measurement.rb.attribution.service", true).get();
            }
            case 6: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.Z1_2) com.google.android.gms.internal.measurement.X1.q.get())
                        .getClass();
                return (Boolean) com.google.android.gms.internal.measurement.Z1_2.a.x(8,
                        "measurement.rb.attribution.uuid_generation", true).get();
            }
            case 7: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.Z1_2) com.google.android.gms.internal.measurement.X1.q.get())
                        .getClass();
                return (Boolean) com.google.android.gms.internal.measurement.Z1_2.a.x(4,
                        "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            }
            case 8: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.Z1_2) com.google.android.gms.internal.measurement.X1.q.get())
                        .getClass();
                return (Boolean) com.google.android.gms.internal.measurement.Z1_2.a.x(2,
                        "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
            }
            case 9: {
                List list = Z1.F_2.a;
                ((f2_2) (e2_2) d2_2.q.p.p).getClass();
                return (Boolean) f2_2.a.get();
            }
            case 10: {
                List list = Z1.F_2.a;
                ((com.google.android.gms.internal.measurement.k1) com.google.android.gms.internal.measurement.i1_2.q.get())
                        .getClass();
                // Only kind 10 returns a Long: the ad id cache time, with default 10000.
                return (Long) com.google.android.gms.internal.measurement.k1.a.B(0, 10000L,
                        "measurement.ad_id_cache_time").get();
            }
            case 11: {
                ((com.google.android.gms.internal.measurement.M1_2) (com.google.android.gms.internal.measurement.L1_2) com.google.android.gms.internal.measurement.K1_2.q.p.p)
                        .getClass();
                boolean booleanValue = (Boolean) com.google.android.gms.internal.measurement.M1_2.b.get();
                // A new Boolean is boxed on each call, so comparing the result by identity with
                // Boolean.TRUE fails; compare with equals.
                return new Boolean(booleanValue);
            }
            // Reached by kinds 12, 19, 20 and any other value.
            default: {
                ((i2_2) (h2_2) g2_2.q.p.p).getClass();
                boolean booleanValue = (Boolean) i2_2.a.get();
                return new Boolean(booleanValue);
            }
        }
    }

    public static Typeface createTypeface(String name, FontWeight fontWeight, int style) {
        // The plain case (style matching 0, NORMAL weight, no name) returns the shared
        // Typeface.DEFAULT without building a new face.
        if (FontStyleFlags.matches(style, 0) && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A named family is first created with style 0, then given the numeric weight, and whether
        // style matches 1 becomes the italic argument; this three-argument Typeface.create needs
        // API level 28.
        return Typeface.create(name == null ? Typeface.DEFAULT : Typeface.create(name, 0), fontWeight.weight, FontStyleFlags.matches(style, 1));
    }

    /** Number of bits needed to store the given size. */
    public static int sizeBits(int size) {
        // Sizes 0 to 8190 get 13 bits; the limits are exclusive, so 8191 already needs 15 and
        // 10000 also gets 15.
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        // Sizes of 262143 and above cannot be packed.
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Packs the bounds into one long; the two low bits select how the remaining bits are split. */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded maximum (Integer.MAX_VALUE) falls back to the minimum when sizing the
        // field, so minHeight 50 with an unbounded maxHeight sizes the height field for 50.
        int heightBound = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = sizeBits(heightBound);
        int widthBound = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = sizeBits(widthBound);
        // Width and height must share 31 bits: a width of 70000 (18 bits) with a height of 20000
        // (15 bits) needs 33 and throws, while 18 plus 13 fits.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthBound + " and height of " + heightBound + " in Constraints");
        }
        long mode;
        // The mode records how many bits width takes; the else branch only guards against sizeBits
        // returning some other count.
        if (widthBits == 13) {
            mode = 3L;
        } else if (widthBits == 15) {
            mode = 2L;
        } else if (widthBits == 16) {
            mode = 0L;
        } else if (widthBits == 18) {
            mode = 1L;
        } else {
            throw new IllegalStateException("Should only have the provided constants.");
        }
        // Bits 0 and 1 hold the mode, so minWidth starts at bit 2.
        long minWidthPart = ((long) minWidth) << 2;
        // minHeight's offset comes from LookupTables.SHIFTS indexed by mode, so it moves with the
        // width field's size.
        long minHeightPart = ((long) minHeight) << LookupTables.SHIFTS[(int) mode];
        int maxHeightValue = 0;
        // Maxima are stored plus one so that 0 can mean unbounded; maxWidth starts at bit 33,
        // above the 2 mode bits and the 31 bits of minima.
        long maxWidthPart = ((long) (maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1)) << 33;
        if (maxHeight != Integer.MAX_VALUE) {
            maxHeightValue = maxHeight + 1;
        }
        // For packFixedSize(100, 50) both sizes need 13 bits, so mode is 3, minWidthPart is 400,
        // maxWidthPart is 101 shifted by 33, and 51 goes into the maxHeight field.
        return ((long) maxHeightValue) << (LookupTables.SHIFTS[(int) mode] + 31) | mode | minWidthPart | minHeightPart | maxWidthPart;
    }

    public static long packFixedSize(int width, int height) {
        // Negative sizes are refused here because sizeBits would accept them as 13-bit values.
        if (width >= 0 && height >= 0) {
            return packConstraints(width, width, height, height);
        }
        throw new IllegalArgumentException(("width(" + width + ") and height(" + height + ") must be >= 0").toString());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable lets a checked throwable leave without a throws clause;
        // the method never returns, and its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
