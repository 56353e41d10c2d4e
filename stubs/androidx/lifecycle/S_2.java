package androidx.lifecycle;

import extras.CreationExtras;
import runtime.KotlinClass;

/** Stands for lifecycle's ViewModelProvider.Factory; extends it, its create(Class) handing on to b. */
public interface S_2 extends ViewModelProvider.Factory {
    P_2 b(Class modelClass);

    P_2 h(Class modelClass, CreationExtras extras);

    P_2 e(KotlinClass modelClass, CreationExtras extras);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) b(modelClass);
    }
}
