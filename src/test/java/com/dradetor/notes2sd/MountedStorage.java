package com.dradetor.notes2sd;

import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

/** Base of the tests that work on files: the external storage is mounted, and storage is its folder. */
abstract class MountedStorage {

	File storage;

	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		storage = Environment.getExternalStorageDirectory();
		storage.mkdirs();
	}
}
