/*
 * Keeps the app's ad state in one process-wide object. Banners are built and loaded on each call.
 * The latest loaded interstitial is kept in a field. Rewarded loading, state and showing all go to
 * a single RewardedAdPresenter. Loads are answered later through callbacks, so every load call
 * returns before any ad is ready.
 */
package com.lorrivex.supermod

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The app's one entry to its ads: banners, the interstitial and the rewarded ad that
 * RewardedAdPresenter holds.
 */
object AdsProvider {

    private val rewardedAdPresenter = RewardedAdPresenter()
    /**
     * Null until the first successful load. Each later success replaces it, and a failed load
     * leaves it unchanged because only onAdLoaded is overridden.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Builds a new AdView on every call and adds it to the container before loading it, so two
     * calls on one container leave two banners. ScreensTest looks for the banner as the
     * container's first child.
     */
    fun initAdView(activity: Activity, adSize: AdSize, container: FrameLayout) {
        val adView = AdView(activity)
        adView.setAdSize(adSize)
        adView.setAdUnitId("ca-app-pub-3940256099942544/9214589741")
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun initInterstitial(activity: Activity) {
        InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@AdsProvider.interstitialAd = interstitialAd
                }
            })
    }

    fun initRewarded(activity: Activity) {
        loadRewarded(activity)
    }

    /**
     * Each load gets a fresh AdRequest. RewardedAdPresenterTest expects a successful load here to
     * clear an earlier network error.
     */
    fun loadRewarded(context: Context) {
        rewardedAdPresenter.loadRewarded(context, AdRequest.Builder().build())
    }

    /**
     * RewardedAdPresenterTest expects this to turn false as soon as the loaded ad has been shown.
     */
    fun isRewardedLoaded() = rewardedAdPresenter.isLoaded

    fun isRewardedNetworkError() = rewardedAdPresenter.isNetworkError

    fun showRewarded(activity: Activity, listener: OnUserEarnedRewardListener) {
        rewardedAdPresenter.showRewarded(activity, listener)
    }
}
