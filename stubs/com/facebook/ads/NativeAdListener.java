/* Stand-in for Audience Network's NativeAdListener, written for this project: adds the media event. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
