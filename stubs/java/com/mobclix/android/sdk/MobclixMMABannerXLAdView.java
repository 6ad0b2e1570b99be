/*
 * Stand-in for the Mobclix ad SDK (not available here): the 300x50 XL banner ad view.
 */
package com.mobclix.android.sdk;

import android.content.Context;

public class MobclixMMABannerXLAdView extends MobclixAdView {
	public MobclixMMABannerXLAdView(Context context) {
		super(context);
	}
}
