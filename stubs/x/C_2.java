package x;

/** Stand-in for Compose's DisposableEffectScope under the name the files use: the receiver of a DisposableEffect block. */
public final class C_2 {
}
