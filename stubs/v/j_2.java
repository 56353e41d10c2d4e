package v;

/**
 * Stand-in for material3's ColorScheme under the name the files use: its colours (packed Color values) in the order
 * ColorScheme declares them (a primary, b onPrimary, ... p surface, q onSurface, ... D..J the surface containers).
 */
public final class j_2 {
    /**
     * Unlike ColorScheme, needs no colours when built; each starts 0.
     */
    public long a, b, c, d, f, g, h, i, j, k, l, m, n, o_3, p, q, r, s, u, v, w, x, y, z, D, F, G, H, I, J;
}
