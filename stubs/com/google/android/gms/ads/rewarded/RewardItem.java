// Stand-in for Google's ads SDK (not served by the registry): only the members this app calls.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
