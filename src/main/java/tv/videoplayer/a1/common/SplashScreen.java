package tv.videoplayer.a1.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

import tv.videoplayer.a1.common.entities.server.Playlist;

public class SplashScreen extends Activity {

	// Set the display time, in milliseconds (or extend the sleep by thread)
	protected boolean _active = true;
	protected int _splashTime = 3000; 

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		ImageView splashImage = (ImageView) findViewById(R.id.ImageViewSplash);
		splashImage.setImageResource(R.drawable.splash_lite);

		// Thread for displaying the SplashScreen
		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					// Get list of playlists
					{
						// The package name is appended to the server URL, e.g.
						// "<url_rest_server>playlist/com.example.app".
						String url = getString(R.string.url_rest_server) + "playlist/" + getApplicationContext().getPackageName();

						// Set the Accept header for "application/json"
						HttpHeaders requestHeaders = new HttpHeaders();
						List<MediaType> acceptableMediaTypes = new ArrayList<MediaType>();
						acceptableMediaTypes.add(MediaType.APPLICATION_JSON);
						requestHeaders.setAccept(acceptableMediaTypes);
						HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);

						// Call Rest Service
						RestTemplate restTemplate = new RestTemplate();
						// Added so the JSON response body can be mapped onto Playlist[].
						restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
						ResponseEntity<Playlist[]> responseEntity = restTemplate.exchange(url, HttpMethod.GET, requestEntity,
								Playlist[].class);

						// Convert results to a Playlist list
						List<Playlist> playlists = Arrays.asList(responseEntity.getBody());
						// The request runs before the wait, so the splash lasts at least as long
						// as the network call. If the call throws, playlists are never set and the
						// wait is skipped.
						Application.setPlaylists(playlists);
					}

					
					int waited = 0;
					// Each pass sleeps 20 ms and adds 20, so the wait lasts _splashTime ms.
					// Clearing _active ends the wait at once.
					while (_active && (waited < _splashTime)) {
						sleep(20);
						if (_active) {
							waited += 20;
						}
					}
				} catch (Exception e) {
					System.out.println(e.getMessage());
				} finally {
					// In finally, so the next screen opens even after a failed request or any
					// other exception.
					finish();
					startActivity(new Intent(SplashScreen.this, TabHostFartMachine.class));
				}
			}
		};
		splashTread.start();
	}
}
