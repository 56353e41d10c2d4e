package N2;

/** Stands for a provider interface: get() gives the value. */
public interface a_2 {
    Object get();
}
