/*
 * Activity that, once created, checks the network and then either loads an app wall through the
 * application's ad manager while a spinner shows, or shows a no-network alert. The spinner is kept
 * in a field so that both the ad listener and onDestroy can close it. The listener closes it only
 * when the ad loads or fails and ignores every other ad event.
 */
package tv.videoplayer.a1.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.pad.android.listener.AdListener;

import tv.videoplayer.a1.common.helper.Network;

public class TabAppWall extends Activity {
	
	private ProgressDialog progDialog;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Starts false, so if the connectivity check throws, the error is logged and handled the
        // same as no network.
        boolean isNetworkOnline = false;
		try{
			isNetworkOnline = Network.isOnline(getBaseContext());
		}catch(Exception ex) {
			Log.e(this.getClass().getName(),ex.toString());
		}
		if(isNetworkOnline) {
			// This indeterminate dialog has an empty title. It stays up until onAdLoaded or
			// onAdFailed runs, or until onDestroy dismisses it.
			progDialog = ProgressDialog.show(this, "", getResources().getString(R.string.tab_app_wall_loading), true);
			((Application)this.getApplication()).getAdManagerLeadBolt().loadAppWall(this, new AdListener() {	
				@Override
				public void onAdLoaded() {	
					progDialog.dismiss();
				}			
				@Override
				public void onAdHidden() {}
				@Override
				public void onAdResumed() {}
				@Override
				public void onAdProgress() {}
				@Override
				public void onAdPaused() {}
				@Override
				public void onAdFailed() {
					progDialog.dismiss();
				}
				@Override
				public void onAdCompleted() {}
				@Override
				public void onAdClosed() {}
				@Override
				public void onAdClicked() {}
				@Override
				public void onAdAlreadyCompleted() {}
			});
		} else {
			// onCreateDialog ignores the id and always builds the same alert. The activity caches
			// it under id 1, so it is built only once.
			showDialog(1);
		}
    }
	
	@Override 
	public void onDestroy() {
		// progDialog is still null when the offline branch ran, hence the check.
		if(progDialog != null) {
			progDialog.dismiss();
		}
		((Application)this.getApplication()).getAdManagerAirPush().destroyAds();
		super.onDestroy();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// The OK listener is empty, and the dialog closes through the builder's default button
		// handling.
		return new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_info)
			.setTitle(R.string.dialog_no_network_connection_title)
			.setMessage(R.string.dialog_no_network_connection)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {	}})
			.create();
	}
	
	@Override
    public void onResume(){		
		super.onResume();
	}

}
