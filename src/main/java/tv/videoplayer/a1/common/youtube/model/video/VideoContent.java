/*
 * Maps the keys "1" through "7" of a content object onto seven string fields, one each.
 */
package tv.videoplayer.a1.common.youtube.model.video;

import com.google.api.client.util.Key;

public class VideoContent {
	
	@Key("1")
	public String one;

	@Key("2")
	public String two;

	@Key("3")
	public String three;
	
	@Key("4")
	public String four;

	@Key("5")
	public String five;

	@Key("6")
	public String six;

	@Key("7")
	public String seven;

}
