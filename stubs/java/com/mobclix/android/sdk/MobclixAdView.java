/*
 * Stand-in for the Mobclix ad SDK (not available here): a banner ad view. It serves no ads: a
 * request answers its listeners at once with a failed load.
 */
package com.mobclix.android.sdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MobclixAdView extends View {
	public static final int NO_AD = -503;

	private final List<MobclixAdViewListener> listeners = new ArrayList<MobclixAdViewListener>();

	public MobclixAdView(Context context) {
		super(context);
	}

	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
		listeners.add(listener);
	}

	public void setRefreshTime(long refreshTime) {
	}

	public void getAd() {
		for (MobclixAdViewListener listener : new ArrayList<MobclixAdViewListener>(listeners)) {
			listener.onFailedLoad(this, NO_AD);
		}
	}

	public void cancelAd() {
	}

	public void pause() {
	}
}
