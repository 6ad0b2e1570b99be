/*
 * Holds the display data for one video row: text fields kept as strings, thumbnail and video
 * locations as URIs, plus a video id. Fields start as empty strings or null, and the string
 * setters keep that rule by turning null into an empty string.
 */
package tv.videoplayer.a1.common.listviews;

import java.net.URI;

public class VideoTimelineEntry {

	private String youtubeId = "";
	private String title = "";
	private String description = "";
	private String viewCount = "";
	private String updated = "";
	private URI sqDefaultUrl = null;
	private URI thumbnailDefaultUrl = null;

	private URI videoUrl = null;

	public VideoTimelineEntry() {

	}

	/**
	 * Assigns the values as given, without the null-to-empty replacement the setters apply, so a
	 * null passed here makes the matching getter return null; thumbnailDefaultUrl is left null.
	 */
	public VideoTimelineEntry(String title, String description,
			String viewCount, String updated, URI sqDefaultUrl, URI videoUrl, String youtubeId) {
		super();
		this.title = title;
		this.description = description;
		this.viewCount = viewCount;
		this.updated = updated;
		this.sqDefaultUrl = sqDefaultUrl;
		this.videoUrl = videoUrl;
		this.youtubeId = youtubeId;
	}

	public String getYoutubeId() {
		return youtubeId;
	}

	public void setYoutubeId(String youtubeId) {
		this.youtubeId = youtubeId;
	}

	public URI getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(URI videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		// Null is stored as an empty string; the setters for description, viewCount and updated
		// follow the same rule.
		this.title = (title == null) ? "" : title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = (description == null) ? "" : description;
	}

	public String getViewCount() {
		return viewCount;
	}

	public void setViewCount(String viewCount) {
		this.viewCount = (viewCount == null) ? "" : viewCount;
	}

	public String getUpdated() {
		return updated; 
	}

	public void setUpdated(String updated) {
		this.updated = (updated == null) ? "" : updated;
	}

	public URI getSqDefaultUrl() {
		return sqDefaultUrl;
	}

	public void setSqDefaultUrl(URI sqDefaultUrl) {
		this.sqDefaultUrl = sqDefaultUrl;
	}
	
	public URI getThumbnailDefaultUrl() {
		return thumbnailDefaultUrl;
	}

	public void setThumbnailDefaultUrl(URI thumbnailDefaultUrl) {
		this.thumbnailDefaultUrl = thumbnailDefaultUrl;
	}
}
