/*
 * Maps a player object's "default" and "mobile" keys to string fields.
 */
package tv.videoplayer.a1.common.youtube.model.video;

import com.google.api.client.util.Key;

public class Player {

  /** URL of the player. */
  @Key("default")
  public String defaultUrl;

  @Key
  public String mobile;

}
