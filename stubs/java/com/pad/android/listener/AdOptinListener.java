/*
 * Stand-in for the LeadBolt ad SDK (not available here): told when the user accepts an opt-in.
 */
package com.pad.android.listener;

public interface AdOptinListener {
	void onAdOptin();
}
