/*
 * Robolectric tests of the editor's undo history and of locked notes. Undo and redo are driven
 * from the popup menu through EditorTest.popup, and the history must survive a configuration
 * change. For the lock tests, a note.txtl file encrypted with PasswordCipher under a fixed
 * password is written into the storage folder that MountedStorage provides. The file is then
 * opened through a VIEW intent and its password dialog, and saved again either encrypted, with a
 * recovery entry, or unlocked as plain note.txt. recoveryKey rebuilds the device key so the test
 * can decrypt the recovery file.
 */
package com.dradetor.notes2sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextStateAndLockTest extends MountedStorage {

	/**
	 * This password encrypts the file, is typed into the dialog, and must end the recovery entry.
	 */
	private static final String PASSWORD = "secret12";

	@Test
	public void undoAndRedoFromThePopupMenuSurviveRotation() {
		// Each append becomes its own undo step. Undo leaves "Hello" with the cursor at 5, its
		// length; redo restores "Hello world" with the cursor at 11.
		NotepadMain activity = Robolectric.buildActivity(NotepadMain.class).setup().get();
		EditText textArea = (EditText) activity.findViewById(R.id.mainTextArea);
		textArea.getText().append("Hello");
		textArea.getText().append(" world");

		EditorTest.popup(activity, "Undo");
		assertEquals("Hello", textArea.getText().toString());
		assertEquals(5, textArea.getSelectionStart());
		EditorTest.popup(activity, "Redo");
		assertEquals("Hello world", textArea.getText().toString());
		assertEquals(11, textArea.getSelectionStart());

		// The configuration change is delivered straight to the activity, and the text area is
		// looked up again afterwards. Both steps must still be in the history, so two undos reach
		// "".
		activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
		textArea = (EditText) activity.findViewById(R.id.mainTextArea);
		assertEquals("Hello world", textArea.getText().toString());
		EditorTest.popup(activity, "Undo");
		assertEquals("Hello", textArea.getText().toString());
		EditorTest.popup(activity, "Undo");
		assertEquals("", textArea.getText().toString());
		EditorTest.popup(activity, "Redo");
		assertEquals("Hello", textArea.getText().toString());
	}

	@Test
	public void lockedFileOpensWithItsPasswordAndIsSavedLocked() throws IOException {
		File locked = writeLockedFile("Locked text");
		NotepadMain activity = openWithPassword(locked);
		assertEquals("Locked text", ((EditText) activity.findViewById(R.id.mainTextArea)).getText().toString());
		// The secure icon on the fix button marks the note as locked.
		assertEquals(R.drawable.secure,
				shadowOf(activity.findViewById(R.id.fixButton).getBackground()).getCreatedFromResId());

		// Saving must write the file back encrypted under the same password. It must also add a
		// recovery entry, encrypted with the device key, that ends with the file name and
		// password.
		activity.findViewById(R.id.add).performClick();
		assertEquals("Locked text", new PasswordCipher().decrypt(PASSWORD, read(locked)));
		File recovery = new File(storage, ".Notes2Sd/.appfile(don't_delete)/.passrecovery");
		String entries = new PasswordCipher().decrypt(recoveryKey(activity), read(recovery));
		assertTrue(entries, entries.endsWith(" >  note.txtl : " + PASSWORD));
	}

	@Test
	public void cancelledEncryptionSavesPlainTextWithoutLockExtension() throws IOException {
		File locked = writeLockedFile("Plain again");
		NotepadMain activity = openWithPassword(locked);
		Toolbar actionBar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		// For a locked note, the lock button asks whether to remove the lock. Yes clears encrypted
		// and switches the icon to lock3.
		MenuItemCompat.getActionView(actionBar.getMenu().findItem(R.id.createFile)).performClick();
		AlertDialog confirmation = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Yes", confirmation.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.encrypted);
		assertEquals(R.drawable.lock3,
				shadowOf(activity.findViewById(R.id.fixButton).getBackground()).getCreatedFromResId());

		File plain = new File(storage, "note.txt");
		// While note.txt is a folder, the save fails: the locked file is kept and modified stays
		// true, so the text is not lost. Once the folder is gone, the next save writes plain
		// note.txt and removes note.txtl.
		plain.mkdir(); // a folder where the plain file goes: the save fails and the locked file stays
		activity.findViewById(R.id.add).performClick();
		assertEquals("File not saved", ShadowToast.getTextOfLatestToast());
		assertTrue(locked.exists());
		assertTrue(activity.modified);
		plain.delete();

		activity.findViewById(R.id.add).performClick();
		assertFalse(locked.exists());
		assertEquals("Plain again", read(plain));
	}

	// encryptText reads null as "no valid recovery file yet"
	@Test
	public void decryptGivesNullForTextThatIsNotSuchACipherText() {
		// Plain words, a cipher text missing its last 8 characters, and an empty string must each
		// give null, not an exception.
		PasswordCipher cipher = new PasswordCipher();
		String locked = cipher.encrypt(PASSWORD, "some text");
		assertNull(cipher.decrypt(PASSWORD, "plain words, not a cipher text"));
		assertNull(cipher.decrypt(PASSWORD, locked.substring(0, locked.length() - 8)));
		assertNull(cipher.decrypt(PASSWORD, ""));
	}

	private File writeLockedFile(String text) throws IOException {
		// The file goes straight into the storage folder under the locked name; the encrypted text
		// is written as UTF-8 bytes.
		File locked = new File(storage, "note.txtl");
		FileOutputStream output = new FileOutputStream(locked);
		output.write(new PasswordCipher().encrypt(PASSWORD, text).getBytes("UTF-8"));
		output.close();
		return locked;
	}

	private NotepadMain openWithPassword(File locked) {
		// Opening a locked file makes onCreate show the password dialog, which is the latest
		// dialog. Pressing OK must close it, and the idle lets posted loading finish before the
		// text is read.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(locked));
		NotepadMain activity = Robolectric.buildActivity(NotepadMain.class, intent).setup().get();
		Dialog passwordDialog = ShadowDialog.getLatestDialog();
		((EditText) passwordDialog.findViewById(R.id.passwordField)).setText(PASSWORD);
		passwordDialog.findViewById(R.id.passOK).performClick();
		assertFalse(passwordDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	// the device-id key that NotepadMain.encryptText builds
	private static String recoveryKey(NotepadMain activity) {
		// Mixes fixed letters with the first three characters in reverse and the last three from
		// the end, and needs an id of at least three characters. For example, "abcdefgh" gives
		// "cmbeanhjgafr"; a missing id gives "12345678".
		String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id == null) {
			return "12345678";
		}
		int len = id.length();
		return id.charAt(2) + "m" + id.charAt(1) + "e" + id.charAt(0) + "n" + id.charAt(len - 1) + "j"
				+ id.charAt(len - 2) + "a" + id.charAt(len - 3) + "r";
	}

	private static String read(File file) throws IOException {
		// Decodes as UTF-8, the charset writeLockedFile wrote with.
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
