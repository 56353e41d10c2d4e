package values;

/** Stands for a provider interface: get() gives the value. */
public interface ValueResolver {
    Object get();
}
