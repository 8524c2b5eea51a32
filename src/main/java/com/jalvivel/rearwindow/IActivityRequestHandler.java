/*
 * Callbacks for the host platform to show ads and open sharing.
 */
package com.jalvivel.rearwindow;

public interface IActivityRequestHandler {
    public void showAds(boolean show);
    public void showAndroidSharing();
}
