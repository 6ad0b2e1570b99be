/*
 * Stand-in for the LeadBolt ad SDK (not available here): the listener of an in-app ad.
 */
package com.pad.android.listener;

public interface AdListener {
	void onAdAlreadyCompleted();
	void onAdClicked();
	void onAdClosed();
	void onAdCompleted();
	void onAdFailed();
	void onAdHidden();
	void onAdLoaded();
	void onAdPaused();
	void onAdProgress();
	void onAdResumed();
}
