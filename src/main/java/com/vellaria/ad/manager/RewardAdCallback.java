package com.vellaria.ad.manager;

/**
 * Told when the user has earned the reward of a rewarded ad.
 */
public interface RewardAdCallback {
    void onUserEarnedReward();
}
