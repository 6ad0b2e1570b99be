package tv.videoplayer.a1.common.youtube.model;

import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Common parts across Video and Playlist items.
 */
public class Item {

	/** UTC DateTime of the last update. */
	@Key
	public DateTime updated;

	/** Title of the item. */
	@Key
	public String title;
	
	/** Identifier of the item. */
	@Key
	public String id;

}
