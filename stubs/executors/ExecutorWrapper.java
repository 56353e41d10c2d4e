package executors;

import java.util.concurrent.Executor;

/** Stands for an executor wrapper: runs each task on the executor it wraps. */
public final class ExecutorWrapper implements Executor {
    private final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
