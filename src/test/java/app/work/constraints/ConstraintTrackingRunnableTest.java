/*
 * Tests for ConstraintTrackingRunnable, which is given a worker and a future. When the worker's
 * unmet-constraints flag is set, the worker's own future must end as retry, but only once the
 * worker's lock is free. When the flag is clear, that future must take whatever result the handed
 * future later gets.
 */
package app.work.constraints;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;

public class ConstraintTrackingRunnableTest {
	@Test
	public void flagSetEndsAsRetryOnceTheLockIsFree() throws Exception {
		ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
		worker.mAreConstraintsUnmet = true;
		Thread thread = new Thread(new ConstraintTrackingRunnable(worker, SettableFuture.create()));
		// Holding the worker's lock while the thread runs shows that the runnable waits on it:
		// after up to 200 ms the future is still open, and it completes only once the block exits.
		synchronized (worker.mLock) {
			thread.start();
			thread.join(200);
			assertFalse(worker.mFuture.isDone());
		}
		assertEquals(ConstraintTrackingWorker.RETRY, worker.mFuture.get(5, SECONDS));
	}

	@Test
	public void flagClearEndsWithTheHandedFuturesResult() throws Exception {
		ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
		SettableFuture<Object> future = SettableFuture.create();
		// Run directly on this thread; the worker's future must stay open until the handed future
		// is set.
		new ConstraintTrackingRunnable(worker, future).run();
		assertFalse(worker.mFuture.isDone());
		future.set("done");
		assertEquals("done", worker.mFuture.get(5, SECONDS));
	}
}
