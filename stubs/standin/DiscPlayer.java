/*
 * Stand-in for the disc player, a device that can't be had here. It announces its chat port
 * over mDNS as a peer of the app's service, introduces itself in target mode (10) and sends its
 * playback status about every second to the peers it has found, and obeys the app's commands
 * by changing that status. It speaks through the app's own mDNS and message classes; it has its
 * own chat socket, because Chatter logs through android.util.Log, which a plain program lacks.
 * It leaves without a goodbye, like a player switched off.
 * As a program: java -Dmulticast.interface=lo -cp target/classes standin.DiscPlayer
 */
package standin;

import com.app.lan.mdns.DnsListener;
import com.app.lan.mdns.DnsMessage;
import com.app.lan.mdns.DnsQuery;
import com.app.lan.mdns.DnsQuestion;
import com.app.lan.mdns.DnsRecordBuilder;
import com.app.lan.mdns.DnsServiceBuilder;
import com.app.lan.mdns.DnsServiceRecord;
import com.app.lan.mdns.DnsSocket;
import com.app.lan.mdns.DnsSrvRecord;
import com.app.lan.mdns.ListenerSet;
import com.d.chatter.MessageBuffer;
import com.d.network.Network;
import com.peerkit.core.chatter.messages.ControlMessage;
import com.peerkit.core.chatter.messages.IntroductionMessage;
import com.peerkit.core.chatter.messages.PlayMediaMessage;
import com.peerkit.core.chatter.messages.PlaybackStatusMessage;
import com.peerkit.core.chatter.messages.SetGainMessage;
import com.peerkit.core.chatter.messages.SetRateMessage;
import com.peerkit.core.chatter.messages.SetTimeMessage;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;

public class DiscPlayer implements DnsListener, Runnable {

	private static final String TYPE = "_jargon._tcp.local.";

	private static final String NAME = "com.jargon.sonyss.asm";

	private final ListenerSet listeners = new ListenerSet();

	private final DnsSocket dnsSocket = new DnsSocket();

	/**
	 * The chat endpoints of the peers, from their SRV records.
	 */
	private final Set<InetSocketAddress> peers = new HashSet<InetSocketAddress>();

	/**
	 * The player's state, sent as it is; guarded by itself.
	 */
	private final PlaybackStatusMessage status = new PlaybackStatusMessage();

	private String address;

	private DatagramSocket socket;

	private InetSocketAddress self;

	private Thread sender;

	private Thread receiver;

	private volatile boolean running;


	/**
	 * Starts playing the movie (clip 1, two hours) and announces the player.
	 */
	public void start() throws IOException {
		status.setMediaId(1);
		status.setState(1);
		status.setDuration(7200L * 1000000000L);
		status.setVolume(1f);
		status.setRate(1f);
		address = Network.getInstance().getLocalAddress().getHostAddress();
		socket = new DatagramSocket();
		self = new InetSocketAddress(InetAddress.getByName(address), socket.getLocalPort());
		running = true;
		listeners.add(this);
		dnsSocket.open();
		dnsSocket.send(new DnsQuery(TYPE, 12).toPacket());
		announce();
		sender = new Thread(this, "DiscPlayer");
		receiver = new Thread(new Runnable() {
			public void run() { receive(); }
		}, "DiscPlayer receiver");
		sender.setDaemon(true);
		receiver.setDaemon(true);
		sender.start();
		receiver.start();
	}

	public void stop() throws InterruptedException {
		if (!running) {
			return;
		}
		running = false;
		listeners.clear();
		dnsSocket.close();
		socket.close();
		sender.interrupt();
		sender.join();
		receiver.join();
	}

	public String getAddress() { return address; }

	public int getPort() { return socket.getLocalPort(); }

	private void announce() throws IOException {
		final DnsRecordBuilder builder = new DnsServiceBuilder(NAME, TYPE, 1);
		builder.addService(NAME + "." + TYPE, socket.getLocalPort(), address);
		dnsSocket.send(builder.build());
	}

	/**
	 * Answers queries for the service type and keeps the peers that announce the service.
	 */
	@Override
	public void onMessage(final DnsMessage message) {
		try {
			for (Object question : message.getQuestions()) {
				if ((((DnsQuestion)question).type == 12) && ((DnsQuestion)question).name.equals(TYPE)) {
					announce();
				}
			}
			for (Object answer : message.getAnswers()) {
				if ((answer instanceof DnsServiceRecord) 
					&& ((DnsServiceRecord)answer).name.equals(NAME + "." + TYPE)) {
					
					for (Object record : message.getAdditionals()) {
						if (record instanceof DnsSrvRecord) {
							final DnsSrvRecord srv = (DnsSrvRecord)record;
							final InetSocketAddress peer = new InetSocketAddress(
								InetAddress.getByName(srv.target.substring(0, srv.target.length() - 1)),
								srv.port);
							synchronized (peers) {
								if (((DnsServiceRecord)answer).ttl == 0) {
									peers.remove(peer);
								}
								else if (!peer.equals(self)) {
									peers.add(peer);
								}
							}
						}
					}
				}
			}
		}
		catch (IOException ex) { ex.printStackTrace(); }
	}

	/**
	 * Sends the introduction and the status about every second; a playing clip moves on.
	 */
	@Override
	public void run() {
		final IntroductionMessage introduction = new IntroductionMessage();
		introduction.setAddress(address);
		introduction.setPort(socket.getLocalPort());
		introduction.setMode(10);
		introduction.setVersion(20);
		while (running) {
			try {
				send(introduction.encode());
				synchronized (status) {
					send(status.encode());
					if (status.getState() != 0) {
						status.setPosition(status.getPosition() + (long)(status.getRate() * 1e9));
					}
				}
				Thread.sleep(1000L);
			}
			catch (InterruptedException ex) { }
			catch (IOException ex) { if (running) { ex.printStackTrace(); } }
		}
	}

	private void send(final byte[] data) throws IOException {
		final InetSocketAddress[] recipients;
		synchronized (peers) {
			recipients = peers.toArray(new InetSocketAddress[peers.size()]);
		}
		for (InetSocketAddress recipient : recipients) {
			socket.send(new DatagramPacket(data, data.length, recipient));
		}
	}

	/**
	 * Obeys the app's commands until the socket is closed.
	 */
	private void receive() {
		try {
			while (true) {
				final byte[] data = new byte[256];
				socket.receive(new DatagramPacket(data, data.length));
				synchronized (status) {
					obey(data);
				}
			}
		}
		catch (IOException ex) { }
	}

	private void obey(final byte[] data) {
		switch (MessageBuffer.readInt(data)) {
			case 5005: { // Play a clip: the status state names the clip, with bit 4 set.
				final PlayMediaMessage message = new PlayMediaMessage();
				message.decode(data);
				status.setMediaId(message.getMediaId());
				status.setState(message.getMediaId());
				status.setPosition(message.getStartTime());
				status.setRate(1f);
				status.setErrorCode(4);
				break;
			}
			case 5006: {
				final SetGainMessage message = new SetGainMessage();
				message.decode(data);
				status.setVolume(message.getGain());
				break;
			}
			case 5007: {
				final SetRateMessage message = new SetRateMessage();
				message.decode(data);
				status.setRate(message.getRate());
				break;
			}
			case 5008: {
				final SetTimeMessage message = new SetTimeMessage();
				message.decode(data);
				status.setPosition(message.getTime());
				break;
			}
			case 5004: { // Command 0 stops: nothing plays.
				final ControlMessage message = new ControlMessage();
				message.decode(data);
				if (message.getCommand() == 0) {
					status.setMediaId(0);
					status.setState(0);
					status.setPosition(0);
					status.setRate(0f);
					status.setErrorCode(0);
				}
				break;
			}
		}
	}

	public static void main(final String[] args) throws Exception {
		if (System.getProperty("multicast.interface") == null) {
			System.setProperty("multicast.interface", "lo");
		}
		final DiscPlayer player = new DiscPlayer();
		player.start();
		System.out.println("Disc player stand-in at " + player.getAddress() + ":" + player.getPort());
		player.sender.join();
	}
}
