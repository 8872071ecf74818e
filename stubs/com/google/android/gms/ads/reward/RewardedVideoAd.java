/* Stand-in for AdMob's rewarded video ad, written from its callers only.
   No network: a load with a non-empty ad unit id succeeds, an empty or null one fails. Every
   callback is posted to the main looper and made on the listener set at the time it runs. */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private static final int ERROR_INVALID_REQUEST = 1;

    private static final int LOADED = 0;
    private static final int FAILED = 1;
    private static final int OPENED = 2;
    private static final int STARTED = 3;
    private static final int COMPLETED = 4;
    private static final int REWARDED = 5;
    private static final int CLOSED = 6;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean ready;

    public RewardedVideoAd() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: later it is ready and onRewardedVideoAdLoaded() is reported, or
     *  onRewardedVideoAdFailedToLoad(1) when the id is empty. */
    public void loadAd(String adUnitId, AdRequest request) {
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = valid;
                report(valid ? LOADED : FAILED);
            }
        });
    }

    public boolean isLoaded() {
        return ready;
    }

    /** Plays a ready ad: opened, started, completed, rewarded, closed. */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        // All five events are queued at once here, while in the SDK they follow playback, and
        // completion and reward come only when the video is watched through.
        post(OPENED);
        post(STARTED);
        post(COMPLETED);
        post(REWARDED);
        post(CLOSED);
    }

    /** Drops the loaded ad. A show already under way still reports to the end. */
    public void destroy() {
        ready = false;
    }

    private void post(final int event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                report(event);
            }
        });
    }

    private void report(int event) {
        RewardedVideoAdListener current = listener;
        if (current == null) {
            return;
        }
        // onRewardedVideoAdLeftApplication is never reported in this stub, while the SDK calls it
        // when the user leaves through the ad.
        switch (event) {
            case LOADED:
                current.onRewardedVideoAdLoaded();
                break;
            case FAILED:
                current.onRewardedVideoAdFailedToLoad(ERROR_INVALID_REQUEST);
                break;
            case OPENED:
                current.onRewardedVideoAdOpened();
                break;
            case STARTED:
                current.onRewardedVideoStarted();
                break;
            case COMPLETED:
                current.onRewardedVideoCompleted();
                break;
            case REWARDED:
                current.onRewarded(new RewardItem());
                break;
            case CLOSED:
                current.onRewardedVideoAdClosed();
                break;
        }
    }
}
