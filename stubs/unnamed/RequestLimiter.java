// Stand-in for the MCP SDK Protocol's private Connection (DispatchTask2 cases 13 and 14): its in-flight limit, job and handlers.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.Job;

public class RequestLimiter {
    public static final AtomicReferenceFieldUpdater<RequestLimiter, Object> HANDLERS =
            AtomicReferenceFieldUpdater.newUpdater(RequestLimiter.class, Object.class, "handlers");
    public int inFlightLimit;
    public Job job;
    public volatile Object handlers;
}
