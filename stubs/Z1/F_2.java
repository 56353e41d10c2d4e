package Z1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stands for the measurement flag registry: every flag made adds itself to a. */
public final class F_2 {
    public static final List a = new CopyOnWriteArrayList();

    private F_2() {
    }
}
