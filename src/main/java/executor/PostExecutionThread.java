package executor;

import io.reactivex.Scheduler;

/**
 * The thread a use case delivers its results on.
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
