// Stand-in for Firebase Storage's FileDownloadTask: copies a file out of the local bucket folder.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    /**
     * Copies at once on the calling thread; the real task downloads in the background.
     */
    FileDownloadTask(File source, File destination) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            finish(null, e);
            return;
        }
        finish(new TaskSnapshot(), null);
    }

    public class TaskSnapshot {
    }
}
