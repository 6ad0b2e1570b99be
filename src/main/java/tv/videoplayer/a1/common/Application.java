/*
 * Creates one instance of each shared helper in onCreate and hands them out through getters, so
 * every screen in the process works with the same watch list, ad managers, rating reminder and
 * thumbnail cache. The playlists live in a static volatile field instead, so code can read and
 * replace them without an Application instance. Until onCreate has run, each helper getter returns
 * null.
 */
package tv.videoplayer.a1.common;

import java.util.ArrayList;
import java.util.List;

import net.norlevia.android.common.RatingReminder;
import net.norlevia.android.common.ad.AdManagerAirPush;
import net.norlevia.android.common.ad.AdManagerLeadBolt;

import tv.videoplayer.a1.common.entities.CategoryEntity;
import tv.videoplayer.a1.common.entities.server.Playlist;
import tv.videoplayer.a1.common.helper.WatchList;
import tv.videoplayer.a1.common.listviews.async.ThumbnailCache;

/**
 * Holds what the activities share: the ad managers, the rating reminder, the watch list, the
 * thumbnail cache and the playlists that SplashScreen fetched from the server.
 */
public class Application extends android.app.Application {

	/**
	 * Starts as an empty list, so a reader that comes before any setPlaylists call sees no
	 * playlists rather than null.
	 */
	private static volatile List<Playlist> playlists = new ArrayList<Playlist>();

	public WatchList watchList;

	private AdManagerAirPush adManagerAirPush;
	private AdManagerLeadBolt adManagerLeadBolt;
	private RatingReminder ratingReminder;
	private ThumbnailCache cache;
	private ArrayList<CategoryEntity> fartCategories = new ArrayList<CategoryEntity>();

	@Override
	public void onCreate() {
		super.onCreate();
		watchList = new WatchList(this);
		adManagerAirPush = new AdManagerAirPush(this);
		adManagerLeadBolt = new AdManagerLeadBolt(this);
		ratingReminder = new RatingReminder(this);
		cache = new ThumbnailCache();
	}

	public static List<Playlist> getPlaylists() {
		return playlists;
	}

	public static void setPlaylists(List<Playlist> playlists) {
		Application.playlists = playlists;
	}

	public AdManagerAirPush getAdManagerAirPush() {
		return adManagerAirPush;
	}

	public AdManagerLeadBolt getAdManagerLeadBolt() {
		return adManagerLeadBolt;
	}

	public RatingReminder getRatingReminder() {
		return ratingReminder;
	}

	public ThumbnailCache getCache() {
		return cache;
	}

	/**
	 * Returns the live list itself, not a copy, and nothing in this class adds to it.
	 */
	public ArrayList<CategoryEntity> getFartCategories() {
		return fartCategories;
	}
}
