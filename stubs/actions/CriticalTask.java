package actions;

import scheduling.EventScheduler;

import transport.TransportEvent;
import transport.TransportTarget;

/** Stand-in for Firebase datatransport's scheduling critical section: persists the event for its target. */
public final class CriticalTask implements Runnable {
    private final EventScheduler scheduler;
    private final TransportTarget target;
    private final TransportEvent event;

    /** kind picks the section; the files use only 1, persisting the event. */
    public CriticalTask(EventScheduler scheduler, TransportTarget target, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.guard.persist(target, event);
    }
}
