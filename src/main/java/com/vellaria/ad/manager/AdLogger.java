/*
 * Turns ad-impression, purchase and ad lifecycle callbacks into Firebase Analytics events, with
 * plain custom events also sent to Flurry. Revenue arrives as AdValue micros and is converted to
 * dollars, then fanned out to several trackers. Each tracker keeps a running total in one lazily
 * created SharedPreferences file and fires an event once its total crosses a threshold. The
 * thresholds come from the static fields adsLTVThreshold, adrEvents, adr24Events and adr48Events,
 * which must be filled before revenue arrives or the related trackers do nothing. The time-limited
 * trackers also need recordInstallTime to have run, and setIsUpdateUser must be called before it
 * to have any effect.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.DebugLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdLogger {

    private static final String KEY_TAICHI_TCPACache = "TaichitCPAOnedayAdRevenueCache";//tcpa oneDayVal
    private static final String KEY_TAICHI_TroasCache = "TaichiTroasCache";//taichi traos val
    private static final String KEY_TAICHI_Subs_TroasCache = "TaichiSubsTroasCache";//taichi Subs taoas val
    private static final String KEY_TAICHI_ONEDAY_Level = "TaichiOneDayAdLevel";//tcpa oneDayLevel
    /**
     * Holds the yyyyMMdd string of the last day isNewDay saw; a mismatch with today starts a new
     * day.
     */
    private static final String KEY_TAICHI_DATE = "Taichi_Cache_DATE";
    private static final String KEY_APP_INSTALL_TIME = "KEY_APP_INSTALL_TIME";//装机时间
    private static final long ONE_HOUR = 60 * 60 * 1000;
    /**
     * Five cumulative-dollar tiers for the one-day ranking, lowest first; index i maps to the
     * Top50 through Top10 events, and an array shorter than five disables that tracker.
     */
    public static double[] adsLTVThreshold = new double[5];
    /**
     * Read only by recordInstallTime, so it must be set before the first install time is stored.
     */
    private static boolean isUpdateUser = false;
    private static SharedPreferences taichiSp;
    /**
     * Threshold configs read by logAdRevenueForUAC: adrEvents holds repeating events, and the
     * other two hold level lists for the 24- and 48-hour post-install windows.
     */
    public static ArrayList<AdrConfigBean> adrEvents, adr24Events, adr48Events;

    /**
     * Common sender for the configured revenue events: it drops an empty name, tags the value as
     * USD and attaches the single/multi flag, a fixed rate of 1 and the time window. Errors are
     * printed and swallowed so one bad event never interrupts the caller.
     */
    private static void LogAdRevenueEventForUAC(double val, String eventName, boolean isSingleEvent, int timeLimit) {
        try {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            float multiShotsRate = 1;
            Bundle params = new Bundle();
            params.putDouble(FirebaseAnalytics.Param.VALUE, val);
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            params.putBoolean("single_event", isSingleEvent);//是否单发   单发为true  多发为false
            params.putFloat("multi_shots_rate", multiShotsRate);//多发事件提交比率
            params.putInt("time_limit", timeLimit);//时间窗限制，单位小时
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 参与UAC Taichi项目
     * 总收益达0.01$打点
     */
    private static void LogPurchaseTaichiTroasAdRevenueEvent(float adRevenue) {
        // Fired by logPurchaseAndAdROAS with the accumulated purchase-plus-ad total once it
        // reaches 0.01.
        try {
            Bundle params = new Bundle();
            params.putDouble(FirebaseAnalytics.Param.VALUE, adRevenue);
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent("Total_Buy_Ads_Revenue_001", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 总广告收益达0.01$打点！！！
     */
    private static void LogTaichiTroasFirebaseAdRevenueEvent(float adRevenue) {
        // Fired by logAdRevenueROAS with the accumulated ad-only total once it reaches 0.01.
        try {
            Bundle params = new Bundle();
            params.putDouble(FirebaseAnalytics.Param.VALUE, adRevenue);
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent("Total_Ads_Revenue_001", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 until recordInstallTime has stored a value, and callers must treat 0 as unknown.
     */
    public static long getInstallTime(Context context) {
        SharedPreferences sp = getTaichiSP(context);
        return sp.getLong(KEY_APP_INSTALL_TIME, 0);
    }

    public static boolean getIsUpdateUser() {
        return isUpdateUser;
    }

    /**
     * Maps the mediation adapter class name to a short network label by substring match, checking
     * in order. A null response or null class name becomes an empty string, which matches nothing
     * and falls through to the default label.
     */
    public static String getNetworkFromAd(ResponseInfo responseInfo){
        String mediationAdapterClassName = "";
        if(responseInfo != null){
            mediationAdapterClassName = responseInfo.getMediationAdapterClassName();
        }
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "";
        }

        if(mediationAdapterClassName.contains("AdMobAdapter")){
            return "Admob";
        }

        if(mediationAdapterClassName.contains("FacebookMediationAdapter")){
            return "Facebook";
        }

        if(mediationAdapterClassName.contains("AdColonyAdapter")){
            return "AdColony";
        }

        if(mediationAdapterClassName.contains("ApplovinAdapter")){
            return "Applovin";
        }

        if(mediationAdapterClassName.contains("UnityAdapter")){
            return "Unity";
        }

        if(mediationAdapterClassName.contains("PangleMediationAdapter")){
            return "Pangle";
        }

        return "AdMob";
    }

    /**
     * The preferences object is cached statically on first use, so later calls ignore their
     * context. A null context falls back to VellaRiaAd.applicationContext.
     */
    private static SharedPreferences getTaichiSP(Context context) {
        if (null == context) {
            context = VellaRiaAd.applicationContext;
        }
        if (taichiSp == null) {
            taichiSp = context.getSharedPreferences("taichi_share_config", Context.MODE_PRIVATE);
        }
        return taichiSp;
    }

    private boolean isInLimitHours(Context context, int hours) {
        long installTime = getInstallTime(context);
        return installTime > 0 && System.currentTimeMillis() - installTime < hours * ONE_HOUR;
    }

    /**
     * Comparing formatted dates instead of timestamps makes the day boundary follow the device's
     * local calendar day. The new date is written as soon as a change is seen, so only the first
     * caller on a new day gets true.
     */
    private static boolean isNewDay(Context context) {
        try {
            SharedPreferences sharedPreferences = getTaichiSP(context);
            String daySp = sharedPreferences.getString(KEY_TAICHI_DATE, "");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String nowTimeStr = dateFormat.format(new Date());
            boolean isNewDay = (TextUtils.isEmpty(daySp) || (daySp != null && !daySp.equalsIgnoreCase(nowTimeStr)));
            if (isNewDay) {
                sharedPreferences.edit().putString(KEY_TAICHI_DATE, nowTimeStr).apply();
            }
            return isNewDay;
        } catch (Exception e) {
            // On failure the method reports true, so callers reset their daily state rather than
            // keep stale totals.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 内购价值回传
     */
    public static void loadPurchaseAdPaidEvent(AdValue adValue, double revenue) {
        // An AdValue wins over the revenue argument, since its micros replace it. Without an
        // AdValue only a positive revenue is forwarded, so a null ad with revenue 0 logs nothing.
        try {
            if (adValue != null || revenue > 0) {
                if (adValue != null) {
                    // Micros to dollars, e.g. 12500 / 1,000,000 = 0.0125.
                    revenue = adValue.getValueMicros() / (double) 1000000;
                }
                DebugLog.logD("zzz loadPurchaseAd = " + revenue + ", isAd = " + (adValue != null));
                logPurchaseAndAdROAS(VellaRiaAd.applicationContext, revenue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-impression entry point: it logs the raw impression and then feeds the same dollar value
     * to three independent trackers. Each tracker catches its own exceptions, so a failure in one
     * does not stop the others.
     */
    public static void logAdPaidEvent(AdValue adValue, String adNetwork) {
        try {
            if (adValue != null) {
                Bundle params = new Bundle();

                double value = adValue.getValueMicros() / (double) 1000000;
                params.putDouble(FirebaseAnalytics.Param.VALUE, value);
                params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                params.putString("precisionType", String.valueOf(adValue.getPrecisionType()));
                params.putString("adNetwork", adNetwork);

                FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent("Ad_Impression_Revenue", params);
                DebugLog.logD("zzz logAdPaidEvent = " + value + ", isAd = true");
                //参与TCPA广告单日收益排行打点
                logAdRevenueCPAOneDayEvent(VellaRiaAd.applicationContext, value);
                //参与Taichi项目
                logAdRevenueROAS(VellaRiaAd.applicationContext, value);
                //参与UAC广告回传打点
                logAdRevenueForUAC(VellaRiaAd.applicationContext, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 参与TCPA广告单日收益排行事件埋点
     * <p>
     * adsLTVThreshold
     */
    public static void logAdRevenueCPAOneDayEvent(Context context, double val) {
        // Ranks a user's ad revenue for the current local day. Each tier fires at most once per
        // day, and several tiers can fire from one impression.
        if (null == context) {
            return;
        }
        try {
            if(adsLTVThreshold == null || adsLTVThreshold.length < 5){
                return;
            }
            SharedPreferences sharedPreferences = getTaichiSP(context);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Both values are read before isNewDay so they can be zeroed locally when the day
            // changes. After a reset the new total starts from this impression alone.
            float tcpaCache = sharedPreferences.getFloat(KEY_TAICHI_TCPACache, 0f);
            int tcpaLevel = sharedPreferences.getInt(KEY_TAICHI_ONEDAY_Level, -1);
            if (isNewDay(context)) {
                tcpaCache = 0f;
                tcpaLevel = -1;
                edit.putInt(KEY_TAICHI_ONEDAY_Level, tcpaLevel);
            }
            float oldVal = tcpaCache;
            float newVal = (float) (tcpaCache + val);
            DebugLog.logD("zzz", "lastLevel = " + tcpaLevel + ", revenue = " + val);
            // The total is saved before any events are sent, so a failure while logging cannot
            // make the next impression count the same revenue twice.
            edit.putFloat(KEY_TAICHI_TCPACache, newVal);
            edit.apply();
            // Level 4 means every tier has fired today, so the loop is skipped.
            if (tcpaLevel < 4) {
                int lastIndex = -1;
                for (int i = 0; i < adsLTVThreshold.length; i++) {
                    // A tier fires only if it is above the stored level and this impression moved
                    // the total from below it to at or above it. Example with tiers
                    // {0.1,0.2,0.3,0.4,0.5}, level -1 and old total 0.15: adding 0.2 gives 0.35,
                    // which fires tiers 1 and 2 but not 0, which was already passed, and stores
                    // level 2.
                    if (tcpaLevel < i && oldVal < adsLTVThreshold[i] && newVal >= adsLTVThreshold[i]) {
                        String eventName = "";
                        Bundle bundle = new Bundle();
                        // The event carries the tier threshold, not the actual total.
                        bundle.putDouble(FirebaseAnalytics.Param.VALUE, adsLTVThreshold[i]);
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
                        switch (i) {
                            case 0:
                                eventName = "AdLTV_OneDay_Top50Percent";
                                break;

                            case 1:
                                eventName = "AdLTV_OneDay_Top40Percent";
                                break;

                            case 2:
                                eventName = "AdLTV_OneDay_Top30Percent";
                                break;

                            case 3:
                                eventName = "AdLTV_OneDay_Top20Percent";
                                break;

                            default:
                                eventName = "AdLTV_OneDay_Top10Percent";
                                break;
                        }
                        DebugLog.logD("zzz", "打点TopXXPercent：" + eventName + ", adVal = " + newVal);
                        FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(eventName, bundle);
                        lastIndex = i;
                    }
                }
                // The highest tier fired becomes the new level and lower tiers are never
                // revisited. The stored level only rises within a day and is reset to -1 on a new
                // day.
                if (lastIndex > -1) {
                    edit.putInt(KEY_TAICHI_ONEDAY_Level, lastIndex).apply();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按配置的广告收益事件打点：多发事件累计达阈值打点，安装后限时事件按级别打点
     *
     * @param val 本次广告收益
     */
    private static void logAdRevenueForUAC(Context context, double val) {
        // Two parts: repeating events, each with its own running total, and then level events
        // limited to a post-install window. The first part has its own try so its errors cannot
        // block the time-limited events.
        if (null == context) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = getTaichiSP(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // a failure here must not stop the time-limited events below
            try {
                if (adrEvents != null && !adrEvents.isEmpty()) {
                    for (int i = 0; i < adrEvents.size(); i++) {
                        AdrConfigBean bean = adrEvents.get(i);
                        // Each repeating event keeps its running total in preferences under its
                        // own event name.
                        float cacheVal = sharedPreferences.getFloat(bean.getEventName(), 0f);
                        float curCache = (float) (cacheVal + val);
                        // Single events are ignored here; only the level lists in
                        // recordAC25AdrEventLimit handle them.
                        if (!bean.isSingleEvent()) {
                            // On reaching the threshold the event is sent with the whole total and
                            // the total restarts at 0. Example: threshold 0.05, stored 0.04,
                            // impression 0.02 gives 0.06, which is sent and then cleared. Any
                            // amount above the threshold is not carried over.
                            if (curCache >= bean.getValueThreshold()) {
                                LogAdRevenueEventForUAC(curCache, bean.getEventName(), bean.isSingleEvent(), bean.getTimeLimit());
                                DebugLog.logD("zzz ac30 roi curCache = " + curCache + ", curVal = " + val + ", event = " + bean.getEventName());
                                editor.putFloat(bean.getEventName(), 0f);
                            } else {
                                editor.putFloat(bean.getEventName(), curCache);
                            }
                            editor.apply();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If no install time was recorded, installTime is 0 and cost equals the current epoch
            // time, which is far beyond any hour window, so no time-limited event fires.
            long installTime = getInstallTime(context);
            long now = System.currentTimeMillis();
            //24-hours
            if (adr24Events != null && !adr24Events.isEmpty()) {
                // The first entry's time limit applies to the whole list. The int hours are
                // widened to long by ONE_HOUR, so the product cannot overflow.
                int tl = adr24Events.get(0).getTimeLimit();
                long limitTime = tl * ONE_HOUR;
                long cost = now - installTime;
                if (cost > 0 && cost < limitTime) {
                    DebugLog.logD("zzz adr24hours event...");
                    recordAC25AdrEventLimit(context, val,adr24Events);
                }
            }
            //48-hours
            if (adr48Events != null && !adr48Events.isEmpty()) {
                int tl = adr48Events.get(0).getTimeLimit();
                long limitTime = tl * ONE_HOUR;
                long cost = now - installTime;
                if (cost > 0 && cost < limitTime) {
                    DebugLog.logD("zzz adr48hours event...");
                    recordAC25AdrEventLimit(context, val,adr48Events);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level tracker for one time-limited list. The first entry's name is the key for a running
     * total that is never reset, and "last_level_" plus that name stores the highest index already
     * fired. Entries are assumed sorted by rising threshold, because the level only goes up.
     */
    private static void recordAC25AdrEventLimit(Context context, double val,ArrayList<AdrConfigBean> adrLimitEvents) {
        try {
            if(context == null || adrLimitEvents == null || adrLimitEvents.isEmpty()){
                return;
            }
            SharedPreferences sharedPreferences = getTaichiSP(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String eventName = adrLimitEvents.get(0).getEventName();
            String lastLevelKey = "last_level_" + eventName;
            int lastLevel = sharedPreferences.getInt(lastLevelKey, -1);
            // The total before this impression is kept so the loop can fire only the thresholds
            // crossed by this impression.
            float lastVal = sharedPreferences.getFloat(eventName, 0.f);
            float adVal = (float) (lastVal + val);
            DebugLog.logD("zzz","AC25 event lastLevel = " + lastLevel + ", revenue = " + val + ", lastVal = " + lastVal);
            // As in the daily tracker, the new total is saved before any event is sent.
            editor.putFloat(eventName, adVal);
            editor.apply();
            // Skipped once the last index has fired, so after that the list only adds to the
            // total.
            if (lastLevel < adrLimitEvents.size() - 1) {
                int lastIndex = -1;
                for (int i = 0; i < adrLimitEvents.size(); i++) {
                    if (lastLevel < i) {
                        AdrConfigBean bean = adrLimitEvents.get(i);
                        if(lastVal < bean.getValueThreshold()){
                            if(adVal >= bean.getValueThreshold()){
                                String name = bean.getEventName();
                                DebugLog.logD("zzz", "打点AC25：" + name + ", adVal = " + adVal);
                                // Unlike the daily tracker, the event carries the accumulated
                                // total rather than the threshold.
                                LogAdRevenueEventForUAC(adVal, name, bean.isSingleEvent(), bean.getTimeLimit());
                                lastIndex = i;
                            }
                        }
                    }
                }
                // The highest index crossed is stored, so lower unfired entries skipped by a large
                // jump are never sent later.
                if (lastIndex > -1) {
                    editor.putInt(lastLevelKey, lastIndex).apply();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 总广告收益的打点
     *
     * @param val 本次广告收益
     */
    private static void logAdRevenueROAS(Context context, double val) {
        if (null == context) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = getTaichiSP(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            float cacheVal = sharedPreferences.getFloat(KEY_TAICHI_TroasCache, 0f);

            float adVal = (float) (cacheVal + val);
            // Sums ad revenue until it reaches one cent, then sends the sum and restarts at 0. For
            // example 0.004 + 0.007 = 0.011 is sent as 0.011. Float storage means totals carry
            // float rounding.
            if (adVal >= 0.01) {
                LogTaichiTroasFirebaseAdRevenueEvent(adVal);

                editor.putFloat(KEY_TAICHI_TroasCache, 0f);
            } else {
                editor.putFloat(KEY_TAICHI_TroasCache, adVal);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内购及广告总收益的打点
     *
     * @param val 本次收益
     */
    private static void logPurchaseAndAdROAS(Context context, double val) {
        // Same one-cent batching as logAdRevenueROAS, with its own total that counts both
        // purchases and ads. It is fed only through loadPurchaseAdPaidEvent.
        if (null == context) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = getTaichiSP(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            float cacheVal = sharedPreferences.getFloat(KEY_TAICHI_Subs_TroasCache, 0f);
            float adVal = (float) (cacheVal + val);
            if (adVal >= 0.01) {
                DebugLog.logD("zzz purchaseAndAds val = " + adVal);
                LogPurchaseTaichiTroasAdRevenueEvent(adVal);
                editor.putFloat(KEY_TAICHI_Subs_TroasCache, 0f);
            } else {
                editor.putFloat(KEY_TAICHI_Subs_TroasCache, adVal);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the impression with the currency reported by the AdValue rather than a fixed USD. A
     * null adValue throws inside the try, so nothing is logged.
     */
    public static void logRevenueEvent(ResponseInfo responseInfo, String adFormat, String placement, String adUnit, AdValue adValue) {
        try {
            Bundle params = new Bundle();
            params.putString(Param.AD_NETWORK, getNetworkFromAd(responseInfo));
            params.putString(Param.AD_FORMAT, adFormat);
            params.putString(Param.PLACEMENT, placement);
            params.putString(Param.AD_UNIT, adUnit);

            double value = adValue.getValueMicros() / (double) 1000000;
            params.putDouble(Param.VALUE, value);
            params.putString(Param.CURRENCY, adValue.getCurrencyCode());

            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(Event.AD_IMPRESSION_REVENUE, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase and Flurry each get their own try, so a failure in one still lets the other record
     * the event.
     */
    public static void logEvent(String eventName) {
        try {
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FlurryAgent.logEvent(eventName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends one key/value pair, as a Bundle to Firebase and as a map to Flurry.
     */
    public static void logEvent(String eventName, String key, String value) {
        try {
            Bundle params = new Bundle();
            params.putString(key, value);
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Map<String, String> map = new HashMap<>();
            map.put(key, value);
            FlurryAgent.logEvent(eventName, map);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 广告加载成功
     */
    public static void logLoadSucEvent(ResponseInfo responseInfo, String adFormat, String placement, String adUnit) {
        // error_code 0 marks a successful load. It shares its event name with logLoadFailEvent,
        // and the code is what tells them apart.
        try {
            Bundle params = new Bundle();
            params.putString(Param.AD_NETWORK, getNetworkFromAd(responseInfo));
            params.putString(Param.AD_FORMAT, adFormat);
            params.putString(Param.PLACEMENT, placement);
            params.putString(Param.AD_UNIT, adUnit);
            params.putInt(Param.ERROR_CODE, 0);

            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(Event.AD_LOADED, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告加载失败
     */
    public static void logLoadFailEvent(String adFormat, String placement, String adUnit, int errorCode) {
        // No response exists for a failed load, so the network is sent as an empty string.
        try {
            Bundle params = new Bundle();
            params.putString(Param.AD_NETWORK, "");
            params.putString(Param.AD_FORMAT, adFormat);
            params.putString(Param.PLACEMENT, placement);
            params.putString(Param.AD_UNIT, adUnit);
            params.putInt(Param.ERROR_CODE, errorCode);

            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(Event.AD_LOADED, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logShowEvent(ResponseInfo responseInfo, String adFormat, String placement, String adUnit) {
        try {
            Bundle params = new Bundle();
            params.putString(Param.AD_NETWORK, getNetworkFromAd(responseInfo));
            params.putString(Param.AD_FORMAT, adFormat);
            params.putString(Param.PLACEMENT, placement);
            params.putString(Param.AD_UNIT, adUnit);

            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(Event.AD_SHOW, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logClickEvent(ResponseInfo responseInfo, String adFormat, String placement, String adUnit) {
        try {
            Bundle params = new Bundle();
            params.putString(Param.AD_NETWORK, getNetworkFromAd(responseInfo));
            params.putString(Param.AD_FORMAT,adFormat);
            params.putString(Param.PLACEMENT, placement);
            params.putString(Param.AD_UNIT, adUnit);

            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(Event.AD_CLICK, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reward amount goes in as the value and the reward type as the virtual currency.
     */
    public static void logRewardedEvent(ResponseInfo responseInfo, String adFormat, String placement, String adUnit, RewardItem rewardItem) {
        try {
            Bundle params = new Bundle();
            params.putString(Param.AD_NETWORK, getNetworkFromAd(responseInfo));
            params.putString(Param.AD_FORMAT, adFormat);
            params.putString(Param.PLACEMENT, placement);
            params.putString(Param.AD_UNIT, adUnit);
            params.putDouble(Param.VALUE, rewardItem.getAmount());
            params.putString(Param.VIRTUAL_CURRENCY, rewardItem.getType());

            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(Event.AD_REWARDED_COMPLETE, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsUpdateUser(boolean isUpdate) {
        isUpdateUser = isUpdate;
    }

    /**
     * Writes only when nothing is stored yet, so the first recorded time persists across launches.
     * An update user is backdated by one hour, which shortens their remaining 24- and 48-hour
     * windows by that hour.
     */
    public static void recordInstallTime(Context context){
        long installTime = getInstallTime(context);
        if(installTime == 0L){
            if(isUpdateUser){
                getTaichiSP(context).edit().putLong(KEY_APP_INSTALL_TIME,System.currentTimeMillis() - ONE_HOUR).apply();
            }else{
                getTaichiSP(context).edit().putLong(KEY_APP_INSTALL_TIME,System.currentTimeMillis()).apply();
            }
        }
    }

    /**
     * Event names shared by the lifecycle loggers in this class.
     */
    public static class Event {
        public static final String AD_LOADED = "ad_loaded";
       public static final String AD_SHOW = "ad_show";
       public static final String AD_CLICK = "ad_click_event";
       public static final String AD_REWARDED_COMPLETE = "ad_rewarded_complete";
       public static final String AD_IMPRESSION_REVENUE = "ad_impression_revenue";
       public static final String IN_APP_PURCHASE = "in_app_purchase";
    }

    /**
     * Parameter keys used in the Bundles built by the lifecycle loggers.
     */
    public static class Param {
        public static final String AD_NETWORK = "ad_network";
        public static final String PLACEMENT = "placement";
        public static final String AD_UNIT = "adunit";
        public static final String AD_FORMAT = "ad_format";
        public static final String ERROR_CODE = "error_code";
        public static final String VALUE = "value";
        public static final String VIRTUAL_CURRENCY = "virtual_currency";
        public static final String CURRENCY = "currency";
    }

    /**
     * Format labels callers pass as adFormat to the lifecycle loggers.
     */
    public static class AdFormat {
        public static final String AD_FORMAT_BANNER = "BannerAd";
        public static final String AD_FORMAT_NATIVE = "Native";
        public static final String AD_FORMAT_INTERS = "InterstitialAd";
        public static final String AD_FORMAT_INTERS_REWARD = "RewardedInterstitialAd";
        public static final String AD_FORMAT_REWARD = "RewardedAd";
        public static final String AD_FORMAT_OPEN_AD = "AppOpen";

    }

}
