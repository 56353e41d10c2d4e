package scheduling;

import backends.Backend;

import java.util.Map;
import java.util.logging.Logger;

import persistence.LockingStore;

/** Stand-in for Firebase datatransport's DefaultScheduler: its backends by name and the store that guards and keeps events. */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public final Map<String, Backend> backendRegistry;
    public final LockingStore guard;

    public EventScheduler(Map<String, Backend> backendRegistry, LockingStore guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
