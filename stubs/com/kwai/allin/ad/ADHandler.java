package com.kwai.allin.ad;

/**
 * Stand-in for the ad SDK's handle on a loaded ad; nothing here calls it.
 */
public class ADHandler {
}
