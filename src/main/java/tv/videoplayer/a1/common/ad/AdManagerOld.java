/*
 * Decides when to show a popup ad and which provider shows it. loadProviderConfig fills the
 * provider list from the ad_provider_manager_config string array, with one comma-separated entry
 * per provider. raise counts events against the ad_limit string resource. When the limit is
 * reached, it picks a provider weighted by its count and calls startPopupAd. Call
 * loadProviderConfig before raise, or no provider can be chosen.
 */
package tv.videoplayer.a1.common.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

import tv.videoplayer.a1.common.R;

public class AdManagerOld {

	private static int adCounterStart = 0;

	public ArrayList<AdProvider> getAdProviders() {
		return adProviders;
	}

	public void setAdProviders(ArrayList<AdProvider> adProviders) {
		this.adProviders = adProviders;
	}

	private ArrayList<AdProvider> adProviders = new ArrayList<AdProvider>();
	/**
	 * Events counted since the last ad; negative values after a reset delay the next one.
	 */
	private int adCounter = adCounterStart;

	public void loadProviderConfig(Context context) {

		try {
			// Loads only once; a list already filled by an earlier call or by setAdProviders is
			// kept.
			if (adProviders.isEmpty()) {
				loadProviderConfigStandard(context.getResources().getStringArray(R.array.ad_provider_manager_config));
			}
		} catch (Exception e) {
			// standard config load failed use mobclix
			if (adProviders.isEmpty()) {
				// Applies only when the failure left the list empty; entries parsed before it are
				// kept.
				AdProviderMobclix adProviderMobclix = new AdProviderMobclix("mobclix", 100);
				adProviders.add(adProviderMobclix);
			}
		}

	}

	private void loadProviderConfigStandard(String[] adConfigArray) {
		for (int i = 0; i < adConfigArray.length; i++) {
			// Entries whose first field is exactly "mobclix" become Mobclix providers; any other
			// name becomes a Leadbolt provider.
			if (adConfigArray[i].split(",")[0].equals("mobclix")) {
				AdProviderMobclix adProviderMobclix = new AdProviderMobclix();
				createConfigEntityFromConfigString(adProviderMobclix, adConfigArray[i]);
				adProviders.add(adProviderMobclix);
			} else {
				AdProviderLeadbolt adProviderLeadbolt = new AdProviderLeadbolt();
				createConfigEntityFromConfigString(adProviderLeadbolt, adConfigArray[i]);
				adProviders.add(adProviderLeadbolt);
			}
		}
	}

	/**
	 * Weighted pick: counts 70 and 30 give a sum of 100 and a draw from 1 to 100, where 1-70 picks
	 * the first and 71-100 the second. Any exception, such as a zero total that makes nextInt
	 * throw, yields null.
	 */
	private AdProvider getRandomAdProvider() {
		try {
			Random r = new Random();
			int sum = 0;
			for (int i = 0; i < adProviders.size(); i++) {
				sum = sum + adProviders.get(i).getCount();
			}

			int randomProviderValue = r.nextInt(sum) + 1;

			sum = 0;
			for (int i = 0; i < adProviders.size(); i++) {
				sum = sum + adProviders.get(i).getCount();

				if (randomProviderValue <= sum) {
					return adProviders.get(i);
				}
			}
			return adProviders.get(0);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Returns the first provider whose name matches exactly, or null when none does.
	 */
	public AdProvider getAdProviderByName(String name) {
		for (int i = 0; i < adProviders.size(); i++) {
			if (adProviders.get(i).getName().equals(name)) {
				return adProviders.get(i);
			}
		}
		return null;
	}

	public void longReset() {
		// With an ad_limit of 10, the next ad then needs 60 counted events.
		adCounter = -50;
	}

	public boolean raise(Activity activity) {
		return raise(1, activity);
	}

	public boolean raise(int value, Activity activity) {
		// Parsed outside the try, so a non-numeric ad_limit throws to the caller.
		int adLimit = Integer.parseInt(activity.getString(R.string.ad_limit));
		try {
			adCounter = adCounter + value;
			if (adCounter >= adLimit) {
				Random r = new Random();
				// The counter restarts between 0 and -5, so with a limit of 10 the next ad needs
				// 10 to 15 single raises.
				adCounter = adCounterStart - r.nextInt(6);
				AdProvider adProvider = getRandomAdProvider();
				adProvider.startPopupAd(activity);

				// Returned only when the limit was reached and the popup call did not throw.
				return true;
			}
		} catch (Exception ex) {
			Log.e(this.getClass().getName(), ex.toString());
		}
		return false;
	}

	/**
	 * Entries look like "name,count,p1,...", so "mobclix,100,3,2,1" gives name mobclix, count 100
	 * and params {"3","2","1"}. Fewer than two fields, or a non-numeric count, throws.
	 */
	private AdProvider createConfigEntityFromConfigString(AdProvider adProvider, String configString) {
		String[] adConfigArrayItem = configString.split(",");
		adProvider.setName(adConfigArrayItem[0]);
		adProvider.setCount(Integer.parseInt(adConfigArrayItem[1]));

		adProvider.setParams(extractParameterArray(adConfigArrayItem));

		return adProvider;

	}

	private String[] extractParameterArray(String[] all) {
		// Copies every field after name and count; an entry with exactly two fields gives an empty
		// array.
		String[] parameterArray = new String[all.length - 2];
		for (int i = 2; i < all.length; i++) {
			parameterArray[i - 2] = all[i];
		}
		return parameterArray;
	}
}
