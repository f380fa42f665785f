// Stand-in for Google's ads SDK (not served by the registry): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * Answers a load later on the main looper, as the ad service does: an ad while the device has
     * an active network connection, else a network error.
     */
    public void answer(Context context, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        // Decides by the active network alone; the SDK asks the ad server.
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No active network connection"));
            }
        });
    }
}
