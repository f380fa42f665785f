/*
 * Gives out a zip file bundled in the app's assets, normally after the user watches a rewarded ad.
 * Tapping download checks the ad state through AdsProvider. From there, either the confirm dialog
 * leads to the ad and its reward, or the flow skips straight to the system file picker. The
 * picker's result arrives in onActivityResult and sets fileUri. beginDownload then copies the
 * asset to that URI on the IO dispatcher. Afterwards it either posts a notification or deletes the
 * half-written document. fileUri is the only state shared along this path, and it is saved and
 * restored across activity recreation.
 */
package com.lorrivex.supermod.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope

import com.lorrivex.supermod.AdsProvider
import com.lorrivex.supermod.R
import com.lorrivex.supermod.databinding.DownloadScreenBinding
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.OnUserEarnedRewardListener

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadScreen : AppCompatActivity() {

    private var fileUri : Uri? = null
    private lateinit var binding: DownloadScreenBinding
    private lateinit var dialog : AlertDialog
    private val modFileName = "superhero.zip"
    /**
     * The file picker is only opened from here once the reward is earned, not when the ad merely
     * closes.
     */
    private val onUserEarnedRewardListener = OnUserEarnedRewardListener {
        Log.d("ADS_REWARDED", "User earned the reward.")
        createFile()
    }

    companion object{
        const val TAG = "TAG_DOWNLOAD_MOD"
        private const val KEY_FILE_URI = "key_file_uri"
        const val CREATE_FILE = 1111
        private const val NOTIFY_ID = 1001
        private const val CHANNEL_ID = "notifications"
    }

    /**
     * Converts the container width to dp. Called from onCreate before layout, the container width
     * is still 0, so the full screen width is used. For example, 1080 px at density 2.75 gives 392
     * dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAds()
        initDialog()
        binding.buttonBack.setOnClickListener {
            super.onBackPressed()
        }

        binding.buttonDownload.setOnClickListener{
            prepareDownloading()
        }

        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable(KEY_FILE_URI)
        }
    }


    private fun prepareDownloading(){

        showAdBeforeDownloading()

    }

    /**
     * Three cases. If the ad is ready, the dialog is shown. If the last load failed with a network
     * error, a toast is shown and the load is retried, but nothing downloads. Otherwise the
     * overlay is shown and the ad gets 3 seconds to load.
     */
    private fun showAdBeforeDownloading(){
        if(AdsProvider.isRewardedLoaded()){
            dialog.show()
        }else if(AdsProvider.isRewardedNetworkError()){
            Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
            AdsProvider.loadRewarded(this)
        }else{
            showLoadingLayout()
            AdsProvider.loadRewarded(this)
            // Runs in lifecycleScope, so the wait is cancelled if the activity is destroyed. After
            // 3 seconds, a network failure leaves the user with only the hidden overlay. Any other
            // not-ready state goes straight to the picker.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(3000)
                hideLoadingLayout()
                if(AdsProvider.isRewardedLoaded()){
                    dialog.show()
                }else if(!AdsProvider.isRewardedNetworkError()){
                    createFile()
                }
            }
        }
    }

    /**
     * The user picks the location and may rename the default file name. The chosen URI comes back
     * to onActivityResult under CREATE_FILE.
     */
    private fun createFile(){
        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/zip"
            putExtra(Intent.EXTRA_TITLE, modFileName)
            startActivityForResult(this, CREATE_FILE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keep the chosen file URI for when the activity is recreated
        outState.putParcelable(KEY_FILE_URI, fileUri)

    }


    private fun initAds(){
        AdsProvider.initAdView(this, getAdSize(), binding.adViewContainer)
        AdsProvider.initRewarded(this)
    }


    /**
     * The dialog cannot be dismissed by tapping outside, so one of the buttons must be pressed.
     * The positive button checks the ad state again, because the ad may have been shown or dropped
     * since the dialog opened.
     */
    private fun initDialog(){
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.rewarded_dialog_message)
            .setNegativeButton(R.string.rewarded_dialog_neg_button) {dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.rewarded_dialog_pos_button) { _, _ ->
                if(AdsProvider.isRewardedLoaded()){
                    AdsProvider.showRewarded(this, onUserEarnedRewardListener)
                }else if(!AdsProvider.isRewardedNetworkError()){
                    createFile()
                }
            }
            .setCancelable(false)
            .create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // The copy starts only when the picker returns OK with a URI. If the user cancels, this
        // just logs.
        if (requestCode == CREATE_FILE && resultCode == Activity.RESULT_OK) {
            resultData?.data?.let { uri ->
                Log.d(TAG, "onActivityResult: $uri")
                fileUri = uri
                beginDownload()
            }
        } else {
            Log.d(TAG, "onActivityResult: \nrequestCode: $requestCode \nresultCode: $resultCode \nresultData: $resultData")
        }
    }

    private fun beginDownload(){
        fileUri?.let { uri ->
            showLoadingLayout()
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // The copy runs off the main thread; both streams are closed even when it fails.
                    withContext(Dispatchers.IO) {
                        val inputStream = assets.open(modFileName)
                        inputStream.use {
                            // Mode "wa" opens the picked document for writing in append mode.
                            val outputStream = contentResolver.openOutputStream(uri, "wa")
                            outputStream!!.use { inputStream.copyTo(outputStream) }
                        }
                    }
                    // This line runs back on the main thread, so the toast and notification can be
                    // posted here.
                    showNotification()
                    hideLoadingLayout()
                } catch (e: IOException) {
                    Log.e(TAG, "Failed to copy asset file: $fileUri", e)
                    Toast.makeText(this@DownloadScreen, R.string.download_error, Toast.LENGTH_SHORT).show()
                    // Removes the document the picker created, so a failed copy leaves no partial
                    // zip behind.
                    deleteCreatedFile()
                    hideLoadingLayout()
                }
            }
        }
    }

    private fun showNotification(){
        Toast.makeText(this, getString(R.string.saved_in_downloads), Toast.LENGTH_SHORT).show()
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        // Tapping the notification opens the system list of downloads.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)


        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(getString(R.string.notif_title))
            .setContentText(getString(R.string.notif_body))
            .setContentIntent(pendingIntent)
        val notif = builder.build()
        // The id is fixed, so each new download replaces the earlier notification.
        notificationManager.notify(NOTIFY_ID, notif)
    }

    private fun deleteCreatedFile(){
        fileUri?.let {
            DocumentsContract.deleteDocument(contentResolver, it)
        }
    }

    /**
     * The overlay stays up until hideLoadingLayout is called. That happens after the ad wait, and
     * after the copy whether it succeeds or fails.
     */
    private fun showLoadingLayout(){
        binding.loadingLayout.visibility = View.VISIBLE
        // The overlay stays until hideLoadingLayout, which also follows a failed copy.
        binding.mainLayout.isEnabled = false
    }
    private fun hideLoadingLayout(){
        binding.loadingLayout.visibility = View.GONE
        binding.mainLayout.isEnabled = true
    }

}
