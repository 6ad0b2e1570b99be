/*
 * Tests AdManagerOld and AdProviderMobclix. The providers come from an array resource, and raise
 * pops an ad only at its limit. The provider's three params weigh rectangle, XL and full-screen
 * mode. The mobclix helper builds a provider of weight 1 with the given format weights.
 */
package tv.videoplayer.a1.common.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.videoplayer.a1.common.activities_help.AdMobClixView;

@RunWith(RobolectricTestRunner.class)
public class AdManagerOldTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static AdProviderMobclix mobclix(String... formatWeights) {
		AdProviderMobclix provider = new AdProviderMobclix("mobclix", 1);
		provider.setParams(formatWeights);
		return provider;
	}

	@Test
	public void providersAreReadFromTheArrayResource() {
		AdManagerOld manager = new AdManagerOld();
		manager.loadProviderConfig(activity);

		AdProvider mobclix = manager.getAdProviderByName("mobclix");
		assertTrue(mobclix instanceof AdProviderMobclix);
		assertEquals(70, mobclix.getCount());
		assertArrayEquals(new String[] {"2", "1", "1"}, mobclix.getParams());
		assertTrue(manager.getAdProviderByName("leadbolt") instanceof AdProviderLeadbolt);
		assertEquals(2, manager.getAdProviders().size());
	}

	@Test
	public void raisePopsAnAdFromTheWeightedPickOnlyAtTheLimit() {
		AdManagerOld manager = new AdManagerOld();
		AdProviderLeadbolt unweighted = new AdProviderLeadbolt("leadbolt", 0);
		// The AdProviderLeadbolt has weight 0, which leaves the AdProviderMobclix as the only
		// pick. Its weights 1, 0, 0 leave rectangle as its only mode.
		manager.setAdProviders(new ArrayList<AdProvider>(Arrays.asList(unweighted, mobclix("1", "0", "0"))));

		// The call with 9 starts nothing; the call after it reaches the limit and starts
		// AdMobClixView.
		assertFalse(manager.raise(9, activity));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(manager.raise(activity));
		Intent ad = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdMobClixView.class.getName(), ad.getComponent().getClassName());
		assertEquals(AdMobClixView.ACTIVITY_MODE_RECT, ad.getIntExtra(AdMobClixView.ACTIVITY_MODE, -1));
	}

	@Test
	public void formatWeightsPickTheModeAndAFailedFullScreenAdHalvesItsWeight() {
		// Weights 0, 1, 0 leave XL as the only mode that can be chosen.
		mobclix("0", "1", "0").startPopupAd(activity);
		assertEquals(AdMobClixView.ACTIVITY_MODE_XL, shadowOf(activity).getNextStartedActivity().getIntExtra(AdMobClixView.ACTIVITY_MODE, -1));

		AdProviderMobclix fullScreen = mobclix("0", "0", "5");
		fullScreen.startPopupAd(activity);
		// No screen is started for the full-screen weight of 5. The failed attempt halves that
		// weight to 2 by integer division, as halveParam does.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("2", fullScreen.getParams()[2]);
	}
}
