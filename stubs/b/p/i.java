// Stand-in for the support library's network type of background work (outside code).
package b.p;

public enum i {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}
