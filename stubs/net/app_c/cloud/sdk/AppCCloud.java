/*
 * Stand-in for the app-C cloud ad SDK, which is not rebuilt here: it shows no ads and
 * only lets MainActivity create and start it.
 */
package net.app_c.cloud.sdk;

import android.app.Activity;

public class AppCCloud {

	public AppCCloud(Activity activity) {
	}

	public AppCCloud start() {
		return this;
	}
}
