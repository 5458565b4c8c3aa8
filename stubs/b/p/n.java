// Stand-in for the support library's state of background work (outside code).
package b.p;

public enum n {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
