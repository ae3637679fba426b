package com.d.chatter;

/**
 * Fixed size message buffer with a 4-byte big-endian header followed by a body.
 */
public abstract class MessageBuffer {

	protected final byte[] data;
	
	/**
	 * Current read/write position in the buffer.
	 */
	private int position = 0;
	
	private int header = 0;
	
	
	/**
	 * Constructor.
	 * @param length the buffer size, at most 512 bytes.
	 */
	public MessageBuffer(final int length) {
		super();
		// Lengths from 0 to 512 are accepted.
		if ((length < 0) || (length > 512)) {
			throw new IllegalArgumentException();
		}
		data = new byte[length];
	}

	/**
	 * Reads a big-endian int from the first four bytes of the buffer.
	 */
	public static int readInt(final byte[] buffer) {
		// Masking with 0xFF stops sign extension, so byte 0xFF adds 255 rather than -1. For
		// example, bytes 00 00 01 02 give 258.
		return 
			((buffer[0] & 0xFF) << 24) + 
			((buffer[1] & 0xFF) << 16) +
			((buffer[2] & 0xFF) << 8) +
			((buffer[3] & 0xFF));
	}
	
	public void setHeader(final int header) { this.header = header; }
	
	protected abstract void writeBody();
	
	protected final void writeInt(final int value) {
		// The value is written big-endian, so 0x01020304 becomes 01 02 03 04, and position
		// advances by 4.
		data[position++] = (byte)(value >>> 24);
		data[position++] = (byte)(value >>> 16);
		data[position++] = (byte)(value >>> 8);
		data[position++] = (byte)(value);
	}

	protected final void writeLong(final long value) {
		data[position++] = (byte)((value >>> 56) & 0xFF);
		data[position++] = (byte)((value >>> 48) & 0xFF);
		data[position++] = (byte)((value >>> 40) & 0xFF);
		data[position++] = (byte)((value >>> 32) & 0xFF);
		data[position++] = (byte)((value >>> 24) & 0xFF);
		data[position++] = (byte)((value >>> 16) & 0xFF);
		data[position++] = (byte)((value >>> 8) & 0xFF);
		data[position++] = (byte)(value & 0xFF);
	}

	/**
	 * Writes the header and the body and returns the buffer.
	 */
	public final byte[] toBytes() {
		// Resetting position makes the header always occupy bytes 0 to 3, with the body starting
		// at 4.
		position = 0;
		writeInt(header);
		writeBody();
		return data;
	}

	protected abstract void readBody();
	
	protected final int readIntField() {
		final int result =
			((data[position++] & 0xFF) << 24) + 
			((data[position++] & 0xFF) << 16) +
			((data[position++] & 0xFF) << 8) +
			((data[position++] & 0xFF));
		return result;
	}

	protected final long readLong() {
		final long result =
			(((long)data[position++] & 0xFF) << 56) + 
			(((long)data[position++] & 0xFF) << 48) +
			(((long)data[position++] & 0xFF) << 40) +
			(((long)data[position++] & 0xFF) << 32) + 
			(((long)data[position++] & 0xFF) << 24) +
			(((long)data[position++] & 0xFF) << 16) +
			(((long)data[position++] & 0xFF) << 8) +
			(((long)data[position++] & 0xFF));
		return result;
	}

	/**
	 * Copies the given bytes into the buffer and reads the header and the body.
	 */
	public final void fromBytes(final byte[] buffer) {
		// buffer must hold at least data.length bytes, and exactly that many are copied.
		System.arraycopy(buffer, 0, data, 0, data.length);
		position = 0;
		// The header is read first, so readBody starts at offset 4.
		header = readIntField();
		readBody();
	}
}
