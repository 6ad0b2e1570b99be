/*
 * Holds a parsed playlist feed as a list of Playlist entries.
 */
package tv.videoplayer.a1.common.youtube.model.playlist;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.util.Key;

import java.util.List;

import tv.videoplayer.a1.common.youtube.model.Feed;
import tv.videoplayer.a1.common.youtube.model.YouTubeUrl;

/**
 * Playlist video feed.
 */
public class PlaylistFeed extends Feed {

  /** List of playlists. */
  @Key
  public List<Playlist> items;

  /**
   * Passes PlaylistFeed.class to the shared Feed.executeGet so the reply is parsed into this type,
   * then casts the returned Feed back.
   */
  public static PlaylistFeed executeGet(HttpTransport transport, YouTubeUrl url) throws Exception {
    return (PlaylistFeed) Feed.executeGet(transport, url, PlaylistFeed.class);
  }
}
