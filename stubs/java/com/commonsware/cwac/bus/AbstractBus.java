/*
 * Stand-in for the CommonsWare cwac-bus library (not served by a registry here): a small message
 * bus. Receivers are registered under a filter; each sent message reaches every receiver whose
 * filter the strategy matches, on the sending thread.
 */
package com.commonsware.cwac.bus;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractBus<M, F, S extends AbstractBus.Strategy<M, F>> {

	public interface Strategy<M, F> {
		boolean isMatch(M message, F filter);
	}

	public interface Receiver<M> {
		void onReceive(M message);
	}

	private final List<Map.Entry<F, Receiver<M>>> receivers = new CopyOnWriteArrayList<Map.Entry<F, Receiver<M>>>();
	private S strategy;

	protected void setStrategy(S strategy) {
		this.strategy = strategy;
	}

	public void register(F filter, Receiver<M> receiver) {
		receivers.add(new AbstractMap.SimpleImmutableEntry<F, Receiver<M>>(filter, receiver));
	}

	public void send(M message) {
		for (Map.Entry<F, Receiver<M>> entry : receivers) {
			if (strategy.isMatch(message, entry.getKey())) {
				entry.getValue().onReceive(message);
			}
		}
	}
}
