/*
 * Robolectric tests that drive NotepadMain as a user would, through buttons, dialogs, the popup
 * menu, key and touch events, and check the text area, toasts, the title and the files left under
 * storage. Each test calls start(), which builds a fresh activity and keeps its controller; the
 * @Before hook runs every AsyncTask's background part on its own thread and waits for it, so only
 * the posted results stay queued until idle() runs them.
 */
package com.dradetor.notes2sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends MountedStorage {

	/**
	 * Used where both encodings are set to ISO-8859-1: each character is one byte, so character
	 * offsets in the expected strings match byte offsets in the file.
	 */
	private static final Charset LATIN_1 = StandardCharsets.ISO_8859_1;

	/**
	 * Controller of the activity from the latest start(); the whole-word check pauses and resumes
	 * through it and the rotation test changes its configuration.
	 */
	private ActivityController<NotepadMain> controller;

	@Before
	public void runBackgroundWorkAtOnce() {
		ShadowPausedAsyncTask.overrideExecutor(EditorTest::onItsOwnThread); // background work ends within execute()
	}

	// runs an AsyncTask's background work on a thread without a looper, as Android does, and waits for it
	private static void onItsOwnThread(Runnable work) {
		Thread thread = new Thread(work);
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void findBarFindsAndReplacesAsItsButtonsSay() {
		NotepadMain notepad = start(null);
		EditText find = (EditText) notepad.findViewById(R.id.findText);
		EditText replace = (EditText) notepad.findViewById(R.id.replaceText);
		// With an empty find field each button answers with a toast; the expected messages are
		// compared exactly, case and spelling included, so they must follow the app's strings.
		click(notepad, R.id.findNext, "Enter somethig in Find Text field");
		click(notepad, R.id.replace1, "Enter what to replace.");
		find.setText("cat");
		// A search word but no text: the message of Next differs in case from those of Previous
		// and Replace All.
		click(notepad, R.id.findNext, "No Text!");
		click(notepad, R.id.findPre, "No text!");
		click(notepad, R.id.replaceAll1, "No text!");
		notepad.textArea.setText("Cat cat. catalog cat");
		find.setText("dog");
		click(notepad, R.id.findNext, "Cannot find 'dog' in the text");

		find.setText("cat"); // case is ignored and parts of words count by default
		click(notepad, R.id.findNext, null);
		click(notepad, R.id.findNext, null);
		// In "Cat cat. catalog cat" matches start at 0, 4, 9 and 17; two Nexts land on 4 and one
		// Previous goes back to 0.
		assertEquals(4, highlightAt(notepad));
		click(notepad, R.id.findPre, null);
		assertEquals(0, highlightAt(notepad));
		click(notepad, R.id.findPre, "No more 'cat' above");
		replace.setText("dog");
		// After "No more above" Replace has nothing selected; the next Next goes on to 4, which
		// Replace turns into dog and keeps highlighted.
		click(notepad, R.id.replace1, "Please, select where to replace by arrows");
		click(notepad, R.id.findNext, null);
		click(notepad, R.id.replace1, null);
		assertEquals("Cat dog. catalog cat", notepad.textArea.getText().toString());
		assertEquals(4, highlightAt(notepad));
		click(notepad, R.id.replaceAll1, null);
		assertEquals("dog dog. dogalog dog", notepad.textArea.getText().toString());

		PreferenceManager.getDefaultSharedPreferences(notepad).edit().putBoolean("caseSensitiveSearch", true)
				.putBoolean("searchWholeWords", true).commit();
		// The pause and resume come before the new search, so the two changed settings are in
		// place when it runs.
		controller.pause().resume();
		notepad.textArea.setText("Cat catalog cat.");
		find.setText("cat");
		click(notepad, R.id.findNext, null);
		// Case sensitivity skips "Cat" at 0 and whole words skip "catalog" at 4, leaving the "cat"
		// at 12, the only one Replace All changes.
		assertEquals(12, highlightAt(notepad));
		click(notepad, R.id.replaceAll1, null);
		assertEquals("Cat catalog dog.", notepad.textArea.getText().toString());
	}

	@Test
	public void blankReplacementWaitsForConfirmation() {
		NotepadMain notepad = start(null);
		notepad.textArea.setText("a cat and a cat");
		((EditText) notepad.findViewById(R.id.findText)).setText("cat");
		// With the replace field empty, Replace All first asks, and the text stays as it was until
		// the positive button.
		click(notepad, R.id.replaceAll1, null);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(confirm.isShowing());
		assertEquals("a cat and a cat", notepad.textArea.getText().toString());
		clickButton(confirm, DialogInterface.BUTTON_POSITIVE);
		// Once confirmed, Replace All deletes every match and shows no new alert: the latest alert
		// is still the first one.
		click(notepad, R.id.replaceAll1, null);
		assertEquals("a  and a ", notepad.textArea.getText().toString());
		assertSame(confirm, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void clearAsksAgainForASavedFile() throws IOException {
		NotepadMain notepad = start(write("note.txt", "saved text"));
		// Clear is an action view on the support toolbar's menu, so it is reached through its menu
		// item rather than by id.
		Toolbar actionBar = (Toolbar) notepad.findViewById(android.support.v7.appcompat.R.id.action_bar);
		View clear = MenuItemCompat.getActionView(actionBar.getMenu().findItem(R.id.clear));
		clear.performClick();
		assertEquals("Click again to confirm.", ShadowToast.getTextOfLatestToast());
		assertEquals("saved text", notepad.textArea.getText().toString());
		clear.performClick();
		assertEquals("Click Undo to get the text back", ShadowToast.getTextOfLatestToast());
		assertEquals("", notepad.textArea.getText().toString());
		clear.performClick();
		assertEquals("No text to clear.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void viewIntentOpensTheFileAndTheRecoveryFileOnlyWhenForced() throws IOException {
		NotepadMain notepad = start(write("note.txt", "hello"));
		assertEquals("note.txt", notepad.getSupportActionBar().getTitle());
		assertEquals("hello", notepad.textArea.getText().toString());

		// A file at this path opens only after the alert's Force Open: right after start the text
		// area is still empty.
		File recovery = write(".Notes2Sd/.appfile(don't_delete)/.passrecovery", "keys");
		notepad = start(recovery);
		assertEquals("", notepad.textArea.getText().toString());
		clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE); // Force Open
		assertEquals("keys", notepad.textArea.getText().toString());

		// While the alert is up the title already names the file; Cancel resets the editor to a
		// new blank file.
		notepad = start(recovery);
		assertEquals(".passrecovery", notepad.getSupportActionBar().getTitle());
		clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE); // Cancel
		assertEquals("New Text.txt", notepad.getSupportActionBar().getTitle());
		assertEquals("", notepad.textArea.getText().toString());
	}

	@Test
	public void backKeyAsksBeforeLeavingModifiedText() {
		NotepadMain notepad = start(null);
		notepad.textArea.setText("draft");
		// Cancel closes the exit dialog and keeps the editor; Save, for the new unnamed text,
		// starts the Fdialog chooser; the back button leaves without saving.
		back(notepad).findViewById(R.id.errorCancel).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(notepad.isFinishing());
		back(notepad).findViewById(R.id.errorSave).performClick();
		assertEquals(Fdialog.class.getName(),
				shadowOf(notepad).getNextStartedActivity().getComponent().getClassName());
		assertFalse(notepad.isFinishing());
		back(notepad).findViewById(R.id.errorBack).performClick();
		assertEquals("File not saved! ", ShadowToast.getTextOfLatestToast());
		assertTrue(notepad.isFinishing());

		notepad = start(null);
		notepad.textArea.setText("draft");
		int dialogs = ShadowDialog.getShownDialogs().size();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK); // held: down, long-press repeat, up
		notepad.dispatchKeyEvent(down);
		notepad.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.getEventTime(), 1, KeyEvent.FLAG_LONG_PRESS));
		notepad.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
		// Holding back leaves at once with its own toast, without the trailing space, and shows no
		// exit dialog, as the unchanged count of shown dialogs proves.
		assertEquals("File not saved", ShadowToast.getTextOfLatestToast());
		assertTrue(notepad.isFinishing());
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void afterARotationTypingStillCountsAndTheLineCountShows() {
		NotepadMain notepad = start(null);
		Configuration turned = new Configuration(notepad.getResources().getConfiguration());
		turned.orientation = turned.orientation == Configuration.ORIENTATION_PORTRAIT
				? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
		controller.configurationChange(turned);
		assertFalse(notepad.modified);
		// 16 * 1024 characters are 256 whole lines of 64; idle runs what the change posted before
		// the drag.
		notepad.textArea.setText(lines(16 * 1024));
		idle();
		drag(notepad);
		assertEquals("Total lines: " + notepad.textArea.getLineCount(), ShadowToast.getTextOfLatestToast());
		// back() asserts that the exit dialog shows, which proves the text set after the rotation
		// was counted as a change.
		back(notepad);
	}

	@Test
	public void nextForANewWordAfterPrevStartsAtTheTop() {
		NotepadMain notepad = start(null);
		EditText find = (EditText) notepad.findViewById(R.id.findText);
		notepad.textArea.setText("cat Cat catalog. The CAT sat; a cat.");
		find.setText("cat");
		// The Nexts land on 0, 4 and 8 and Previous returns to 4; a Next for a changed word starts
		// again from 0 instead of going on from 4.
		click(notepad, R.id.findNext, null);
		click(notepad, R.id.findNext, null);
		click(notepad, R.id.findNext, null);
		click(notepad, R.id.findPre, null);
		find.setText("Cat");
		click(notepad, R.id.findNext, null);
		assertEquals(0, highlightAt(notepad));
	}

	@Test
	public void popupMenuItemsRunTheirActions() {
		NotepadMain notepad = start(null);
		popup(notepad, "Settings");
		// Settings starts the Pref activity; Find shows only the find bar, Find-Replace the
		// replace bar too; Read Mode toggles focusability, with a toast each way.
		assertEquals(Pref.class.getName(), shadowOf(notepad).getNextStartedActivity().getComponent().getClassName());
		popup(notepad, "Find");
		assertEquals(View.VISIBLE, notepad.findViewById(R.id.optionBar).getVisibility());
		assertEquals(View.GONE, notepad.findViewById(R.id.footBar).getVisibility());
		popup(notepad, "Find-Replace");
		assertEquals(View.VISIBLE, notepad.findViewById(R.id.footBar).getVisibility());
		popup(notepad, "Read Mode");
		assertEquals("Read-mode ON, keypad disabled.", ShadowToast.getTextOfLatestToast());
		assertFalse(notepad.textArea.isFocusable());
		popup(notepad, "Read Mode");
		assertEquals("Read-Mode OFF, keypad enabled", ShadowToast.getTextOfLatestToast());
		assertTrue(notepad.textArea.isFocusable());
		notepad.textArea.setText("draft");
		// With modified text, Close asks through the same exit dialog as back.
		popup(notepad, "Close");
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.errorSave).isShown());
	}

	@Test
	public void lockedFileOpensAfterThreeWrongPasswords() throws IOException {
		// The .txtl file holds only the Base64 cipher text from PasswordCipher, so opening it asks
		// for the password first.
		File locked = write("secret.txtl", new PasswordCipher().encrypt("abcd0000", "hidden words"));
		NotepadMain notepad = start(locked);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText password = (EditText) dialog.findViewById(R.id.passwordField);
		password.setText("ab");
		dialog.findViewById(R.id.passOK).performClick();
		assertEquals("Invalid Password", ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 3; i++) {
			// The toast is reset each round so each attempt's own message is checked; the dialog
			// stays up after every miss, three included.
			ShadowToast.reset();
			password.setText("wrong");
			dialog.findViewById(R.id.passOK).performClick();
			assertEquals("Wrong password, try again.", ShadowToast.getTextOfLatestToast());
			assertTrue(dialog.isShowing());
		}
		password.setText("abcd"); // padded with zeros to eight characters
		dialog.findViewById(R.id.passOK).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("hidden words", notepad.textArea.getText().toString());
		assertEquals(R.drawable.secure,
				shadowOf(notepad.findViewById(R.id.fixButton).getBackground()).getCreatedFromResId());
	}

	@Test
	public void largeFileIsSplitPagedByScrollingAndSavedBackBesideItsOriginal() throws IOException {
		memoryClass(4); // openFile asks from 118 KB on
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("encodingOpen", "ISO-8859-1").putString("encodingSave", "ISO-8859-1").commit();
		// 121 * 1024 characters are 1936 whole lines; each quick becomes a Latin-1 ï, so the text
		// is not pure ASCII but keeps one byte per character.
		String original = lines(121 * 1024).replace("quick", "qu\u00efck");
		File big = new File(storage, "big.txt");
		Files.write(big.toPath(), original.getBytes(LATIN_1));
		File inTheWay = new File(storage, "big.txt.temp/big.txt.temp0");
		inTheWay.mkdirs(); // a folder where the first chunk goes: the split fails and the file is closed
		NotepadMain notepad = start(big);
		clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE); // Open
		// The failed split leaves an explanatory text, resets to a new file, and the folder that
		// was in the way is gone.
		assertEquals("The file could not be opened.", notepad.textArea.getText().toString());
		assertEquals("New Text.txt", notepad.getSupportActionBar().getTitle());
		assertFalse(inTheWay.exists());

		notepad = start(big);
		clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		// Only the first 50000 characters are loaded, and Find is refused while a large file is
		// open.
		assertEquals(original.substring(0, 50000), notepad.textArea.getText().toString());
		popup(notepad, "Find");
		assertEquals("Currently, not available for large files.", ShadowToast.getTextOfLatestToast());

		View scroll = notepad.findViewById(R.id.scroll);
		scroll.scrollTo(0, notepad.textArea.getHeight());
		// Scrolling to the bottom moves the loaded window to characters 25000 to 100000.
		assertEquals(original.substring(25000, 100000), notepad.textArea.getText().toString());
		// EDIT goes at the window's start, offset 25000 in the file; saving through add keeps the
		// untouched file as big(Original).txt and writes the edit in place.
		notepad.textArea.getText().insert(0, "EDIT");
		notepad.findViewById(R.id.add).performClick();
		idle();
		assertEquals(original, new String(Files.readAllBytes(storage.toPath().resolve("big(Original).txt")), LATIN_1));
		assertEquals(original.substring(0, 25000) + "EDIT" + original.substring(25000),
				new String(Files.readAllBytes(big.toPath()), LATIN_1));

		assertTrue(new File(storage, "big.txt.temp/big.txt.temp2").delete()); // a chunk lost: the save fails
		notepad.textArea.getText().insert(0, "MORE");
		notepad.findViewById(R.id.add).performClick();
		idle();
		assertEquals("File not saved", ShadowToast.getTextOfLatestToast());
		assertTrue(notepad.modified);
	}

	@Test
	public void midSizeFileLoadsAndSavesInTheBackgroundAndTellsItsLineCountOnce() throws IOException {
		memoryClass(4);
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("encodingOpen", "guess").commit();
		String text = lines(110 * 1024);
		File file = write("mid.txt", text);
		NotepadMain notepad = start(file);
		assertEquals("Guessed encoding: ISO-8859-1", ShadowToast.getTextOfLatestToast());
		assertEquals(text, notepad.textArea.getText().toString());
		ShadowToast.reset();
		drag(notepad);
		assertEquals("Total lines: " + notepad.textArea.getLineCount(), ShadowToast.getTextOfLatestToast());
		drag(notepad);
		// The line count is told once; the second drag shows no toast.
		assertEquals(1, ShadowToast.shownToastCount());

		notepad.textArea.getText().insert(0, "New ");
		file.delete();
		file.mkdir(); // a folder in the file's place: saving before leaving fails, and the editor stays
		back(notepad).findViewById(R.id.errorSave).performClick();
		idle();
		assertEquals("File not saved", ShadowToast.getTextOfLatestToast());
		assertFalse(notepad.isFinishing());
		assertTrue(notepad.modified);
		file.delete();
		notepad.findViewById(R.id.add).performClick();
		idle();
		// The expected message is compared exactly, spelling and trailing space included.
		assertEquals("File saved succesfully ", ShadowToast.getTextOfLatestToast());
		assertEquals("New " + text, read(file));
		assertFalse(notepad.isFinishing()); // the failed save dropped the pending exit
		notepad.textArea.getText().insert(0, "Last ");
		back(notepad).findViewById(R.id.errorSave).performClick();
		idle();
		assertEquals("Last New " + text, read(file));
		assertTrue(notepad.isFinishing());
	}

	private NotepadMain start(File file) {
		// A null file starts a plain editor, otherwise the file comes as a file Uri in a VIEW
		// intent; setup takes the activity to resumed and visible, then idle runs what its start
		// posted.
		Intent intent = file == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
		controller = Robolectric.buildActivity(NotepadMain.class, intent).setup();
		idle();
		return controller.get();
	}

	private static void idle() {
		// Runs the tasks queued on the main looper so far, including results posted by background
		// work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void memoryClass(int megabytes) {
		// Sets the per-app memory class that the activity manager reports, which decides where the
		// file size limits of the editor fall.
		shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setMemoryClass(megabytes);
	}

	// clicks a button of the activity and checks the toast it shows, if any
	private static void click(NotepadMain notepad, int id, String toast) {
		// After the reset, a null toast argument asserts that the click showed none.
		ShadowToast.reset();
		notepad.findViewById(id).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	private static void clickButton(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
	}

	private static int highlightAt(NotepadMain notepad) {
		Spanned text = notepad.textArea.getText();
		BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
		// Exactly one highlight span is expected, so a stale one left by an earlier search fails
		// here.
		assertEquals(1, spans.length);
		return text.getSpanStart(spans[0]);
	}

	private static Dialog back(NotepadMain notepad) {
		// A down and an up with no long press make a short press; the latest dialog must be
		// showing, so callers use back() only where modified text makes it ask.
		notepad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		notepad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		return exit;
	}

	// drags the text upwards; the scroll view takes the touch over from the text area once it moves
	private static void drag(NotepadMain notepad) {
		View scroll = notepad.findViewById(R.id.scroll);
		long now = SystemClock.uptimeMillis();
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < actions.length; i++) {
			// The pointer at x 5 moves from y 200 to 50 in 50-pixel steps, every event with the
			// same timestamp.
			scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 5, 200 - 50 * i, 0));
		}
	}

	// opens the popup menu and clicks the item with the given title
	static void popup(NotepadMain notepad, String title) {
		notepad.findViewById(R.id.menu).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ViewGroup items = (ViewGroup) popup.getContentView().findViewById(R.id.tracks);
		for (int i = 0; i < items.getChildCount(); i++) {
			TextView itemTitle = (TextView) items.getChildAt(i).findViewById(R.id.title);
			if (itemTitle != null && title.equals(itemTitle.getText().toString())) {
				items.getChildAt(i).performClick();
				return;
			}
		}
		throw new AssertionError("no popup item " + title);
	}

	// numbered lines of 64 characters up to the given length
	private static String lines(int length) {
		StringBuilder text = new StringBuilder(length);
		for (int line = 0; text.length() < length; line++) {
			text.append(String.format("%06d the quick brown fox jumps over the lazy dog, line %06d\n", line, line));
		}
		// Each line is 64 characters carrying its number twice; the text is cut at the exact
		// length, so a length not a multiple of 64 ends mid-line.
		return text.substring(0, length);
	}

	private File write(String name, String text) throws IOException {
		File file = new File(storage, name);
		// Parent folders are made for nested paths such as the recovery file's.
		file.getParentFile().mkdirs();
		FileOutputStream output = new FileOutputStream(file);
		output.write(text.getBytes("UTF-8"));
		output.close();
		return file;
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
