package tv.videoplayer.a1.common.youtube;

import static org.junit.Assert.assertEquals;

import com.google.api.client.googleapis.GoogleTransport;
import com.google.api.client.googleapis.json.JsonCParser;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.InputStreamContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import tv.videoplayer.a1.common.youtube.model.YouTubeUrl;
import tv.videoplayer.a1.common.youtube.model.video.Video;
import tv.videoplayer.a1.common.youtube.model.video.VideoFeed;

@RunWith(RobolectricTestRunner.class)
public class YouTubeFeedTest {

	@Test
	public void uploadsFeedListsByViewsAndTakesAnUpload() throws Exception {
		StandInServer.start();
		YouTubeCrawler crawler = new YouTubeCrawler();
		VideoFeed before = crawler.getUserUploadsByRelevance(1, 2);
		assertEquals(2, before.items.size());
		assertEquals("run01", before.items.get(0).id);
		assertEquals("cat01", before.items.get(1).id);

		HttpTransport transport = GoogleTransport.create();
		transport.addParser(new JsonCParser());
		InputStreamContent content = new InputStreamContent();
		content.type = "video/3gpp";
		content.setByteArrayInput(new byte[] {1, 2, 3});
		Video uploaded = Video.executeInsert(RuntimeEnvironment.getApplication(), transport,
				YouTubeUrl.ROOT_URL + "/users/ExampleChannel/uploads", content, "my clip.3gp");
		assertEquals("my clip.3gp", uploaded.title);

		VideoFeed after = crawler.getUserUploadsByRelevance(1, 10);
		assertEquals(before.totalItems + 1, after.totalItems);
		assertEquals(uploaded.id, after.items.get(after.items.size() - 1).id);
	}
}
