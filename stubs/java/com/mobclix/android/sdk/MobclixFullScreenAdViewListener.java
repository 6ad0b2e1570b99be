/*
 * Stand-in for the Mobclix ad SDK (not available here): the listener of a full-screen ad.
 */
package com.mobclix.android.sdk;

public interface MobclixFullScreenAdViewListener {
	void onDismissAd(MobclixFullScreenAdView view);
	void onFailedLoad(MobclixFullScreenAdView view, int errorCode);
	void onFinishLoad(MobclixFullScreenAdView view);
	void onPresentAd(MobclixFullScreenAdView view);
	String keywords();
	String query();
}
