package com.lorrivex.supermod

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: plays the phone's launcher under Robolectric, which stands in for
 * Android, and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun start() {
        val screen = launch()
        println("${screen.javaClass.simpleName}: ${screen.title}")
        show(screen.findViewById(android.R.id.content), "  ")
    }

    private fun show(view: View, indent: String) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        println(indent + view.javaClass.simpleName + if (view is TextView) ": ${view.text}" else "")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }

    companion object {
        /** Resolves the manifest's MAIN/LAUNCHER activity through the package manager and starts it. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            // The !! fails the run if the manifest declares no MAIN/LAUNCHER activity.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() carries the activity through create, start and resume and makes it visible
            // before it is returned.
            return Robolectric.buildActivity(screen, intent).setup().get()
        }
    }
}
