/*
 * Hands every Runnable to a fixed pool of three threads; further tasks wait in the pool's queue
 * until a thread is free.
 */
package com.vellaria.rxutils.usecase.executor.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import executor.AppExecutor;

/**
 * The app's AppExecutor: a small pool of background threads.
 */
public class DefaultAppExecutor implements AppExecutor {
    /**
     * Upper bound on background tasks running at once.
     */
    private static final int THREAD_COUNT = 3;

    private final ExecutorService threadPool = Executors.newFixedThreadPool(THREAD_COUNT);

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }
}
