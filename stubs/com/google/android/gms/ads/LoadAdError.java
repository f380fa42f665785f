// Stand-in for Google's ads SDK (not served by the registry): only the members this app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** No ad server answered here, so there is no response to describe. */
    public Object getResponseInfo() {
        return null;
    }
}
