/*
 * Walks through TabStarter's grid of two cells. Vote opens the rating dialog, and Share starts a
 * chooser around a text share intent. With no active network, Vote shows the no-network dialog
 * instead. The network is removed only after the first two clicks, so those clicks run online.
 */
package tv.videoplayer.a1.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TabStarterTest {

	@Test
	public void gridShowsVoteAndShareAndEachClickDoesItsWork() {
		TabStarter starter = Robolectric.buildActivity(TabStarter.class).setup().get();
		GridView grid = (GridView) starter.findViewById(R.id.grid);
		assertEquals(2, grid.getChildCount());
		assertEquals("Vote", ((TextView) grid.getChildAt(0).findViewById(R.id.textViewStartText)).getText().toString());
		assertEquals("Share", ((TextView) grid.getChildAt(1).findViewById(R.id.textViewStartText)).getText().toString());

		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals(starter.getString(R.string.norlevia_common_rating_title),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		grid.performItemClick(grid.getChildAt(1), 1, 1);
		// Pops the last started intent; the share intent itself travels inside the chooser as
		// EXTRA_INTENT.
		Intent chooser = shadowOf(starter).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://market.android.com/details?id=net.solletor.tomandjerry.en", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Have a look at Cartoon Videos ...", share.getStringExtra(Intent.EXTRA_SUBJECT));

		// With no active network info, Network.isOnline answers false, and the same click now
		// shows the no-network dialog instead of the rating one.
		shadowOf((ConnectivityManager) starter.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals(starter.getString(R.string.dialog_no_network_connection_title),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
