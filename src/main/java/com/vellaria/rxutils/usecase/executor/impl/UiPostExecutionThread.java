package com.vellaria.rxutils.usecase.executor.impl;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import executor.PostExecutionThread;

/**
 * Delivers use case results on the main thread.
 */
public class UiPostExecutionThread implements PostExecutionThread {

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
