/*
 * Stand-in for the Mobclix ad SDK (not available here): the listener of a banner ad view.
 */
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {
	void onSuccessfulLoad(MobclixAdView view);
	void onFailedLoad(MobclixAdView view, int errorCode);
	void onAdClick(MobclixAdView view);
	void onCustomAdTouchThrough(MobclixAdView view, String string);
	boolean onOpenAllocationLoad(MobclixAdView view, int openAllocationCode);
	String keywords();
	String query();
}
