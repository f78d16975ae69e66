// Stand-in for Firebase Storage's StorageTask. The stand-in transfers run at once when made;
// listeners are called on the main thread through a play-services Task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class StorageTask<ResultT> {
    private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();

    void finish(ResultT result, Exception error) {
        if (error == null) {
            source.trySetResult(result);
        } else {
            source.trySetException(error);
        }
    }

    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    public boolean isInProgress() {
        return !source.getTask().isComplete();
    }

    public boolean cancel() {
        return source.trySetException(new java.util.concurrent.CancellationException());
    }
}
