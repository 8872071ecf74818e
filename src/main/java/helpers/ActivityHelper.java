/*
 * Static helpers the ad screens share: they check connectivity, reveal a screen's two ad slots
 * once an ad loads, and tear down AdMob and Audience Network views before a slot is refilled.
 * adsEnabled is a process-wide flag that the screens set and read; nothing in this class reads or
 * writes it.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import live.nettvapp.tips.R;

/**
 * Connectivity state and ad slots shared by the screens that show ads.
 */
public class ActivityHelper {

    /**
     * Whether a network was connected when the current screen was created.
     */
    public static boolean adsEnabled;

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means there is no connection at all; a network that is still
        // connecting already counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Shows the screen's ad slots again, which are hidden when the screen started offline.
     */
    public static void configure(Activity activity) {
        // Both ids must exist in the activity's layout; findViewById returns null otherwise, and
        // setVisibility would then throw.
        activity.findViewById(R.id.relativebanner).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.relativerectangle).setVisibility(View.VISIBLE);
    }

    /**
     * Destroys the ad views in the given slots and empties them, so that the ads a screen loads
     * again replace the earlier ones instead of stacking on them.
     */
    public static void releaseAds(ViewGroup... slots) {
        // An empty argument list does nothing.
        for (ViewGroup slot : slots) {
            // Each AdView is destroyed so that it frees its resources before removeAllViews
            // detaches it; other child views are only removed.
            for (int i = 0; i < slot.getChildCount(); i++) {
                View ad = slot.getChildAt(i);
                if (ad instanceof AdView) {
                    ((AdView) ad).destroy();
                } else if (ad instanceof com.facebook.ads.AdView) {
                    ((com.facebook.ads.AdView) ad).destroy();
                }
            }
            slot.removeAllViews();
        }
    }
}
