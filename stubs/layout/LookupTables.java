package layout;

/**
 * Stands for Compose's Constraints tables. SHIFTS[mode] is where the min height starts: after the 2 mode bits and the
 * min width field, whose width the mode gives (0: 16 bits, 1: 18, 2: 15, 3: 13).
 */
public final class LookupTables {
    public static final int[] SHIFTS = {2 + 16, 2 + 18, 2 + 15, 2 + 13};

    private LookupTables() {
    }
}
