/*
 * Shows a native ad inside a FrameLayout: XML attributes or setAdId supply a slot id and
 * per-network ad ids, a lazily created NativeAdManager fetches ads, and the view reacts to ad
 * events posted on the shared EventBus. A load event for the admob id passes the filters in
 * handleLoadedEvent and, if accepted, fillAdmobNative swaps a NativeAdmobView into this container
 * and reports the inflation. Event subscriptions and the refresh timer start on window attach and
 * stop on detach, and the timer also pauses between ON_STOP and ON_START. The fields
 * currentShowId, adFilledType and lastFetchTime carry state between these paths.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.event.AdClickedEvent;
import com.vellaria.ad.event.AdInflateEvent;
import com.vellaria.ad.event.AdInitEvent;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.model.AdSlotModel;
import com.vellaria.ad.util.Helper;
import com.vellaria.ad.util.RateLimiter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import eventbus.EventBus;
import scheduler.SchedulerProvider;

/**
 * Native Ad View
 */

public class NativeView extends FrameLayout implements LifecycleObserver {
    /**
     * Lazily built by getAdmobView or replaced through setAdmobView, then reused for every later
     * ad.
     */
    private NativeAdmobView nativeAdmobView;

    @SuppressWarnings("WeakerAccess")
    private String admobId;
    @SuppressWarnings("WeakerAccess")
    private String facebookId;

    @Nullable
    private Disposable adClickedDisposable;
    @Nullable
    private Disposable adLoadedDisposable;
    @Nullable
    private Disposable initDisposable;
    @Nullable
    private Disposable refreshDisposable;

    @SuppressWarnings("FieldCanBeLocal")
    private boolean isBanner;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean isPriorityFacebook = true;
    /**
     * When true, init fetches at once and each AdInitEvent triggers requestForce.
     */
    private boolean isAutoRequest = false;      //auto fetch ad while init
    private boolean isAutoRefresh = false;     //auto reload ad in cacheTime period
    private boolean isCircleIcon = false;   //passed to the admob view as the circle icon flag
    /**
     * Checked together with adFilledType == 2 and a non-null currentShowId in handleLoadedEvent.
     */
    private boolean isOneShow = false;        //once an ad of fill type 2 is showing, ignore later loads

    private String showEntrance = "";
    /**
     * Id of the network whose ad is on screen; set to admobId on fill and cleared on click and on
     * each refresh tick, which reopens handleLoadedEvent to the next ad.
     */
    @Nullable
    private String currentShowId = null;
    /**
     * True until the first onPostInflateAdView, which uses it to fire onFirstShowAd and remove the
     * placeholder once.
     */
    private boolean isFirstInflateAd = true;
    private boolean isFullLayout = false; //change layout to match_parent or wrap_content

    private String slotId;
    private Object currentAd;

    /**
     * Milliseconds, or -1 when the cache_time attribute is absent, in which case init may take the
     * manager's cache time.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private long cacheTime;

    @Nullable
    private NativeAdManager adManager;
    /**
     * Flag of the last filled load event, passed in as the priority argument of fillAdmobNative.
     */
    private int adFilledType = 3;
    /**
     * Wall-clock time of the last fetch, used by startRefresh to delay the first refresh tick.
     */
    private long lastFetchTime;

    @Nullable
    private Callback callback;

    /**
     * Consulted for each AdLoadedEvent; the default lets every event through, and null also lets
     * them through.
     */
    @Nullable
    private AdTouchPredicate predicate = () -> true;

    /**
     * Creates the admob view on first use with the slot configuration of the manager and caches
     * it; adManager() may throw when no id is known.
     */
    @Nullable
    private NativeAdmobView getAdmobView() {
        NativeAdManager manager = adManager();
        AdSlotModel model = manager != null ? manager.getAdSlotConfig() : null;
        if (nativeAdmobView == null && admobLayout != 0) {
            nativeAdmobView = new NativeAdmobView(getContext(), admobLayout, model);
        }
        return nativeAdmobView;
    }

    private void fillAdmobNative(int priority) {
        NativeAd ad = getAdmobAd();
        if (ad == null) {
            return;
        }
        NativeAdmobView admobView = getAdmobView();
        // Recorded before the null check on the view, so the priority is kept even when no view
        // can be built.
        adFilledType = priority;

        if (admobView != null) {
            // The same ad object is already shown: only rebind its content, without re-adding the
            // view or reporting a new inflation.
            if (currentAd == ad) {
                admobView.fillAd(ad, isCircleIcon);
                return;
            }
            // Clears the previous ad view before the new one is added, so the container holds one
            // child.
            removeAllViews();
            destroyAd();
            if (isFullLayout) {
                addView(admobView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                addView(admobView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            admobView.fillAd(ad, isCircleIcon);
            currentAd = ad;
            // Marks admob as the shown network; handleLoadedEvent reads this for the one-show and
            // Facebook-priority checks.
            currentShowId = admobId;
            // Fires the first-show callback and the inflate event after the view is in place.
            onPostInflateAdView(admobView, ad);
        }
    }

    private void destroyCurrentAd() {
        if (currentAd instanceof NativeAd) {
            ((NativeAd) currentAd).destroy();
        }
    }


    private void destroyAd() {
    }

    @LayoutRes
    private int admobLayout;

    /**
     * Id of a sibling view in the parent that is removed when the first ad is shown; -1 disables
     * this.
     */
    private int placeHolderId = -1;

    /**
     * Reads the slot configuration through adManager(), which creates the manager on first call.
     */
    @Nullable
    protected final AdSlotModel getSlotModel() {
        NativeAdManager manager = adManager();
        if (manager != null) {
            return manager.getAdSlotConfig();
        }
        return null;
    }

    /**
     * Ids set here do not rebuild a manager already created by an earlier adManager() call.
     */
    public void setAdId(String slotId, String facebookId, String admobId) {
        this.slotId = slotId;
        this.facebookId = facebookId;
        this.admobId = admobId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPredicate(AdTouchPredicate predicate) {
        this.predicate = predicate;
    }


    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init(context);
    }

    private void initAttrs(@Nullable AttributeSet attrs) {
        // Attributes are read before init runs, so the ids and cache time below are in place when
        // the manager is first created.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);
        admobLayout = array.getResourceId(R.styleable.NativeView_admob_layout, -1);
        admobId = array.getString(R.styleable.NativeView_admob_id);
        facebookId = array.getString(R.styleable.NativeView_facebook_id);
        isBanner = array.getBoolean(R.styleable.NativeView_is_banner, false);
        isPriorityFacebook= array.getBoolean(R.styleable.NativeView_priority_fb, true);

        // Seconds in XML, converted to milliseconds unless absent: 30 becomes 30000, while -1
        // stays -1 as the "unset" marker.
        long cacheSeconds = array.getInt(R.styleable.NativeView_cache_time, -1);
        cacheTime = cacheSeconds;
        if (cacheTime != -1) {
            cacheTime = cacheSeconds * 1000L;
        }

        isAutoRequest = array.getBoolean(R.styleable.NativeView_auto_request, false);
        // Unlike the other flags, auto refresh defaults to true.
        isAutoRefresh = array.getBoolean(R.styleable.NativeView_auto_refresh, true);
        isCircleIcon = array.getBoolean(R.styleable.NativeView_circle_icon, false);
        isFullLayout = array.getBoolean(R.styleable.NativeView_full_layout, false);
        slotId = array.getString(R.styleable.NativeView_slot_id);
        placeHolderId = array.getResourceId(R.styleable.NativeView_holder_id, -1);
        isOneShow = array.getBoolean(R.styleable.NativeView_one_show, false);
        showEntrance = array.getString(R.styleable.NativeView_show_entrance);
        array.recycle();
    }

    private void init(Context context) {
        // With a slot id, the slot configuration overrides the XML ad ids.
        if (slotId != null) {
            // This call already creates the manager, using the XML ids and a limiter built from
            // the cache time as it stands here.
            AdSlotModel model = getSlotModel();
            if (model != null) {
                admobId = model.adIds.admobId;
                facebookId = model.adIds.fbId;
                // Only an absent cache_time attribute is replaced by the manager's value.
                if (cacheTime == -1) {
                    cacheTime = adManager().getCacheTime();
                }
            }
        }
        // Subscribes at construction so that load events arriving before attach are handled.
        registerEvent();
        if (isAutoRequest) {
            fetchAd();
        }
    }

    /**
     * Sets a background resource on the call-to-action view of the admob layout; any failure, such
     * as a missing view, is only logged.
     */
    public void setNativeButtonColor(@ColorRes int color) {
        try {
            if (getAdmobView() != null) {
                getAdmobView().findViewById(R.id.ad_call_to_action).setBackgroundResource(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * update admobNativeAdView outside class
     *
     * @param adView admob customized adview
     */
    @Deprecated
    public void setAdmobView(NativeAdmobView adView) {
        try {
            adView.setSlotModel(getSlotModel());
            // With no current view, or one not attached here, the new view is just stored and
            // shown on the next fill.
            if (nativeAdmobView == null || nativeAdmobView.getParent() == null) {
                nativeAdmobView = adView;
                return;
            }
            removeAllViews();
            nativeAdmobView = adView;
            // The new view is only added and filled when an admob ad is already loaded.
            if (getAdmobAd() != null) {
                addView(nativeAdmobView);
                nativeAdmobView.fillAd(getAdmobAd(), isCircleIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the manager once and caches it; the limiter exists only for a non-negative cache
     * time, so -1 gives none.
     */
    protected final NativeAdManager adManager() {
        if (adManager != null) {
            return adManager;
        }

        RateLimiter<String> limiter = null;
        if (cacheTime >= 0) {
            limiter = new RateLimiter<>(cacheTime, TimeUnit.MILLISECONDS);
        }

        // At least one of the three ids is required; otherwise creating the manager throws.
        if (slotId == null && admobId == null && facebookId == null) {
            throw new IllegalArgumentException("native init failed: reseon: slotId, admobId, facebookId all null");
        } else {
            adManager = NativeAdManager.getInstance(slotId, admobId, facebookId, isBanner, limiter);
        }

        return adManager;
    }

    public void preloadAd() {
        adManager().preloadAd();
    }

    public void fetchAd() {
        // Timestamp read by startRefresh to shorten the first refresh delay.
        lastFetchTime = System.currentTimeMillis();
        // The second argument tells the manager whether an admob layout is configured.
        adManager().fetchAd(false, admobLayout != -1);
    }

    public void requestForce() {
        lastFetchTime = System.currentTimeMillis();
        adManager().requestForce();
    }

    public final boolean hasLoaded() {
        NativeAdManager manager = adManager();
        if (manager == null) {
            return false;
        }
        return manager.hasLoadedAd();
    }

    public NativeAd getAdmobAd() {
        // Calls adManager() twice; each returns the same cached manager after the first.
        if (adManager() == null) return null;
        return adManager().getAdmobNativeAd();
    }

    private void handleLoadedEvent(AdLoadedEvent event) {
        // In one-show mode, once an ad filled with flag 2 is showing, every later load is ignored
        // until a click or refresh clears currentShowId.
        if (isOneShow && currentShowId != null && adFilledType == 2) {
            return;
        }

        try {
            //Filter Ad Key
            if (ObjectsCompat.equals(event.adId, admobId)) {
                //If Layout ID not set, Ignore admob
                if (admobLayout == -1) {
                    return;
                }
                //If Facebook Showing Priority, Ignore CallBack
                //Facebook is primary
                if (currentShowId != null && ObjectsCompat.equals(currentShowId, facebookId) && isPriorityFacebook) {
                    return;
                }
                // Flag 4 reports a failed load: the callback hears of it and nothing is filled.
                if (event.flag == 4) {
                    if (callback != null) {
                        callback.onAdLoadFail();
                    }
                    return;
                }

                fillAdmobNative(event.flag);            //fill ad into container
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleClickedEvent(AdClickedEvent event) {
        // Clearing the shown id lets the next load event replace the clicked ad.
        currentShowId = null;
        if (callback != null) {
            callback.onClickedAd();
        }
    }

    private boolean shouldFetch() {
        try {
            // Refresh ticks are skipped while detached, while the lifecycle owner is below
            // RESUMED, or, with no owner, while the screen is off; any exception also skips the
            // tick.
            if (!ViewCompat.isAttachedToWindow(this)) {
                return false;
            }
            if (getContext() == null) {
                return false;
            }
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            }
            return Helper.isScreenOn(getContext());
        } catch (Exception e) {
            return false;
        }
    }

    private void startRefresh() {
        // The timer is started from attach and from ON_START; this check stops the two calls from
        // creating a second timer.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            //Already started
            return;
        }

        // Refresh needs auto refresh and a positive cache time, so -1 or 0 disables it.
        if (isAutoRefresh && cacheTime > 0) {
            //Reload ad according cacheTime period
            refreshDisposable = Observable.interval(Math.max(cacheTime + 1000L - (System.currentTimeMillis() - lastFetchTime), 0), cacheTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(l -> shouldFetch())
                    .subscribe(l -> {
                        // Cleared so the forced reload is not blocked by the one-show or priority
                        // checks.
                        currentShowId = null;
                        requestForce();
                    }, e -> {
                    });
        }
    }

    private void stopRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @CallSuper
    protected void onPostInflateAdView(View view, Object ad) {
        if (isFirstInflateAd) {
            if (callback != null) {
                callback.onFirstShowAd();
            }

            // The placeholder is removed only on the first inflation.
            if (placeHolderId != -1) {
                replaceHolderView();
            }
        }

        //Notify Event Center
        EventBus.getInstance().post(AdInflateEvent.getEvent(slotId, currentShowId, isFirstInflateAd));

        isFirstInflateAd = false;
    }

    private void replaceHolderView() {
        try {
            if (getParent() instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) getParent();
                // The placeholder is looked up in the parent's hierarchy, not inside this view.
                View holder = vg.findViewById(placeHolderId);
                if (holder != null) {
                    vg.removeView(holder);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("WeakerAccess")
    public void destroy() {
        if (nativeAdmobView != null) {
            nativeAdmobView.destroy();
        }
        removeAllViews();
        // Also destroys the manager, which adManager() creates if it does not exist yet.
        adManager().destroy();
    }

    @SuppressWarnings("unused")
    public void registerEvent() {
        // Each subscription is created only if missing or disposed, so the calls from init and
        // onAttachedToWindow do not subscribe twice.
        if (adLoadedDisposable == null || adLoadedDisposable.isDisposed()) {
            // The predicate runs before the switch to the main thread; distinctUntilChanged then
            // drops a load event equal to the one just before it, and only events for this view's
            // Facebook or admob id reach handleLoadedEvent.
            adLoadedDisposable = EventBus.getInstance().toObservable(AdLoadedEvent.class)
                    .filter(event-> predicate==null || predicate.shouldTouch())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(event -> ObjectsCompat.equals(event.adId, facebookId) || ObjectsCompat.equals(event.adId, admobId))
                    .subscribe(event -> {
                        handleLoadedEvent(event);
                    }, error -> {
                    });
        }

        if (adClickedDisposable == null || adClickedDisposable.isDisposed()) {
            adClickedDisposable = EventBus.getInstance()
                    .toObservable(AdClickedEvent.class)
                    .subscribeOn(SchedulerProvider.background())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(event -> ObjectsCompat.equals(event.id, facebookId) || ObjectsCompat.equals(event.id, admobId))
                    .subscribe(event -> {
                        handleClickedEvent(event);
                    }, error -> {
                    });
        }

        if (initDisposable == null || initDisposable.isDisposed()) {
            // An AdInitEvent triggers a forced request, but only in auto-request mode.
            initDisposable = EventBus.getInstance()
                    .toObservable(AdInitEvent.class)
                    .subscribeOn(SchedulerProvider.background())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> {
                        if (isAutoRequest) {
                            requestForce();
                        }
                    }, error -> {
                    });
        }
    }

    @SuppressWarnings("unused")
    public void unregisterEvent() {
        if (adLoadedDisposable != null && !adLoadedDisposable.isDisposed()) {
            adLoadedDisposable.dispose();
        }
        if (adClickedDisposable != null && !adClickedDisposable.isDisposed()) {
            adClickedDisposable.dispose();
        }
        if (initDisposable != null && !initDisposable.isDisposed()) {
            initDisposable.dispose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-subscribes after a detach that disposed the subscriptions.
        registerEvent();
        startRefresh();
        registerLifecycleObserver();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer and subscriptions before the view leaves the window, so no tick or event
        // acts on a detached view.
        stopRefresh();
        unregisterEvent();
        unregisterLifecycleObserver();
        super.onDetachedFromWindow();
    }

    private void registerLifecycleObserver() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLifecycleObserver() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A LifecycleOwner parent is preferred over the Context; null means shouldFetch falls back to
     * the screen state and no lifecycle observer is registered.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }

    /**
     * Restarts the refresh timer when the owner becomes visible again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        startRefresh();
    }

    /**
     * Stops the refresh timer while the owner is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        stopRefresh();
    }

    /**
     * Receives the first shown ad, a failed load (flag 4) and a click, all on the main thread.
     */
    public interface Callback {
        void onFirstShowAd();

        void onAdLoadFail();

        void onClickedAd();
    }

    /**
     * Decides per load event whether this view should react; set through setPredicate.
     */
    @FunctionalInterface
    public interface AdTouchPredicate {
        boolean shouldTouch();
    }

    /**
     * Empty implementation, so callers override only the callbacks they need.
     */
    public static class CallbackAdapter implements Callback {
        @Override
        public void onFirstShowAd() {

        }

        @Override
        public void onAdLoadFail() {

        }

        @Override
        public void onClickedAd() {

        }
    }
}
