/*
 * Keeps at most one loaded rewarded ad and a flag saying whether a load failed with a network
 * error. loadRewarded starts an asynchronous load. On success, the load callback stores the ad,
 * attaches the full-screen callback and clears the flag. On failure it drops the ad and, for
 * network errors only, sets the flag. showRewarded shows the held ad. Once that ad is displayed,
 * the full-screen callback clears the reference, so isLoaded turns false and another load is
 * needed before the next show.
 */
package com.lorrivex.supermod

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdPresenter {

    /**
     * Null until a load succeeds, and null again after a failed load or once the ad has been
     * shown.
     */
    private var rewAd: RewardedAd? = null
    /**
     * Set only by a load failure with the network error code. It stays set until a later load
     * succeeds, so failures with other codes leave it unchanged.
     */
    private var networkError = false

    val isNetworkError: Boolean get() = networkError

    val isLoaded get() = rewAd != null

    fun loadRewarded(context: Context, adRequest: AdRequest) {
        RewardedAd.load(context, "ca-app-pub-3940256099942544/5224354917", adRequest, rewardedAdLoadCallback)
        // The load is asynchronous, so this line only reaches an ad already held from an earlier
        // load. A newly loaded ad gets its callback in onAdLoaded instead.
        rewAd?.fullScreenContentCallback = fullScreenContentCallback
    }

    fun showRewarded(activityContext: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        // With no ad held, nothing is shown and the listener is never called.
        rewAd?.let{
            rewAd?.show(activityContext, onUserEarnedRewardListener)
        } ?: run{
            Log.d("ADS_REWARDED", "The rewarded ad wasn't ready yet.")
        }
    }


    private val rewardedAdLoadCallback = object : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d("ADS_REWARDED", adError.message)
            rewAd = null
            // Only this code marks a network failure; the internal-error branch below just logs.
            if(adError.code == AdRequest.ERROR_CODE_NETWORK_ERROR){
                Log.d("ADS_REWARDED", "onAdFailedToLoad: Network error")
                networkError = true
            }
            if(adError.code == AdRequest.ERROR_CODE_INTERNAL_ERROR){
                Log.d("ADS_REWARDED", "onAdFailedToLoad: Internal error")
            }
            Log.d("ADS_REWARDED", "onAdFailedToLoad: code = ${adError.code}: ${adError.responseInfo}")
        }

        override fun onAdLoaded(rewardedAd: RewardedAd) {
            Log.d("ADS_REWARDED", "Ad was loaded.")
            rewAd = rewardedAd
            rewardedAd.fullScreenContentCallback = fullScreenContentCallback
            networkError = false
        }
    }

    private val fullScreenContentCallback = object : FullScreenContentCallback() {

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Called when ad fails to show.
            Log.d("ADS_REWARDED", "Ad failed to show.")
        }

        override fun onAdShowedFullScreenContent() {
            // Called when ad is shown; it can't be shown again.
            Log.d("ADS_REWARDED", "Ad showed fullscreen content.")
            rewAd = null
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("ADS_REWARDED", "Ad was dismissed.")
        }
    }
}
