package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for the work library's constraint-tracking worker: its lock h_2, flag i_2 and future j. */
public class ConstraintTrackingWorker {
	public static final String RETRY = "retry";
	public final Object h_2 = new Object();
	public volatile boolean i_2;
	public final SettableFuture<Object> j = SettableFuture.create();

	/** Ends the worker's future as retry. */
	public void b() {
		j.set(RETRY);
	}
}
