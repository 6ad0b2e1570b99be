/*
 * Sets up a message bus for ThumbnailMessage objects filtered by a string key; the strategy
 * installed in the constructor matches a message only when the filter is non-null and equals the
 * message's key.
 */
package tv.videoplayer.a1.common.listviews.async;

import com.commonsware.cwac.bus.AbstractBus;

public class ThumbnailBus extends AbstractBus<ThumbnailMessage, String, ThumbnailBus.MatchStrategy> {
	private static final String TAG="ThumbnailBus";
	public ThumbnailBus() {
		super();
		setStrategy(new MatchStrategy());
	}
	
	public ThumbnailMessage createMessage(String key) {
		return(new ThumbnailMessage(key));
	}
	
	class MatchStrategy implements AbstractBus.Strategy<ThumbnailMessage, String> {
		@Override
		public boolean isMatch(ThumbnailMessage msg, String filter) {
			return(filter != null && msg != null && filter.equals(msg.getKey()));
		}
	}
}
