/*
 * Launches outside activities for the app's store presence: a share chooser that carries the http
 * download link, and a view intent for the publisher's store page. Both methods catch any
 * exception and only print its stack trace, so a failed launch shows the user nothing.
 */
package net.norlevia.android.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketInteraction {
	
	public static void shareMarketLink (final Context context) {
		try {
			Intent sendIntent = new Intent(Intent.ACTION_SEND,null);
			String emailSubject = context.getString(R.string.norlevia_common_market_interaction_share_email_subject) + " " + context.getString(R.string.app_name) + " ...";
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
			sendIntent.putExtra(Intent.EXTRA_TEXT, GeneralFunctions.getUrlMarketHttp(context));
			
			sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			sendIntent.setType("text/plain");
			context.startActivity(Intent.createChooser(sendIntent,context.getString(R.string.norlevia_common_market_interaction_share_dialog_title)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void openPublisherMarketLink (final Context context) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK is needed when context is not an Activity, because this intent is started
			// straight from it.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The base resource and the publisher name are joined with no separator.
			String url = context.getString(R.string.norlevia_common_market_interaction_url_publisher) + context.getString(R.string.publisher_name);
			i.setData(Uri.parse(url));
			context.startActivity(i);			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}	
	
}
