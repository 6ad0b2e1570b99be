/*
 * Builds store download links by appending the running app's package name to a base address taken
 * from string resources.
 */
package net.norlevia.android.common;

import android.content.Context;

public class GeneralFunctions {
	
	public static final String getUrlMarket(final Context context) {
		return context.getResources().getString(R.string.norlevia_common_market_interaction_url_download)+context.getPackageName();
	}
	
	/**
	 * Same as above but with the http base, which shareMarketLink sends as plain text.
	 */
	public static final String getUrlMarketHttp(final Context context) {
		return context.getResources().getString(R.string.norlevia_common_market_interaction_url_download_http)+context.getPackageName();
	}
	
}
