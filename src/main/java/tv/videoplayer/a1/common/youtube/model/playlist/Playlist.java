package tv.videoplayer.a1.common.youtube.model.playlist;

import com.google.api.client.util.Key;

import tv.videoplayer.a1.common.youtube.model.Item;
import tv.videoplayer.a1.common.youtube.model.video.Video;

/**
 * Entry in the playlist feed.
 */
public class Playlist extends Item {

  /** Author. */
  @Key
  public String author;
  
  /**
   * The video this playlist entry refers to, read from the "video" key.
   */
  @Key
  public Video video;

  /** Position of the entry in the playlist. */
  @Key
  public int position;
}
