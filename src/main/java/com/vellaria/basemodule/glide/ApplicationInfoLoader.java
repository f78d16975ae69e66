/*
 * Passes an ApplicationInfo model through unchanged as its own data, so ApplicationIconDecoder
 * receives it and loads the icon; cache entries are keyed by package name.
 */
package com.vellaria.basemodule.glide;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * This class is for passing the application info to the decoder.
 */
class ApplicationInfoLoader implements ModelLoader<ApplicationInfo, ApplicationInfo> {

    @Override
    @Nullable
    public ModelLoader.LoadData<ApplicationInfo> buildLoadData(ApplicationInfo model,
                                               int width,
                                               int height,
                                               Options options) {

        // ObjectKey on packageName means two ApplicationInfo objects for the same package share
        // one cache entry.
        return new ModelLoader.LoadData<ApplicationInfo>(new ObjectKey(model.packageName), new com.bumptech.glide.load.data.DataFetcher<ApplicationInfo>() {

            @Override
            public Class<ApplicationInfo> getDataClass() {
                return ApplicationInfo.class;
            }

            @Override
            public void cleanup() {

            }

            @Override
            public void cancel() {

            }

            @Override
            public com.bumptech.glide.load.DataSource getDataSource() {
                // LOCAL tells Glide the data comes from the device rather than from a remote
                // source.
                return com.bumptech.glide.load.DataSource.LOCAL;
            }

            @Override
            public void loadData(Priority priority,
                          com.bumptech.glide.load.data.DataFetcher.DataCallback<? super ApplicationInfo> callback) {

                // Delivers the model at once on the calling thread and leaves nothing pending,
                // which is why cleanup and cancel are empty.
                callback.onDataReady(model);
            }
        });
    }

    @Override
    public boolean handles(ApplicationInfo model) {
        // return true for all the time
        return true;
    }

}
