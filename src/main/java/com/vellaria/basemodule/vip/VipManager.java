/*
 * Keeps a VIP flag in a named SharedPreferences file through SPUtils and mirrors it in a LiveData
 * that observers can watch. The singleton is created lazily by the holder class, and its
 * constructor seeds the LiveData from storage. updateVip writes storage and posts the value only
 * when it differs from what the LiveData currently holds.
 */
package com.vellaria.basemodule.vip;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;

public final class VipManager {

    public static VipManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private static final String VIP_KEY = "KEY_IS_VIP";

    public boolean isVip(){
        SPUtils spUtils = SPUtils.getInstance("com.vellaria.applockpro", 0);
        return spUtils.getBoolean(VIP_KEY, false);
    }

    public void setVip(boolean vip){
        SPUtils spUtils = SPUtils.getInstance("com.vellaria.applockpro", 0);
        spUtils.put(VIP_KEY, vip);
    }


    private MutableLiveData<Boolean> vipState = new MutableLiveData<>();


    public void updateVip(Boolean vip) {
        // ObjectsCompat.equals is null-safe. On the constructor's first call the LiveData is still
        // empty, so the stored value is always posted.
        if (!ObjectsCompat.equals(vipState.getValue(), vip)) {
            setVip(vip);
            vipState.postValue(vip);
        }
    }

    public LiveData<Boolean> getVipState() {
        return vipState;
    }

    private VipManager() {
        updateVip(isVip());
    }


    private static class InstanceHolder {
        private static final VipManager INSTANCE = new VipManager();

    }


}
