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
    private static GlideOptions cachedCenterCropOptions;
    private static GlideOptions cachedFitCenterOptions;
    private static GlideOptions cachedCloneOptions;
    private static GlideOptions cachedDontAnimateOptions;
    private static GlideOptions cachedDontTransitionOptions;

    /**
     * Built once on the first call. The same instance is then returned every time, so a change
     * made by one caller is seen by all.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerCropOptions() {
        if (cachedCenterCropOptions == null) {
            cachedCenterCropOptions = new GlideOptions().n().b();
        }

        return cachedCenterCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofAlpha(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The value must lie between 0.0 and 1.0.
        return new GlideOptions().sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofDontAnimateFlag(boolean flag) {
        return new GlideOptions().H0(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofResourceClass(@NonNull Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofPlaceholderRes(@IntRange(from = 0) int id) {
        // The resource id must be 0 or above.
        return new GlideOptions().J0(id);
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
        // Quality runs from 0 to 100.
        return new GlideOptions().x(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofErrorRes(@DrawableRes int id) {
        return new GlideOptions().y(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofErrorDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().z(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofDontTransition() {
        // Shared instance, built on the first call and reused afterwards, like centerCropOptions.
        if (cachedDontTransitionOptions == null) {
            cachedDontTransitionOptions = new GlideOptions().C().b();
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
    public static GlideOptions ofTimeout(@IntRange(from = 0) long timeout) {
        // The timeout is passed to frame, so it must be 0 or above.
        return new GlideOptions().frame(timeout);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofFitCenter() {
        // Lazily built and shared. Every caller receives the same object.
        if (cachedFitCenterOptions == null) {
            cachedFitCenterOptions = new GlideOptions().t().b();
        }

        return cachedFitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofCenterInside() {
        // Lazily built and shared. Every caller receives the same object.
        if (cachedDontAnimateOptions == null) {
            cachedDontAnimateOptions = new GlideOptions().u().b();
        }

        return cachedDontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions ofOption(@NonNull Option<T> option, @NonNull T value) {
        // The value must match the option's type parameter.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofOverrideWidth(@IntRange(from = 0) int width) {
        return new GlideOptions().v0(width);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofOverrideSize(@IntRange(from = 0) int width,
                                              @IntRange(from = 0) int height) {
        // Both dimensions must be 0 or above.
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofFallbackRes(@DrawableRes int id) {
        return new GlideOptions().x0(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofFallbackDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().y0(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofTransformation(@NonNull Transformation<Bitmap> strategy) {
        return new GlideOptions().K0(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofPriority(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofCircleCrop() {
        // Lazily built and shared. Every caller receives the same object.
        if (cachedCloneOptions == null) {
            cachedCloneOptions = new GlideOptions().j().b();
        }

        return cachedCloneOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofLock() {
        // Lazily built and shared. Every caller receives the same object.
        if (cachedLockOptions == null) {
            cachedLockOptions = new GlideOptions().m().b();
        }

        return cachedLockOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions ofSignature(@NonNull Key key) {
        return new GlideOptions().signature(key);
    }

    /**
     * Each override below only narrows the return type to GlideOptions. The cast holds because the
     * base builder returns this instance or a clone of it, and both are GlideOptions.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions n() {
        return (GlideOptions) super.n();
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
        // The cast holds because clone keeps the runtime class of the copied object.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions H0(boolean flag) {
        return (GlideOptions) super.H0(flag);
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
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions r() {
        return (GlideOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions J0(@IntRange(from = 0) int value) {
        return (GlideOptions) super.J0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions K0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.K0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions t() {
        return (GlideOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions N0(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.N0(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions u() {
        return (GlideOptions) super.u();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions P0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.P0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions Q0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.Q0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions R0(boolean flag) {
        return (GlideOptions) super.R0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions S0(boolean flag) {
        return (GlideOptions) super.S0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions x(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.x(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions y(@DrawableRes int id) {
        return (GlideOptions) super.y(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions z(@Nullable Drawable drawable) {
        return (GlideOptions) super.z(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions A(@DrawableRes int id) {
        return (GlideOptions) super.A(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions B(@Nullable Drawable drawable) {
        return (GlideOptions) super.B(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions C() {
        return (GlideOptions) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long frameTime) {
        return (GlideOptions) super.frame(frameTime);
    }

    @Override
    @NonNull
    public GlideOptions l0() {
        return (GlideOptions) super.l0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions m0(boolean flag) {
        return (GlideOptions) super.m0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions n0() {
        return (GlideOptions) super.n0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions o0() {
        return (GlideOptions) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions p0() {
        return (GlideOptions) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions q0() {
        return (GlideOptions) super.q0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions s0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.s0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions u0(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.u0(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions v0(int size) {
        return (GlideOptions) super.v0(size);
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
    public GlideOptions x0(@DrawableRes int id) {
        return (GlideOptions) super.x0(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions y0(@Nullable Drawable drawable) {
        return (GlideOptions) super.y0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // The result stays GlideOptions whatever options type is merged in, because the changes
        // are applied to this instance.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions j() {
        return (GlideOptions) super.j();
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
    public GlideOptions m() {
        return (GlideOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }
}
