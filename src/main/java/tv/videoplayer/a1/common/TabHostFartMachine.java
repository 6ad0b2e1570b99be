/*
 * Portrait-only tab activity that builds three tabs from activity intents, with the first tab as
 * home. Picking either of the other tabs runs an action instead: opening the publisher's market
 * page, or loading an app wall through the application's ad manager, then switching back to tab 0.
 * Every onResume asks the ad managers to load their recurring ads. The trailing public methods
 * take an ad library's view types and only change visibility or do nothing.
 */
package tv.videoplayer.a1.common;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixFullScreenAdView;

import net.norlevia.android.common.MarketInteraction;

public class TabHostFartMachine extends TabActivity implements TabHost.OnTabChangeListener {
	private TabHost tabHost;
	private LinearLayout adViewLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);           
        
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.tabhost_main);

        tabHost = getTabHost();
        // Tab ids are the localized label strings, so onTabChanged compares against the same
        // string resources used here.
        tabHost.setOnTabChangedListener(this);

		// Videos tab
		Intent videosIntent = new Intent(this, TabPlaylist.class);
		tabHost.addTab(tabHost.newTabSpec(getString(R.string.maintab_videos)).setIndicator(getString(R.string.maintab_videos),getResources().getDrawable(R.drawable.tabhost_ic_yt)).setContent(videosIntent));
		// App wall tab
		Intent appWallIntent = new Intent(this, TabAppWall.class);
		tabHost.addTab(tabHost.newTabSpec(getString(R.string.maintab_app_wall)).setIndicator(getString(R.string.maintab_app_wall),getResources().getDrawable(R.drawable.tabhost_ic_star)).setContent(appWallIntent));
		// More tab 
		Intent moreIntent = new Intent(this, TabPlaylist.class);
		// This tab's content is never left showing, because onTabChanged returns to tab 0 as soon
		// as the tab is selected.
		tabHost.addTab(tabHost.newTabSpec(getString(R.string.maintab_more)).setIndicator(getString(R.string.maintab_more),getResources().getDrawable(android.R.drawable.ic_search_category_default)).setContent(moreIntent));
	}	
	
	@Override
	public void onTabChanged(String tabId) {
		if(tabId.equals(getString(R.string.maintab_more))) {
			MarketInteraction.openPublisherMarketLink(this);
			// Moving back to tab 0 lets the tab be picked again later. Selecting the tab that is
			// already current would not fire the change listener.
			switchTab(0);	
		} else if (tabId.equals(getString(R.string.maintab_app_wall))) {
			((Application)this.getApplication()).getAdManagerAirPush().loadAppWall(this);
			// The app wall is loaded through the ad manager directly, not by showing TabAppWall,
			// and the view then returns to the first tab.
			switchTab(0);
		}
	}
	
	@Override
    public void onResume(){		
		// checkAds runs on every return to the foreground, not once per launch, so the ad loads
		// repeat each resume.
		super.onResume();
		// Check for ads on resume
		checkAds();
	}
	
	@Override
    public void onPause(){
		super.onPause();		
	}
	
	/**
	 * Check for AirPush and LeadBolt ads quiet subtly in background
	 */
	private void checkAds() {
		((Application)this.getApplication()).getAdManagerAirPush().loadNotificationOnRecurring(this);
		((Application)this.getApplication()).getAdManagerAirPush().loadAppIcon(this);
		((Application)this.getApplication()).getAdManagerLeadBolt().loadNotificationOnRecurring(this);	
	}
	
	public void switchTab(int tabId){
		// The index is a tab position. Only 0 is passed in this file, which is the videos tab
		// added first in onCreate.
		tabHost.setCurrentTab(tabId);
	}
	
	public void onSuccessfulLoad(MobclixAdView adView) {
		// Any exception from changing visibility is swallowed here and in onFailedLoad, so it
		// never leaves the callback.
		try{
			adViewLayout.setVisibility(android.view.View.VISIBLE);
			adView.setVisibility(android.view.View.VISIBLE);
		}catch(Exception ex) {}
	}
	
	public void onFailedLoad(MobclixAdView adView, int errorId) {
		try{
			adViewLayout.setVisibility(android.view.View.GONE);
			adView.setVisibility(android.view.View.GONE);
		}catch(Exception ex) {}
	}

	public void onAdClick(MobclixAdView adView) {}

	public void onCustomAdTouchThrough(MobclixAdView adView, String string) {}

	public boolean onOpenAllocationLoad(MobclixAdView adView, int openAllocationCode) { return false; }
	
	public String keywords() { return null; }
	
	public String query() { return null; }
	
	public void onDismissAd(MobclixFullScreenAdView view) {	}
	public void onFailedLoad(MobclixFullScreenAdView view, int errorCode) {	}
	public void onFinishLoad(MobclixFullScreenAdView view) {}
	public void onPresentAd(MobclixFullScreenAdView view) {	}	
}
