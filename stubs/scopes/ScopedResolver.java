package scopes;

/** Stands for an interface whose scope is released with release(). */
public interface ScopedResolver {
    void release();
}
