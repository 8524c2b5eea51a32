package com.jalvivel.rearwindow.desktop;

import com.jalvivel.rearwindow.IActivityRequestHandler;

/**
 * Stand-in for the phone platform's ads and sharing on the desktop: it shows no ads and shares
 * nothing, it only prints what the game asks of it.
 */
public class DesktopRequestHandler implements IActivityRequestHandler {
	private Boolean adsShown;

	/**
	 * The screens ask every frame, so only a change of the asked state is printed.
	 */
	@Override
	public void showAds(boolean show) {
		if (adsShown == null || adsShown != show) {
			adsShown = show;
			System.out.println("Platform stand-in: ads " + (show ? "shown" : "hidden"));
		}
	}

	@Override
	public void showAndroidSharing() {
		System.out.println("Platform stand-in: sharing asked");
	}
}
