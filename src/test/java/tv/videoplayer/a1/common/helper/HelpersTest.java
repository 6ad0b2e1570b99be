package tv.videoplayer.a1.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.io.ByteArrayInputStream;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tv.videoplayer.a1.common.Application;
import tv.videoplayer.a1.common.youtube.YouTubeHelper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void watchListIsSeenByANewWatchListOverTheSamePreferences() {
		((Application) activity.getApplication()).watchList.addItem("cat01");

		WatchList later = new WatchList((Application) activity.getApplication());
		assertTrue(later.hasItem("cat01"));
		assertFalse(later.hasItem("cat02"));
	}

	@Test
	public void youTubeIntentsOpenTheVideoOrToastWithoutAnApp() {
		VideoImageOperations.startYouTubeIntentNew(activity, "cat01");
		Intent app = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, app.getAction());
		assertEquals("vnd.youtube:cat01", app.getDataString());
		VideoImageOperations.startYouTubeIntent(activity, "rtsp://localhost/cat01/video.3gp");
		assertEquals("rtsp://localhost/cat01/video.3gp", shadowOf(activity).getNextStartedActivity().getDataString());

		shadowOf(activity.getApplication()).checkActivities(true);
		VideoImageOperations.startYouTubeIntentNew(activity, "cat01");
		assertEquals("Plase install Youtube before running the app", ShadowToast.getTextOfLatestToast());
		Assert.assertThrows(ActivityNotFoundException.class,
				() -> VideoImageOperations.startYouTubeIntent(activity, "rtsp://localhost/cat01/video.3gp"));
	}

	@Test
	public void contentToStringJoinsTheLinesWithoutBreaks() throws Exception {
		assertEquals("ab c", YouTubeHelper.contentToString(new ByteArrayInputStream("a\nb c\r\n".getBytes("UTF-8"))));
		assertEquals("", YouTubeHelper.contentToString(new ByteArrayInputStream(new byte[0])));
	}
}
