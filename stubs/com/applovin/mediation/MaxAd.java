package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): an ad handed to listeners.
 */
public interface MaxAd {
}
