/*
 * Pairs the event store with the scheduler; the reschedule job reads contexts from one and
 * schedules them on the other.
 */
package unnamed;

public final class UploadWorker {
    public final EventStore eventStore;
    public final Scheduler scheduler;

    public UploadWorker(EventStore eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
