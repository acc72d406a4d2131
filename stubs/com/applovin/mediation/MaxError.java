package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): an error handed to listeners.
 */
public interface MaxError {
}
