package tv.videoplayer.a1.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * Starts the app as a user would, with Robolectric as its host and the stand-in server up: the
 * launcher activity, then the tab host it starts and the videos tab, until the list has loaded.
 * Prints the screens and the rows, and writes the last screen to target/screen.png.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		StandInServer.start();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		System.out.println("screen: " + splash.getLocalClassName());
		Wait.until(splash::isFinishing);

		Intent next = shadowOf(splash).getNextStartedActivity();
		TabHostFartMachine host = Robolectric.buildActivity(TabHostFartMachine.class, next).setup().get();
		System.out.println("screen: " + host.getLocalClassName() + ", tab " + host.getTabHost().getCurrentTabTag());

		Intent content = shadowOf(shadowOf(host.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
		TabPlaylist videos = Robolectric.buildActivity(TabPlaylist.class, content).setup().get();
		ListView list = videos.getListView();
		Wait.until(() -> list.getChildCount() > 0);
		System.out.println("screen: " + videos.getLocalClassName() + ", " + list.getCount() + " videos");
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println("  " + text(row, R.id.title) + " | " + text(row, R.id.viewCount) + " | " + text(row, R.id.updated));
		}
		// let the thumbnails arrive before the picture is taken
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		screenshot(videos, "target/screen.png");
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void screenshot(Activity activity, String file) throws Exception {
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("wrote " + file);
	}
}
