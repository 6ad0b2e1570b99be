/*
 * Drives AdManagerAirPush and AdManagerLeadBolt under Robolectric and reads what they did from the
 * messages logged under their tags and from the controllers they expose. withString changes one
 * string resource, so a test can show that a flag or id value leaves a controller null. The other
 * tests use the real resources.
 */
package net.norlevia.android.common.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import net.norlevia.android.common.R;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** The app's context, with one string resource set to another value. */
	private static Context withString(final int id, final String value) {
		Context app = RuntimeEnvironment.getApplication();
		Resources res = app.getResources();
		// Answers only the chosen id with the given value and passes every other id to the real
		// lookup. It is built from the app's assets, metrics and configuration, so all other
		// resources resolve as before.
		final Resources changed = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
			@Override
			public String getString(int resId) {
				return resId == id ? value : super.getString(resId);
			}
		};
		// The manager under test reads its resources through this wrapper; every other call goes
		// to the application.
		return new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return changed;
			}
		};
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void bootStartsTheRecurringNotification() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The boot broadcast is delivered through the main looper, so the looper must be idled
		// before the log is read.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("[notification 100000004]", logs("LeadBolt").toString());
	}

	@Test
	public void airPushRunsOnlyWhenItsFlagIsTrue() {
		assertNull(new AdManagerAirPush(withString(R.string.norlevia_common_ad_manager_airpush_app_wall, "false")).getWallController());
		// A value of "yes" leaves the controller null, just as "false" does.
		assertNull(new AdManagerAirPush(withString(R.string.norlevia_common_ad_manager_airpush_app_icon, "yes")).getAppIconController());

		AdManagerAirPush airPush = new AdManagerAirPush(activity);
		airPush.loadAppWall(activity);
		airPush.loadDialogAds(activity);
		// The messages from all calls in this test are compared as one list, so an extra, missing
		// or reordered log call fails it.
		assertEquals("[app wall, landing page, dialog]", logs("AirPush").toString());
	}

	@Test
	public void leadBoltSkipsAnEmptyIdAndPlacesTheIconAfterTheOptin() {
		assertNull(new AdManagerLeadBolt(withString(R.string.norlevia_common_ad_manager_leadbolt_app_icon, "")).getAppIconController());
		assertNull(new AdManagerLeadBolt(withString(R.string.norlevia_common_ad_manager_leadbolt_notification_id_on_demand, ""))
				.getNotificationOnDemandController());

		AdManagerLeadBolt leadBolt = new AdManagerLeadBolt(activity);
		assertNotNull(leadBolt.getNotificationOnDemandController());
		leadBolt.loadAppIcon(activity);
		// The opt-in message comes before the icon message, and both carry the same id.
		assertEquals("[optin 100000002, icon 100000002]", logs("LeadBolt").toString());
	}

	@Test
	public void bannerIsAScriptInAWebViewWithJavaScriptOn() {
		WebView webView = new WebView(activity);
		new AdManagerLeadBolt(activity).loadBannerHtml1(webView);

		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(shadowOf(webView).getLastLoadData().data.contains("show_app_ad.js?section_id=100000005'"));
	}
}
