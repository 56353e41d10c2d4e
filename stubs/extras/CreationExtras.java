package extras;

/** Stands for lifecycle's CreationExtras; extends it. */
public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
}
