/*
 * Reads a whole character stream into one string, decoding with the platform default charset.
 */
package tv.videoplayer.a1.common.youtube;

import android.app.ProgressDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class YouTubeHelper {
	
	private ProgressDialog progDailog;
	
    public static String contentToString(InputStream is) throws IOException {

    	InputStreamReader isr = new InputStreamReader(is);

    	BufferedReader r = new BufferedReader(isr);

    	String line="";
    	String temp;
    	// readLine drops line terminators, so "a\nb" yields "ab"; an empty stream yields an empty
    	// string.
    	while((temp = r.readLine()) != null)
    	   line = line.concat(temp);
    	
		return line;
    }

}
