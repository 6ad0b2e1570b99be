/*
 * Start screen that shows a grid of icon-and-label entries and handles each click by the entry's
 * ID constant. onCreate fills startList before attaching the adapter, which reads the list
 * directly, so list position equals grid position. setUpIconList adds only the voting and share
 * entries, so only those two cases can be reached from the grid. Share opens market sharing, and
 * voting shows the app's rating dialog when online. The app-wall case copies the app wall tab's
 * logic: a spinner plus an ad load, or a no-network alert.
 */
package tv.videoplayer.a1.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pad.android.listener.AdListener;

import java.util.ArrayList;

import net.norlevia.android.common.MarketInteraction;

import tv.videoplayer.a1.common.helper.Network;

public class TabStarter extends Activity implements AdapterView.OnItemClickListener {
	
	private Context myContext;
	// Constants for intents
	private static final int START_PLAY = 1;
	/**
	 * These are entry IDs stored in IconHolder. onItemClick switches on them, and an ID with no
	 * case does nothing when clicked.
	 */
	private static final int START_EMAIL_MMS_BLUETOOTH = 2;
	private static final int START_RINGTONE = 3;
	private static final int START_REC_PRANK = 4;
	private static final int START_KIDDING_CAM_GUY = 5;
	private static final int START_PUSH_POCKET_FART = 6;
	private static final int START_SHAKE_POCKET_FART = 7;
	private static final int START_TRAP_TIMER = 8;
	private static final int START_TRAP_INCOMING_SMS = 9;
	private static final int START_TRAP_SHAKE = 10;
	private static final int START_HELP = 11;
	private static final int START_PRO_VERSION = 12;
	private static final int START_VOTING = 13;
	private static final int START_APP_WALL = 14;
	private static final int START_SHARE = 15;
	
	private ProgressDialog progDialog;
	
	/**
	 * Backs the grid. The order of adds in setUpIconList sets the display order, and the list is
	 * not changed after onCreate.
	 */
	private ArrayList<IconHolder> startList = new ArrayList<IconHolder>();
	
	/**
	 * Pairs an entry's ID with its label text and drawable resource id.
	 */
	private class IconHolder {
		public int ID;
		public String text;
		public int resId;
		public IconHolder(int ID, String text, int resId) {
			this.ID = ID;
			this.text = text;
			this.resId = resId;
		}
	}
	
	public class AppsAdapter extends BaseAdapter {
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses convertView when one is given and inflates only when it is null. Both child
			// views are looked up again on each call, since no holder is stored in the row tag.
			View v = convertView;
		    if(v == null) {
		      LayoutInflater vi = getLayoutInflater();
		      v = vi.inflate(R.layout.tab_starter_icon_holder, null);
		    }
		    TextView tvStartText = (TextView)v.findViewById(R.id.textViewStartText);
		    ImageView ivStartIcon = (ImageView)v.findViewById(R.id.imageViewStartIcon);
		    tvStartText.setText(startList.get(position).text);
		    ivStartIcon.setImageResource(startList.get(position).resId);
		    return v;
		}

		public final int getCount() {
			return startList.size();
		}

		public final Object getItem(int position) {
			return startList.get(position);
		}

		public final long getItemId(int position) {
			// The position doubles as the id, which holds because startList is never reordered
			// after setup.
			return position;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.tab_starter);
		// This must run before setAdapter, so that getCount already sees both entries when the
		// grid first lays out.
		setUpIconList();
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new AppsAdapter());
		grid.setOnItemClickListener(this);
	}

	@Override
    protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if(progDialog != null) {
			progDialog.dismiss();
		}
		super.onDestroy();
	}
	
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		switch(startList.get(position).ID) {
			case START_SHARE:
				MarketInteraction.shareMarketLink(this);
				break;
			case START_APP_WALL:
				// Starts false, so if the check throws, the no-network dialog is shown.
				boolean isNetworkOnline = false;
				try{
					isNetworkOnline = Network.isOnline(getBaseContext());
				}catch(Exception ex) {
					Log.e(this.getClass().getName(),ex.toString());
				}
				if(isNetworkOnline) {
					// The spinner closes when the listener reports load or failure, or in
					// onDestroy if the activity goes first.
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
					showDialog(1);
				}
				break;
			case START_VOTING:
				// Unlike the app-wall case, this check has no try block, so any exception from it
				// leaves onItemClick.
				if(Network.isOnline(getBaseContext())) {
					((Application)this.getApplication()).getRatingReminder().showRatingDialog(this);
				} else {
					showDialog(1);
				}
				break;
			case START_HELP:
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Opens the help URL from resources in whatever handles ACTION_VIEW. If no
				// activity handles it, startActivity throws ActivityNotFoundException.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				String url = getString(R.string.url_website_help);
				intent.setData(Uri.parse(url));
				startActivity(intent);
				break;
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Every id gets the same no-network alert, and showDialog(1) is the only caller in this
		// class.
		return new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_info)
			.setTitle(R.string.dialog_no_network_connection_title)
			.setMessage(R.string.dialog_no_network_connection)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {	}})
			.create();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The switch has only a default case, so every returned result is ignored.
		switch (requestCode) {
			default:
				break;
		}
	}
	
	private void setUpIconList() {
		// Voting is added first and share second, so grid position 0 is voting and position 1 is
		// share.
		startList.add(new IconHolder(START_VOTING, getResources().getString(R.string.tab_starter_voting), R.drawable.icon_vote));
		startList.add(new IconHolder(START_SHARE, getResources().getString(R.string.tab_starter_share), R.drawable.ic_menu_share));
	}
	
}
