/*
 * Declares every ad call the app can make as an empty method, so each provider subclass overrides
 * only what its network supports. Callers can invoke any of these calls on any manager without
 * checking which provider it is.
 */
package net.norlevia.android.common.ad;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.pad.android.listener.AdListener;

import net.norlevia.android.common.R;

public class AdManager {

	private String PREFS_NAME;

	public static final String PREFS_VAR_IS_OPTIN = "PREFS_VAR_IS_OPTIN";

	/**
	 * Subclasses use this to read their string resources and to build their ad controllers.
	 */
	protected Context context;

	public AdManager(Context context) {

		this.context = context;
		this.PREFS_NAME = context.getString(R.string.norlevia_common_ad_manager_prefs_name);
	}

	public void loadAppIcon(Activity activity) { }

	public void destroyAds() { }
	
	public void loadBannerHtml1(WebView webview) { }

	public void loadNotificationOnRecurring(Activity activity) { }

	public void loadNotificationOnDemand(Activity activity) { }
	
	public void loadAppWall(Activity activity) { }

	public void loadAppWall(Activity activity, AdListener listener) { }
	
	public void loadDialogAds(Activity activity){ }

}
