/*
 * Maps the "@url" and "@type" keys of a media item to strings.
 */
package tv.videoplayer.a1.common.youtube.model.video;

import com.google.api.client.util.Key;

public class MediaContent {

  @Key("@url")
  public String url;
  
  @Key("@type")
  public String type;
}
