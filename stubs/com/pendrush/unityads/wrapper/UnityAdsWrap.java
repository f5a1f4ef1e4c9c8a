// Stand-in for the Unity Ads wrapper library: no ad network; a load reports loaded, a show reports
// start and, a moment later, complete with "COMPLETED", as events on the main looper; while a
// test sets showFails, a show reports failure instead, as a network's ad may.
package com.pendrush.unityads.wrapper;

import anywheresoftware.b4a.BA;

public class UnityAdsWrap {

    public static boolean showFails;

    public static class UnityAdsInterstitialWrap {
        private BA ba;
        private String eventName;
        private String placementId;

        /**
         * This stub ignores gameId and testMode and never starts the ad network, while Unity Ads
         * must be initialized with a game ID before it serves ads.
         */
        public void InitializeInterstitial(BA ba, String eventName, String gameId, boolean testMode, String placementId) {
            this.ba = ba;
            this.eventName = eventName;
            this.placementId = placementId;
        }

        public void LoadAd() {
            ba.raiseEventFromUI(this, eventName + "_OnUnityAdsAdLoaded", placementId);
        }

        // The ad is "on screen" for one second between start and complete.
        public void ShowAd() {
            if (showFails) {
                ba.raiseEventFromUI(this, eventName + "_OnUnityAdsShowFailure", placementId);
                return;
            }
            ba.raiseEventFromUI(this, eventName + "_OnUnityAdsShowStart", placementId);
            BA.handler.postDelayed(() -> ba.raiseEvent(this, eventName + "_OnUnityAdsShowComplete", placementId, "COMPLETED"), 1000);
        }
    }
}
