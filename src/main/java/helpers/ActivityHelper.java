package helpers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import live.nettvapp.tips.R;

/**
 * Connectivity state shared by the screens that show ads.
 */
public class ActivityHelper {

    /**
     * Whether a network was connected when the current screen was created.
     */
    public static boolean adsEnabled;

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Shows the screen's ad slots again, which are hidden when the screen started offline.
     */
    public static void configure(Activity activity) {
        activity.findViewById(R.id.relativebanner).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.relativerectangle).setVisibility(View.VISIBLE);
    }
}
