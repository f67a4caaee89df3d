package d.b.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the listenable future that the work library hands around: Guava's. */
public interface a<V> extends ListenableFuture<V> {
}
