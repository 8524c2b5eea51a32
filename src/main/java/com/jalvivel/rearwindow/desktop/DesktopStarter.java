/*
 * Opens the game in an LWJGL desktop window and gives it the desktop handler for ads and sharing.
 */
package com.jalvivel.rearwindow.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.jalvivel.rearwindow.RearWindow;

/**
 * Starts the game in a 480x800 desktop window. The screens draw through GL10, so GL20 stays off.
 */
public class DesktopStarter {
	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Rear Window";
		config.width = 480;
		config.height = 800;
		config.useGL20 = false;
		// LwjglApplication runs the game loop on its own thread, so main returns right after this
		// line.
		new LwjglApplication(new RearWindow(new DesktopRequestHandler()), config);
	}
}
