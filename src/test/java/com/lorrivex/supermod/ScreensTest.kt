/*
 * Checks the screen chain: the launcher opens Instruction1Screen, and next then walks through
 * steps 2, 3 and 4 to DownloadScreen. Every screen must show a banner, and back must finish it.
 * Each screen after the first is built from the intent its predecessor started, as the system
 * would do.
 */
package com.lorrivex.supermod

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdView
import com.lorrivex.supermod.ui.DownloadScreen
import com.lorrivex.supermod.ui.Instruction1Screen
import com.lorrivex.supermod.ui.Instruction2Screen
import com.lorrivex.supermod.ui.Instruction3Screen
import com.lorrivex.supermod.ui.Instruction4Screen

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Expects the layout to have adViewContainer; a missing container would throw on getChildAt.
     * Only the first child is inspected.
     */
    private fun hasBanner(screen: Activity) =
        screen.findViewById<FrameLayout>(R.id.adViewContainer).getChildAt(0) is AdView

    @Test
    fun launcherOpensTheFirstStepWithItsBanner() {
        // Resolves the manifest's launcher activity the way the phone's launcher does.
        val screen = AppHost.launch()
        assertTrue(screen is Instruction1Screen)
        assertTrue(hasBanner(screen))
    }

    @Test
    fun nextWalksTheStepsToDownloadAndBackLeavesEach() {
        var screen: Activity = Robolectric.buildActivity(Instruction1Screen::class.java).setup().get()
        val steps = listOf(Instruction2Screen::class.java, Instruction3Screen::class.java,
            Instruction4Screen::class.java, DownloadScreen::class.java)
        for (step in steps) {
            assertTrue(hasBanner(screen))
            screen.findViewById<View>(R.id.button_next).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // started by this click.
            val intent = shadowOf(screen).nextStartedActivity
            assertEquals(step.name, intent.component!!.className)
            // Back must finish this screen, even after next has already started the following one.
            screen.findViewById<View>(R.id.button_back).performClick()
            assertTrue(screen.isFinishing)
            // Building the next screen from the captured intent keeps anything the click put into
            // it.
            screen = Robolectric.buildActivity(step, intent).setup().get()
        }
        // The loop checks banners only before each click, so the final DownloadScreen is checked
        // here.
        assertTrue(hasBanner(screen))
    }
}
