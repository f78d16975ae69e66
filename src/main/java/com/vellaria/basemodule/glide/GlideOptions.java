/*
 * Extends Glide's RequestOptions so that every builder call returns GlideOptions, letting a chain
 * keep the subclass type. Each override calls the superclass and casts the result, which is either
 * this instance or a clone of it and so is always a GlideOptions. The static of* factories start
 * from a new instance and apply one setting. The parameterless ones for center crop, fit center,
 * center inside, circle crop, no animation and lock build one shared instance on the first call
 * and return it afterwards.
 */
package com.vellaria.basemodule.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request options for application, returning this type from every builder call.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    // Shared, auto-cloned instances for the parameterless factory methods.
    private static GlideOptions cachedLockOptions;
    /**
     * Each stays null until its factory first runs, and the same object is then returned on every
     * later call.
     */
    private static GlideOptions cachedCenterCropOptions;
    private static GlideOptions cachedFitCenterOptions;
    private static GlideOptions cachedCloneOptions;
    private static GlideOptions cachedDontAnimateOptions;
    private static GlideOptions cachedDontTransitionOptions;

    @CheckResult
    @NonNull
    public static GlideOptions centerCropOptions() {
        if (cachedCenterCropOptions == null) {
            // autoClone also locks the instance, so any builder call on the shared object returns
            // a changed copy. For example, centerCropOptions().override(100) yields new options
            // with center crop and size 100, while the next centerCropOptions() still has no
            // override.
            cachedCenterCropOptions = new GlideOptions().centerCrop().autoClone();
        }

        return cachedCenterCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The multiplier scales the target size, so 0.5 on a 200 by 100 target loads at 100 by 50;
        // Glide rejects a value outside 0 to 1 with an IllegalArgumentException.
        return new GlideOptions().sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofSkipMemoryCache(boolean flag) {
        return new GlideOptions().skipMemoryCache(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofResourceClass(@NonNull Class<?> clazz) {
        // Sets the resource class Glide must decode to, such as Bitmap.class.
        return new GlideOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofPlaceholderRes(@IntRange(from = 0) int id) {
        // The placeholder is shown while the load is in progress.
        return new GlideOptions().placeholder(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofDiskCacheStrategy(@NonNull DiskCacheStrategy jobStrategy) {
        return new GlideOptions().diskCacheStrategy(jobStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofDownsample(@NonNull DownsampleStrategy type) {
        return new GlideOptions().downsample(type);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofEncodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return new GlideOptions().encodeFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofEncodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality applies when Glide re-encodes a bitmap for the disk cache, on a scale from 0 to
        // 100.
        return new GlideOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofErrorRes(@DrawableRes int id) {
        // The error drawable is shown when the load fails.
        return new GlideOptions().error(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofErrorDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofDontTransition() {
        if (cachedDontTransitionOptions == null) {
            // Shared and auto-cloned like the other cached instances, with animation turned off
            // through dontAnimate.
            cachedDontTransitionOptions = new GlideOptions().dontAnimate().autoClone();
        }

        return cachedDontTransitionOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofDecodeFormat(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofFrame(@IntRange(from = 0) long frameTime) {
        // The frame time is passed to frame, so it must be 0 or above.
        return new GlideOptions().frame(frameTime);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofFitCenter() {
        if (cachedFitCenterOptions == null) {
            // Same lazy shared pattern as centerCropOptions, holding fit center.
            cachedFitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }

        return cachedFitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofCenterInside() {
        if (cachedDontAnimateOptions == null) {
            // Same lazy shared pattern, holding center inside.
            cachedDontAnimateOptions = new GlideOptions().centerInside().autoClone();
        }

        return cachedDontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions ofOption(@NonNull Option<T> option, @NonNull T value) {
        // The value is stored under the option's key and read back by the components that declare
        // that option.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofOverrideWidth(@IntRange(from = 0) int width) {
        // A single size sets both dimensions, so 200 requests a 200 by 200 load.
        return new GlideOptions().override(width);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofOverrideSize(@IntRange(from = 0) int width,
                                              @IntRange(from = 0) int height) {
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofFallbackRes(@DrawableRes int id) {
        // The fallback is shown when the model itself is null, rather than when a load fails.
        return new GlideOptions().fallback(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofFallbackDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().fallback(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofTransformation(@NonNull Transformation<Bitmap> strategy) {
        // Applies the transformation as required, so a resource type it cannot handle makes the
        // load fail instead of being skipped.
        return new GlideOptions().transform(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofPriority(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofCircleCrop() {
        if (cachedCloneOptions == null) {
            // Same lazy shared, auto-cloned pattern, holding circle crop.
            cachedCloneOptions = new GlideOptions().circleCrop().autoClone();
        }

        return cachedCloneOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofLock() {
        if (cachedLockOptions == null) {
            // Locked without autoClone, so any builder call on the shared instance throws
            // IllegalStateException; callers must clone() it before changing anything.
            cachedLockOptions = new GlideOptions().lock();
        }

        return cachedLockOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofSignature(@NonNull Key key) {
        // The key is mixed into cache keys, so changing it makes Glide miss entries stored under
        // the old one.
        return new GlideOptions().signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        // Each override below only casts the superclass result back to GlideOptions; a builder
        // added to RequestOptions needs a matching override here to keep chains typed.
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideOptions) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // Object.clone keeps the runtime class, so the cast holds; the copy comes back unlocked
        // and can be changed.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean flag) {
        // When true, Glide neither reads from nor writes to its memory cache for this request.
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        // The theme is used to resolve placeholder, error and fallback drawables that are given by
        // resource id.
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of the hardware config, so their pixels stay readable in
        // software.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        return (GlideOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Controls which forms of the load, the original data or the transformed resource, are
        // written to and read from disk.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Registers a transformation for one resource class only, and Y ties the class to a
        // transformation of the same type.
        return (GlideOptions) super.transform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        // Removes every transformation set so far, including any from centerCrop or fitCenter.
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined and applied in the order given.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the source is scaled down to the target size while decoding.
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias that does the same as the varargs transform.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Sets the compress format used when bitmaps are written to the disk cache.
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        // The decode format picks the bitmap config, such as ARGB_8888 or RGB_565.
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long frameTime) {
        // The frame time is in microseconds and picks which video frame to decode.
        return (GlideOptions) super.frame(frameTime);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // Unlike the builders, lock and autoClone carry no CheckResult, because they change this
        // instance in place and return it.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // When true, a load that is not already cached fails instead of reaching the source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        // The optional forms apply the crop only to resource types that support it and leave
        // others unchanged.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional variant: resource types the transformation cannot handle pass through unchanged
        // instead of failing the load.
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies the settings made on options over this instance's values and leaves the rest as
        // they were.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // Marks the instance to clone on any later change, then locks it.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        // Priority orders this request against others waiting to run.
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }
}
