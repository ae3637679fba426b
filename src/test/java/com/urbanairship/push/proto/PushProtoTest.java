/*
 * Round-trips the push protocol buffers through toByteArray and parseFrom. Complete registrations
 * and messages must parse back and re-serialise to the same bytes. Partially built data that lacks
 * a required field, and data cut short, must both be refused with InvalidProtocolBufferException.
 */
package com.urbanairship.push.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class PushProtoTest {

    /**
     * build throws if a required field is missing, so every payload made here is complete.
     */
    private static PushPayload payload(String title, String body) {
        return PushPayload.newBuilder().setTitle(title).setBody(body).build();
    }

    @Test
    public void registrationIsWrittenAndParsedBack() throws Exception {
        PushRegistration registration = PushRegistration.newBuilder()
                .setType(RegistrationType.REGISTER)
                .setDeviceId(ByteString.copyFrom(new byte[] {1, 2, 3}))
                .setName("tablet")
                .build();
        byte[] data = registration.toByteArray();

        PushRegistration parsed = PushRegistration.parseFrom(data);

        assertSame(RegistrationType.REGISTER, parsed.getType());
        assertEquals("tablet", parsed.getName());
        // Re-serialising the parsed registration gives identical bytes, so no field was lost or
        // changed.
        assertArrayEquals(data, parsed.toByteArray());
    }

    @Test
    public void messageWithPayloadsIsWrittenAndParsedBack() throws Exception {
        PushMessage message = PushMessage.newBuilder()
                .addEntry(payload("New scene", "Tap to watch"))
                .addEntry(payload("Second", ""))
                .addExtraEntry(payload("Extra", "body"))
                .buildPartial();
        byte[] data = message.toByteArray();

        PushMessage parsed = PushMessage.parseFrom(data);

        // Repeated fields keep the order their entries were added in, so index 0 is the first
        // entry added.
        assertEquals(2, parsed.entries.size());
        assertEquals("New scene", parsed.entries.get(0).getTitle());
        assertEquals("Tap to watch", parsed.entries.get(0).getBody());
        assertEquals("Second", parsed.entries.get(1).getTitle());
        assertEquals(1, parsed.extraEntries.size());
        assertEquals("Extra", parsed.extraEntries.get(0).getTitle());
        assertArrayEquals(data, parsed.toByteArray());
    }

    @Test
    public void incompleteOrTruncatedDataIsRefused() throws Exception {
        byte[] noDeviceId = PushRegistration.newBuilder()
                .setType(RegistrationType.REGISTER).buildPartial().toByteArray();
        byte[] payloadWithoutBody = PushMessage.newBuilder()
                .addEntry(PushPayload.newBuilder().setTitle("only a title").buildPartial())
                .buildPartial().toByteArray();
        byte[] full = PushMessage.newBuilder().addEntry(payload("title", "body"))
                .buildPartial().toByteArray();
        // Dropping the last two bytes ends the final field's data early, which the parser must see
        // as truncated input.
        byte[] truncated = java.util.Arrays.copyOf(full, full.length - 2);

        try {
            PushRegistration.parseFrom(noDeviceId);
            fail("registration without device id parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            PushMessage.parseFrom(payloadWithoutBody);
            fail("payload without body parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            PushMessage.parseFrom(truncated);
            fail("truncated message parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
