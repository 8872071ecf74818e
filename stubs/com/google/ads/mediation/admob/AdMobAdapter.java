/* Stand-in for AdMob's mediation adapter class, written from its callers only. Callers only use
   its class name as a network-extras key. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
