/*
 * On each broadcast it receives, reads the recurring-notification section id. When that id is not
 * blank, it builds a fresh LeadBolt AdController for it and loads a notification. Nothing is kept
 * between broadcasts, so each one creates its own controller.
 */
package net.norlevia.android.common.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

import net.norlevia.android.common.R;

public class NotificationBootReceiver extends BroadcastReceiver{
	
	@Override
	public void onReceive (Context context, Intent intent) {

		String notificationOnRecurringId = context.getResources().getString(R.string.norlevia_common_ad_manager_leadbolt_notification_id_on_recurring);
		if(!notificationOnRecurringId.equals("")){
			AdController notificationOnRecurringController = new AdController(context, context.getResources().getString(R.string.norlevia_common_ad_manager_leadbolt_notification_id_on_recurring));
			notificationOnRecurringController.loadNotification();
		}
	}
}
