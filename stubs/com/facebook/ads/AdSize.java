/* Stand-in for Audience Network's AdSize, written for this project: only the banner size the app uses. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
