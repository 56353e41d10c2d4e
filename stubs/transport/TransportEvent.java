package transport;

import java.util.Map;

/** Stand-in for Firebase datatransport's EventInternal: a payload and its metadata. */
public final class TransportEvent {
    public final String payload;
    public final Map<String, String> metadata;

    public TransportEvent(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }
}
