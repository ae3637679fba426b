package com.d.chatter;

import sphe.jargon.playback.DebugLog;

import java.util.StringTokenizer;

/**
 * A simple utility class that provides encode and decode functions for IPv4 addresses.
 */
public class Ipv4Codec {

	/**
	 * Converts a standard IPv4 address expressed in four octets into a long.
	 * @param address the IPv4 address to convert (e.g., 192.168.5.12)
	 * @return a long representing the IP Address as a 32-bit value. 
	 */
	public static long toLong(final String address) {
		try {
			final StringTokenizer t = new StringTokenizer(address, ".");
			// Only the first four dot-separated tokens are used. Extra tokens are ignored, and
			// fewer tokens end in IllegalArgumentException.
			final String token1 = t.nextToken();
			final String token2 = t.nextToken();
			final String token3 = t.nextToken();
			final String token4 = t.nextToken();
			final int byte1 = Integer.parseInt(token1);
			final int byte2 = Integer.parseInt(token2);
			final int byte3 = Integer.parseInt(token3);
			final int byte4 = Integer.parseInt(token4);
			String bits1 = Integer.toBinaryString(byte1);
			String bits2 = Integer.toBinaryString(byte2);
			String bits3 = Integer.toBinaryString(byte3);
			String bits4 = Integer.toBinaryString(byte4);
			for (; (bits1 != null) && (bits1.length() < 8); bits1 = "0" + bits1);
			for (; (bits2 != null) && (bits2.length() < 8); bits2 = "0" + bits2);
			for (; (bits3 != null) && (bits3.length() < 8); bits3 = "0" + bits3);
			for (; (bits4 != null) && (bits4.length() < 8); bits4 = "0" + bits4);
			final String binary_ip = 
				new StringBuilder(bits1).append(bits2).append(bits3).append(bits4).toString();
			return Long.parseLong(binary_ip, 2);
		}
		catch (Exception ex) { DebugLog.logException(ex); }
		// This is reached only when parsing failed.
		throw new IllegalArgumentException();
	}

	/**
	 * Converts a 32-bit IPv4 address (represented as a long) to the familiar "dotted" notation.
	 * E.g. 192.168.2.1
	 * @param address the 32-bit IPv4 address to convert to dotted notation.
	 * @return a string representing the IPv4 address in dotted notation.
	 */
	public static String toDottedString(final long address) {
		String bits1 = Long.toBinaryString(address);
		for (; (bits1 != null) && (bits1.length() < 32); bits1 = "0" + bits1);
		final String binary_byte1 = bits1.substring(0, 8);
		final String binary_byte2 = bits1.substring(8, 16);
		final String binary_byte3 = bits1.substring(16, 24);
		final String binary_byte4 = bits1.substring(24, 32);
		final int byte1 = Integer.parseInt(binary_byte1, 2);
		final int byte2 = Integer.parseInt(binary_byte2, 2);
		final int byte3 = Integer.parseInt(binary_byte3, 2);
		final int byte4 = Integer.parseInt(binary_byte4, 2);
		return 
			new StringBuilder(String.valueOf(byte1)).
				append(".").append(byte2).append(".").append(byte3).append(".").append(byte4).
				toString();
	}
}
