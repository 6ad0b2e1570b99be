/*
 * Checks RatingReminder through the application's instance. The counter survives into a new
 * instance, and the dialog appears on the call past the maximum. Rate records the rating and opens
 * the market page, while Cancel leaves the count one below the maximum. Each test starts from
 * countPastTheMaximum, so all of them begin with the dialog showing.
 */
package net.norlevia.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tv.videoplayer.a1.common.Application;

@RunWith(RobolectricTestRunner.class)
public class RatingReminderTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** Counts up to the maximum and one past it, where the dialog shows. */
	private AlertDialog countPastTheMaximum() {
		RatingReminder reminder = ((Application) activity.getApplication()).getRatingReminder();
		for (int i = 0; i < 3; i++) {
			assertFalse(reminder.incAndCheckRatingCounterAndShowDialog(activity));
		}
		// The fourth call goes through a fresh instance and still returns true, which holds only
		// if the count of three is kept outside the object.
		assertTrue(new RatingReminder(activity).incAndCheckRatingCounterAndShowDialog(activity));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void countIsKeptAcrossInstancesAndTheDialogShowsPastTheMaximum() {
		AlertDialog dialog = countPastTheMaximum();

		assertTrue(dialog.isShowing());
		assertEquals("Do you like this app?", shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.norlevia_common_rating_message),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertEquals("Rate now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void rateIsSavedAndOpensTheAppsMarketPage() {
		countPastTheMaximum().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles the main looper so that work posted by the click has run before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("market://details?id=net.solletor.tomandjerry.en", shadowOf(activity).getNextStartedActivity().getDataString());
		RatingReminder later = new RatingReminder(activity);
		assertTrue(later.hasRated());
		assertFalse(later.incAndCheckRatingCounterAndShowDialog(activity));
	}

	@Test
	public void cancelSetsTheCountOneBelowTheMaximum() {
		countPastTheMaximum().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		RatingReminder later = new RatingReminder(activity);
		// From one below the maximum, this call only reaches the maximum and returns false; the
		// next call passes it and shows the dialog again.
		assertFalse(later.incAndCheckRatingCounterAndShowDialog(activity));
		assertTrue(later.incAndCheckRatingCounterAndShowDialog(activity));
	}
}
