package tv.videoplayer.a1.common.entities.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PlaylistTest {

	@Test
	public void equalsAndHashCodeTakeNullFieldsAndCanEqual() {
		Playlist empty = new Playlist();
		assertEquals(empty, new Playlist());
		assertEquals(empty.hashCode(), new Playlist().hashCode());

		Playlist withId = new Playlist();
		withId.setId(1);
		assertNotEquals(empty, withId);
		assertNotEquals(withId, empty);

		Playlist refusing = new Playlist() {
			@Override
			public boolean canEqual(Object other) {
				return false;
			}
		};
		assertNotEquals(empty, refusing);
	}
}
