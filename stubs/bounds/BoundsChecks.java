package bounds;

import kotlin.jvm.JvmClassMappingKt;
import runtime.KotlinClass;

/** Stands for Kotlin's JvmClassMappingKt; hands on to it. */
public final class BoundsChecks {
    private BoundsChecks() {
    }

    public static Class toJavaClass(KotlinClass kotlinClass) {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }
}
