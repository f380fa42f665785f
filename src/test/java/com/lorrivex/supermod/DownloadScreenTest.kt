/*
 * Drives DownloadScreen through its download flow: a click, the rewarded dialog, the ad's reward,
 * then a create-document picker whose chosen URI should receive a copy of the superhero.zip asset.
 * PickedDocuments, registered under the picked.documents authority, plays the target document and
 * records which thread opened it and which provider calls reached it. Other cases cover a missing
 * network, a cancelled picker and a document that cannot be opened. The helpers assume order:
 * start, clickDownload, then watchAdToPicker once the dialog is up.
 */
package com.lorrivex.supermod

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.os.ParcelFileDescriptor
import android.view.View

import com.lorrivex.supermod.ui.DownloadScreen

import java.io.File
import java.io.FileNotFoundException
import java.time.Duration

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadScreenTest {

    /** The document the system picker hands back, kept by a provider of the test's own. */
    class PickedDocuments : ContentProvider() {
        /**
         * A fresh temp file for each provider instance. It starts empty, so a length of 0 proves
         * nothing was written.
         */
        val file: File = File.createTempFile("picked", ".zip").apply { deleteOnExit() }
        /**
         * When set, openFile throws, so the screen's copy fails and the test can check that the
         * document gets deleted.
         */
        var failOpen = false
        /**
         * Collects the method names sent through call. The failure test expects exactly one
         * android:deleteDocument entry.
         */
        val calls = mutableListOf<String>()
        /**
         * Lets a test assert that the copy opened the file off the main looper's thread.
         */
        var openedOn: Thread? = null

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            openedOn = Thread.currentThread()
            if (failOpen) throw FileNotFoundException(uri.toString())
            // parseMode turns the screen's mode string into flags, so the file opens in whatever
            // mode the screen asks for.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        }

        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            calls += method
            return null
        }

        /**
         * Returning true lets setupContentProvider register the provider. The remaining overrides
         * are inert.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/zip"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * Its authority matches the registered provider, so the resolver routes opens and calls for
     * this URI to documents.
     */
    private val document = Uri.parse("content://picked.documents/document/superhero.zip")
    private lateinit var documents: PickedDocuments
    private lateinit var screen: DownloadScreen

    @Before
    fun open() {
        // Runs before every test, giving each test a new provider and an empty file.
        documents = Robolectric.setupContentProvider(PickedDocuments::class.java, "picked.documents")
    }

    private fun start() {
        screen = Robolectric.buildActivity(DownloadScreen::class.java).setup().get()
        // Runs work posted to the main looper, including the answer to the rewarded load, so an ad
        // is loaded before any click when a network is active.
        shadowOf(getMainLooper()).idle()
    }

    private fun clickDownload() = screen.findViewById<View>(R.id.button_download).performClick()

    /** Accepts the rewarded dialog, which shows the ad; its reward starts the picker. */
    private fun watchAdToPicker(): Intent {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button shows the ad, which grants its reward synchronously. Idling then
        // runs posted work, and the next started-for-result intent is taken as the picker.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        return shadowOf(screen).nextStartedActivityForResult.intent
    }

    private fun overlay() = screen.findViewById<View>(R.id.loading_layout).visibility

    /** Lets the copy finish off the main thread and its result come back to the screen. */
    private fun awaitCopy() {
        // Polls up to 500 times, 10 ms apart (about 5 s). Each pass idles the main looper so
        // results posted back from the copy thread arrive. If the overlay never hides, it returns
        // quietly and the later assertions fail.
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (overlay() == View.GONE) return
            Thread.sleep(10)
        }
    }

    @Test
    fun downloadWithAnAdLoadedSavesTheArchiveWhereTheUserPicks() {
        start()
        clickDownload()
        val picker = watchAdToPicker()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("application/zip", picker.type)
        assertEquals("superhero.zip", picker.getStringExtra(Intent.EXTRA_TITLE))

        // Plays the picker returning the chosen document URI.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        awaitCopy()
        assertNotSame(getMainLooper().thread, documents.openedOn)
        // The copy must match the asset byte for byte.
        assertArrayEquals(screen.assets.open("superhero.zip").readBytes(), documents.file.readBytes())
        assertEquals(screen.getString(R.string.saved_in_downloads), ShadowToast.getTextOfLatestToast())
        val notifications = screen.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals(screen.getString(R.string.notif_title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(screen.getString(R.string.notif_body), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(notification.contentIntent).savedIntent.action)
        assertEquals(View.GONE, overlay())
    }

    @Test
    fun downloadWithNoNetworkWarnsAndLoadsAgainWithoutThePicker() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // With no active network, the ad load answers with a network error, and the click is
        // expected to warn instead of showing the dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start()
        clickDownload()
        assertEquals(screen.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast())
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The reload is answered only when the looper runs, so restoring the network before idling
        // lets it succeed.
        shadowOf(getMainLooper()).idle()
        assertTrue(AdsProvider.isRewardedLoaded())
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    @Test
    fun aCancelledPickerCopiesNothingAndAFailedCopyDeletesTheDocument() {
        start()
        // Spends the loaded ad first, so the click finds nothing ready and shows the overlay.
        // Advancing 3 s of looper time runs the new load's answer before the dialog is expected.
        AdsProvider.showRewarded(screen) {}
        clickDownload()
        assertEquals(View.VISIBLE, overlay())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        val picker = watchAdToPicker()

        // A cancel with no data must write nothing and show no toast.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null)
        assertEquals(0, documents.file.length())
        assertNull(ShadowToast.getTextOfLatestToast())

        documents.failOpen = true
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        awaitCopy()
        assertEquals(screen.getString(R.string.download_error), ShadowToast.getTextOfLatestToast())
        // Only one provider call is expected, the deletion of the document that failed to open.
        assertEquals(listOf("android:deleteDocument"), documents.calls)
        assertEquals(View.GONE, overlay())
    }
}
