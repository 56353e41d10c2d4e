package androidx.lifecycle;

/** Stands for lifecycle's ViewModel; extends it. */
public abstract class P_2 extends ViewModel {
}
