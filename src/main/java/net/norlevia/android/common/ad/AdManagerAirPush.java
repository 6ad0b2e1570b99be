/*
 * Serves Airpush ads, with each ad kind switched on by a string resource that must read exactly
 * "true". Each load method asks a lazy getter for its controller and does nothing when the getter
 * returns null. A getter builds its Airpush object on first use and caches it in a field. When the
 * flag is off it builds nothing and rereads the resource on every later call. App wall ads and
 * dialog ads share one controller and one flag.
 */
package net.norlevia.android.common.ad;

import android.app.Activity;
import android.content.Context;

import com.pkvVpuyNr.tcSXTTZBm134600.Airpush;

import net.norlevia.android.common.R;

public class AdManagerAirPush extends AdManager {

	public AdManagerAirPush(Context context) {
		super(context);
	}
	
	@Override
	public void loadNotificationOnRecurring(Activity activity) {
		if(getNotificationOnRecurringController() !=null){
			getNotificationOnRecurringController().startPushNotification(false);
		}
	}

	@Override
	public void loadAppIcon(Activity activity) {

		if(getAppIconController() !=null){
			getAppIconController().startIconAd();
		}
	}

	@Override
	public void loadAppWall(Activity activity){
		if(getWallController() !=null){
			getWallController().startAppWall();
			// Both ads run on the same cached controller. The first getWallController call in this
			// method creates it, and the later calls return that same object.
			getWallController().startLandingPageAd();
		}
	}

	@Override
	public void loadDialogAds(Activity activity){
		if(getWallController() !=null){
			getWallController().startDialogAd();
		}
	}
	
	// Helper
	Airpush notificationOnRecurringController;

	private Airpush getNotificationOnRecurringController() {

		if(notificationOnRecurringController !=null) return notificationOnRecurringController;
		String notificationOnDemand = context.getResources().getString(R.string.norlevia_common_ad_manager_airpush_notification_on_demand);
		if(notificationOnDemand.equals("true")){
			notificationOnRecurringController = new Airpush(context);
		}
		return notificationOnRecurringController;
	}
	
	// Helper
	Airpush appIconController;

	public Airpush getAppIconController() {

		if(appIconController !=null) return appIconController;
		String appIconId = context.getResources().getString(R.string.norlevia_common_ad_manager_airpush_app_icon);
		if(appIconId.equals("true")){
			appIconController = new Airpush(context);
		}
		return appIconController;
	}

	// Helper
	Airpush appWallController;

	public Airpush getWallController() {

		if(appWallController !=null) return appWallController;
		String appWallId = context.getResources().getString(R.string.norlevia_common_ad_manager_airpush_app_wall);
		if(appWallId.equals("true")){
			appWallController = new Airpush(context);
		}
		return appWallController;

	}
}
