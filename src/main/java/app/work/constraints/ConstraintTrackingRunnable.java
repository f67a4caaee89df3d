package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs under the worker's lock: calls the worker's b() when its i_2 flag is set,
 * otherwise hands the future on to the worker's j.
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
        // Holding h_2 makes reading i_2 and the chosen call one step, so code that also locks h_2
        // cannot change i_2 between them.
        synchronized (worker.h_2) {
            if(worker.i_2)
            {
                worker.b();
            }
            else{
                worker.j.setFuture(future);
            }
        }

    }
}
