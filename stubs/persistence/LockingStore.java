package persistence;

import actions.CriticalTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import transport.TransportEvent;
import transport.TransportTarget;

/** Stand-in for Firebase datatransport's SQLiteEventStore: runs critical sections under its lock, keeps events in memory. */
public final class LockingStore {
    public final Map<TransportTarget, List<TransportEvent>> events = new LinkedHashMap<>();

    public synchronized void runCritical(CriticalTask task) {
        task.run();
    }

    public synchronized void persist(TransportTarget target, TransportEvent event) {
        events.computeIfAbsent(target, unused -> new ArrayList<>()).add(event);
    }
}
