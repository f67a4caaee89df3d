package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

/** Stand-in for the work library's constraint-tracking worker: its lock, constraints flag and future. */
public class ConstraintTrackingWorker {
	public static final String RETRY = "retry";
	public final Object mLock = new Object();
	public volatile boolean mAreConstraintsUnmet;
	public final SettableFuture<Object> mFuture = SettableFuture.create();

	/** Ends the worker's future as retry. */
	public void setFutureRetry() {
		mFuture.set(RETRY);
	}
}
