/*
 * Joins a chat session and registers with ActionRegistry so that event 201 drives a heartbeat and
 * a liveness check at most every 30 seconds. Incoming chat messages are dispatched on their
 * leading int: type 5003 status goes to PlaybackController, and type 5002 introductions are
 * recorded in the presence and onlineUsers registries. Peer-change callbacks keep the attendees
 * set. An introduction from an unseen peer sets attendanceRetake, which the next heartbeat
 * consumes by restarting the session. Outgoing commands are encoded and broadcast to the whole
 * session; open() must run before the heartbeat can use the connection.
 */
package sphe.jargon.playback;

import android.os.SystemClock;

import com.d.chatter.ChatFactory;
import com.d.chatter.ChatListener;
import com.d.chatter.Chatter;
import com.d.chatter.MessageBuffer;
import com.d.chatter.TalkCallback;
import com.peerkit.core.chatter.messages.ControlMessage;
import com.peerkit.core.chatter.messages.IntroductionMessage;
import com.peerkit.core.chatter.messages.PlayMediaMessage;
import com.peerkit.core.chatter.messages.PlaybackStatusMessage;
import com.peerkit.core.chatter.messages.SetGainMessage;
import com.peerkit.core.chatter.messages.SetRateMessage;
import com.peerkit.core.chatter.messages.SetTimeMessage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Exchanges messages with the other peers of the chat session.
 */
class Talker implements EventListener, ChatListener {

    private final boolean enabled;
    /**
     * Conversation built by ChatFactory in open() and restartConversation(); stays null if open()
     * fails, which the heartbeat and liveness check test for.
     */
    TalkCallback connection;
    IntroductionMessage packet;
    private final Chatter session = new Chatter();
    /**
     * Uptime in milliseconds before which checkConnection does nothing; it starts at 0, so the
     * first 201 event runs a check at once.
     */
    private long nextCheckTime;
    /**
     * Holds one entry per introduced peer, a ModeChecker for target-mode devices and a TrackKey
     * otherwise; cleared by open() and restartConversation().
     */
    private final KeyRegistry presence = new KeyRegistry();
    private final KeyRegistry onlineUsers = new KeyRegistry();
    /**
     * Set of AttendanceKey values for peers reported present; wrapped as synchronized so each add,
     * remove and clear is atomic, and a repeated address:port is stored once.
     */
    private final Set attendees = Collections
            .synchronizedSet(new HashSet());
    /**
     * Set when an introduction arrives from a valid peer missing from attendees; cleared by open()
     * and by the next heartbeat.
     */
    private boolean attendanceRetake;

    Talker() {
        enabled = true;
        packet = new IntroductionMessage();
    }

    /**
     * Copies the decoded message into a fresh PlaybackStatus, so the controller receives its own
     * object rather than the message.
     */
    private void handleIncoming(PlaybackStatusMessage message) {
        DebugLog.logDebug("<< " + MessageFormatter.formatPlaybackStatus(message));
        // Pass on the status information to PlaybackController.
        if (message != null) {
            PlaybackStatus status = new PlaybackStatus();
            status.copyFromStatus(message);
            PlaybackController.instance.updatePlaybackStatus(status);
        }
    }
    /**
     * The debug line is written only for a new arrival, but the media check below runs on every
     * presence report, repeated ones included.
     */
    private void markPresent(String address, int port) {
        // Register the new arrival.
        if (attendees.add(new AttendanceKey(address, port))) {
            DebugLog.logDebug("+ " + address + ":" + port + " " + attendees.size());        }
        // Notify the controller if a media device has joined.
        if (onlineUsers.contains(new ModeChecker(address, port))) {
            if (!PlaybackController.instance.isMediaAvailable()) {
                PlaybackController.instance.notifyMediaDevicesAvailable(true);
            }
        }
    }
    /**
     * Reads the message type from the start of the buffer; types other than 5003 and 5002 fall
     * through unhandled, and a decode failure is logged and dropped.
     */
    private void processMessage(byte[] message) {
        try {
            switch (MessageBuffer.readInt(message)) {
                case 5003: {
                    PlaybackStatusMessage msg = new PlaybackStatusMessage();
                    msg.decode(message);
                    handleIncoming(msg);
                    break;
                }
                case 5002: {
                    // Handle the introduction message.
                    IntroductionMessage msg = new IntroductionMessage();
                    msg.decode(message);
                    String address = msg.getAddress();
                    int port = msg.getPort();
                    // Target-mode senders count as media devices; the controller is told only when
                    // it does not already report media as available.
                    if (ModeChecker.isTargetMode(msg.getMode())) {
                        ModeChecker source = new ModeChecker(address, port);
                        // Register this device as reachable.
                        presence.add(source);                 
                        onlineUsers.add(source);
                        if (!PlaybackController.instance.isMediaAvailable()) {
                            PlaybackController.instance.notifyMediaDevicesAvailable(true);
                        }
                    }
                    else {
                        // Register this device as a tracked peer.
                        presence.add(new TrackKey(address, port));
                    }
                    // Only the first unseen peer sets the flag; further arrivals before the next
                    // heartbeat find it already true and change nothing.
                    if (isValidPeer(address, port)) {
                        AttendanceKey key = new AttendanceKey(address, port);
                        // If this is a new arrival, retake attendance.
                        if (!attendees.contains(key) && !attendanceRetake) {
                            attendanceRetake = true;
                        }
                    }
                    break;
                }
            };
        }
        catch (Exception e) {
            DebugLog.logException(e);
        }
    }
    /**
     * The attendee is dropped and its presence entry removed under a TrackKey for the same address
     * and port.
     */
    private void markAbsent(String address, int port) {
        // Remove the disconnected device.
        if (attendees.remove(new AttendanceKey(address, port))) {
            DebugLog.logDebug("- " + address + ":" + port + " " + attendees.size());
        }
        // Only when the removed entry is a ModeChecker, which is what a target-mode introduction
        // stored, is a media device reported gone.
        if (presence.remove(new TrackKey(address, port)) instanceof ModeChecker) {
            // A media device has left.
            PlaybackController.instance.notifyMediaDevicesAvailable(false);
        }
    }

    private static boolean isValidPeer(String address, int port) {
        return address != null && port > 0 && !"0.0.0.0".equals(address) && !"127.0.0.0".equals(address);
    }

    /**
     * Each heartbeat does one of two things: a pending retake restarts the session with an empty
     * attendees set, otherwise an introduction carrying the local address and port is broadcast.
     */
    private void sendHeartbeat() {
        try {
            if (attendanceRetake) {
                DebugLog.logDebug("TALKER RETAKE ATTENDANCE");
                attendanceRetake = false;
                TalkCallback conversation = connection;
                // The flag is cleared before this test, so with no connection the retake is
                // dropped rather than deferred.
                if (conversation != null) {
                    attendees.clear();
                    session.start(conversation);
                }
            } 
            else {
                // Send a check-in packet.
                IntroductionMessage introduction = new IntroductionMessage();
                introduction.setAddress(session.getLocalAddress());
                introduction.setPort(session.getLocalPort());
                // Each check-in introduction is stamped with version 20.
                introduction.setVersion(20);
                byte[] packet = introduction.encode();
                new IntroductionMessage().decode(packet);
                session.broadcast(packet, packet.length);                    
            }
        }
        catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * At uptime 10000 ms a check runs and sets nextCheckTime to 40000, so 201 events before then
     * skip the check.
     */
    private void checkConnection() {
        // Send a check-up query occasionally (twice a minute).
        if (SystemClock.uptimeMillis() >= nextCheckTime) {
            try {
                if (connection != null) {
                    // A concrete conversation exists.
                    PlaybackStatus status = PlaybackController.instance.getPlaybackStatus();
                    // A null status skips the restart; an expired status, or the controller
                    // reporting no media, triggers it.
                    if (status != null && (status.isExpired() || !PlaybackController.instance.isMediaAvailable())) {
                        // Media devices are gone.
                        PlaybackController.instance.notifyMediaDevicesAvailable(false);
                        restartConversation();
                    }
                }
            }
            catch (Exception e) {
                DebugLog.logException(e);
            }
            // The next time is set after the try block, so even a failed check waits the full 30
            // seconds before retrying.
            nextCheckTime = SystemClock.uptimeMillis() + 30000;
        }
    }
    /**
     * The old conversation is stopped before a new one replaces it, and attendees is emptied
     * before start so arrivals after the restart are counted afresh; presence is cleared only
     * after start returns.
     */
    private void restartConversation() {
        DebugLog.logDebug("TALKER RESTART CONVERSATION");
        try {
            // Close the current conversation.
            connection.onStop();
            // Restart the conversation.
            connection = ChatFactory.create(session, "com.jargon.sonyss.asm");
            // Clear all peer data.
            attendees.clear();
            session.start(connection);
            presence.clear();
        } catch (Exception e) {    
            DebugLog.logException(e);
        }
    }

    /**
     * Resets peer state and tells the controller no media devices are present before the session
     * opens, so availability is rebuilt from fresh introductions.
     */
    void open() {
        DebugLog.logDebug("Talker.open");
        attendees.clear();
        presence.clear();
        PlaybackController.instance.notifyMediaDevicesAvailable(false);
        attendanceRetake = false;
        // A failure here is logged and leaves connection null, yet registration below still
        // happens, so heartbeats run against a possibly unopened session.
        try {
            // Begin the chat session.
            session.open(this);
            connection = ChatFactory.create(session, "com.jargon.sonyss.asm");
        } 
        catch (Exception e) {
            DebugLog.logException(e);
        }
        // Register for action callbacks.
        ActionRegistry.register(this);
    }
    /**
     * Unregisters first so that no 201 heartbeat runs while the conversation and session are being
     * stopped.
     */
    void close() {
        // Unregister this receiver.
        ActionRegistry.unregister(this);
        if (connection != null) {
            connection.onStop();
        }
        session.stop();
        DebugLog.logDebug("Talker.close");
    }
    /**
     * Responds to broadcast actions.
     * @see ActionRegistry
     */
    @Override
    public void onEvent(final int action) {
        // Only event 201 is handled; the heartbeat runs before the liveness check, and any other
        // code is ignored.
        switch (action) {
            case 201:
                // Pulse heart beat.
                sendHeartbeat();
                // Check connection for liveliness.
                checkConnection();
                break;
        }
    }
    /**
     * Relays the command message to other modes.
     * @see MessageFormatter.formatPlayMedia
     */
    void sendPacket(final PlayMediaMessage message) {
        // Logs a readable form of the command, then broadcasts the encoded bytes to every peer;
        // encoding or send errors are logged, not thrown.
        try {
            DebugLog.logDebug(">> " + MessageFormatter.formatPlayMedia(message));
            final byte[] bytes = message.encode();
            session.broadcast(bytes, bytes.length);
        } catch (Exception e) {    
            DebugLog.logException(e);
        }
    }
    /**
     * Relays the command message to other modes.
     * @see MessageFormatter.formatSetGain
     */
    void sendPacket(final SetGainMessage message) {
        // Same encode-and-broadcast path as the other sendPacket overloads, used for gain
        // commands.
        try {
            DebugLog.logDebug(">> " + MessageFormatter.formatSetGain(message));
            final byte[] bytes = message.encode();
            session.broadcast(bytes, bytes.length);
        } catch (Exception e) {    
            DebugLog.logException(e);
        }
    }
    
    /**
     * Relays the command message to other modes.
     * @see MessageFormatter.formatSetRate
     */
    void sendPacket(final SetRateMessage message) {
        // Same encode-and-broadcast path, used for rate commands.
        try {
            DebugLog.logDebug(">> " + MessageFormatter.formatSetRate(message));
            final byte[] bytes = message.encode();
            session.broadcast(bytes, bytes.length);
        } catch (Exception e) {    
            DebugLog.logException(e);
        }
    }    
    /**
     * Relays the command message to other modes.
     * @see MessageFormatter.formatSetTime
     */    
    void sendPacket(final SetTimeMessage message) {
        // Same encode-and-broadcast path, used for time commands.
        try {
            DebugLog.logDebug(">> " + MessageFormatter.formatSetTime(message));
            final byte[] bytes = message.encode();
            session.broadcast(bytes, bytes.length);
        } catch (Exception e) {    
            DebugLog.logException(e);
        }
    }
    /**
     * Handle attendance information reported by the chat engine.
     */
    @Override
    public void onPeerChange(final String address, final int port, final int state) {
        DebugLog.logDebug("attendance");
        // Invalid peers are ignored; state 1 marks the peer present, state 2 absent, and any other
        // state does nothing.
        if (isValidPeer(address, port)) {
            switch (state) {
                case 1:
                    markPresent(address, port);
                    break;
                case 2:
                    markAbsent(address, port);
                    break;
            }
        } 
    }
    /**
     * Handle chat messages received from the chat engine.
     */
    @Override
    public void onMessage(final byte[] message, final int length) {
        // The length argument is not passed on; processMessage reads the type and body from the
        // array itself.
        processMessage(message);
    }
    
    /**
     * Recreate communication channel for peers to come online.
     */
    void restart() {
        // Runs the same stop, recreate and clear sequence that checkConnection uses when media
        // devices are gone.
        restartConversation();
    }
    /**
     * Asks the other modes to stop playback (command 0).
     */
    void sendStop() {
        // The new status, if any, arrives later through onMessage as a 5003 status message.
        try {
            // Encoded and broadcast like the sendPacket commands, with errors logged instead of
            // thrown.
            ControlMessage message = new ControlMessage();
            message.setCommand(0);
            DebugLog.logDebug(">> " + MessageFormatter.formatStop(message));
            byte[] bytes = message.encode();
            session.broadcast(bytes, bytes.length);
        } catch (Exception e) {    
            DebugLog.logException(e);
        }
    }
}
