/*
 * Calls go open, then any number of sends, then close; send before open or after close throws
 * IOException, and a second open or close on one instance does nothing. The static shared and
 * users and each instance's open flag are all guarded by the DnsSocket class lock, so the count of
 * open instances decides when the socket exists. The receive thread runs the first opener's run
 * and reads until the last close closes the socket.
 */
package com.app.lan.mdns;

import sphe.jargon.playback.DebugLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;

/**
 * The mDNS socket. Every DnsSocket of this process shares one multicast socket on
 * 224.0.0.251:5353, opened by the first open and closed by the last close; its receive thread
 * parses each datagram and hands the message to the listeners of every ListenerSet.
 * The system property "multicast.interface" names the network interface for multicast ("lo"
 * keeps every datagram on this machine); without it the system's default is used.
 */
public class DnsSocket implements Runnable {

	private static MulticastSocket shared;

	/**
	 * Number of open DnsSocket instances; shared is non-null exactly while this is above 0.
	 */
	private static int users = 0;

	private boolean open = false;

	/**
	 * The socket the receive thread started by this instance reads.
	 */
	private MulticastSocket socket;


	public DnsSocket() {
		super();
	}

	public void open() {
		synchronized (DnsSocket.class) {
			if (open) {
				return;
			}
			// If creating or joining fails, the exception is logged and neither users nor open
			// changes, so the instance stays closed and a later open tries again.
			try {
				// Only the first opener creates and joins the socket and starts the thread; later
				// ones only count themselves in.
				if (users == 0) {
					socket = new MulticastSocket(DnsMessage.PORT);
					final InetAddress group = InetAddress.getByName(DnsMessage.GROUP);
					final String name = System.getProperty("multicast.interface");
					if (name != null) {
						final NetworkInterface networkInterface = NetworkInterface.getByName(name);
						socket.setNetworkInterface(networkInterface);
						// With an interface named, both outgoing multicast and the group
						// membership use it.
						socket.joinGroup(new InetSocketAddress(group, 0), networkInterface);
					}
					else {
						socket.joinGroup(group);
					}
					shared = socket;
					final Thread thread = new Thread(this, "DnsSocket");
					// A daemon thread does not keep the process alive on its own.
					thread.setDaemon(true);
					thread.start();
				}
				++users;
				open = true;
			}
			catch (IOException ex) { DebugLog.logException(ex); }
		}
	}

	/**
	 * Sends the packet, which is addressed to the mDNS group or to one peer.
	 */
	public void send(final DatagramPacket packet) throws IOException {
		final MulticastSocket current;
		synchronized (DnsSocket.class) {
			// The socket is taken under the lock but used outside it, so a slow send does not hold
			// up open or close.
			current = open ? shared : null;
		}
		if (current == null) {
			throw new IOException("DnsSocket is not open");
		}
		current.send(packet);
	}

	public void close() {
		synchronized (DnsSocket.class) {
			if (open) {
				open = false;
				--users;
				if (users == 0) { // This ends the receive thread.
					shared.close();
					shared = null;
				}
			}
		}
	}

	@Override
	public void run() {
		final MulticastSocket current = socket;
		// 9000 bytes is the largest datagram read whole; a longer one is cut to the buffer.
		final byte[] buffer = new byte[9000];
		try {
			while (true) {
				final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				// Closing the socket makes this blocked receive throw an IOException, caught
				// below, and the thread ends quietly.
				current.receive(packet);
				try {
					// Parsing and every listener run on this thread before the next receive, so
					// the reused buffer is not overwritten while parse reads it.
					ListenerSet.dispatch(DnsMessage.parse(packet.getData(), packet.getLength()));
				}
				catch (RuntimeException ex) { DebugLog.logException(ex); } // A malformed datagram
			}
		}
		catch (IOException ex) { }
	}
}
