/*
 * Holds the ad settings read at setup: a Context, the AdMob app id, a no-ads flag, a remote config
 * model, an optional rate limiter, and ids with display names for the app-open,
 * reward-interstitial and low and high priority interstitial and rewarded units. Values are
 * collected through the nested Builder, whose setters return the builder for chaining; build
 * copies them into a new Configuration. Each getter returns its stored value, except
 * getRateLimiter, which falls back to a shared 600-second default when none was given.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.util.RateLimiter;

import java.util.concurrent.TimeUnit;

/**
 * 预加载广告所进行的配置
 */
public final class Configuration {
    /*package*/ static final RateLimiter<String> DEFAULT_RATE_LIMITER =
            new RateLimiter<>(600L, TimeUnit.SECONDS);
    /**
     * Stored as passed to the Builder; it is not converted to the application context.
     */
    private Context context;
    private String lowIntersId;
    private String rewardIntersId;
    private String appOpenAdId;
    private String admobAppId;

    private String lowIntersName;
    private String rewardIntersName;
    private String appOpenAdName;

    /**
     * Null when the Builder was given no limiter; getRateLimiter resolves that case.
     */
    private RateLimiter<String> rateLimiter;
    /**
     * Each id is paired with the name at the same position on the next line, as set together by
     * the Builder's two-argument setters.
     */
    private String highIntersId, highRewardId, lowRewardId;
    private String highIntersName, highRewardName, lowRewardName;
    private boolean isNoAd;
    private AdConfigModel adConfigModel;

    /**
     * Fields start out null, so each null check only copies values that were set; ids and names
     * never passed to the Builder stay null.
     */
    private Configuration(Builder builder) {
        context = builder.context;
        admobAppId = builder.admobAppId;

        if (builder.appOpenAdId != null) {
            appOpenAdId = builder.appOpenAdId;
        }

        if (builder.lowIntersId != null) {
            lowIntersId = builder.lowIntersId;
        }

        if (builder.highIntersId != null) {
            highIntersId = builder.highIntersId;
        }

        if (builder.lowRewardId != null) {
            lowRewardId = builder.lowRewardId;
        }

        if (builder.highRewardId != null) {
            highRewardId = builder.highRewardId;
        }

        if (builder.rewardIntersId != null) {
            rewardIntersId = builder.rewardIntersId;
        }

        if (builder.appOpenAdName != null) {
            appOpenAdName = builder.appOpenAdName;
        }

        if (builder.lowIntersName != null) {
            lowIntersName = builder.lowIntersName;
        }

        if (builder.highIntersName != null) {
            highIntersName = builder.highIntersName;
        }

        if (builder.lowRewardName != null) {
            lowRewardName = builder.lowRewardName;
        }

        if (builder.highRewardName != null) {
            highRewardName = builder.highRewardName;
        }

        if (builder.rewardIntersName != null) {
            rewardIntersName = builder.rewardIntersName;
        }

        // Copied even when null, unlike the ids above, because the getter supplies the default.
        rateLimiter = builder.rateLimiter;

        isNoAd = builder.isNoAd;

        adConfigModel = builder.adConfigModel;
    }

    public AdConfigModel getAdRemoteConfig() {
        return adConfigModel;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getAppOpenAdId() {
        return appOpenAdId;
    }

    public String getAppOpenAdName() {
        return appOpenAdName;
    }

    public Context getContext() {
        return context;
    }

    public String getHighIntersId() {
        return highIntersId;
    }

    public String getHighIntersName() {
        return highIntersName;
    }

    public String getHighRewardId() {
        return highRewardId;
    }

    public String getHighRewardName() {
        return highRewardName;
    }

    public String getLowIntersId() {
        return lowIntersId;
    }

    public String getLowIntersName() {
        return lowIntersName;
    }

    public String getLowRewardId() {
        return lowRewardId;
    }

    public String getLowRewardName() {
        return lowRewardName;
    }

    public RateLimiter<String> getRateLimiter() {
        // A Configuration built without rateLimiter returns DEFAULT_RATE_LIMITER. That is one
        // static instance, so every such Configuration shares the same 600-second window and
        // recorded keys.
        return rateLimiter == null ? DEFAULT_RATE_LIMITER : rateLimiter;
    }

    public String getRewardIntersId() {
        return rewardIntersId;
    }

    public String getRewardIntersName() {
        return rewardIntersName;
    }

    public boolean isNoAd() {
        return isNoAd;
    }

    /**
     * Setters may be called in any order, and a repeated call overwrites the earlier value.
     * Anything not set stays null, or false for isNoAd.
     */
    public static final class Builder {
        private Context context;
        private String lowIntersId;
        private String rewardIntersId;
        private String appOpenAdId;
        private String admobAppId;

        private String lowIntersName;
        private String rewardIntersName;
        private String appOpenAdName;

        private RateLimiter<String> rateLimiter;

        private String highIntersId, highRewardId, lowRewardId;
        private String highIntersName, highRewardName, lowRewardName;
        private boolean isNoAd;
        private AdConfigModel adConfigModel;


        /**
         * Stores the remote config model as given; null is accepted and returned later by
         * getAdRemoteConfig.
         */
        public Builder adRemoteConfig(AdConfigModel data){
            adConfigModel = data;
            return this;
        }

        /**
         * 设置应用的Admob AppID
         *
         * @param appId 从Admob获取的ID
         */
        public Builder admobAppId(String appId) {
            this.admobAppId = appId;
            return this;
        }

        /**
         * 设置开屏广告 ID
         */
        public Builder appOpenAdId(String id, String name) {
            // Sets the id and name as a pair; passing null for either leaves that field null in
            // the built Configuration.
            appOpenAdId = id;
            appOpenAdName = name;
            return this;
        }

        /**
         * @return 返回配置好的生成对象
         */
        public Configuration build() {
            // Each call makes a new Configuration from the builder's current values, so changing
            // the builder afterwards does not affect Configurations already built.
            return new Configuration(this);
        }

        /**
         * 传入Context
         */
        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        /**
         * 设置高优先级插页式广告 ID
         */
        public Builder highIntersId(String id, String name) {
            highIntersId = id;
            highIntersName = name;
            return this;
        }

        /**
         * 设置高优先级激励式广告 ID
         */
        public Builder highRewardId(String id, String name) {
            highRewardId = id;
            highRewardName = name;
            return this;
        }

        /**
         * Defaults to false when never called; the value is only stored and exposed through
         * isNoAd().
         */
        public Builder isNoAd(boolean isNoAd) {
            this.isNoAd = isNoAd;
            return this;
        }

        /**
         * 设置低优先级插页式广告 ID
         */
        public Builder lowIntersId(String id, String name) {
            lowIntersId = id;
            lowIntersName = name;
            return this;
        }

        /**
         * 设置低优先级激励式广告 ID
         */
        public Builder lowRewardId(String id, String name) {
            lowRewardId = id;
            lowRewardName = name;
            return this;
        }

        /**
         * 预加载广告的频次，不设置的话默认为600秒
         */
        public Builder rateLimiter(RateLimiter<String> rateLimiter) {
            // Passing null, or never calling this, makes getRateLimiter return the shared
            // 600-second default.
            this.rateLimiter = rateLimiter;
            return this;
        }

        /**
         * 设置激励插页式广告 ID
         */
        public Builder rewardIntersId(String id, String name) {
            // Sets the reward-interstitial id and name together; both are copied only when
            // non-null.
            rewardIntersId = id;
            rewardIntersName = name;
            return this;
        }

    }
}
