/*
 * Serves LeadBolt ads, where each ad kind is keyed by a section id held in a string resource.
 * Notification and app-icon controllers come from lazy getters that build an AdController on first
 * call and cache it. When the id resource is blank the getter returns null and the matching load
 * method does nothing. The app wall instead gets a new in-app controller on every load, and
 * destroyAds tears down only that wall controller. Banners skip the controllers and load a script
 * tag into a WebView.
 */
package net.norlevia.android.common.ad;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.pad.android.listener.AdListener;
import com.pad.android.listener.AdOptinListener;
import com.pad.android.xappad.AdController;

import net.norlevia.android.common.R;

public class AdManagerLeadBolt extends AdManager {

	public AdManagerLeadBolt(Context context) {
		super(context);
	}

	@Override
	public void destroyAds() {
		// The field stays null until loadAppWall has run, so calling this first does nothing.
		if (appWallController != null)
			appWallController.destroyAd();
	}

	@Override
	public void loadNotificationOnDemand(Activity activity) {
		if (getNotificationOnDemandController() != null)
			getNotificationOnDemandController().loadNotification();
	}

	@Override
	public void loadNotificationOnRecurring(Activity activity) {
		if (getNotificationOnRecurringController() != null)
			getNotificationOnRecurringController().loadNotification();
	}

	@Override
	public void loadAppIcon(Activity activity) {

		if (getAppIconController() != null) {

			// The icon loads only from the onAdOptin callback. That callback reaches the same
			// cached controller through the getter.
			getAppIconController().loadOptin(
					activity,
					context.getResources().getString(
							R.string.norlevia_common_ad_manager_leadbolt_app_icon), new AdOptinListener() {
						@Override
						public void onAdOptin() {
							getAppIconController().loadIcon();
						}
					});
		}
	}

	@Override
	public void loadAppWall(Activity activity) {
		// Every callback is empty, so this overload loads the wall without reacting to any ad
		// event.
		AdListener adListener = new AdListener() {
			@Override
			public void onAdResumed() {
			}

			@Override
			public void onAdProgress() {
			}

			@Override
			public void onAdPaused() {
			}

			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdHidden() {
			}

			@Override
			public void onAdFailed() {
			}

			@Override
			public void onAdCompleted() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdAlreadyCompleted() {
			}
		};
		loadAppWall(activity, adListener);
	}

	@Override
	public void loadAppWall(Activity activity, AdListener adListener) {
		// Each call replaces any earlier controller with a new one, and destroyAds acts only on
		// the latest.
		appWallController = new com.pad.android.iappad.AdController(activity,
				context.getResources().getString(R.string.norlevia_common_ad_manager_leadbolt_app_wall), adListener);
		appWallController.loadAd();
	}

	// Web ads
	@Override
	public void loadBannerHtml1(WebView webview) {
		
		// The ad is a remote script, so the WebView must run JavaScript or nothing in the page
		// renders.
		webview.getSettings().setJavaScriptEnabled(true);

		String html = "<script type='text/javascript' src='https://ad.leadboltads.net/show_app_ad.js?section_id="
			+ context.getResources().getString(R.string.norlevia_common_ad_manager_leadbolt_banner1)
			+ "'></script>";

		// Zero margin and padding let the ad fill the WebView from edge to edge.
		html = "<html><body style='margin:0;padding:0;'>" + html + "</body></html>";
		webview.loadData(html, "text/html", "utf-8");
	}

	// Helper
	AdController appIconController;

	public AdController getAppIconController() {

		if (appIconController != null)
			return appIconController;
		String appIconId = context.getResources().getString(R.string.norlevia_common_ad_manager_leadbolt_app_icon);
		// A blank id leaves the field null, so loadAppIcon skips the icon entirely.
		if (!appIconId.equals("")) {
			appIconController = new AdController(context, context.getResources().getString(
							R.string.norlevia_common_ad_manager_leadbolt_app_icon));
		}
		return appIconController;
	}

	// Helper
	com.pad.android.iappad.AdController appWallController;

	// Helper
	AdController notificationOnDemandController;

	public AdController getNotificationOnDemandController() {

		if (notificationOnDemandController != null)
			return notificationOnDemandController;
		String notificationOnDemandId = context.getResources().getString(
				R.string.norlevia_common_ad_manager_leadbolt_notification_id_on_demand);
		if (!notificationOnDemandId.equals("")) {
			notificationOnDemandController = new AdController(
					context,
					context.getResources().getString(
							R.string.norlevia_common_ad_manager_leadbolt_notification_id_on_demand));
		}
		return notificationOnDemandController;

	}

	// Helper
	AdController notificationOnRecurringController;

	/**
	 * Unlike its siblings this getter is private, but it follows the same caching rule: built once
	 * from the recurring id, and null while that id is blank.
	 */
	private AdController getNotificationOnRecurringController() {
		if (notificationOnRecurringController != null)
			return notificationOnRecurringController;
		String notificationOnRecurringId = context.getResources().getString(
				R.string.norlevia_common_ad_manager_leadbolt_notification_id_on_recurring);
		if (!notificationOnRecurringId.equals("")) {
			notificationOnRecurringController = new AdController(
					context,
					context.getResources().getString(
							R.string.norlevia_common_ad_manager_leadbolt_notification_id_on_recurring));
		}
		return notificationOnRecurringController;
	}
}
