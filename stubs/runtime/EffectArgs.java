package runtime;

/** Stand-in for Compose's MutableState (a screen state the views are handed) under the name the files use. */
public interface EffectArgs extends x.Q_2 {
}
