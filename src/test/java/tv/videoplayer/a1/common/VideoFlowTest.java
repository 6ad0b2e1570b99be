/*
 * Runs the app's main flow under Robolectric against StandInServer. SplashScreen stores the
 * server's playlists in Application and starts TabHostFartMachine. Its first tab, TabPlaylist,
 * pages videos into a list with thumbnails, plays them and greys the watched rows. Fetching
 * happens on background threads, so each step waits with Wait.until, which idles the main looper
 * until the condition holds. The server is started before each test and the static playlists are
 * emptied after it; tests that set the playlists themselves build TabPlaylist directly and skip
 * the splash.
 */
package tv.videoplayer.a1.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.keyes.youtube.OpenYouTubePlayerActivity;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;
import tv.videoplayer.a1.common.entities.server.Playlist;
import tv.videoplayer.a1.common.listviews.VideoTimelineEntry;

@RunWith(RobolectricTestRunner.class)
public class VideoFlowTest {

	@Before
	public void startServer() throws Exception {
		StandInServer.start();
	}

	@After
	public void clearPlaylists() {
		// Application keeps the playlists in a static field that outlives each activity, so
		// without this reset one test's lists would reach the next test.
		Application.setPlaylists(Collections.<Playlist>emptyList());
	}

	/** Splash screen to tab host, as the app runs them. */
	private TabHostFartMachine launchTabHost() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(splash.getApplication() instanceof Application);
		ImageView image = (ImageView) splash.findViewById(R.id.ImageViewSplash);
		assertEquals(R.drawable.splash_lite, shadowOf(image.getDrawable()).getCreatedFromResId());
		// The splash finishes itself, and only then is its next started intent, the tab host,
		// read.
		Wait.until(splash::isFinishing);
		Intent next = shadowOf(splash).getNextStartedActivity();
		return Robolectric.buildActivity(TabHostFartMachine.class, next).setup().get();
	}

	/** The tab host's first tab, started as the host starts it; waits for its first rows. */
	private TabPlaylist launchVideoTab(TabHostFartMachine host) throws Exception {
		// Builds the first tab's activity from the intent that its tab spec carries.
		Intent content = shadowOf(shadowOf(host.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
		TabPlaylist list = Robolectric.buildActivity(TabPlaylist.class, content).setup().get();
		Wait.until(() -> list.getListView().getCount() > 0);
		return list;
	}

	@Test
	public void splashStoresThePlaylistsAndStartsTheTabHost() throws Exception {
		TabHostFartMachine host = launchTabHost();

		for (int tab : new int[] {R.string.maintab_videos, R.string.maintab_app_wall, R.string.maintab_more}) {
			assertNotNull(shadowOf(host.getTabHost()).getSpecByTag(host.getString(tab)));
		}
		assertEquals(2, Application.getPlaylists().size());
		assertEquals("PLclassicShorts", Application.getPlaylists().get(0).getYoutubeId());
		assertEquals("PLchaseScenes", Application.getPlaylists().get(1).getYoutubeId());
	}

	@Test
	public void splashStartsTheTabHostWithTheServerDown() throws Exception {
		// With the server down, the splash still moves on to the tab host and leaves the playlists
		// empty.
		StandInServer.stop();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Wait.until(splash::isFinishing);

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(TabHostFartMachine.class.getName(), next.getComponent().getClassName());
		assertTrue(Application.getPlaylists().isEmpty());
	}

	@Test
	public void moreTabOpensThePublisherPageAndAppWallTabRunsTheWall() throws Exception {
		TabHostFartMachine host = launchTabHost();
		assertTrue(ShadowLog.getLogsForTag("AirPush").size() >= 2);

		// Tab 2 and tab 1 act as actions rather than pages: each starts its work, and the host
		// returns to tab 0.
		host.getTabHost().setCurrentTab(2);
		assertEquals("market://search?q=pub:Example Publisher", shadowOf(host).getNextStartedActivity().getDataString());
		assertEquals(0, host.getTabHost().getCurrentTab());

		// Cleared so that get(0) is the message from this tab switch, not one from startup.
		ShadowLog.clear();
		host.getTabHost().setCurrentTab(1);
		assertEquals("app wall", ShadowLog.getLogsForTag("AirPush").get(0).msg);
		assertEquals(0, host.getTabHost().getCurrentTab());
	}

	@Test
	public void listPagesAcrossBothPlaylistsWithThumbnails() throws Exception {
		TabPlaylist list = launchVideoTab(launchTabHost());
		ListView rows = list.getListView();
		Wait.until(() -> rows.getCount() == 5);

		View first = rows.getChildAt(0);
		assertEquals("The cat and the cheese", ((TextView) first.findViewById(R.id.title)).getText().toString());
		assertEquals("15230 views", ((TextView) first.findViewById(R.id.viewCount)).getText().toString());
		assertEquals("Around the house", ((TextView) rows.getChildAt(3).findViewById(R.id.title)).getText().toString());
		ImageView thumbnail = (ImageView) first.findViewById(R.id.sqDefault);
		// Thumbnails arrive from ThumbnailCache on its own thread, so this waits until the row
		// holds a fetched bitmap that is 120 pixels wide.
		Wait.until(() -> thumbnail.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 120);
	}

	@Test
	public void playOpensThePlayerAndGreysTheRowUntilTheRatingDialogTakesOver() throws Exception {
		TabPlaylist list = launchVideoTab(launchTabHost());
		ListView rows = list.getListView();
		View row = rows.getChildAt(0);

		// Playing row 0 opens the player, adds the video's id to the watch list and turns the row
		// grey.
		rows.performItemClick(row, 0, 0);
		Intent play = shadowOf(list).getNextStartedActivity();
		assertEquals(OpenYouTubePlayerActivity.class.getName(), play.getComponent().getClassName());
		assertEquals("ytv://cat01", play.getDataString());
		assertTrue(((Application) list.getApplication()).watchList.hasItem("cat01"));
		int grey = list.getResources().getColor(R.color.grey_lightlight);
		assertEquals(grey, ((ColorDrawable) row.getBackground()).getColor());
		// Binding the same row again keeps it grey, so the colour comes back from the adapter and
		// not only from the click.
		rows.getAdapter().getView(0, row, rows);
		assertEquals(grey, ((ColorDrawable) row.getBackground()).getColor());

		View thumbnail = rows.getChildAt(1).findViewById(R.id.sqDefault);
		// Two more plays: each click starts a player; the first intent popped is cat02, and the
		// second is dropped.
		thumbnail.performClick();
		thumbnail.performClick();
		assertEquals("ytv://cat02", shadowOf(list).getNextStartedActivity().getDataString());
		shadowOf(list).getNextStartedActivity();
		// The fourth play in this test starts nothing; the rating dialog takes its place.
		thumbnail.performClick();
		assertNull(shadowOf(list).getNextStartedActivity());
		assertEquals(list.getString(R.string.norlevia_common_rating_title),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void pagesReachTheListOnTheMainThreadUpToTheLastVideo() throws Exception {
		Playlist longRun = new Playlist();
		longRun.setYoutubeId("PLlongRun");
		// One playlist with 21 videos, set directly so that TabPlaylist starts without the splash.
		Application.setPlaylists(Collections.singletonList(longRun));
		TabPlaylist list = Robolectric.buildActivity(TabPlaylist.class).setup().get();
		ListView rows = list.getListView();
		// The first page holds 20 rows. In the scroll call below, 10 as the first visible row plus
		// 10 visible rows reaches the total of 20, which is the end of the list.
		Wait.until(() -> rows.getCount() == 20);

		// scrolled to the end: 21 videos, so a second page holds the last one; the download
		// thread ends without touching the list's entries
		shadowOf(rows).getOnScrollListener().onScroll(rows, 10, 10, 20);
		// downloadThread is private, so reflection reads it in order to join it and know the page
		// has been fetched.
		Field download = TabPlaylist.class.getDeclaredField("downloadThread");
		download.setAccessible(true);
		((Thread) download.get(list)).join();
		// This is checked before the looper runs: the count is still 20, so the new entry reaches
		// the adapter only through a main-thread post. The wait below idles it in, making 21.
		assertEquals(20, rows.getAdapter().getCount());
		Wait.until(() -> rows.getCount() == 21);
		// Position 20 is the 21st and last video.
		assertEquals("old01", ((VideoTimelineEntry) rows.getItemAtPosition(20)).getYoutubeId());
	}

	@Test
	public void failingFeedClosesTheProgressDialog() throws Exception {
		Playlist unknown = new Playlist();
		unknown.setYoutubeId("PLunknown");
		// An id the server does not know makes the feed fail.
		Application.setPlaylists(Collections.singletonList(unknown));
		TabPlaylist list = Robolectric.buildActivity(TabPlaylist.class).setup().get();

		// This is the progress dialog that TabPlaylist opens on start; it must close even though
		// no page arrives.
		Dialog progress = ShadowDialog.getLatestDialog();
		Wait.until(() -> !progress.isShowing());
		assertEquals(0, list.getListView().getCount());
	}

	@Test
	public void withoutNetworkTheListAndTheWallShowTheirDialog() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		String title = RuntimeEnvironment.getApplication().getString(R.string.dialog_no_network_connection_title);

		Robolectric.buildActivity(TabPlaylist.class).setup();
		assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// Cleared so that the next check sees TabAppWall's dialog and not the list's.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(TabAppWall.class).setup();
		assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void appWallAsksLeadBoltAndClosesItsProgressDialogOnTheAnswer() {
		Robolectric.buildActivity(TabAppWall.class).setup();

		assertEquals("wall 100000001", ShadowLog.getLogsForTag("LeadBolt").get(0).msg);
		// No wait is needed here: the answer has already come and closed the progress dialog by
		// the time setup returns.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
