/*
 * Builds one HTTP transport per instance, set to send GData version 2 headers with an application
 * name and to parse JSON-C replies, and reuses it for every feed request. Each public method
 * builds a YouTubeUrl, adds v=2 as a query parameter and runs a GET through the feed class, which
 * returns the parsed feed or throws.
 */
package tv.videoplayer.a1.common.youtube;

import com.google.api.client.googleapis.GoogleHeaders;
import com.google.api.client.googleapis.GoogleTransport;
import com.google.api.client.googleapis.json.JsonCParser;
import com.google.api.client.http.HttpTransport;

import tv.videoplayer.a1.common.youtube.model.YouTubeUrl;
import tv.videoplayer.a1.common.youtube.model.playlist.PlaylistFeed;
import tv.videoplayer.a1.common.youtube.model.video.VideoFeed;

/**
 * Fetches video and playlist feeds from YouTube.
 */
public class YouTubeCrawler {

	private HttpTransport transport;
	
	public YouTubeCrawler() {
		transport = setUpTransport();
	}
	
	private  HttpTransport setUpTransport() {
	    HttpTransport transport = GoogleTransport.create();
	    GoogleHeaders headers = (GoogleHeaders) transport.defaultHeaders;
	    headers.setApplicationName("Google-YouTubeSample/1.0");
	    headers.gdataVersion = "2";
	    transport.addParser(new JsonCParser());
	    return transport;
	  }
	
	private  VideoFeed showVideos() throws Exception {
		
		YouTubeUrl url = YouTubeUrl.forVideosFeed();
		url.author = "searchstories";
		System.out.println(url.toString());
		VideoFeed feed = VideoFeed.executeGet(transport, url);
		return feed;
	}

	public PlaylistFeed getPlaylist( String orderbyMethod, String playlist, int startIndex, int maxResults  ) throws Exception {
		// Example: getPlaylist("published", "abc", 1, 25) targets ROOT_URL/playlists/abc with
		// orderby=published, start-index=1, max-results=25, plus alt=jsonc and prettyprint set by
		// the YouTubeUrl constructor.
		YouTubeUrl url = YouTubeUrl.forVideosFeedViaPlaylist(orderbyMethod,  playlist, startIndex, maxResults);
		url.v= "2";
		PlaylistFeed feed = PlaylistFeed.executeGet(transport,url);
		return feed;
	}

	public VideoFeed getUserUploadsByRelevance( int startIndex, int maxResults  ) throws Exception {
		// The feed is the uploads of one fixed user, ordered by "viewCount".
		YouTubeUrl url = YouTubeUrl.forVideosFeedViaUserUpload("viewCount", startIndex, maxResults);
		url.v= "2";
		VideoFeed feed = VideoFeed.executeGet(transport,url);
		return feed;
	}
}
