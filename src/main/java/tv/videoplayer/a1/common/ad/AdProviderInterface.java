/*
 * Single popup-ad entry point implemented by both shown AdProvider subclasses.
 */
package tv.videoplayer.a1.common.ad;

import android.app.Activity;

public interface AdProviderInterface {
	public void startPopupAd(Activity activity);
}
