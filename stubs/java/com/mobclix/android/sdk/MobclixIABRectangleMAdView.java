/*
 * Stand-in for the Mobclix ad SDK (not available here): the 300x250 rectangle ad view.
 */
package com.mobclix.android.sdk;

import android.content.Context;

public class MobclixIABRectangleMAdView extends MobclixAdView {
	public MobclixIABRectangleMAdView(Context context) {
		super(context);
	}
}
