/*
 * Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads, not served by any registry here):
 * the listener of UnityAds.load.
 */
package com.unity3d.ads;

public interface IUnityAdsLoadListener {

    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
