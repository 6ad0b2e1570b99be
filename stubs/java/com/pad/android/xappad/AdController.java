/*
 * Stand-in for the LeadBolt ad SDK (not available here): the out-of-app ad controller for one
 * section id. It serves no ads; it logs each request, and the opt-in counts as accepted at once.
 */
package com.pad.android.xappad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pad.android.listener.AdOptinListener;

public class AdController {
	public static final String TAG = "LeadBolt";

	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i(TAG, "notification " + sectionId);
	}

	public void loadIcon() {
		Log.i(TAG, "icon " + sectionId);
	}

	public void loadOptin(Activity activity, String optinSectionId, AdOptinListener listener) {
		Log.i(TAG, "optin " + optinSectionId);
		listener.onAdOptin();
	}
}
