package executor;

import java.util.concurrent.Executor;

/**
 * Runs work off the main thread: the use cases subscribe on it, and repositories hand it their
 * database writes.
 */
public interface AppExecutor extends Executor {
}
