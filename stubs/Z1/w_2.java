package Z1;

/** Stands for the measurement flag reader interface: a() reads the flag. */
public interface w_2 {
    Object a();
}
