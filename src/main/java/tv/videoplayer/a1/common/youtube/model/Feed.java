package tv.videoplayer.a1.common.youtube.model;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.util.Key;

import java.io.IOException;

/**
 * Common parts of the playlist and video feeds.
 */
public class Feed {

	/** Number of entries in the whole feed, over all pages. */
	@Key
	public int totalItems;

	/**
	 * GETs the URL and parses the answer as the given feed class.
	 */
	public static Feed executeGet(HttpTransport transport, YouTubeUrl url, Class<? extends Feed> feedClass) throws IOException {
		HttpRequest request = transport.buildGetRequest();
		request.url = url;
		return request.execute().parseAs(feedClass);
	}
}
