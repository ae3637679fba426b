package com.d.chatter;

import sphe.jargon.playback.DebugLog;

import java.util.HashSet;
import java.util.Set;

/**
 * The set of endpoints announced by remote peers.
 */
final class Registry {

	private final Set entries = new HashSet();

	
	/**
	 * Constructor.
	 */
	Registry() {
		super();
	}

	final void open() {
		DebugLog.logDebug("Registry.open");
		synchronized (entries) {
			entries.clear();
		}
	}
	
	/**
	 * @return true if the endpoint was not registered before.
	 */
	final boolean register(final String ip, final int port) {
		boolean result = false;
		final Endpoint entry = new Endpoint(ip, port);
		synchronized (entries) {
			// The check and the add happen under one lock, so concurrent registrations of the same
			// endpoint return true only once.
			if (!entries.contains(entry)) {
				result = entries.add(entry);
			}
		}
		return result;
	}
	
	final void reset() {
		DebugLog.logDebug("Registry.reset");
		synchronized (entries) {
			entries.clear();
		}
	}

	/**
	 * @return true if the endpoint was registered.
	 */
	final boolean unregister(final String ip, final int port) {
		boolean result = false;
		final Endpoint entry = new Endpoint(ip, port);
		synchronized (entries) {
			// The check and the remove happen under one lock, so only one caller sees true for a
			// given endpoint.
			if (entries.contains(entry)) {
				entries.remove(entry);
				result = true;
			}
		}
		return result;
	}

	final void close() {
		synchronized (entries) {
			entries.clear();
		}
		DebugLog.logDebug("Registry.close");
	}
}
