/*
 * Runs tasks on a lazily created static thread pool shared by all callers.
 */
package com.ixratia.devkit.util;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private TaskExecutor() {
    }

    private static Executor           executor;
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    /**
     * The shared instance, for callers written as getInstance().execute(task); the pool itself is
     * static.
     */
    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public static void execute(Runnable runnable) {
        // The pool starts with one core thread and grows to five, with idle extra threads ending
        // after 60 seconds. The SynchronousQueue holds no tasks, so a sixth concurrent task is
        // rejected with RejectedExecutionException.
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 5, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                    new ThreadPoolExecutor.AbortPolicy());
        }
        executor.execute(runnable);
    }
}
