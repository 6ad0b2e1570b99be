package tv.videoplayer.a1.common.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import tv.videoplayer.a1.common.R;

public class RingtoneHelper {
	/**
	 * Checks if the SD-Card is mounted.
	 * 
	 * @return <code>true</code> if the SD-Card is mounted or
	 *         <code>false</code> otherwise.
	 */
	public static boolean isSdPresent() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	
	/**
	 * Copies an asset onto the card and sets it as the default ringtone. An existing ringtone with
	 * the same title is reused. Returns an empty string on success, or a message for a missing card
	 * or a caught exception.
	 */
	public static String setRingtone(Context appContext, String ringtoneGroupeName, String ringtoneName, String assetDirectory, String resourceFile) {
		String result = "";
		Ringtone r;

		if (!isSdPresent())
			return "SD-Card must be present!";
		
		try {
			File ringtoneDir = AssetHelper.prepareRingtoneDirectories();
			// The group name is cut to 20 characters. "Classic Party Sounds Collection" with
			// "Beep" becomes "Classic Party Sounds, Beep".
			String ringtoneTitle = ringtoneGroupeName.substring(0, ringtoneGroupeName.length() <= 20 ? ringtoneGroupeName.length() : 20) + ", " + ringtoneName;
			
			// The copy runs before the lookup, so the file is rewritten even when an existing
			// entry is reused. "fart_labor" with "fart1.mp3" gives "fart_labor_fart1.mp3".
			File newRingtoneFile = AssetHelper.saveAssetToExternalFileSystem(appContext, assetDirectory+"/"+resourceFile,ringtoneDir.getAbsolutePath(), assetDirectory+"_"+resourceFile);
		
			boolean ringtoneDoesExists = false;
			Uri existingRingtoneUri = null;
			
			RingtoneManager rm = new RingtoneManager(appContext);
			Cursor c = rm.getCursor();
			while (c.moveToNext()) {
				r = rm.getRingtone(c.getPosition());
				// Rows the manager can't load are skipped.
				if (r==null) continue;
				existingRingtoneUri = rm.getRingtoneUri(c.getPosition());
				System.out.println(existingRingtoneUri.toString());
				// Matching is by title alone, so the same group and name always point back to the
				// first matching entry.
				if (r.getTitle(appContext).equals(ringtoneTitle)) {
					ringtoneDoesExists = true;
					existingRingtoneUri = rm.getRingtoneUri(c.getPosition()); 
					break;
				}
			}
			c.deactivate();
			c.close();
			
			if (ringtoneDoesExists)
				RingtoneManager.setActualDefaultRingtoneUri(appContext, RingtoneManager.TYPE_RINGTONE, existingRingtoneUri);
			else {
				// Register the new file in the media store and make it the default ringtone
				String mimeType = "audio/mpeg";
				// Any name containing ".wav" anywhere counts as WAV; all others are sent as MP3.
				if (resourceFile.contains(".wav"))
					mimeType = "audio/wav";

				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, newRingtoneFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, ringtoneTitle);
				values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
				values.put(MediaStore.MediaColumns.SIZE, newRingtoneFile.length());
				values.put(MediaStore.Audio.Media.ARTIST, appContext.getString(R.string.app_name));
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

				Uri uri = MediaStore.Audio.Media.getContentUriForPath(newRingtoneFile.getAbsolutePath());
				ContentResolver mCr = appContext.getContentResolver();
				Uri newUri = mCr.insert(uri, values);
				RingtoneManager.setActualDefaultRingtoneUri(appContext, RingtoneManager.TYPE_RINGTONE, newUri);
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			result = ex.toString();
		}

		return result;
	}
}
