// Stand-in for the ad library's listenable future (outside code).
package c.b.b.a.f.a;

import java.util.concurrent.CompletableFuture;

public class zo1<V> extends CompletableFuture<V> {
}
