// Stand-in for Google's ads SDK (not served by the registry): only the members this app calls.
// A plain view that keeps its unit id and size; no ad service draws into it here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Does nothing here; the SDK requests and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
