/*
 * Holds a parsed video feed as a list of Video entries.
 */
package tv.videoplayer.a1.common.youtube.model.video;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.util.Key;

import java.util.List;

import tv.videoplayer.a1.common.youtube.model.Feed;
import tv.videoplayer.a1.common.youtube.model.YouTubeUrl;

/**
 * Video feed.
 */
public class VideoFeed extends Feed {

  /** List of videos. */
  @Key
  public List<Video> items;

  /**
   * Asks Feed.executeGet to parse the reply as VideoFeed.class and casts the result back to this
   * type.
   */
  public static VideoFeed executeGet(HttpTransport transport, YouTubeUrl url) throws Exception {
    return (VideoFeed) Feed.executeGet(transport, url, VideoFeed.class);
  }
}
