package backends;

/** Stand-in for Firebase datatransport's TransportBackend: a backend the scheduler looks up by name. */
public interface Backend {
}
