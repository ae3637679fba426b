/*
 * Runs mDNS discovery for one service instance name over a DnsSocket. The constructor opens the
 * socket and the registry and schedules StartupTask, which after 250 ms calls refresh to send a
 * query and two announcements. onMessage answers PTR questions for the service type with an
 * announcement. For answers that name this service, it registers or removes the SRV endpoints
 * found in the additional records and tells the ChatPeer only about changes the Registry reports.
 * onStart resets the registry and queries again; onStop cancels the timer, sends a goodbye and
 * closes everything.
 */
package com.d.chatter;

import sphe.jargon.playback.DebugLog;
import com.app.lan.mdns.DnsListener;
import com.app.lan.mdns.DnsMessage;
import com.app.lan.mdns.DnsQuery;
import com.app.lan.mdns.DnsQuestion;
import com.app.lan.mdns.DnsRecord;
import com.app.lan.mdns.DnsRecordBuilder;
import com.app.lan.mdns.DnsServiceBuilder;
import com.app.lan.mdns.DnsServiceRecord;
import com.app.lan.mdns.DnsSocket;
import com.app.lan.mdns.DnsSrvRecord;
import com.app.lan.mdns.ListenerSet;

import java.io.IOException;
import java.net.DatagramPacket;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * mDNS discovery session: announces the local peer and tracks remote peers of the same service.
 */
final class Session implements DnsListener, TalkCallback {

	private final String serviceName;
	
	private final ListenerSet dnsListener = new ListenerSet();
	
	private final DnsSocket dnsSocket = new DnsSocket();
	
	private final Registry registry = new Registry();
	
	private final ChatPeer peerListener;
	
	private Timer timer;

	
	/**
	 * Constructor.
	 * @param peerListener the local side that is told about peer changes.
	 * @param serviceName the service instance name.
	 */
	Session(final ChatPeer peerListener, final String serviceName) {
		super();
		// Unlike ChatFactory, this also rejects an empty service name.
		if ((peerListener == null) || (serviceName == null) || (serviceName.length() == 0)) {
			throw new IllegalArgumentException();
		}
		this.peerListener = peerListener;
		this.serviceName = serviceName;
		dnsListener.add(this);
		dnsSocket.open();
		registry.open();
		try {
			final TimerTask task = new StartupTask(this);
			timer = new Timer();
			// Startup traffic runs on the timer's thread 250 ms later, so the constructor returns
			// at once; if scheduling fails, it is logged and no startup announcement is sent.
			timer.schedule(task, 250L);
		}
		catch (IllegalStateException ex) { DebugLog.logException(ex); }
	}

	private static boolean isOwnServiceType(final String serviceName) {
		boolean result = false;
		if (serviceName != null) {
			try {
				// A plain prefix test: "_jargon._tcp.local." matches, but a name with an instance
				// in front does not.
				result = serviceName.startsWith("_jargon._tcp.");
			}
			catch (Exception ex) { DebugLog.logException(ex); }
		}
		return result;
	}
	
	/**
	 * Removes the peers named in the additional records and reports them as gone.
	 */
	private void handleGoodbye(final DnsMessage message) {
		final List additionals = message.getAdditionals();
		if (additionals != null) {
			final Iterator i = additionals.iterator();
			while ((i != null) && i.hasNext()) {
				final Object n = i.next();
				if (n instanceof DnsSrvRecord) {
					final DnsSrvRecord record = (DnsSrvRecord)n;
					// Appending into a StringBuilder turns a null target into the text "null".
					String ip = new StringBuilder("").append(record.target).toString();
					int port = record.port;
					if (ip.endsWith(".") && (ip.length() > 1)) { 
						ip = ip.substring(0, ip.length() - 1);
					}
					// Only endpoints that were registered produce an action 2 report.
					final boolean removed = registry.unregister(ip, port);
					if (removed) {
						peerListener.onPeerChange(ip, port, 2);
					}
				}
			}
		}
	}
	
	/**
	 * Checks whether the instance name in front of the service type equals our service name.
	 */
	private boolean matchesService(final String serviceName) {
		boolean result = false;
		if (serviceName != null) {
			try {
				if (this.serviceName != null) {
					// Uses the last occurrence of the type and drops the separator before it:
					// "Bob._jargon._tcp.local." gives index 4 and name "Bob". Requiring index
					// above 1 means at least one name character plus a separator.
					final int index = serviceName.lastIndexOf("_jargon._tcp.");
					if (index > 1) {
						String name = serviceName.substring(0, index - 1);
						result = this.serviceName.equals(name);
					}
				}
			}
			catch (Exception ex) { DebugLog.logException(ex); }
		}
		return result;
	}
	
	private void sendQuery() {
		try {
			final DatagramPacket outgoing = 
				new DnsQuery("_jargon._tcp.local.", 12).toPacket();
			dnsSocket.send(outgoing);
		}
		catch (Exception ex) { DebugLog.logException(ex); }
	}
	
	private void sendAnnouncement() {
		try {
			final DnsRecordBuilder builder = 
				new DnsServiceBuilder(serviceName, "_jargon._tcp.local.", 1);
			builder.addService(
				new StringBuilder(serviceName).
					append("_jargon._tcp.").append("local.").toString(), 
				peerListener.getLocalPort(), peerListener.getLocalAddress());
			final DatagramPacket outgoing = builder.build();
			dnsSocket.send(outgoing);
		}
		catch (Exception ex) { DebugLog.logException(ex); }
	}
	
	private void sendGoodbye() {
		try {
			final DnsRecordBuilder builder = 
				new DnsServiceBuilder(serviceName, "_jargon._tcp.local.", 1, 0);
			builder.addService(
				new StringBuilder(serviceName).
					append("_jargon._tcp.").append("local.").toString(), 
				peerListener.getLocalPort(), peerListener.getLocalAddress());
			final DatagramPacket outgoing = builder.build();
			dnsSocket.send(outgoing);
		}
		catch (Exception ex) { DebugLog.logException(ex); }
	}
	
	private void sendAnnouncementRetry() {
		try {
			final DnsRecordBuilder builder = 
				new DnsServiceBuilder(serviceName, "_jargon._tcp.local.", 1);
			builder.addService(
				new StringBuilder(serviceName).
					append("_jargon._tcp.").append("local.").toString(), 
				peerListener.getLocalPort(), peerListener.getLocalAddress());
			final DatagramPacket outgoing = builder.build();
			dnsSocket.send(outgoing);
		}
		catch (IOException ex) { DebugLog.logException(ex); }
	}
	
	@Override
	public final void onStart() {
		// Resetting makes endpoints that were already known count as new, so they are reported
		// again after the query.
		registry.reset();
		sendQuery();
	}
	
	/**
	 * Answers queries for our service type and registers or removes peers announced
	 * for our service name.
	 */
	@Override
	public final void onMessage(final DnsMessage message) {
		if (message == null) {
			return;
		}
		if (message.hasQuestions()) {
			final List queries = message.getQuestions();
			if (queries != null) {
				for (Iterator i = queries.iterator(); (i != null) && i.hasNext();) {
					final Object n = i.next();
					if (n instanceof DnsQuestion) {
						final DnsQuestion question = (DnsQuestion)n;
						// Each PTR question for the service type triggers its own announcement, so
						// a message with two such questions gets two replies.
						if (question.type == 12) {
							if (isOwnServiceType(question.name)) {
								sendAnnouncementRetry();
							}
						}
					}
				}
			}
		}
		if (message.hasAnswers()) {
			final List answers = message.getAnswers();
			if (answers != null) {
				for (Iterator i = answers.iterator(); (i != null) && i.hasNext();) {
					final Object n = i.next();
					if (n instanceof DnsRecord) {
						final DnsRecord record = (DnsRecord)n;
						if (record instanceof DnsServiceRecord) {
							final DnsServiceRecord rr = (DnsServiceRecord)record;
							if (matchesService(rr.name)) {
								// Registration walks every SRV record in the additionals, not only
								// one tied to this answer; the same list is walked again for each
								// matching answer, but Registry reports each endpoint once.
								if (rr.ttl > 0) { // A positive value announces the peer, otherwise it is leaving.
									final List additionals = message.getAdditionals();
									if (additionals != null) {
										for (
											Iterator j = additionals.iterator(); 
											(j != null) && j.hasNext();) {
											
											final Object o = j.next();
											if (o instanceof DnsSrvRecord) {
												final DnsSrvRecord srv = (DnsSrvRecord)o;
												String ip = new StringBuilder("").append(srv.target).toString();
												int port = srv.port;
												if (ip.endsWith(".") && (ip.length() > 1)) { 
													ip = ip.substring(0, ip.length() - 1);
												}
												boolean added = registry.register(ip, port);
												if (added) {
													// Action 1 reaches the ChatPeer only for an endpoint
													// that Registry had not seen.
													peerListener.onPeerChange(ip, port, 1);
												}
											}
										}
									}
								}
								else {
									// Also scans every SRV record in the additionals and removes
									// each one that was registered.
									handleGoodbye(message);
								}
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public final void onStop() { 
		if (timer != null) {
			// Stops a startup task that has not yet run, so it cannot announce after shutdown.
			timer.cancel();
			timer = null;
		}
		// The goodbye must go out before dnsSocket is closed below.
		sendGoodbye();
		registry.close();
		dnsSocket.close();
		dnsListener.clear();
	}

	/**
	 * Sends a query followed by two announcements.
	 */
	final void refresh() {
		try {
			sendQuery();
			// Spaces the sends 250 ms apart on the calling thread; an interrupt skips the
			// remaining sends.
			Thread.sleep(250L);
			sendAnnouncement();
			Thread.sleep(250L);
			sendAnnouncement();
		}
		catch (InterruptedException ex) { }
	}
}
