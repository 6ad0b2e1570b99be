/*
 * Stand-in for the LeadBolt ad SDK (not available here): the in-app ad (app wall) controller. It
 * serves no ads: loadAd answers at once that none came.
 */
package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

import com.pad.android.listener.AdListener;

public class AdController {
	public static final String TAG = "LeadBolt";

	private final String sectionId;
	private final AdListener listener;

	public AdController(Activity activity, String sectionId, AdListener listener) {
		this.sectionId = sectionId;
		this.listener = listener;
	}

	public void loadAd() {
		Log.i(TAG, "wall " + sectionId);
		listener.onAdFailed();
	}

	public void destroyAd() {
		Log.i(TAG, "destroy " + sectionId);
	}
}
