/*
 * Binds one list row's views to a VideoTimelineEntry. Each child view is looked up through the row
 * on first request and cached in a field, so later populateFrom calls on the same wrapper repeat
 * no lookups. The thumbnail button only gets a placeholder image and the thumbnail URI as its tag;
 * no image is loaded here.
 */
package tv.videoplayer.a1.common.listviews;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import tv.videoplayer.a1.common.R;

/**
 * Wraps a list row and caches its child views, so that populating a row from a
 * VideoTimelineEntry needs as few findViewById( ) calls as possible.
 */
public class VideoTimelineEntryWrapper {

	private TextView title = null;
	private TextView description = null;
	private TextView updated = null;
	private TextView viewCount = null;

	private ImageButton sqDefault = null;

	private View row = null;

	public VideoTimelineEntryWrapper(View row) {
		this.row = row;
	}

	public void populateFrom(VideoTimelineEntry videoTimelineEntry) {
		getTitle().setText(videoTimelineEntry.getTitle());
		getUpdated().setText(videoTimelineEntry.getUpdated());
		getViewCount().setText(videoTimelineEntry.getViewCount());
		getDescription().setText(videoTimelineEntry.getDescription());
		// With no thumbnail URI the button is left untouched; any Throwable from setting the
		// placeholder or the tag is caught and ignored.
		if (videoTimelineEntry.getSqDefaultUrl() != null) {
			try {
				getSqDefault().setImageResource(
						R.drawable.placeholder);
				getSqDefault().setTag(
						videoTimelineEntry.getSqDefaultUrl().toString());
			} catch (Throwable t) {
			}
		}
	}

	public View getRowView() {
		return row;
	}

	TextView getTitle() {
		// If findViewById finds no such child the field stays null, so the lookup runs again on
		// the next call.
		if (title == null) {
			title = (TextView) row.findViewById(R.id.title);
		}
		return (title);
	}

	TextView getDescription() {
		if (description == null) {
			description = (TextView) row.findViewById(R.id.description);
		}
		return (description);
	}

	TextView getUpdated() {
		if (updated == null) {
			updated = (TextView) row.findViewById(R.id.updated);
		}
		return (updated);
	}

	TextView getViewCount() {
		if (viewCount == null) {
			viewCount = (TextView) row.findViewById(R.id.viewCount);
		}
		return (viewCount);
	}
	
	public ImageButton getSqDefault() {
		if (sqDefault == null) {
			sqDefault = (ImageButton) row.findViewById(R.id.sqDefault);
		}
		return sqDefault;
	}
}
