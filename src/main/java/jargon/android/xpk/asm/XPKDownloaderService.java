/*
 * Configures the downloader library's service from XPKConfig.instance: i returns its salt, h its
 * public key and j the alarm receiver class name.
 */
package jargon.android.xpk.asm;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class XPKDownloaderService extends DownloaderService {

	@Override
	public byte[] i() {
		return XPKConfig.instance.salt();
	}

	@Override
	public String h() {
		return XPKConfig.instance.publicKey();
	}

	@Override
	public String j() {
		return XPKConfig.instance.alarmReceiverClassName();
	}
}
