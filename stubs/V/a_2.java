package V;

/** Stands for an interface ConfigFlag implements; nothing of it is called. */
public interface a_2 {
}
