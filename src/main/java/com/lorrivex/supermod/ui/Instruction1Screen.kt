/*
 * First instruction screen. On creation it sizes and attaches a banner ad and prepares an
 * interstitial through AdsProvider. The back button returns to the previous screen, and the next
 * button opens Instruction2Screen.
 */
package com.lorrivex.supermod.ui

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity

import com.lorrivex.supermod.AdsProvider
import com.lorrivex.supermod.databinding.InstructionScreen1Binding
import com.google.android.gms.ads.AdSize

class Instruction1Screen : AppCompatActivity() {
    private lateinit var binding: InstructionScreen1Binding


    /**
     * Works out the banner width in dp. The container is not yet measured when onCreate calls
     * this, so its width is 0 and the full screen width is used. For example, 1440 px at density
     * 3.5 gives 411 dp.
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
        binding = InstructionScreen1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initAds()
        binding.buttonBack.setOnClickListener {
            // Calls the superclass handler directly, so it bypasses any override of onBackPressed
            // in this class.
            super.onBackPressed()
        }

        binding.buttonNext.setOnClickListener{
            showNextScreen()
        }
    }

    private fun initAds(){
        AdsProvider.initInterstitial(this)
        AdsProvider.initAdView(this, getAdSize(), binding.adViewContainer)
    }

    private fun showNextScreen(){
        val intent = Intent(this, Instruction2Screen::class.java)
        startActivity(intent)
    }
}
