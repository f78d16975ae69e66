/*
 * Static front end to Glide: each method forwards to a Glide static call. The request manager
 * getters cast the result to GlideRequests, which works only when Glide is set up to build
 * GlideRequests instances. Each with overload forwards to the matching getter, so both spellings
 * share one path.
 */
package com.vellaria.basemodule.glide;

/**
 * Static entry points to Glide that return this module's request managers.
 */
public final class GlideApp {

  /**
   * Private constructor, since the class holds only static methods.
   */
  private GlideApp() { }

  @androidx.annotation.NonNull
  public static com.bumptech.glide.Glide getGlide(@androidx.annotation.NonNull android.content.Context context) {
    // Glide.get returns the process-wide instance and initializes it on the first call.
    return com.bumptech.glide.Glide.get(context);
  }

  @androidx.annotation.Nullable
  public static java.io.File getPhotoCacheDir(@androidx.annotation.NonNull android.content.Context context) {
    // May return null when no cache directory is available.
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  @androidx.annotation.Nullable
  public static java.io.File getPhotoCacheDirNamed(@androidx.annotation.NonNull android.content.Context context, @androidx.annotation.NonNull String cacheName) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName
    );
  }

  @android.annotation.SuppressLint("VisibleForTests")
  @androidx.annotation.VisibleForTesting
  public static void init(@androidx.annotation.NonNull android.content.Context context,
      @androidx.annotation.NonNull com.bumptech.glide.GlideBuilder builder) {
    // Replaces the singleton with one built from builder; meant for tests.
    com.bumptech.glide.Glide.init(context, builder);
  }

  @Deprecated
  @android.annotation.SuppressLint("VisibleForTests")
  @androidx.annotation.VisibleForTesting
  public static void tearDownWith(com.bumptech.glide.Glide glide) {
    // Installs the given Glide instance as the singleton.
    com.bumptech.glide.Glide.init(glide);
  }

  @android.annotation.SuppressLint("VisibleForTests")
  @androidx.annotation.VisibleForTesting
  public static void tearDown() {
    com.bumptech.glide.Glide.tearDown();
  }

  @androidx.annotation.NonNull
  public static GlideRequests getRequestManagerForActivity(
      @androidx.annotation.NonNull android.app.Activity activity) {
    // Requests started through the returned manager follow the activity's lifecycle, pausing and
    // clearing with it.
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GlideRequests getRequestManagerForFragment(
      @androidx.annotation.NonNull android.app.Fragment fragment) {
    // Takes the platform Fragment and is deprecated; the androidx Fragment overload below is the
    // alternative.
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }
  @androidx.annotation.NonNull
  public static GlideRequests getRequestManagerForContext(
      @androidx.annotation.NonNull android.content.Context context) {
    // With an application context, the manager is tied to the application rather than to a
    // screen's lifecycle.
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  @androidx.annotation.NonNull
  public static GlideRequests getRequestManagerForView(
      @androidx.annotation.NonNull android.view.View view) {
    // Glide finds the fragment or activity that holds the view and ties requests to that
    // lifecycle.
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }

  @androidx.annotation.NonNull
  public static GlideRequests getRequestManagerForSupportFragment(
      @androidx.annotation.NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  @androidx.annotation.NonNull
  public static GlideRequests with(@androidx.annotation.NonNull android.content.Context context) {
    return getRequestManagerForContext(context);
  }

  @androidx.annotation.NonNull
  public static GlideRequests with(@androidx.annotation.NonNull android.view.View view) {
    return getRequestManagerForView(view);
  }

  @androidx.annotation.NonNull
  public static GlideRequests with(@androidx.annotation.NonNull androidx.fragment.app.Fragment fragment) {
    return getRequestManagerForSupportFragment(fragment);
  }

  @androidx.annotation.NonNull
  public static GlideRequests getRequestManagerForFragmentActivity(
      @androidx.annotation.NonNull androidx.fragment.app.FragmentActivity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }
}
