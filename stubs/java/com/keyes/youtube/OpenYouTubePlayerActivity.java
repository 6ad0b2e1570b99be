/*
 * Stand-in for the OpenYouTubePlayer library's player (not available here): a plain activity
 * that is started with a ytv://<video id> URI and plays nothing.
 */
package com.keyes.youtube;

import android.app.Activity;

public class OpenYouTubePlayerActivity extends Activity {
}
