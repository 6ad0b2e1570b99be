package tv.videoplayer.a1.common.youtube.model.video;

import android.content.Context;

import com.google.api.client.googleapis.GoogleHeaders;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.util.Key;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tv.videoplayer.a1.common.R;
import tv.videoplayer.a1.common.youtube.model.Item;

/**
 * Entry in the video feed.
 */
public class Video extends Item {

  /** Long description of the video. */
  @Key
  public String description;

  /** Video metadata. */
  @Key("media:group")
  public MediaGroup mediaGroup;

  /** URLs to different players for the video. */
  @Key
  public Player player;

  @Key 
  public String playlistEntryId;
  
  /** String specifying the position of the video in the playlist. */
  @Key("yt:position") 
  public String playlistEntryPosition;

  /** Number of views the video has so far. */
  @Key
  public int viewCount;

  /**
   * Its fields are bound to the keys "1" to "7".
   */
  @Key
  public VideoContent content;

  /** Category of the video. */
  @Key
  public String category;

  /** Keyword tags of the video. */
  @Key
  public List<String> tags = new ArrayList<String>();
  
  /** Data for the thumbnail URLs. */
  @Key
  public Thumbnail thumbnail = new Thumbnail();

  /**
   * Posts content to albumFeedLink with a Slug header derived from fileName, then parses the reply
   * as a Video. Any IOException from the request or the parsing reaches the caller.
   */
  public static Video executeInsert(
      Context context, HttpTransport transport, String albumFeedLink, InputStreamContent content, String fileName)
      throws IOException {
    HttpRequest request = transport.buildPostRequest();
    request.setUrl(albumFeedLink);
    GoogleHeaders headers = (GoogleHeaders) request.headers;
    headers.setSlugFromFileName(fileName);
    // The developer key is read from string resources on each call, which is why a Context is
    // needed.
    headers.gdataKey = context.getString(R.string.youtube_gdata_key);
    request.content = content;
    HttpResponse response = request.execute();
    return response.parseAs(Video.class);
  }
}
