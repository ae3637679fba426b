/*
 * Sessions register listeners through their own set, and dispatch, called by the DnsSocket receive
 * thread, reaches every registered listener. A set joins SETS on its first add and leaves on
 * clear, so a cleared set gets no more messages until it adds again.
 */
package com.app.lan.mdns;

import sphe.jargon.playback.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one mDNS session. Every set that holds listeners is known to the package:
 * the DnsSocket receive thread hands each message to the listeners of all of them.
 */
public class ListenerSet {

	/**
	 * The sets that hold listeners; also the lock of every set.
	 */
	private static final List SETS = new ArrayList();

	private final List listeners = new ArrayList();


	public void add(final DnsListener listener) {
		synchronized (SETS) {
			listeners.add(listener);
			if (!SETS.contains(this)) {
				SETS.add(this);
			}
		}
	}

	public void clear() {
		synchronized (SETS) {
			listeners.clear();
			SETS.remove(this);
		}
	}

	/**
	 * Hands the message to every listener; one that throws is logged and the others still run.
	 */
	static void dispatch(final DnsMessage message) {
		// Listeners are copied under the lock and called outside it, so onMessage may add or clear
		// listeners without deadlock; such changes apply from the next message.
		final List all = new ArrayList();
		synchronized (SETS) {
			for (int index = 0; index < SETS.size(); ++index) {
				all.addAll(((ListenerSet)SETS.get(index)).listeners);
			}
		}
		for (int index = 0; index < all.size(); ++index) {
			try {
				((DnsListener)all.get(index)).onMessage(message);
			}
			catch (RuntimeException ex) { DebugLog.logException(ex); }
		}
	}
}
