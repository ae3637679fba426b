/*
 * Checks that a service name was given, then builds a Session that announces this device and
 * reports peers to the given ChatPeer.
 */
package com.d.chatter;

/**
 * Creates discovery sessions.
 */
public class ChatFactory {

	public static TalkCallback create(final ChatPeer peerListener, final String tgtServiceName) {
		if (tgtServiceName == null) {
			throw new IllegalArgumentException();
		}
		System.out.println("PEER-CHAT V 1.01");
		return new Session(peerListener, tgtServiceName);
	}
}
