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
		worker.i_2 = true;
		Thread thread = new Thread(new ConstraintTrackingRunnable(worker, SettableFuture.create()));
		synchronized (worker.h_2) {
			thread.start();
			thread.join(200);
			assertFalse(worker.j.isDone());
		}
		assertEquals(ConstraintTrackingWorker.RETRY, worker.j.get(5, SECONDS));
	}

	@Test
	public void flagClearEndsWithTheHandedFuturesResult() throws Exception {
		ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
		SettableFuture<Object> future = SettableFuture.create();
		new ConstraintTrackingRunnable(worker, future).run();
		assertFalse(worker.j.isDone());
		future.set("done");
		assertEquals("done", worker.j.get(5, SECONDS));
	}
}
