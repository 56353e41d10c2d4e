package callbacks;

/** Stand-in for Firebase datatransport's TransportScheduleCallback (the files call none of its members). */
public interface ScheduleCallback {
}
