package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs under the worker's lock: calls the worker's setFutureRetry() when its mAreConstraintsUnmet
 * flag is set, otherwise hands the future on to the worker's mFuture.
 */
public class ConstraintTrackingRunnable implements Runnable
{
    public final ListenableFuture future;
    public final ConstraintTrackingWorker worker;
    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture future){
        this.worker = worker;
        this.future = future;

    }
    @Override
    public void run() {
        // Holding mLock makes reading mAreConstraintsUnmet and the chosen call one step, so code that
        // also locks mLock cannot change mAreConstraintsUnmet between them.
        synchronized (worker.mLock) {
            if(worker.mAreConstraintsUnmet)
            {
                worker.setFutureRetry();
            }
            else{
                worker.mFuture.setFuture(future);
            }
        }

    }
}
