package delivery;

import backends.Backend;

import java.util.HashMap;
import java.util.Map;

import transport.TransportEvent;

/** Stand-in for Firebase datatransport's CCT backend: decorate adds the backend's metadata to an event. */
public final class DecoratingBackend implements Backend {
    private final Map<String, String> metadata;

    public DecoratingBackend(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public TransportEvent decorate(TransportEvent event) {
        Map<String, String> decorated = new HashMap<>(event.metadata);
        decorated.putAll(metadata);
        return new TransportEvent(event.payload, decorated);
    }
}
