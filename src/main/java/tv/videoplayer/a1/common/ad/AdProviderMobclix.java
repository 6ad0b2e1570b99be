/*
 * Shows a Mobclix popup in one of three formats, picked at random using the first three params as
 * weights for rectangle, XL and full screen. Rectangle and XL open AdMobClixView with the format
 * in the ACTIVITY_MODE extra. Full screen is requested here directly, and this object receives its
 * events.
 */
package tv.videoplayer.a1.common.ad;

import android.app.Activity;
import android.content.Intent;

import com.mobclix.android.sdk.MobclixFullScreenAdView;
import com.mobclix.android.sdk.MobclixFullScreenAdViewListener;

import java.util.Random;

import tv.videoplayer.a1.common.activities_help.AdMobClixView;

public class AdProviderMobclix extends AdProvider implements AdProviderInterface, MobclixFullScreenAdViewListener {

	public AdProviderMobclix() {
		super();
	}

	public AdProviderMobclix(String name, int count) {
		super(name, count);
	}

	@Override
	public void startPopupAd(Activity activity) {

		// Any exception, such as fewer than three params, a non-numeric weight or a zero total, is
		// swallowed and no ad is shown.
		try {
			Intent intent = new Intent(activity, AdMobClixView.class);
			Random r = new Random();

			// Draws from 1 to the weight total: params 3,2,1 give 1..6, where 1-3 choose
			// rectangle, 4-5 XL and 6 full screen.
			int randomBannerFormatValue = r.nextInt(Integer.parseInt(this.getParams()[0]) + Integer.parseInt(this.getParams()[1])
					+ Integer.parseInt(this.getParams()[2])) + 1;

			if (randomBannerFormatValue <= Integer.parseInt(this.getParams()[0])) {
				intent.putExtra(AdMobClixView.ACTIVITY_MODE, AdMobClixView.ACTIVITY_MODE_RECT);
			} else if (randomBannerFormatValue > Integer.parseInt(this.getParams()[0]) + Integer.parseInt(this.getParams()[1])) {
				intent.putExtra(AdMobClixView.ACTIVITY_MODE, AdMobClixView.ACTIVITY_MODE_FULL);

				// Full screen is shown over the calling activity, and the intent is never started.
				MobclixFullScreenAdView adview = new MobclixFullScreenAdView(activity);
				adview.addMobclixAdViewListener(this);
				adview.requestAndDisplayAd();

				return;

			} else {
				intent.putExtra(AdMobClixView.ACTIVITY_MODE, AdMobClixView.ACTIVITY_MODE_XL);
			}

			activity.startActivity(intent);
		} catch (Exception e) {
		}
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
	public void onDismissAd(MobclixFullScreenAdView fullScreenAdView) {
		System.out.println("");
	}

	@Override
	public void onFailedLoad(MobclixFullScreenAdView fullScreenAdView, int errorCode) {
		// lower the weight of the full screen format after a failed load
		this.halveParam(2);
		System.out.println("");
	}

	@Override
	public void onFinishLoad(MobclixFullScreenAdView fullScreenAdView) {
		System.out.println("");
	}

	@Override
	public void onPresentAd(MobclixFullScreenAdView fullScreenAdView) {
		System.out.println("");
	}

}
