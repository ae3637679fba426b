/*
 * Reads the expansion file that AppHost installs before each test, through each of the app's
 * access paths: ExpansionPack streams, AssetLoader's copy into the cache, the video content
 * provider, and XPKFileVerifier. MAIN and install are shared with the XPK activity tests.
 */
package jargon.android.xpk.asm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import jargon.android.xpk.asm.resource.AssetLoader;
import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.R;
import sphe.jargon.playback.VideoUriResolver;

@RunWith(RobolectricTestRunner.class)
public class ExpansionContentTest {

	/**
	 * The main expansion file's name in the OBB directory; the damage test and XPKActivityTest
	 * open or delete it under this name.
	 */
	static final String MAIN = "main.1.sphe.jargon.playback.obb";

	private final Context context = RuntimeEnvironment.getApplication();

	/** The host's part: the shipped expansion file goes where the store puts it. */
	static File install(Context context) throws Exception {
		return AppHost.installExpansionFile(context);
	}

	@Before
	public void setUp() throws Exception {
		install(context);
	}

	@Test
	public void aPictureIsReadThroughExpansionPack() throws Exception {
		InputStream in = ExpansionPack.instance.openStream(context, "res/drawable-nodpi/mmode_image_photo_fact01.png");
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, options);
		in.close();
		// Only the bounds are decoded, which is enough to check the width of 560 read out of the
		// pack.
		assertEquals(560, options.outWidth);
		// A path absent from the pack gives null rather than an exception.
		assertNull(ExpansionPack.instance.openStream(context, "res/drawable-nodpi/none.jpg"));
	}

	@Test
	public void anAssetIsCopiedToTheCache() {
		// Loads the pack's assets/ entries; the jpeg is then read from the cache directory at the
		// same relative path.
		AssetLoader.load(context, "assets/");
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(new File(context.getCacheDir(), "assets/gallery01_01.jpg").getPath(), options);
		assertEquals(1270, options.outWidth);
	}

	@Test
	public void aVideoIsServedByTheProvider() throws Exception {
		InputStream in = context.getContentResolver().openInputStream(VideoUriResolver.getVideoUri(context, R.raw.splash));
		byte[] video = new byte[25];
		int length = in.read(video);
		// Not closed: Robolectric on Java 17 cannot close a ParcelFileDescriptor without
		// --add-opens java.base/java.io.
		byte[] expected = Files.readAllBytes(new File("src/main/res/raw/splash.mp4").toPath());
		// Up to 25 bytes come from one read and are compared with the whole source file, so the
		// check holds only when the file fits that buffer and a single read returns all of it.
		assertArrayEquals(expected, Arrays.copyOf(video, length));
	}

	@Test
	public void aDamagedFileOfTheRightSizeFailsVerification() throws Exception {
		RandomAccessFile obb = new RandomAccessFile(new File(context.getObbDir(), MAIN), "rw");
		obb.seek(obb.length() / 2);
		// read() moves the pointer on by one byte, so the inverted byte is written just past the
		// middle; the file keeps its length.
		obb.write(obb.read() ^ 0xff);
		obb.close();
		// The length still matches the configured main size, so the false result comes from the
		// content.
		assertFalse(XPKFileVerifier.verify(context, MAIN, XPKConfig.instance.mainFileSize(), false));
	}
}
