package tv.videoplayer.a1.common.listviews.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thumbnails kept in memory by URL. A missing one is fetched in the background; once it is in the
 * cache, a message keyed by its URL goes out on the bus.
 */
public class ThumbnailCache {

	private final ThumbnailBus bus = new ThumbnailBus();
	private final Map<String, Bitmap> images = new ConcurrentHashMap<String, Bitmap>();
	private final Map<String, Boolean> fetching = new ConcurrentHashMap<String, Boolean>();
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	public ThumbnailBus getBus() {
		return bus;
	}

	/**
	 * @return the cached image of the URL, or null while it is being fetched
	 */
	public Bitmap get(final String url) {
		Bitmap image = images.get(url);
		if (image == null && fetching.put(url, Boolean.TRUE) == null) {
			executor.execute(new Runnable() {
				public void run() {
					fetch(url);
				}
			});
		}
		return image;
	}

	private void fetch(String url) {
		try (InputStream in = new URL(url).openStream()) {
			Bitmap image = BitmapFactory.decodeStream(in);
			if (image != null) {
				images.put(url, image);
				bus.send(bus.createMessage(url));
			}
		} catch (Exception ex) {
			Log.e(this.getClass().getName(), ex.toString());
		} finally {
			fetching.remove(url);
		}
	}
}
