package tv.videoplayer.a1.common.youtube.model;

import com.google.api.client.googleapis.GoogleUrl;
import com.google.api.client.util.Key;

/**
 * YouTube server URL.
 */
public class YouTubeUrl extends GoogleUrl {

  /**
   * Every URL built here starts at this root, and path parts are appended after it.
   */
  public static final String ROOT_URL = "http://gdata.youtube.com/feeds/mobile";

  /**
   * Index 0, "published", is the default ordering.
   */
  public static final String[] orderbyMethods =  
  new String[]{"published","viewCount"};
  /** API version number. */
  @Key
  public String v;

  /** YouTube username of the requested user uploads. */
  @Key
  public String author;

  /** Specify the attribute that the results will be ordered by. */
  @Key
  public String orderby = orderbyMethods[0];

  /** The maximum number of videos returned. */
  @Key("max-results")
  public Integer maxResults = 50;

  /** The index of the first video in the result set that is retrieved. */
  @Key("start-index")
  public Integer startIndex = 1;

  /**
   * Every instance requests JSON-C with pretty printing. The crawler's JsonCParser relies on alt
   * being "jsonc".
   */
  public YouTubeUrl(String encodedUrl) {
    super(encodedUrl);
    this.alt = "jsonc";
    this.prettyprint = true;
  }

  private static YouTubeUrl root() {
    return new YouTubeUrl(ROOT_URL);
  }

  /**
   * Video feed URL.
   */
  public static YouTubeUrl forVideosFeed() {
    YouTubeUrl result = root();
    result.pathParts.add("videos");
    return result;
  }
  
  /**
   * Playlist feed URL.
   */
  public static YouTubeUrl forVideosFeedViaPlaylist(String orderbyMethod, String playlist, int startIndex, int maxResults) {
    YouTubeUrl result = root();
    result.orderby = orderbyMethod;
    result.startIndex = startIndex;
    result.maxResults = maxResults;
    
    result.pathParts.add("playlists");
    result.pathParts.add(playlist);

    return result;
  }

  /**
   * User uploads feed URL.
   */
  public static YouTubeUrl forVideosFeedViaUserUpload( String orderbyMethod,  int startIndex, int maxResults) {
    YouTubeUrl result = root();
    result.orderby = orderbyMethod;
    result.startIndex = startIndex;
    result.maxResults = maxResults;

    result.pathParts.add("users");
    // This user segment is fixed. The author field is not used to build this path.
    result.pathParts.add("ExampleChannel");
    result.pathParts.add("uploads");
    return result;
  }
}
