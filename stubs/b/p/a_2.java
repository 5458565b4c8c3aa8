// Stand-in for the support library's backoff policy of background work (outside code).
package b.p;

public enum a_2 {
    EXPONENTIAL, LINEAR
}
