/*
 * Runs SnapshotRunnable synchronously against an EventScheduler built on the tests' backends map
 * and a LockingStore whose events the tests read. It also watches EventScheduler's logger for
 * warnings. A run either leaves the decorated event in the store under its target, or leaves the
 * store untouched and logs one warning.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backends.Backend;
import callbacks.ScheduleCallback;
import delivery.DecoratingBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.After;
import org.junit.Test;

import persistence.LockingStore;
import scheduling.EventScheduler;
import transport.TransportEvent;
import transport.TransportTarget;

public class SnapshotRunnableTest {
    private final List<String> warnings = new ArrayList<>();
    /**
     * Records only the message text, which the tests compare as strings.
     */
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            warnings.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private final LockingStore store = new LockingStore();
    private final Map<String, Backend> backends = new HashMap<>();
    private final EventScheduler scheduler = new EventScheduler(backends, store);
    private final ScheduleCallback callback = new ScheduleCallback() {
    };

    {
        // The logger is static, so the handler is removed after every test; otherwise it would
        // keep collecting messages from later ones.
        EventScheduler.LOGGER.addHandler(handler);
    }

    @After
    public void removeHandler() {
        EventScheduler.LOGGER.removeHandler(handler);
    }

    private void schedule(String backendName, TransportEvent event) {
        // run is called directly, so scheduling has finished before the assertions.
        new SnapshotRunnable(scheduler, new TransportTarget(backendName), callback, event, 1).run();
    }

    @Test
    public void schedulesDecoratedEventIntoTheStore() {
        backends.put("cct", new DecoratingBackend(Map.of("sdk-version", "35")));
        TransportTarget target = new TransportTarget("cct");
        new SnapshotRunnable(scheduler, target, callback, new TransportEvent("hello", Map.of("k", "v")), 1).run();

        List<TransportEvent> stored = store.events.get(target);
        assertEquals(1, stored.size());
        assertEquals("hello", stored.get(0).payload);
        // The event's own metadata plus the entry DecoratingBackend adds.
        assertEquals(Map.of("k", "v", "sdk-version", "35"), stored.get(0).metadata);
        assertTrue(warnings.isEmpty());
    }

    @Test
    public void unknownBackendAndFailuresAreLoggedAndStoreNothing() {
        schedule("missing", new TransportEvent("a", Map.of()));
        assertEquals("Transport backend 'missing' is not registered", warnings.get(0));

        // This Backend overrides nothing; scheduling through it ends in the error warning rather
        // than an exception out of run.
        backends.put("plain", new Backend() {
        });
        schedule("plain", new TransportEvent("b", Map.of()));
        assertTrue(warnings.get(1), warnings.get(1).startsWith("Error scheduling event "));
        assertEquals(2, warnings.size());
        // Neither failure stored anything for any target.
        assertTrue(store.events.isEmpty());
    }
}
