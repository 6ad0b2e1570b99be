/*
 * Shows one Mobclix ad in a format chosen by the ACTIVITY_MODE intent extra. Rectangle and XL
 * banners are added above the button layout inside a container that stays hidden until the first
 * ad loads, and they refresh every 10 seconds. Full screen is requested through a separate
 * MobclixFullScreenAdView. The activity finishes when an ad fails to load, when the ad is clicked
 * or when the skip button is pressed, and it swallows key presses. onPause cancels the banner, and
 * the next onResume asks for a new one.
 */
package tv.videoplayer.a1.common.activities_help;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixFullScreenAdView;
import com.mobclix.android.sdk.MobclixIABRectangleMAdView;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import java.util.Random;

import tv.videoplayer.a1.common.R;

public class AdMobClixView extends Activity implements View.OnClickListener, MobclixAdViewListener {

	/**
	 * Banner view created in initAd; in full-screen mode it is never assigned and stays null.
	 */
	MobclixAdView adView;
	RelativeLayout adViewRelativeLayout;
	RelativeLayout buttonRelativeLayout;

	private int showAdViewRec = 0;
	private boolean reloaded = false;
	/**
	 * Set by pauseAd so that onResume asks for a new ad only after a real pause, not on the first
	 * resume after onCreate.
	 */
	private boolean paused = false;

	/**
	 * Values for the ACTIVITY_MODE extra; initAd treats any value other than 0 or 1 as full
	 * screen.
	 */
	public static final int ACTIVITY_MODE_RECT = 0;
	public static final int ACTIVITY_MODE_XL = 1;
	public static final int ACTIVITY_MODE_FULL = 2;
	public static final String ACTIVITY_MODE = "startParamAdType";

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		try {
			setContentView(R.layout.ad_view);
			adViewRelativeLayout = (RelativeLayout) findViewById(R.id.adViewLinearLayout);
			// Kept invisible until onSuccessfulLoad, so the empty container is not shown while the
			// first ad loads.
			adViewRelativeLayout.setVisibility(View.INVISIBLE);
			Random r = new Random();
			showAdViewRec = r.nextInt(2);
			initAd();
		} catch (Exception ex) {
			Log.e(this.getClass().getName(), ex.toString());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (paused) {
				getAd();
			}
		} catch (Exception ex) {
			Log.e(this.getClass().getName(), ex.toString());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			pauseAd();
		} catch (Exception ex) {
			Log.e(this.getClass().getName(), ex.toString());
		}
	}

	private void initAd() {
		boolean firstTime = true;
		if (adView != null) {
			firstTime = false;
		}

		// A missing extra falls back to the rectangle format.
		int activityMode = getIntent().getIntExtra(ACTIVITY_MODE, ACTIVITY_MODE_RECT);
		if (activityMode == ACTIVITY_MODE_RECT) {
			adView = new MobclixIABRectangleMAdView(this);
		} else if (activityMode == ACTIVITY_MODE_XL) {
			adView = new MobclixMMABannerXLAdView(this);
		} else {
			// Full-screen ads display by themselves, so nothing is added to the layout and the
			// refresh setup below is skipped.
			MobclixFullScreenAdView adview = new MobclixFullScreenAdView(this);
			adview.addMobclixAdViewListener(this);
			adview.requestAndDisplayAd();
			return;
		}

		if (firstTime) {
			// Add MobclixAdViewListener to respond to ad events
			adView.addMobclixAdViewListener(this);
			buttonRelativeLayout = (RelativeLayout) findViewById(R.id.adButtonLayout);
			RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Anchors the banner above adButtonLayout inside the hidden container.
			relativeParams.addRule(RelativeLayout.ABOVE, buttonRelativeLayout.getId());
			adViewRelativeLayout.addView(adView, relativeParams);
		}
		// Request ad every 10 seconds
		adView.setRefreshTime(10000);
	}

	private void getAd() {
		adView.getAd();
	}

	private void pauseAd() {
		paused = true;
		adView.cancelAd();
		// pause() is sent only once an ad has loaded and made the container visible.
		if (adViewRelativeLayout.getVisibility() == View.VISIBLE) {
			adView.pause();
		}
	}

	// Handle ad loaded/not loaded
	@Override
	public void onSuccessfulLoad(MobclixAdView view) {
		// Reveals the container that onCreate hid once a banner arrives.
		adViewRelativeLayout.setVisibility(View.VISIBLE);
	}

	// Handle ad loaded/not loaded
	@Override
	public void onFailedLoad(MobclixAdView view, int errorCode) {
		try {
			// Any load failure closes the screen; the isFinishing check avoids a second finish
			// while one is already under way.
			if (!this.isFinishing()) {
				this.finish();
			}
		} catch (Exception ex) {
			Log.e(this.getClass().getName(), ex.toString());
		}
	}

	// Events
	@Override
	public void onClick(View view) {
		try {
			int id = view.getId();

			// Only the skip button closes the activity, but an exception while handling any click
			// also finishes it.
			if (id == R.id.btAdViewSkip) {
				this.finish();
			}
		} catch (Exception ex) {
			Log.e(this.getClass().getName(), ex.toString());
			this.finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes every key, including Back, so keys cannot close the screen; it ends through
		// skip, an ad click or a failed load.
		return true;
	}

	/**
	 * No targeting keywords or query are passed to the SDK.
	 */
	@Override
	public String keywords() {
		return null;
	}

	@Override
	public String query() {
		return null;
	}

	@Override
	public boolean onOpenAllocationLoad(MobclixAdView adView, int openAllocationCode) {
		return false;
	}

	@Override
	public void onAdClick(MobclixAdView adView) {
		try {
			// The activity closes as soon as the ad is tapped; exceptions from finish are dropped.
			this.finish();
		} catch (Exception e) {
		}

	}

	@Override
	public void onCustomAdTouchThrough(MobclixAdView adView, String string) {

	}

}
