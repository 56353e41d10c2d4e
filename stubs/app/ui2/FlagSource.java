package app.ui2;

/** Stands for the flag reader interface TypedProvider implements: value() reads the flag. */
public interface FlagSource {
    Object value();
}
