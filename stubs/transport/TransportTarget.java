package transport;

/** Stand-in for Firebase datatransport's TransportContext: names the backend events go to. */
public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
