/*
 * AdProvider subclass that AdManagerOld builds for every config entry whose first field is not
 * "mobclix"; its name and weight are held by AdProvider.
 */
package tv.videoplayer.a1.common.ad;

import android.app.Activity;

public class AdProviderLeadbolt extends AdProvider implements AdProviderInterface {

	private Activity parentActivity;
	private int actParam;

	public AdProviderLeadbolt() {

	}

	public AdProviderLeadbolt(String name, int count) {
		super(name, count);
	}

	@Override
	public void startPopupAd(Activity activity) {
	}

	private void startPopupAd(Activity activity, String ad_id){
	}
}
