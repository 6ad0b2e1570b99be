package tv.videoplayer.a1.common.youtube.model.video;

/**
 * The "media:group" element of a video; none of its parts are read.
 */
public class MediaGroup {
}
