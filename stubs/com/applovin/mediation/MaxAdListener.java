package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): the callbacks of a full-screen
 * ad.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
