package net.norlevia.android.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingReminderTest {

	@Test
	public void ratingDialogShowsItsTexts() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new RatingReminder(activity).showRatingDialog(activity);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you like this app?", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.norlevia_common_rating_message),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertEquals("Rate now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}
}
