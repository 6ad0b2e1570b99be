package tv.videoplayer.a1.common.helper;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies asset files out to the file system. These methods use AssetManager.openFd, which works
 * only for assets stored uncompressed in the package.
 */
public class AssetHelper {

	/**
	 * Saves an asset file from /assets folder to external file system. If the
	 * file system is not found or not mounted, an exception is thrown.
	 * 
	 * @param appContext
	 * @param assetSource
	 *            Path to asset, like 'upload/myfile.txt'
	 * @param destinationDirectory
	 *            Path to directory on external file system. Can be retrived with
	 *            Environment.getExternalStorageDirectory().toString()
	 * @param destinationFile
	 *            The name of the destination file
	 * @return The file copied to external file system.
	 * @throws Exception
	 */
	public static File saveAssetToExternalFileSystem(Context appContext,
			String assetSource, String destinationDirectory,
			String destinationFile) throws Exception {
		AssetManager am = appContext.getAssets();
		AssetFileDescriptor assetSourceFile = am.openFd(assetSource);
		File destination = new File(destinationDirectory, destinationFile);

		// Copies in 1024-byte chunks. For a 2500-byte asset, read returns 1024, 1024, 452 and then
		// -1.
		byte[] readData = new byte[1024];
		// Closing the input stream closes the asset descriptor too.
		try (FileInputStream fis = assetSourceFile.createInputStream();
				// An existing file with this name is truncated and overwritten.
				FileOutputStream fos = new FileOutputStream(destination)) {
			int i = fis.read(readData);
			while (i != -1) {
				// Only the bytes just read are written, because the last chunk is usually shorter
				// than the buffer.
				fos.write(readData, 0, i);
				i = fis.read(readData);
			}
		}
		return destination;
	}

	/**
	 * Copies the asset at fileSource to the given destination directory and file.
	 * 
	 * @param appContext
	 * @param fileSource
	 * @param assetDestinationDirectory
	 * @param assetDestinationFile
	 * @return The file copied.
	 * @throws Exception
	 */
	public static File saveExternalFileAsAsset(Context appContext,
			String fileSource, String assetDestinationDirectory,
			String assetDestinationFile) throws Exception {
		// Same copy as saveAssetToExternalFileSystem: fileSource is opened as an asset path.
		AssetManager am = appContext.getAssets();
		AssetFileDescriptor assetSourceFile = am.openFd(fileSource);
		File destination = new File(assetDestinationDirectory, assetDestinationFile);

		byte[] readData = new byte[1024];
		try (FileInputStream fis = assetSourceFile.createInputStream();
				FileOutputStream fos = new FileOutputStream(destination)) {
			int i = fis.read(readData);
			while (i != -1) {
				fos.write(readData, 0, i);
				i = fis.read(readData);
			}
		}
		return destination;
	}

	public static File prepareRingtoneDirectories() {
		// mkdir creates one level only, so the parent must exist first. Return values are ignored.
		File mediaDir = new File("/sdcard/media");
		if (!mediaDir.exists())
			mediaDir.mkdir();
		File ringtoneDir = new File("/sdcard/media/ringtones");
		if (!ringtoneDir.exists())
			ringtoneDir.mkdir();
		return ringtoneDir;
	}

	/**
	 * Returns null when the file can't be opened. The descriptor belongs to the stream opened
	 * here.
	 */
	public static FileDescriptor getFileDescriptorForFile(File cacheFile) {
		FileDescriptor descriptor = null;
		FileInputStream fis;
		try {
			fis = new FileInputStream(cacheFile);
			descriptor = fis.getFD();
		} catch (IOException e) {

		}
		return descriptor;
	}

	

}
