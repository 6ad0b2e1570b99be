package tv.videoplayer.a1.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import tv.videoplayer.a1.common.helper.Network;
import tv.videoplayer.a1.common.helper.VideoImageOperations;
import tv.videoplayer.a1.common.listviews.VideoTimelineEntry;
import tv.videoplayer.a1.common.listviews.VideoTimelineEntryWrapper;
import tv.videoplayer.a1.common.listviews.async.ThumbnailAdapter;
import tv.videoplayer.a1.common.youtube.YouTubeCrawler;
import tv.videoplayer.a1.common.youtube.model.YouTubeUrl;
import tv.videoplayer.a1.common.youtube.model.playlist.PlaylistFeed;
import tv.videoplayer.a1.common.youtube.model.video.VideoFeed;

public class TabPlaylist extends ListActivity {
	// Image resource identifiers
    private static final int[] IMAGE_IDS = new int[] {
    	R.id.sqDefault
    };
    private Spinner sortSpinner;
    private ThumbnailAdapter thumbs = null;
    private volatile ArrayList<VideoTimelineEntry> videoTimelineEntries = null;
    private volatile ArrayList<VideoTimelineEntry> downloadedEntries = null;
    private String orderbyMethod = YouTubeUrl.orderbyMethods[0];
    
	private volatile Thread downloadThread;
	private ProgressDialog progDialog;
	private volatile boolean loadingMore;
	private volatile int playlistCounter;
    private volatile boolean playlistIsEnding;
	private volatile int playlistVideoStartIndex;
	private volatile int playlistVideoMaxResults;
	
	protected volatile PlaylistFeed playlistFeed;
	protected volatile VideoFeed videoFeed;
	
	private volatile boolean loading = false;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.tab_community_jokes);
		// Reset thumbnail adapter and video entries
		resetListView();
		// Add scroll listener to implement dynamic loading of new videos
		getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {}
			public void onScroll(AbsListView view,int firstVisibleItem,int visibleItemCount,int totalItemCount) {
				if((loadingMore && !loading) && (firstVisibleItem + visibleItemCount == totalItemCount)) {
					loadYouTubeAndFillView();
				}
			}
         });
	}
	

	@Override
    public void onResume(){		
		super.onResume();
	}
	
	@Override
    public void onStop(){
		super.onStop();
		// Kill running Youtube Download thread on Activity exit
		killDownloadThread();
	}
	
	@Override
	public void onDestroy() {
		if(progDialog != null) {
			progDialog.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * Close and null a potentially running Youtube Download thread on 
	 * activity exit or anytime when necessary, i.e. Activity onStop()
	 */
	private void killDownloadThread() {
		// Kill running Youtube Download thread on Activity exit
		if (downloadThread != null) {
			Thread stoppedThread = downloadThread;
			downloadThread = null;
			stoppedThread.interrupt();
		}
	}
	
	/**
	 * Initialize / Reset thumbnail Adapter and Timeline entries list
	 */
	private void resetListView() {
		try{
			// Initialize thumbnail adapter and video timeline entries
			resetListViewCounter();
			videoTimelineEntries = new ArrayList<VideoTimelineEntry>();
			thumbs = new ThumbnailAdapter(this, new TimelineAdapter(), 
					((Application) getApplication()).getCache(), IMAGE_IDS);
			// Link view to adapter
			setListAdapter(thumbs);
		}catch(Exception ex) {
			Log.e(this.getClass().getName(),ex.toString());
		}
	}
	
	/**
	 * Initialize / Reset Counters for loading more videos of a specified playlist.
	 */
	private void resetListViewCounter() {	
		loadingMore = true;
		playlistCounter = 0;
		playlistIsEnding = false;
		playlistVideoStartIndex = 1;
		playlistVideoMaxResults = 20;
	}
	
	/**
	 * Load the next videos of the playlists from YouTube in a separate thread
	 * and fill the view with them
	 */
	private void loadYouTubeAndFillView() {
		boolean isNetworkOnline = false;
		try{
			isNetworkOnline = Network.isOnline(getBaseContext());
		}catch(Exception ex) {
			Log.e(this.getClass().getName(),ex.toString());
		}
		if(isNetworkOnline) {
			if(!loading) {
				loading = true;
				// Show loading information for user so he has no bad feeling when loading takes a while
				progDialog = ProgressDialog.show(TabPlaylist.this, "", getResources().getString(R.string.com_jokes_loading_from_youtube), true);
				// Download playlist entries in background
				downloadThread = new Thread() {
					@Override
					public void run() {
						try{
							YouTubeCrawler crawler = new YouTubeCrawler();
							
							playlistFeed = crawler.getPlaylist("position", Application.getPlaylists().get(playlistCounter).getYoutubeId(), playlistVideoStartIndex, playlistVideoMaxResults);
							
							// Load next bunch of videos if possible
							playlistVideoStartIndex = playlistVideoStartIndex + playlistVideoMaxResults;
							if(playlistFeed.totalItems < playlistVideoStartIndex) {
								if(playlistCounter < Application.getPlaylists().size()-1) {
									playlistVideoStartIndex = 1;
									playlistCounter++;
								} else {
									loadingMore = false;
								}
							}
							
							// Return a list of {@link VideoTimelineEntry} by iterating over YouTube entries 
							// returned by YouTube Service; the list view gets them on the UI thread
							downloadedEntries = new ArrayList<VideoTimelineEntry>();
							if(playlistFeed.items != null) {
								for(int i=0; i<playlistFeed.items.size(); i++) {
									try{
										DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
										Date updated = new Date(playlistFeed.items.get(i).video.updated.value);
										downloadedEntries.add(new VideoTimelineEntry(
											playlistFeed.items.get(i).video.title,
											playlistFeed.items.get(i).video.description,
											playlistFeed.items.get(i).video.viewCount+" views",
											df.format(updated),
											URI.create(playlistFeed.items.get(i).video.thumbnail.sqDefault),
											URI.create(playlistFeed.items.get(i).video.content.one),
											playlistFeed.items.get(i).video.id));
									}catch(Exception ex){}
								}
							}
							
							downloadCompletedHandler.post(downloadCompletedSuccessfulRunnable);
						}catch(Exception ex){
							Log.e(this.getClass().getName(),ex.toString());
							downloadCompletedHandler.post(downloadCompletedErrorRunnable);
						}
					}
				};
				downloadThread.start();
			}
		}else{
			showDialog(1);
		}
	}
	
	/**
	 * Handler that runs according Runnable methods
	 * and receives messages from the download thread above
	 */
	final Handler downloadCompletedHandler = new Handler();
    // Create runnable for successful download of the playlist videos
    final Runnable downloadCompletedSuccessfulRunnable = new Runnable() {
        public void run() {
        	try{
        		// Fill view with entries from download thread and close dialogs
        		progDialog.dismiss();
        		videoTimelineEntries.addAll(downloadedEntries);
        		fillView();
        		killDownloadThread();
        	}catch(Exception ex) {
    			Log.e(this.getClass().getName(),ex.toString());
    		}
        }
    };
    final Runnable downloadCompletedErrorRunnable = new Runnable() {
        public void run() {
        	try{
        		// Close Loading from YouTube dialog
        		progDialog.dismiss();
        		loading = false;
        		killDownloadThread();
        	}catch(Exception ex) {
    			Log.e(this.getClass().getName(),ex.toString());
    		}
        }
    };
    
    /**
     * Fill in data from youtube as soon as downloading has completed
     */
    private void fillView() {
		try{
			if(videoTimelineEntries == null) {
				// Notify user about error when loading from youtube
				Toast.makeText(this, getResources().getString(R.string.com_jokes_loading_from_youtube_error), Toast.LENGTH_LONG).show();
				return;
			}
			thumbs.notifyDataSetChanged();
		}catch(Exception ex) {
			Log.e(this.getClass().getName(),ex.toString());
		}
		loading = false; 
	}
    
    /**
     * Drop the thumbnail adapter
     */
	private void clearView() {
		// Clear old Thumbnail entries
		thumbs = null;
	}
	
	/**
	 * Dialog telling the user that there is no network connection
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_dialog_info)
			.setTitle(R.string.dialog_no_network_connection_title)
			.setMessage(R.string.dialog_no_network_connection)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {	}})
			.create();
	}
	
	@Override
	protected void onListItemClick(final ListView l, final View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		try{
			if (VideoImageOperations.standaloneYouTubePlayer(this, videoTimelineEntries.get(position).getYoutubeId())) {
				// Mark watched video with grey background
				v.setBackgroundColor(getResources().getColor(R.color.grey_lightlight));
			}
		}catch(Exception e){
			Toast.makeText(this, "Sorry, YouTube source couldn't be loaded", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
        	// Show AirPush Dialog Ads
			((Application)this.getApplication()).getAdManagerAirPush().loadDialogAds(this);
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Listener for video sort method spinner
	 */
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener  {
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			orderbyMethod = YouTubeUrl.orderbyMethods[pos];
			try{ 
				// Reset and reload ListView
				resetListView();
				thumbs.notifyDataSetChanged();
				loadYouTubeAndFillView();
			}catch(Exception ex) {
				Log.e(this.getClass().getName(),ex.toString());
			}
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}

    /**
	 * ArrayAdapter to bind the contents of the list in {@link ArrayList} containing youtube entries.
	 * 
	 */
	class TimelineAdapter extends ArrayAdapter<VideoTimelineEntry> {
		/**
		 * Bind the adapter to the video timeline entries
		 */
		public TimelineAdapter() {
			super(TabPlaylist.this, R.layout.video_list_row, videoTimelineEntries);
		}
		@Override
		public View getView(final int position, View row, ViewGroup parent) {
			try{
				VideoTimelineEntryWrapper wrapper;

				if (row==null) {
					LayoutInflater inflater=getLayoutInflater();
					// Inflate and setup layout for the video row
					row=inflater.inflate(R.layout.video_list_row, null);
					wrapper=new VideoTimelineEntryWrapper(row);
					row.setTag(wrapper);
				}else {
					wrapper = (VideoTimelineEntryWrapper)row.getTag();
				}

				wrapper.populateFrom(getItem(position));
				// If item has been watched before, mark it with a grey color
				if(((Application)TabPlaylist.this.getApplication()).watchList.hasItem(getItem(position).getYoutubeId().toString())) {
					wrapper.getRowView().setBackgroundColor(getResources().getColor(R.color.grey_lightlight));
				}else{
					wrapper.getRowView().setBackgroundColor(getResources().getColor(R.color.white));
				}

				// Create on click listener to listen for fast video play
				View.OnClickListener clickListener = new View.OnClickListener() {
	                 public void onClick(View v) {
	     				try{
	     					if (VideoImageOperations.standaloneYouTubePlayer(TabPlaylist.this, videoTimelineEntries.get(position).getYoutubeId().toString())) {
	     						// Mark watched video with grey background
	     						v.setBackgroundColor(getResources().getColor(R.color.grey_lightlight));
	     					}
	     				}catch(Exception ex) {
	    	    			Log.e(this.getClass().getName(),ex.toString());
	    	    		}
	                 }
	        	};
	            // Set listener to populated row / video entry
	            wrapper.getSqDefault().setOnClickListener(clickListener);
			}catch (Exception ex) {
				Log.e(this.getClass().getName(),ex.toString());
	       	}
			
			return(row);
		}
	}
}
