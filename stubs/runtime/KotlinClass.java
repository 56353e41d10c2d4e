package runtime;

import kotlin.reflect.KClass;

/** Stands for Kotlin's KClass; extends it. */
public interface KotlinClass extends KClass {
}
