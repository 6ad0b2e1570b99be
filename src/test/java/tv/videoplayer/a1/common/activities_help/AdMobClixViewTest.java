/*
 * Launches AdMobClixView with each ACTIVITY_MODE extra. In rectangle mode, one
 * MobclixIABRectangleMAdView is added to the ad layout. Back is consumed without closing, skip
 * closes the screen, and a failed load after a pause closes it too. In full-screen mode the screen
 * is already finishing after setup.
 */
package tv.videoplayer.a1.common.activities_help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.mobclix.android.sdk.MobclixIABRectangleMAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tv.videoplayer.a1.common.R;

@RunWith(RobolectricTestRunner.class)
public class AdMobClixViewTest {

	private static ActivityController<AdMobClixView> launch(int mode) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdMobClixView.class);
		intent.putExtra(AdMobClixView.ACTIVITY_MODE, mode);
		// setup runs the activity through create, start and resume, so the ad has been requested
		// before the test looks.
		return Robolectric.buildActivity(AdMobClixView.class, intent).setup();
	}

	@Test
	public void rectangleAdIsAddedAndTheScreenClosesOnSkipOrAFailedLoadButNotOnBack() {
		AdMobClixView ad = launch(AdMobClixView.ACTIVITY_MODE_RECT).get();
		RelativeLayout adLayout = (RelativeLayout) ad.findViewById(R.id.adViewLinearLayout);
		assertEquals(1, adLayout.getChildCount());
		assertTrue(adLayout.getChildAt(0) instanceof MobclixIABRectangleMAdView);

		// A result of true means the back key was consumed, and the screen stays open.
		assertTrue(ad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(ad.isFinishing());
		ad.findViewById(R.id.btAdViewSkip).performClick();
		assertTrue(ad.isFinishing());

		// back from a pause the ad is asked for again; the stand-in network has none
		AdMobClixView failing = launch(AdMobClixView.ACTIVITY_MODE_RECT).pause().resume().get();
		assertTrue(failing.isFinishing());
	}

	@Test
	public void fullScreenModeRequestsTheFullScreenAd() {
		assertTrue(launch(AdMobClixView.ACTIVITY_MODE_FULL).get().isFinishing());
	}
}
