/*
 * Writes an mDNS response by hand with DnsMessage's writers and checks what parse keeps. The
 * answer is a PTR record whose instance name ends in a compression pointer. Of the two additional
 * records, the A record is dropped and the SRV record is kept.
 */
package com.app.lan.mdns;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * A player's responder compresses names and adds records of other types.
 */
public class DnsMessageTest {

    @Test
    public void parsesCompressedNamesAndSkipsOtherRecords() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The 12-byte header puts the first name at offset 12, which is the target of pointer
        // 0xC00C.
        DnsMessage.writeHeader(out, 0x8400, 0, 1, 2);
        DnsMessage.writeName(out, "_jargon._tcp.local."); // at 12
        // Type 12 is PTR, class 1, TTL 120, and a 24-byte data length: 1 length byte, 21 label
        // bytes and a 2-byte pointer.
        out.writeShort(12);
        out.writeShort(1);
        out.writeInt(120);
        out.writeShort(24);
        // Offset 42 is the 12-byte header, plus 20 bytes for the name _jargon._tcp.local., plus 10
        // bytes for type, class, TTL and length.
        out.writeByte(21); // at 42
        out.writeBytes("com.jargon.sonyss.asm");
        out.writeShort(0xC00C);
        // 0xC02A points to offset 42, so this record's name is the service instance's full name;
        // type 1 is A.
        out.writeShort(0xC02A); // an A record, skipped
        out.writeShort(1);
        out.writeShort(1);
        out.writeInt(120);
        out.writeShort(4);
        out.writeInt(0x7F000001);
        out.writeShort(0xC02A); // the SRV record
        out.writeShort(33);
        out.writeShort(1);
        out.writeInt(120);
        out.writeShort(17);
        out.writeInt(0);
        out.writeShort(4000);
        DnsMessage.writeName(out, "127.0.0.1");

        DnsMessage message = DnsMessage.parse(bytes.toByteArray(), bytes.size());

        // The A record is dropped during parsing, which leaves one additional record, the SRV.
        assertEquals(1, message.getAnswers().size());
        DnsServiceRecord pointer = (DnsServiceRecord) message.getAnswers().get(0);
        assertEquals("com.jargon.sonyss.asm._jargon._tcp.local.", pointer.name);
        assertEquals(120, pointer.ttl);
        assertEquals(1, message.getAdditionals().size());
        DnsSrvRecord service = (DnsSrvRecord) message.getAdditionals().get(0);
        assertEquals("127.0.0.1.", service.target);
        assertEquals(4000, service.port);
    }
}
