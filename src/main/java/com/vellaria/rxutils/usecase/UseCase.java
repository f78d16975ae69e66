package com.vellaria.rxutils.usecase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import executor.AppExecutor;
import executor.PostExecutionThread;

/**
 * A unit of work that yields T for a parameter P: it runs on the AppExecutor and reports to its
 * observer on the PostExecutionThread.
 */
public abstract class UseCase<T, P> {
    private final AppExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected UseCase(AppExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /** Builds the work to run for params. */
    protected abstract Observable<T> buildUseCaseObservable(P params);

    /** Runs the work for params; the observer is disposed by dispose(). */
    public void execute(DisposableObserver<T> observer, P params) {
        Observable<T> observable = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        disposables.add(observable.subscribeWith(observer));
    }

    /** Stops every observer of this use case; call it when its owner is done. */
    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
