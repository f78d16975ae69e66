/*
 * Registers Glide components when Glide initializes. A pass-through loader and an icon decoder
 * together let an ApplicationInfo model resolve to a Drawable, and a loader factory turns a
 * Firebase StorageReference into an InputStream.
 */
package com.vellaria.basemodule.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.google.firebase.storage.StorageReference;

import com.bumptech.glide.annotation.GlideModule;

import java.io.InputStream;

/**
 * Registers the loaders and decoders for application icons and Firebase Storage images.
 */
@GlideModule
public class ApplicationIconModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {

        // append places each component after any already registered for the same types, so an
        // ApplicationInfo request runs the loader and then the decoder, and StorageReference data
        // flows on to Glide's built-in InputStream decoders.
        registry.append(ApplicationInfo.class,
                ApplicationInfo.class,
                new ModelLoaderFactory<ApplicationInfo, ApplicationInfo>() {
            @Override
            public ModelLoader<ApplicationInfo, ApplicationInfo> build(MultiModelLoaderFactory multiFactory) {
                // Builds a new stateless loader each time, so teardown has nothing to release.
                return new ApplicationInfoLoader();
            }

            @Override
            public void teardown() {

            }
        }).append(ApplicationInfo.class, Drawable.class, new ApplicationIconDecoder(context))
                .append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }


}
