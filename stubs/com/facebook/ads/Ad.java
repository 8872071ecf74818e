/* Stand-in for Audience Network's Ad, written for this project: the type every ad class implements. */
package com.facebook.ads;

public interface Ad {
}
