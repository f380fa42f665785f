/*
 * Checks the rewarded ad's state rules only through AdsProvider's public functions. Each test
 * first loads through the main looper and then inspects isRewardedLoaded, isRewardedNetworkError
 * and the reward callback. Load answers are posted, so every check follows an idle.
 */
package com.lorrivex.supermod

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** RewardedAdPresenter's rules, as AdsProvider drives it. */
@RunWith(RobolectricTestRunner::class)
class RewardedAdPresenterTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own resumed Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun load() {
        AdsProvider.loadRewarded(activity)
        // The load answer is posted to the main looper, so idling delivers it before the
        // assertions.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun aLoadedAdIsShownOnceAndNothingLoadedShowsNothing() {
        load()
        assertTrue(AdsProvider.isRewardedLoaded())
        var rewards = 0
        AdsProvider.showRewarded(activity) { rewards++ }
        assertFalse(AdsProvider.isRewardedLoaded())
        // Nothing is loaded any more, so this second show must not call its listener, and rewards
        // stays at 1.
        AdsProvider.showRewarded(activity) { rewards++ }
        assertEquals(1, rewards)
    }

    @Test
    fun aNetworkErrorLastsUntilTheNextSuccessfulLoad() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // A null active network makes the load answer with a network error.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        load()
        assertTrue(AdsProvider.isRewardedNetworkError())
        assertFalse(AdsProvider.isRewardedLoaded())
        // The network is restored before reloading, and the success is expected to clear the error
        // flag.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        load()
        assertFalse(AdsProvider.isRewardedNetworkError())
        assertTrue(AdsProvider.isRewardedLoaded())
    }
}
