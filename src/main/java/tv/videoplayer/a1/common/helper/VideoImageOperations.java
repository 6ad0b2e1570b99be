package tv.videoplayer.a1.common.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.keyes.youtube.OpenYouTubePlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.videoplayer.a1.common.Application;

/**
 * 
 *         This static Class provides helpers for extracting a video frame or
 *         an asset image as a bitmap and for starting YouTube videos
 */
public class VideoImageOperations {
	/**
	 * @param uri
	 *            full path of the video.
	 * @return a frame of the video
	 */
	@SuppressWarnings("unused")
	public static Bitmap getVideoFrame(String uri) {
		return createVideoThumbnail(uri, 120);
	}

	/** extracts a frame of the video file with a MediaMetadataRetriever */
	private static Bitmap createVideoThumbnail(String filePath, int targetWidth) {

		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		File videoFile = new File(filePath);
		Bitmap bitmap = null;
		// use the file
		try (FileInputStream inputStream = new FileInputStream(videoFile)) {
			retriever.setDataSource(inputStream.getFD());
			
			// A negative time lets the retriever return whatever frame it considers
			// representative.
			bitmap = retriever.getFrameAtTime(-1);

		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		} catch (RuntimeException ex) {
			ex.printStackTrace();
		} finally {
			try {
				retriever.release();
			} catch (RuntimeException | IOException ex) {

			}
		}

		return bitmap;
	}
	
	

	/**
	 * load bitmap from asset subdir, uriString="sub/file.png"
	 * 
	 * @param context
	 * @param uriString
	 * @return
	 * @throws IOException
	 */
	public static Bitmap getBitmapFromRessourceImage(Context context,
			String uriString) throws IOException {

		// get the bitmap from assets
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inScaled = true;

		// Assets are treated as drawn for 160 dpi and scaled to the screen density. A
		// 100-pixel-wide image on a 320 dpi screen decodes 200 pixels wide.
		opts.inDensity = DisplayMetrics.DENSITY_DEFAULT;

		// don't consider padding or tileable
		Rect padding = new Rect();
		opts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;

		Bitmap bitmap;
		try (InputStream asset = context.getAssets().open(uriString)) {
			bitmap = BitmapFactory.decodeStream(asset, padding, opts);
		}

		return bitmap;
	}

	/**
	 * Opens the video in the installed YouTube app, or shows a hint when it
	 * is missing.
	 * 
	 * @param act
	 * @param vid
	 */
	public static void startYouTubeIntentNew(Activity act, String vid) {
		try {
			// The vnd.youtube scheme is handled by the YouTube app. With no app installed,
			// startActivity throws ActivityNotFoundException and only a toast is shown.
			String url = "vnd.youtube:" + vid; // vid is the video id
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			act.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(act,
					"Plase install Youtube before running the app",
					Toast.LENGTH_SHORT).show();
		}

	}

	public static void startYouTubeIntent(Activity act, String uriString) {
		integratedYouTubePlayer(act, uriString);
	}

	/**
	 * No catch here: if no activity handles the URI, ActivityNotFoundException reaches the caller.
	 */
	private static void integratedYouTubePlayer(Activity act, String uriString) {

		Uri uri = Uri.parse(uriString);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		act.startActivity(intent);

	}


	/**
	 * 
	 * @param act
	 * @param vid
	 * @return true when the video was started, false when the rating reminder was shown instead
	 */
	public static boolean standaloneYouTubePlayer(Activity act, String vid) {
		// count the play for the rating reminder; true when the reminder dialog is shown
		if (((Application) act.getApplication()).getRatingReminder().incAndCheckRatingCounterAndShowDialog(act)) {
			// This play only bumps the rating counter. The video is neither started nor added to
			// the watch list.
			return false; 
		} else {
			// register into last played list
			((Application) act.getApplication()).watchList.addItem(vid);
		
			Intent videoIntent = new Intent(null, Uri.parse("ytv://" + vid),
					act, OpenYouTubePlayerActivity.class);
			videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			act.startActivity(videoIntent);
			return true;
		}
	}
	

}
