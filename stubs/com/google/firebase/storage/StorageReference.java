// Stand-in for Firebase Storage's StorageReference: a path under the local bucket folder (see
// FirebaseStorage).
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(bucket, path + "/" + pathString.replaceAll("^/+", ""));
    }

    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    /** Copies the object into the destination file. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(new File(bucket, path), destination);
    }

    /** Opens the object for reading. */
    public StreamDownloadTask getStream() {
        return new StreamDownloadTask(new File(bucket, path));
    }
}
