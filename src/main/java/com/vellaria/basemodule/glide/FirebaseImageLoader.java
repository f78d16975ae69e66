/*
 * Loads Firebase Storage objects as InputStreams for Glide. buildLoadData pairs a StorageKey,
 * which feeds the object's path into the disk cache key, with a FirebaseStreamFetcher that starts
 * a stream download and hands the stream to Glide's callback. The fetcher keeps the task and
 * stream it opened, so cancel can stop a running download and cleanup can close the stream after
 * Glide has read it. Factory builds the loader for the registration in ApplicationIconModule.
 */
package com.vellaria.basemodule.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StreamDownloadTask;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * This class is for Glide to load images from your Firebase storage.
 */
public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {

    private static final String TAG = "FirebaseImageLoader";

    @Override
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(StorageReference model,
                                           int width,
                                           int height,
                                           Options options) {

        // A new fetcher per load, so each request holds its own task and stream.
        return new ModelLoader.LoadData<>(new StorageKey(model), new FirebaseStreamFetcher(model));
    }

    @Override
    public boolean handles(StorageReference model) {
        // return true all the time
        return true;
    }

    /* Factory Class */
    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {

        }
    }

    /* Data Class */
    private static class FirebaseStreamFetcher implements DataFetcher<InputStream> {

        /**
         * reference is set in the constructor; task is assigned by loadData and stream by the
         * success callback, and both stay null until then.
         */
        private StorageReference reference;
        private StreamDownloadTask task;
        private InputStream stream;

        public FirebaseStreamFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority,
                             DataFetcher.DataCallback<? super InputStream> callback) {

            // getStream starts the download; the success and failure listeners end the load
            // through the callback.
            task = reference.getStream();
            task.addOnSuccessListener((taskSnapshot -> onSnapshotReady(callback, taskSnapshot)))
                    .addOnFailureListener(e -> onFailureReady(callback, e));
        }

        private void onSnapshotReady(DataFetcher.DataCallback<? super InputStream> callback,
                                     StreamDownloadTask.TaskSnapshot taskSnapshot) {
            // Kept in the field before it is handed on, so cleanup can close it once Glide has
            // finished reading.
            stream = taskSnapshot.getStream();
            callback.onDataReady(stream);
        }

        private static void onFailureReady(DataFetcher.DataCallback<? super InputStream> callback, Exception e) {
            callback.onLoadFailed(e);
        }

        @Override
        public void cleanup() {
            // stream is null if the download never succeeded, so there is nothing to close; a
            // failure while closing is swallowed.
            if (stream != null) {
                try {
                    stream.close();
                    stream = null;
                } catch (IOException e) {
                }
            }
        }

        @Override
        public void cancel() {
            // task is null before loadData, and a finished task needs no cancelling, so only a
            // running download is cancelled.
            if (task != null && task.isInProgress()) {
                task.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public com.bumptech.glide.load.DataSource getDataSource() {
            return com.bumptech.glide.load.DataSource.REMOTE;
        }
    }

    private static class StorageKey implements Key {

        private StorageReference reference;


        public StorageKey(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The disk cache key depends only on the reference's path, encoded with the platform
            // default charset.
            messageDigest.update(reference.getPath().getBytes(Charset.defaultCharset()));
        }
    }
}
