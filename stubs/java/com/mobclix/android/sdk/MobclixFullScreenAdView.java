/*
 * Stand-in for the Mobclix ad SDK (not available here): a full-screen ad, which shows itself. It
 * serves no ads: a request answers both kinds of listener at once with a failed load.
 */
package com.mobclix.android.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MobclixFullScreenAdView extends MobclixAdView {

	private final List<MobclixFullScreenAdViewListener> listeners = new ArrayList<MobclixFullScreenAdViewListener>();

	public MobclixFullScreenAdView(Activity activity) {
		super(activity);
	}

	public void addMobclixAdViewListener(MobclixFullScreenAdViewListener listener) {
		listeners.add(listener);
	}

	public void requestAndDisplayAd() {
		for (MobclixFullScreenAdViewListener listener : listeners) {
			listener.onFailedLoad(this, NO_AD);
		}
		getAd();
	}
}
