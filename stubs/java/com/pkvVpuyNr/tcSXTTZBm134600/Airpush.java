/*
 * Stand-in for the AirPush ad SDK (not available here; its package name is kept as the app
 * imports it). It serves no ads; it logs each request.
 */
package com.pkvVpuyNr.tcSXTTZBm134600;

import android.content.Context;
import android.util.Log;

public class Airpush {
	public static final String TAG = "AirPush";

	public Airpush(Context context) {
	}

	public void startPushNotification(boolean testMode) {
		Log.i(TAG, "push notification");
	}

	public void startIconAd() {
		Log.i(TAG, "icon");
	}

	public void startAppWall() {
		Log.i(TAG, "app wall");
	}

	public void startLandingPageAd() {
		Log.i(TAG, "landing page");
	}

	public void startDialogAd() {
		Log.i(TAG, "dialog");
	}
}
