package com.d.network;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import sphe.jargon.playback.DebugLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Enumeration;

/**
 * A utility class that provides enhanced access to services offered by the underlying
 * Operating System.
 */
public class Network {

	/**
	 * An ordered list of well-known Internet sites that can be used to extract the 
	 * Local IP Address.
	 */
	private static final String[] PROBE_HOSTS = {
		"www.probe-host.example", "www.google.com", "www.icann.org", "www.internic.com"
	};
	
	/**
	 * The Singleton instance.
	 */
	private static final Network INSTANCE = new Network();
	
	/**
	 * The WifiManager used to create the multicast lock and to read the Wifi connection.
	 */
	private WifiManager wifiManager;
	
	/**
	 * A lock that lets the Wifi radio receive multicast packets.
	 */
	private WifiManager.MulticastLock multicastLock;
	
	
	/**
	 * Constructor.
	 */
	private Network() {
	}
	
	/**
	 * Provides access to the Singleton instance of this class. 
	 * @return the Network instance used to access Local IP Address information.
	 */
	public static final Network getInstance() {
		return INSTANCE;
	}

	/**
	 * Determines whether or not an IPv4 address is deemed usable or not - null, 0.0.0.0 
	 * and the loopback addresses (127.x.x.x, ::1) are not considered usable.
	 * @param address the IPv4 address to check.
	 * @return true if the address is considered usable, false otherwise.
	 */
	private boolean isUsable(final InetAddress address) {
		// A null address is unusable without looking at its bytes.
		boolean undefined = (address == null);
		/*
		 * 0.0.0.0 is not a usable address. 
		 */
		if (!undefined) {
			undefined = (
				(address != null) && 
				(address.getAddress() != null) &&
				(address.getAddress().length == 4)) ? 
				(address.getAddress()[0] == 0 && 
				 address.getAddress()[1] == 0 && 
				 address.getAddress()[2] == 0 && 
				 address.getAddress()[3] == 0) : false;
		}
		/*
		 * Loopback addresses (127.x.x.x and ::1) are not usable.
		 */
		if (!undefined) {
			undefined = (
				(address != null) && 
				(address.getAddress() != null) &&
				(address.getAddress().length == 4)) ?
					(address.getAddress()[0] == 127) : address.isLoopbackAddress();
		}
		return !undefined;
	}
	
	/**
	 * Helper method that attempts to retrieve a valid IP address from a multicast socket.
	 * @return a valid IP addresses, or null if no address could be found.
	 */
	private InetAddress findViaMulticast() {
		InetAddress result = null;
		MulticastSocket socket = null;
		try {
			// mDNS multicast group address.
			InetAddress multicast = InetAddress.getByName("224.0.0.251");
			// Port 0 lets the system pick a free port. The probe sends to this same port, so this
			// socket receives the probe's own datagram.
			socket = new MulticastSocket(0);
			int port = socket.getLocalPort();
			// The socket joins the group before the probe thread starts, so datagrams sent to the
			// group reach it.
			// The system property "multicast.interface" names the interface for multicast ("lo"
			// keeps the probe on this machine); without it the system's default is used.
			String name = System.getProperty("multicast.interface");
			if (name != null) {
				NetworkInterface networkInterface = NetworkInterface.getByName(name);
				socket.setNetworkInterface(networkInterface);
				socket.joinGroup(new InetSocketAddress(multicast, 0), networkInterface);
			}
			else {
				socket.joinGroup(multicast);
			}
			// Send datagram from MulticastProbe.
			Runnable probe = new MulticastProbe(this, multicast, port, socket);
			Thread t = new Thread(probe, "Network.getLocalAddressViaMulticast");
			// MAX_PRIORITY / 2 is 10 / 2 = 5, the normal priority.
			t.setPriority(Thread.MAX_PRIORITY / 2);
			t.setDaemon(true); // Let the VM exit when it wants
			t.start();
			// Acquire datagram.
			final int LENGTH_BYTES = 128;
			byte[] data = new byte[LENGTH_BYTES];
			DatagramPacket packet = new DatagramPacket(data, 0, LENGTH_BYTES);
			// This blocks until a datagram arrives on the port, for at most a second, which the
			// probe's three sends take well within. The first datagram received decides the
			// result, whoever sent it.
			socket.setSoTimeout(1000);
			socket.receive(packet);
			result = packet.getAddress();
		}
		catch (SecurityException ex) { DebugLog.logException(ex); }
		catch (UnknownHostException ex) { DebugLog.logException(ex); }
		catch (IOException ex) { DebugLog.logException(ex); }
		finally {
			// Close socket.
			if (socket != null) {
				socket.close();
			}
		}
		return result;
	}
	
	/**
	 * Attempts to retrieve the local IP address by connecting to each site of an ordered
	 * list of well-known Internet sites on port 80 and taking the local address of the
	 * connection.
	 * @return the first usable address found, otherwise the last address obtained (may be null).
	 */
	private InetAddress findViaHosts() {
		InetAddress result = null;
		// Connecting to port 80 makes the system choose a route, and getLocalAddress gives the
		// interface address used for it. Hosts are tried in order, and a failure is logged before
		// the next host is tried.
		for (int index = 0; (PROBE_HOSTS != null) && (index < PROBE_HOSTS.length); ++index) {
			try {
				Socket socket = new Socket(PROBE_HOSTS[index], 80);
				result = socket.getLocalAddress();
				socket.close();
				// An unusable address stays in result. If no host yields a usable one, the last
				// address obtained is returned.
				if (isUsable(result)) {
					break;
				}
			}
			catch (SecurityException ex) { DebugLog.logException(ex); }
			catch (UnknownHostException ex) { DebugLog.logException(ex); }
			catch (IOException ex) { DebugLog.logException(ex); }
		}
		return result;
	}
	
	/**
	 * Attempts to retrieve the local InetAddress via the addresses of "localhost".
	 * @return the first usable address, or null if there is none.
	 */
	private InetAddress findViaLoopback() {
		InetAddress result = null;
		try {
			// Each address of "localhost" passes through isUsable, so loopback entries are
			// skipped.
			InetAddress[] addresses = InetAddress.getAllByName("localhost");
			for (int index = 0; (addresses != null) && (index < addresses.length); ++index) {
				InetAddress address = addresses[index];
				if (isUsable(address)) {
					result = address;
					break;
				}
			}
		}
		catch (Exception ex) { DebugLog.logException(ex); }
		return result;
	}
	
	/**
	 * Attempts to determine the local IP address via multicast. In the case that 
	 * an address could not be determined in this manner, and probing is allowed, connections
	 * to well-known Internet sites are tried. After that the addresses of "localhost" are
	 * checked. In the case that there is still no usable address, we return the value of
	 * the InetAddress.getLocalHost method (which could be the loopback address of 127.0.0.1).
	 * @see InetAddress#getLocalHost()
	 * @param doProbe if set to true, connections to well-known Internet sites are tried.
	 * This requires the network. Therefore, in the case that the network is not up, this
	 * may lead to extended wait times.
	 * @return a valid Local IP Address, or a loopback address (127.0.0.1).
	 */
	public InetAddress resolveLocalAddress(final boolean doProbe) {
		InetAddress result = null;
		try {
			result = findViaMulticast();
			// Multicast is tried first because it needs no outside host. Internet hosts are probed
			// only on request, since they may wait on network timeouts.
			if (!isUsable(result) && doProbe) {
				result = findViaHosts();
			}
			if (!isUsable(result)) {
				result = findViaLoopback();
			}
			if (!isUsable(result)) {
				// This last resort is returned without an isUsable check.
				result = InetAddress.getLocalHost(); // May return 127.0.0.1
			}
		}
		catch (Exception ex) { DebugLog.logException(ex); }
		return result;
	}

	/**
	 * Initializes the shared resources of this Singleton.
	 * @param ctxt the context used to obtain the WifiManager.
	 * @param mayUseMulticast if set to true, a multicast lock is acquired so that the Wifi
	 * radio receives multicast packets.
	 */
	public void open(final Context ctxt, final boolean mayUseMulticast) {
		DebugLog.logDebug("Network.open");
		wifiManager = (WifiManager)ctxt.getSystemService(Context.WIFI_SERVICE);
		// The lock is created at most once. A repeated open keeps the existing lock.
		if (mayUseMulticast && (multicastLock == null)) {
			final String TAG = getClass().getName();
			multicastLock = wifiManager.createMulticastLock(TAG);
			// Without reference counting, one release undoes any number of acquires, so close
			// needs only one call.
			multicastLock.setReferenceCounted(false);
			multicastLock.acquire();
			DebugLog.logDebug("Network: MULTICASTLOCK ACQUIRED");
		}
	}
	
	/**
	 * Convenience method that can be used to obtain the Local IP address of the device
	 * without probing Internet sites.
	 * @return a valid IPv4 address representing the Local IP of the device. In the case that
	 * the address could not be resolved, this value may be null.
	 */
	public InetAddress getLocalAddress() {
		return resolveLocalAddress(false);
	}
	
	/**
	 * Convenience method that can be used to obtain the IP address of the device's wireless
	 * interface, if it exists. This method does not make use of a Loopback connection. 
	 * @return a valid IPv4 address representing the IP of the Wifi interface, or null if
	 * Wifi is down (therefore, this is a convenience method to determine whether or not
	 * Wifi is active or not).
	 */
	public InetAddress getWifiAddress() {
		InetAddress result = null;
		try {
			// This requires a prior open. Otherwise wifiManager is null, the exception is logged
			// and null is returned.
			WifiInfo info = wifiManager.getConnectionInfo();
			int ip = info.getIpAddress();
			// WifiInfo keeps the first octet of the address in the lowest byte.
			byte[] addr = { (byte) ip, (byte) (ip >>> 8), (byte) (ip >>> 16), (byte) (ip >>> 24) };
			Enumeration<?> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				NetworkInterface iface = (NetworkInterface)interfaces.nextElement();
				for (Enumeration<?> addrs = iface.getInetAddresses(); addrs.hasMoreElements();) {
					InetAddress address = (InetAddress)addrs.nextElement();
					// This returns the interface's own InetAddress. When no interface has the Wifi
					// address, null is returned.
					if (Arrays.equals(address.getAddress(), addr)) {
						return address;
					}
				}
			}
		}
		catch (Exception ex) { DebugLog.logException(ex); }
		return result;
	}

	/**
	 * This clean-up method releases the multicast lock and the WifiManager.
	 */
	public void close() {
		// The lock exists only if open was called with multicast allowed.
		if (multicastLock != null) {
			multicastLock.release();
			multicastLock = null;
			DebugLog.logDebug("Network: MULTICASTLOCK RELEASED");
		}
		wifiManager = null;
		DebugLog.logDebug("Network.close");
	}
}
