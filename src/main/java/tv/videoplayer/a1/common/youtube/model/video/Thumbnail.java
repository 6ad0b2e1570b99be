package tv.videoplayer.a1.common.youtube.model.video;

import com.google.api.client.util.Key;

/**
 * Either URL stays null when the response omits it.
 */
public class Thumbnail {
  
  /** URL of the high-quality thumbnail. */
  @Key
  public String hqDefault;
  
  /** URL of the standard-quality thumbnail. */
  @Key
  public String sqDefault;
  
}
