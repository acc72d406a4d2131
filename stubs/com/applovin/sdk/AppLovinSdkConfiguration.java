package com.applovin.sdk;

/**
 * Stand-in for the AppLovin MAX ad SDK (an ad service, not rebuilt): the configuration handed to
 * the initialisation listener. It carries nothing.
 */
public class AppLovinSdkConfiguration {
}
