/*
 * Counts app events in shared preferences and, once the count passes a configured maximum, asks
 * the user to rate the app, remembering a yes permanently. The counter methods call hasRated()
 * first, which reloads the flag and counter from the preferences file named by a string resource,
 * so changes build on stored values. Once the rated flag is true, counter changes and the dialog
 * stop.
 */
package net.norlevia.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RatingReminder {

	public static final String PREFS_VAR_HAS_RATED = "PREFS_VAR_HAS_RATED";
	public static final String PREFS_VAR_RATING_COUNTER = "PREFS_VAR_RATING_COUNTER";
	
	private boolean hasRated = false;
	private int ratingCounterStart = 0;
	private int ratingCounter = ratingCounterStart;
	/**
	 * Only a fallback; the constructor replaces it with the integer resource.
	 */
	private int ratingCounterMax = 3;
	private String PREFS_NAME;
	
	private Context context;
	
	
	public RatingReminder(Context context){
		this.context = context;
		ratingCounterMax = context.getResources().getInteger(R.integer.norlevia_common_rating_counter_max);
		
		PREFS_NAME = context.getString(R.string.norlevia_common_rating_prefs_name);
	}
	
	/**
	 * Reads preferences only while not yet rated; after a true result the cached flag is returned
	 * and the counter is no longer refreshed from storage.
	 */
	public boolean hasRated(){
		if(!hasRated){
			SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			hasRated = settings.getBoolean(PREFS_VAR_HAS_RATED, false);
			ratingCounter = settings.getInt(PREFS_VAR_RATING_COUNTER, 0);
		}
		
		return hasRated;
	}

	
	
	public void changeRatingCounter(int amount){
		// The check also reloads ratingCounter, so the amount is added to the stored value.
		if(!hasRated()){
			setAndSaveRatingCounter(ratingCounter+amount);
		}
	}
	
	public void incRatingCounter(){
		changeRatingCounter(1);
	}
	public void decRatingCounter(){
		changeRatingCounter(-1);
	}
	public void resetAndSaveRatingCounter(){
		if(!hasRated()){
			setAndSaveRatingCounter(ratingCounterStart);
		}
	}
	
	/*
	 * combined functions
	 */
	
	public boolean incAndCheckRatingCounterAndShowDialog(final Activity activity){
		incRatingCounter();
		return checkRatingCounterAndShowDialog(activity);
	}
	
	public boolean checkRatingCounterAndShowDialog(final Activity activity){
		// Strictly greater: with a maximum of 3 the dialog first appears when the counter reaches
		// 4.
		if( !hasRated() && ratingCounter > ratingCounterMax){
			showRatingDialog(activity);
			return true;
		}
		return false;
	}
	
	public void showRatingDialog(final Activity activity){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Not cancelable, so the user must press one of the two buttons.
		builder.setTitle(  context.getResources().getString(R.string.norlevia_common_rating_title)  )
			   .setMessage(  context.getResources().getString(R.string.norlevia_common_rating_message)  )
		       .setCancelable(false)
		       .setPositiveButton(context.getResources().getString(R.string.norlevia_common_rating_rate), new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		        	   try{
		        		   // Marked as rated before opening the market, so a failed launch still
		        		   // stops further reminders; the exception is only printed.
		        		   setAndSaveHasRated();
		        		   final Intent i = new Intent(Intent.ACTION_VIEW);
		        		   i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        		   i.setData(Uri.parse( GeneralFunctions.getUrlMarket(context) ));
		        		   activity.startActivity( i );
		        	   }
		        	   catch(Exception ex){
		        		   System.out.println(ex.getMessage());
		        	   }
		        	   
		           }
		       })
		       .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                // Puts the counter just under the threshold; with a maximum of 3 it
		                // becomes 2, so two more increments show the dialog again.
		                setAndSaveRatingCounter(ratingCounterMax-1);
		                dialog.cancel();
		           }
		    });
		    AlertDialog alert = builder.create();
		    alert.show();
	}
	
	
	/*
	 * util functions
	 */
	
	private void setAndSaveHasRated() {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE );
		 SharedPreferences.Editor editor = settings.edit();
		 editor.putBoolean(PREFS_VAR_HAS_RATED, true);
		 // Commit the edits!
         editor.commit();
         // Cached after the commit so later hasRated() calls skip reading preferences.
         hasRated = true;
	}
	
	private void setAndSaveRatingCounter(int newRatingCounter){
		// Memory is updated first; commit() writes synchronously.
		ratingCounter = newRatingCounter;
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = settings.edit();
	    
	    // Store the current counter
	    editor.putInt(PREFS_VAR_RATING_COUNTER, ratingCounter);
	    // Commit the edits!
	    editor.commit();
    }
	
	
}
