package tv.videoplayer.a1.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void launchShowsTheSplashImage() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

		assertTrue(splash.getApplication() instanceof Application);
		ImageView image = (ImageView) splash.findViewById(R.id.ImageViewSplash);
		assertEquals(R.drawable.splash_lite, shadowOf(image.getDrawable()).getCreatedFromResId());
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
		}
	}
}
