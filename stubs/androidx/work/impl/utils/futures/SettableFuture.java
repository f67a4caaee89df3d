package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;

import d.b.c.a.a.a;

/** Stand-in for the work library's settable future; Guava's AbstractFuture does the work. */
public class SettableFuture<V> extends AbstractFuture<V> implements a<V> {
	@Override
	public boolean set(V value) {
		return super.set(value);
	}

	/** Ends this future with the given future's result once that one completes. */
	public boolean l(a<? extends V> future) {
		return setFuture(future);
	}
}
