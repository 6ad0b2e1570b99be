/*
 * Plays sound assets through one static MediaPlayer that all callers share. playFart stops any
 * current sound, then makes up to three attempts to load, prepare and start the asset, replacing
 * the player after each failure. playRandomFart collects candidate entries from the application's
 * categories and hands one chosen at random to playFart.
 */
package tv.videoplayer.a1.common.helper;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Random;

import tv.videoplayer.a1.common.Application;
import tv.videoplayer.a1.common.entities.CategoryEntity;
import tv.videoplayer.a1.common.entities.FartEntity;

public class SoundHelper {

	static MediaPlayer mp;

	public SoundHelper() {
	}

	/**
	 * With false, a player is created only if none exists yet; with true, the old player is
	 * released and replaced.
	 */
	public static void initMP(boolean createNewInstance) {
		if (mp == null || createNewInstance) {
			if (mp != null)
				try {
					mp.release();
				} catch (Exception e) {

				}

			mp = new MediaPlayer();

			mp.setLooping(false);
		}
	}

	/**
	 * Start playing the fart, based on the assets path
	 * 
	 * @param context
	 *            Just the activity context, e.g KidsFarts.this
	 * @param source
	 *            Path like "fart_labor/fart1.mp3"
	 * @throws Exception
	 */
	public static void playFart(Context context, String source)
			throws Exception {

		// The player is null before the first call, so it must exist before isPlaying is checked.
		initMP(false);
		if (mp.isPlaying())
			mp.stop();
		
		AssetManager am = context.getAssets();
	
		// up to three attempts, recreating the player after each failure
		for (int i = 0; i < 3; i++) {
			// If all three attempts fail, the method returns without throwing.
			try (AssetFileDescriptor afd = am.openFd(source)) {
				mp.reset();
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
						afd.getLength());
				mp.prepare();
				mp.start();
				break;
			} catch (Exception e) {
				try {
					mp.release();
				} catch (Exception ex) {
					System.out.println(ex.getMessage());
				}
				initMP(true);
			
			}
		}
	}

	public static void playRandomFart(Application application, Context context, boolean topFartsOnly) throws Exception {
		initMP(false);
		
		
		ArrayList<CategoryEntity> myFartCategories = application.getFartCategories();
		
		// find a set of fart candidates to play
		ArrayList<FartEntity> myFarts = new ArrayList<FartEntity>();
		// This list runs parallel to myFarts: the entry at each index is the asset directory for
		// the entry at the same index there.
		ArrayList<String> myFartsParentDir = new ArrayList<String>();
		for (int i = 0; i< myFartCategories.size(); i++) {
			for (int j = 0; j< myFartCategories.get(i).getFartArrayList().size(); j++) {
				// All entries are taken when topFartsOnly is false; otherwise only entries whose
				// category is "top".
				if ((topFartsOnly && myFartCategories.get(i).getFartArrayList().get(j).getCat().equals("top")) || !topFartsOnly) {
					myFarts.add(myFartCategories.get(i).getFartArrayList().get(j));
					myFartsParentDir.add(myFartCategories.get(i).getAssetDirecotory());
				}
			}
		}
		Random r = new Random();
		// Random.nextInt throws IllegalArgumentException when there are no candidates.
		int number = r.nextInt(myFarts.size());
		
		playFart(context, myFartsParentDir.get(number)+"/"+myFarts.get(number).getMp3());
	}
		
	
}
