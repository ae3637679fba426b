package com.d.network;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * Helper class used to send some datagrams to a multicast group the socket has joined,
 * so that the receiving side can learn the Local IP address of the device from the
 * sender address. For more details, @see Network.
 */
final class MulticastProbe implements Runnable {

	/**
	 * The multicast group address the datagrams are sent to.
	 */
	private final InetAddress address;

	/**
	 * The port the datagrams are sent to (the local port of the socket).
	 */
	private final int port;

	/**
	 * The MulticastSocket used to send the datagrams three times.
	 */
	private final MulticastSocket socket;


	/**
	 * Constructor.
	 * @param network the Network instance that started the probe.
	 * @param address the multicast group address.
	 * @param port the destination port.
	 * @param socket the socket to send over.
	 */
	MulticastProbe(
		final Network network, final InetAddress address, final int port, 
		final MulticastSocket socket) {
		
		super();
		this.address = address;
		this.port = port;
		this.socket = socket;
	}

	@Override
	public final void run() {
		// Once the receiver has closed the shared socket, the remaining sends throw a
		// SocketException, which is ignored without logging.
		try {
			final byte[] data_buf = "hello".getBytes();
			final DatagramPacket packet = new DatagramPacket(
				data_buf, 0, data_buf.length);
			packet.setAddress(address);
			packet.setPort(port);
			// Send the datagram three times.
			Thread.sleep(100);
			socket.send(packet);
			Thread.sleep(100);
			socket.send(packet);
			Thread.sleep(100);
			socket.send(packet);
		}
		catch (SocketException ex) {
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
