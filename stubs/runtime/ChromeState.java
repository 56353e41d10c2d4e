package runtime;

/** Stand-in for Compose's MutableIntState (the load progress the chrome client feeds) under the name the files use. */
public interface ChromeState extends x.W_2 {
}
