package tv.videoplayer.a1.common.listviews.async;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.commonsware.cwac.bus.AbstractBus;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a list adapter and fills the image views of each row, found by imageIds, with the
 * thumbnail of the URL that the view carries as its tag: from the cache, or once the cache has
 * fetched it.
 */
public class ThumbnailAdapter extends BaseAdapter {

	private final Activity activity;
	private final ListAdapter wrapped;
	private final ThumbnailCache cache;
	private final int[] imageIds;
	private final Set<String> awaited = new HashSet<String>();

	public ThumbnailAdapter(Activity activity, ListAdapter wrapped, ThumbnailCache cache, int[] imageIds) {
		this.activity = activity;
		this.wrapped = wrapped;
		this.cache = cache;
		this.imageIds = imageIds;
	}

	public int getCount() {
		return wrapped.getCount();
	}

	public Object getItem(int position) {
		return wrapped.getItem(position);
	}

	public long getItemId(int position) {
		return wrapped.getItemId(position);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = wrapped.getView(position, convertView, parent);
		for (int imageId : imageIds) {
			ImageView image = (ImageView) row.findViewById(imageId);
			if (image != null && image.getTag() != null) {
				showThumbnail(image, image.getTag().toString(), parent);
			}
		}
		return row;
	}

	private void showThumbnail(ImageView image, String url, final ViewGroup parent) {
		Bitmap thumbnail = cache.get(url);
		if (thumbnail != null) {
			image.setImageBitmap(thumbnail);
			return;
		}
		// one receiver a URL: it finds the view that still carries the URL when the image comes
		if (awaited.add(url)) {
			cache.getBus().register(url, new AbstractBus.Receiver<ThumbnailMessage>() {
				public void onReceive(final ThumbnailMessage message) {
					activity.runOnUiThread(new Runnable() {
						public void run() {
							View view = parent.findViewWithTag(message.getKey());
							if (view instanceof ImageView) {
								((ImageView) view).setImageBitmap(cache.get(message.getKey()));
							}
						}
					});
				}
			});
		}
	}
}
