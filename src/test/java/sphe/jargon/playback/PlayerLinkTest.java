/*
 * Runs PlaybackController against a DiscPlayer over loopback using real sockets and real time, so
 * every wait goes through AppHost.await, which idles the main looper between sleeps. @Before
 * starts the player, registers recorder and opens the controller, then waits for event 205 before
 * any test runs; @After undoes these steps in reverse order. Event codes are kept in order of
 * arrival so tests can compare their positions. aPacketSendsOnlyItsLength instead drives Chatter
 * directly against a plain UDP socket.
 */
package sphe.jargon.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.app.lan.mdns.DnsRecordBuilder;
import com.app.lan.mdns.DnsServiceBuilder;
import com.app.lan.mdns.DnsSocket;
import com.d.chatter.Chatter;

import standin.DiscPlayer;

/**
 * The app finds the disc player stand-in over mDNS on loopback, follows its status and
 * commands it (J22, J23).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLinkTest {

    private final PlaybackController controller = PlaybackController.instance;
    private final DiscPlayer player = new DiscPlayer();
    private final List<Integer> events = new ArrayList<Integer>();
    /**
     * The boolean that List.add returns is discarded, so the method reference fits onEvent.
     */
    private final EventListener recorder = events::add;

    @Before
    public void openWithPlayer() throws Exception {
        player.start();
        ActionRegistry.register(recorder);
        controller.open();
        // Fails the setup with an AssertionError if 205 has not arrived within about 15 s.
        await(() -> events.contains(205));
    }

    @After
    public void close() throws Exception {
        ActionRegistry.unregister(recorder);
        controller.close();
        player.stop();
    }

    @Test
    public void openingFindsThePlayerThenItsStatus() {
        // Code 207 must arrive at least once, and its last arrival must come before the first 205.
        assertTrue(events.lastIndexOf(207) >= 0);
        assertTrue(events.lastIndexOf(207) < events.indexOf(205));
        assertTrue(controller.isMediaAvailable());
        assertEquals(1, controller.getPlaybackStatus().state);
        // The reported duration is 7200 × 10^9, on the same scale as the seekTo target below.
        assertEquals(7200L * 1000000000L, controller.getPlaybackStatus().duration);
    }

    @Test
    public void commandsComeBackInTheNextStatus() throws Exception {
        controller.recordSelection(7, 4);
        // Each command is checked only through a later status: state 7 with bit 4 set in
        // errorCode, then rate 2, then a position at or past the seek target, and finally state 0
        // with rate 0 after stop.
        await(() -> status().state == 7 && (status().errorCode & 4) != 0);
        controller.recordRateEvent(2f);
        await(() -> status().rate == 2f);
        controller.seekTo(5000L * 1000000000L);
        await(() -> status().position >= 5000L * 1000000000L);
        controller.stopPlayback();
        await(() -> status().state == 0 && status().rate == 0f);
    }

    @Test
    public void aSilentPlayerIsGoneAfterTheConnectionCheck() throws Exception {
        player.stop();
        events.clear();
        // Each round moves looper time by 31 s and calls notifyHeartbeat while the player is
        // silent; the wait ends when 208 arrives, and after that media must be unavailable.
        await(() -> {
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            controller.notifyHeartbeat();
            return events.contains(208);
        });
        assertFalse(controller.isMediaAvailable());
    }

    @Test
    public void aGoodbyeOfThePlayerMakesMediaUnavailable() throws Exception {
        // The port is read before stop, because the goodbye must name the same port the controller
        // found.
        int port = player.getPort();
        player.stop();
        events.clear();
        // The record uses the service name and type given here and is sent once through a
        // DnsSocket; event 208 must follow it.
        DnsRecordBuilder goodbye = new DnsServiceBuilder("com.jargon.sonyss.asm", "_jargon._tcp.local.", 1, 0);
        goodbye.addService("player", port, player.getAddress());
        DnsSocket socket = new DnsSocket();
        socket.open();
        socket.send(goodbye.build());
        socket.close();
        await(() -> events.contains(208));
    }

    @Test
    public void aPacketSendsOnlyItsLength() throws Exception {
        // Port 0 picks any free loopback port, and the 5000 ms timeout makes receive throw instead
        // of hanging if nothing is sent.
        DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        peer.setSoTimeout(5000);
        Chatter chatter = new Chatter();
        chatter.onPeerChange("127.0.0.1", peer.getLocalPort(), 1);
        // Six bytes are passed with a length of 4, and the peer must receive a datagram of exactly
        // 4 bytes.
        chatter.broadcast(new byte[] {1, 2, 3, 4, 5, 6}, 4);
        DatagramPacket packet = new DatagramPacket(new byte[256], 256);
        peer.receive(packet);
        peer.close();
        assertEquals(4, packet.getLength());
    }

    private PlaybackStatus status() {
        return controller.getPlaybackStatus();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppHost.await(condition);
    }
}
