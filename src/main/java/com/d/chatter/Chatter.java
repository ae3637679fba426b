/*
 * Keeps a set of known peers and exchanges small UDP datagrams with them. open resolves the local
 * address, binds a receiving socket on an ephemeral port and starts a daemon thread running run,
 * which hands each datagram to the ChatListener. stop closes that socket to end the thread and
 * resets every field. onPeerChange updates the peer set and passes on only real changes, and
 * broadcast sends to a snapshot of that set. Every access to the peer set is made while holding
 * its monitor.
 */
package com.d.chatter;

import sphe.jargon.playback.DebugLog;
import com.d.network.Network;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.HashSet;
import java.util.Set;

/**
 * Exchanges UDP datagrams with the peers that are currently known.
 */
public class Chatter implements ChatPeer, Runnable {

	/**
	 * The known peers.
	 */
	private final Set peers = new HashSet();
	
	/**
	 * Placeholder that stop restores; getLocalAddress returns it until open succeeds.
	 */
	private String localAddress = "0.0.0.0";
	
	private int localPort = 0;

	/**
	 * This device as a peer; never sent to when broadcasting.
	 */
	private Peer self;
	
	/**
	 * The receiving thread.
	 */
	private Thread thread;
	
	private ChatListener listener;
	
	/**
	 * The socket datagrams are received on.
	 */
	private DatagramSocket socket;
	
	
	/**
	 * Constructor.
	 */
	public Chatter() {
		super();
	}

	@Override
	public String getLocalAddress() { return localAddress; }
	
	public void open(final ChatListener listener) {
		DebugLog.logDebug("Chatter.open");
		try {
			// Resolved before the socket exists; if anything in this block throws, it is logged
			// and no receiving thread is started.
			localAddress = Network.getInstance().getLocalAddress().getHostAddress();
			this.listener = listener;
			synchronized (peers) {
				peers.clear();
			}
			socket = new DatagramSocket();
			// The receiving socket's port is what getLocalPort reports, and together with the
			// address it forms self, so broadcast can skip this device.
			localPort = socket.getLocalPort();
			self = new Peer(localAddress, localPort);
			thread = new Thread(this, "Chatter");
			thread.setPriority(Thread.MAX_PRIORITY / 2);
			thread.setDaemon(true); // Let the VM exit when it wants
			thread.start();
		}
		catch (SocketException ex) { DebugLog.logException(ex); }
		catch (Exception ex) { DebugLog.logException(ex); }
	}

	public void start(final TalkCallback core) {
		if (core == null) {
			throw new IllegalArgumentException();
		}
		// Clearing here means peers reported after core.onStart are treated as new and reach the
		// listener again.
		synchronized (peers) {
			peers.clear();
		}
		core.onStart();
	}

	/**
	 * Action 1 adds a peer, action 2 removes it; listeners are told only about real changes.
	 */
	@Override
	public void onPeerChange(final String address, final int port, final int action) {
		switch (action) {
			case 1:
				DebugLog.logDebug("P " + address + ":" + port);
				boolean new_peer = false;
				// Peer parses the address as dotted IPv4 and throws IllegalArgumentException
				// otherwise, so a non-IPv4 address aborts the call before the set is touched.
				final Peer appeared = new Peer(address, port);
				synchronized (peers) {
					if (!peers.contains(appeared)) {
						new_peer = peers.add(appeared);
					}
				}
				// The listener is called outside the lock, and only when the set actually grew.
				if (new_peer && (listener != null)) { // Inform observers
					listener.onPeerChange(address, port, action);
				}
				break;
			case 2:
				DebugLog.logDebug("A " + address + ":" + port);
				boolean peer_existed = false;
				final Peer peer = new Peer(address, port);
				synchronized (peers) {
					peer_existed = peers.contains(peer);
					if (peer_existed) {
						peers.remove(peer);
					}
				}
				// A removal of an unknown peer is silent; only a peer that was in the set is
				// reported with action 2.
				if (peer_existed && (listener != null)) { // Inform observers
					listener.onPeerChange(address, port, action);
				}
				break;
		}
	}
	
	public void sendPacket(
		final String address, final int port, final byte[] data, final int length) {
		
		// Lengths over 256 are rejected, which matches the 256-byte buffer that run receives into.
		if ((localAddress == null) || (data == null) || (data.length < length) || (length > 256)) { 
			throw new IllegalArgumentException();
		}
		DatagramSocket socket = null;
		try {
			// Each send uses a fresh socket bound to its own ephemeral port, so the datagram's
			// source port is not localPort.
			socket = new DatagramSocket();
			final InetAddress dest_address = InetAddress.getByName(address);
			final DatagramPacket packet = new DatagramPacket(
				data, length, dest_address, port);
			socket.send(packet);
		}
		catch (Exception ex) { DebugLog.logException(ex); }
		// Reached after a logged failure too, so the per-send socket is always released.
		if (socket != null) {
			socket.close();
		}
	}
	
	/**
	 * Sends the data to every known peer except this device.
	 */
	public void broadcast(final byte[] data, final int length) {
		final Peer[] array_type = {};
		final Peer[] recipients;
		synchronized (peers) {
			// The copy is taken under the lock and the sends below run without it, so slow network
			// calls never block onPeerChange.
			recipients = (Peer[])peers.toArray(array_type);
		}
		for (int index = 0; (recipients != null) && (index < recipients.length); ++index) {
			final Peer recipient = recipients[index];
			// Peer equality compares the numeric address and port, so self is skipped however its
			// host string was written.
			if ((recipient != null) && !recipient.equals(self)) {
				sendPacket(recipient.host, recipient.port, data, length);
			}
		}
	}
	
	@Override
	public int getLocalPort() { return localPort; }
	
	public void stop() {
		// Closing makes the blocked receive in run throw SocketException, which ends the loop;
		// this must come before the join, or the join would wait out its full timeout.
		if (socket != null) { // This will cause the thread to die.
			socket.close();
			socket = null;
		}
		if ((thread != null) && thread.isAlive()) {
			try {
				final long TIMEOUT = 500; // msecs
				// Waits at most 500 ms; if the thread is still alive, the reference is dropped
				// anyway.
				thread.join(TIMEOUT);
			}
			catch (InterruptedException ex) { }
			thread = null;
		}
		localAddress = "0.0.0.0";
		localPort = 0;
		listener = null;
		synchronized (peers) {
			peers.clear();
		}
		DebugLog.logDebug("Chatter.close");
	}

	/**
	 * Receives datagrams until the socket is closed and hands them to the listener.
	 */
	@Override
	public void run() {
		DebugLog.logDebug("Chatter running...");
		try {
			while (true) {
				// A new buffer for each datagram lets the listener keep the array without later
				// datagrams overwriting it.
				final byte[] data = new byte[256];
				final DatagramPacket packet = new DatagramPacket(data, data.length);
				socket.receive(packet);
				if (listener != null) {
					// The length is the datagram's real size, at most 256; bytes past it are left
					// zero.
					listener.onMessage(packet.getData(), packet.getLength());
				}
			}
		}
		catch (SocketException ex) { }
		catch (Exception ex) { DebugLog.logException(ex); }
		DebugLog.logDebug("Chatter done.");
	}
}
