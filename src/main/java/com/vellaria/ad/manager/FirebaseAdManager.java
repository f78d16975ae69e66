/*
 * Pulls ad thresholds from Firebase Remote Config and pushes them into AdLogger's static fields.
 * The singleton's constructor limits server fetches to once per hour. On success, fetchConfig
 * parses a JSON value into three threshold lists sorted by value, and a comma-separated string
 * into the five LTV thresholds. Each parse step catches its own exceptions, so bad values mostly
 * leave AdLogger's existing data in place.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.util.DebugLog;

import java.util.ArrayList;
import java.util.Collections;

public class FirebaseAdManager {
    private static FirebaseAdManager instance = null;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private static final String KEY_ADR_THRESHOLD_CONFIG = "my_adr_threshold_config";
    private static final String KEY_AD_THRESHOLD = "ad_threshold_config";


    public static FirebaseAdManager getInstance() {
        if ( instance == null ){
            synchronized ( FirebaseAdManager.class ){
                if ( instance == null ){
                    instance = new FirebaseAdManager();
                }
            }
        }
        return instance;
    }


    public FirebaseAdManager(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600 second minimum interval, fetchAndActivate serves cached values instead of
        // contacting the server when the last fetch was less than an hour ago.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }


    public void fetchConfig(){
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    DebugLog.logD("zzz", "adremoteconfig:");
                    // The JSON lists and the threshold string are parsed independently, so a
                    // malformed JSON value does not stop the thresholds from updating.
                    if (task.isSuccessful()){
                        parseAdrConfigs();

                        try {
                            String adConfig = mFirebaseRemoteConfig.getString(KEY_AD_THRESHOLD);
                            // Example: "0.1,0.2,0.5,1,2" fills adsLTVThreshold[0] to [4] with
                            // those floats. Fewer than five parts changes nothing and extra parts
                            // are ignored. A non-numeric part throws after the earlier slots have
                            // already been written.
                            if (!TextUtils.isEmpty(adConfig) && adConfig.contains(",")) {
                                String[] adsThresConfig = adConfig.split(",");
                                if (adsThresConfig.length >= 5) {
                                    for (int i = 0; i < 5; ++i) {
                                        AdLogger.adsLTVThreshold[i] = Float.parseFloat(adsThresConfig[i]);
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseAdrConfigs(){
        try {
            String data2 = mFirebaseRemoteConfig.getString(KEY_ADR_THRESHOLD_CONFIG);
            if (TextUtils.isEmpty(data2))
                return;

            Gson gson = new Gson();
            AdrConfigGroup adrEvent = gson.fromJson(data2, AdrConfigGroup.class);
            if (adrEvent == null){
                DebugLog.logD("zzz", "adrEvent == null");
                return;
            }
            ArrayList<AdrConfigBean> ac30AdrConfigs = adrEvent.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> ac25_24hAdrConfigs = adrEvent.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> ac25_48hAdrConfigs = adrEvent.getAc25_48hAdrConfigs();

            // The lists are replaced only after the JSON parsed to a non-null group, so a group
            // absent from the JSON leaves its list empty rather than keeping old entries.
            AdLogger.adrEvents = new ArrayList<>();
            AdLogger.adr24Events = new ArrayList<>();
            AdLogger.adr48Events = new ArrayList<>();

            parseAdrConfigList(ac30AdrConfigs, AdLogger.adrEvents);
            parseAdrConfigList(ac25_24hAdrConfigs, AdLogger.adr24Events);
            parseAdrConfigList(ac25_48hAdrConfigs, AdLogger.adr48Events);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    private void parseAdrConfigList(ArrayList<AdrConfigBean> adrConfigList,
                                              @NonNull ArrayList<AdrConfigBean> adrEvents){
        if (adrConfigList == null || adrConfigList.isEmpty())
            return;

        // Sorts by ascending threshold, in place on the input list: 0.5, 0.1, 0.3 becomes 0.1,
        // 0.3, 0.5. Returning the sign of the difference avoids casting a fractional gap such as
        // 0.1 to int, which would report the two as equal.
        Collections.sort(adrConfigList, (o1, o2) -> {
            final double dif = o1.getValueThreshold() - o2.getValueThreshold();
            if (dif == 0){
                return 0;
            }else if (dif > 0){
                return 1;
            }else {
                return -1;
            }
        });

        adrEvents.clear();
        adrEvents.addAll(adrConfigList);
    }


}
