// Stand-in for Firebase Storage's StreamDownloadTask: opens a file of the local bucket folder.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {

    StreamDownloadTask(File source) {
        // A missing file fails the task with FileNotFoundException, not Firebase's
        // StorageException.
        try {
            finish(new TaskSnapshot(new FileInputStream(source)), null);
        } catch (Exception e) {
            finish(null, e);
        }
    }

    public class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}
