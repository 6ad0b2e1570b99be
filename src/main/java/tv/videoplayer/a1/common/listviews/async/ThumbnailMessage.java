package tv.videoplayer.a1.common.listviews.async;

/**
 * Tells that the thumbnail of the URL given as key is now in the cache.
 */
public class ThumbnailMessage {

	private final String key;

	public ThumbnailMessage(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
