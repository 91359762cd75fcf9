/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad ever loads or shows. */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Never loads, so its listener is never called. */
public class RewardedVideoAd {
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }
}
