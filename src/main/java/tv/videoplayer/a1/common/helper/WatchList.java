package tv.videoplayer.a1.common.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import tv.videoplayer.a1.common.Application;

/**
 * Watched ids stored in "VideoPrefs" as one string with each item followed by ';'. Items must not
 * contain ';', or they split apart on reload.
 */
public class WatchList {
	private Application app;
	public static final String PREFS_WATCH_LIST = "WatchList";
	private Set<String> watchList = null;

	public WatchList(Application app) {
		this.app = app;
	}

	/**
	 * 
	 * @param item
	 * @return true when the given item is already a member of the watchlist
	 */
	public boolean hasItem(String item) {
		// Loaded once and cached. Later changes to the preference made elsewhere are not seen. An
		// empty preference loads as a single empty item.
		if (watchList == null) {
			SharedPreferences settings = app.getSharedPreferences(
					"VideoPrefs", Context.MODE_PRIVATE);
			String watchListString = settings.getString(PREFS_WATCH_LIST, "");
			String[] watchListArray = watchListString.split(";");
			watchList = new HashSet<String>(Arrays.asList(watchListArray));
		}

		return watchList.contains(item);
	}

	/**
	 * add the given item to watchlist. Dont save, when the item already exists!
	 * 
	 * @param item
	 */
	public void addItem(String item) {
		if (hasItem(item))
			return;

		watchList.add(item);

		// rebuild the string from prefs
		String watchListString = "";
		// HashSet order is unspecified, so the saved string does not keep insertion order.
		Iterator<String> it = watchList.iterator();
		while (it.hasNext())
			watchListString = watchListString + it.next() + ";";

		SharedPreferences settings = app.getSharedPreferences(
				"VideoPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(PREFS_WATCH_LIST, watchListString);
		// commit writes synchronously before returning.
		editor.commit();

	}

}
