/*
 * Drives the file chooser activity through Robolectric on a mounted storage folder. Each test
 * creates files and folders with make, then checks what the chooser lists, where it stands, which
 * alerts it raises and what result it finishes with. Every test builds a fresh chooser through
 * chooser, which either sets the open selection mode or leaves save mode, then drains the main
 * looper so queued work has run before any assertion. The helpers read rows by the "key" entry of
 * each adapter map, press toolbar items through their action views, and send Back as a down/up
 * pair. result checks the finishing state and code -1 before it reads the returned path extra.
 */
package com.dradetor.notes2sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileChooserTest extends MountedStorage {


	@Test
	public void browsingListsFoldersFirstAndMovesUpToRootAndBack() throws Exception {
		// Makes b.txt and a/x.txt as files, a/inner as a folder holding y.txt, and Z as an empty
		// folder.
		make("b.txt", "a/x.txt", "a/inner/y.txt", "Z/");
		Fdialog chooser = chooser(true);
		// Folders come first, and uppercase Z sorts before lowercase a, as in a case-sensitive
		// order; the contents of a stay out of the top listing.
		assertEquals(Arrays.asList("Z", "a", "b.txt"), rows(chooser));
		tap(chooser, "a");
		assertEquals(Arrays.asList("inner", "x.txt"), rows(chooser));
		// From inside "a", the first Go Up lands on the storage folder itself.
		menu(chooser, R.id.go_up).performClick();
		assertEquals("Location: " + storage.getPath(), location(chooser));
		menu(chooser, R.id.go_up).performClick(); // the storage root only warns once
		assertEquals("Click again to continue to root folders", ShadowToast.getTextOfLatestToast());
		assertEquals("Location: " + storage.getPath(), location(chooser));

		tap(chooser, "a");
		tap(chooser, "inner");
		// Go Root from two levels down comes back to the listing of the storage folder.
		menu(chooser, R.id.go_root).performClick();
		assertEquals(Arrays.asList("Z", "a", "b.txt"), rows(chooser));
		tap(chooser, "a");
		// Back from "a" climbs one level; a second Back from the storage folder leaves the chooser
		// with result 0, since nothing was chosen.
		back(chooser);
		assertEquals("Location: " + storage.getPath(), location(chooser));
		assertFalse(chooser.isFinishing());
		back(chooser);
		assertTrue(chooser.isFinishing());
		assertEquals(0, shadowOf(chooser).getResultCode());
	}

	@Test
	public void openModeReturnsATxtFileAndAsksBeforeAnyOtherKind() throws Exception {
		make("note.txt", "photo.jpg");
		Fdialog chooser = chooser(true);
		tap(chooser, "note.txt");
		assertEquals(new File(storage, "note.txt").getPath(), result(chooser));

		// The first chooser returned from the storage folder, so the new one opens there too and
		// photo.jpg is listed.
		chooser = chooser(true);
		tap(chooser, "photo.jpg");
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Open File Alert!", shadowOf(ask).getTitle().toString());
		clickButton(ask, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(chooser.isFinishing());
		tap(chooser, "photo.jpg");
		clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE); // Force Open
		assertEquals(new File(storage, "photo.jpg").getPath(), result(chooser));
	}

	@Test
	public void saveModeSuggestsAFreeNameAndAddsTxt() throws Exception {
		Fdialog chooser = chooser(false);
		assertEquals("MyText", name(chooser).getText().toString());
		// The file is made after the first chooser was built, so the new suggestion shows that the
		// name is chosen each time a chooser starts.
		make("MyText.txt");
		chooser = chooser(false);
		assertEquals("MyText_2", name(chooser).getText().toString());
		chooser.findViewById(R.id.file_name_clear).performClick();
		chooser.findViewById(R.id.save_box).performClick();
		assertEquals("Please, Enter a file name", ShadowToast.getTextOfLatestToast());
		assertFalse(chooser.isFinishing());
		name(chooser).setText("Notes");
		chooser.findViewById(R.id.save_box).performClick();
		assertEquals(new File(storage, "Notes.txt").getPath(), result(chooser));
	}

	@Test
	public void saveModeAsksBeforeReplacingAndRefusesALockedName() throws Exception {
		make("Old.txt", "Secret.txtl");
		Fdialog chooser = chooser(false);
		name(chooser).setText("Secret");
		chooser.findViewById(R.id.save_box).performClick();
		AlertDialog locked = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("\"Secret.txt\" already exists, and is locked file(.txtl). Please enter a different name.",
				shadowOf(locked).getMessage().toString());
		clickButton(locked, DialogInterface.BUTTON_POSITIVE); // Close
		assertFalse(chooser.isFinishing());

		name(chooser).setText("Old");
		chooser.findViewById(R.id.save_box).performClick();
		// Declining leaves the name in place, so the next Save press asks again.
		clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(chooser.isFinishing());
		chooser.findViewById(R.id.save_box).performClick();
		AlertDialog replace = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Replace Alert", shadowOf(replace).getTitle().toString());
		clickButton(replace, DialogInterface.BUTTON_POSITIVE);
		assertEquals(new File(storage, "Old.txt").getPath(), result(chooser));
	}

	@Test
	public void newFolderDialogMakesTheFolderThatThenShowsInTheList() throws Exception {
		make("New Folder/");
		Fdialog chooser = chooser(false);
		chooser.findViewById(R.id.new_folder).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText folderName = (EditText) dialog.findViewById(R.id.get_title_edit);
		assertEquals("New Folder(2)", folderName.getText().toString());
		dialog.findViewById(R.id.get_title_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(new File(storage, "New Folder(2)").exists());

		chooser.findViewById(R.id.new_folder).performClick();
		dialog = ShadowDialog.getLatestDialog();
		folderName = (EditText) dialog.findViewById(R.id.get_title_edit);
		dialog.findViewById(R.id.get_title_clear).performClick();
		assertEquals("", folderName.getText().toString());
		folderName.setText("Docs");
		dialog.findViewById(R.id.get_title_ok).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(new File(storage, "Docs").isDirectory());
		// The list is reloaded without reopening the chooser, and Docs sorts before New Folder.
		assertEquals(Arrays.asList("Docs", "New Folder"), rows(chooser));
	}

	@Test
	public void allFilterKeepsTheNameAsTyped() {
		Fdialog chooser = chooser(false);
		TextView filter = (TextView) chooser.findViewById(R.id.filter);
		pickFilter(chooser, "All");
		assertEquals("All", filter.getText().toString());
		pickFilter(chooser, "txt");
		assertEquals("txt", filter.getText().toString());
		pickFilter(chooser, "All");
		name(chooser).setText("readme.md");
		chooser.findViewById(R.id.save_box).performClick();
		assertEquals(new File(storage, "readme.md").getPath(), result(chooser));
	}

	@Test
	public void nextChooserStartsWhereTheLastReturnedUnlessRememberingIsOff() throws Exception {
		make("a/x.txt", ".Notes2Sd/.UserHidDir/h.txt");
		Fdialog chooser = chooser(true);
		tap(chooser, "a");
		tap(chooser, "x.txt");
		chooser = chooser(true);
		assertEquals("Location: " + new File(storage, "a").getPath(), location(chooser));

		View goRoot = menu(chooser, R.id.go_root);
		goRoot.performLongClick(); // the hidden user folder, never remembered
		assertEquals(Arrays.asList("h.txt"), rows(chooser));
		tap(chooser, "h.txt");
		chooser = chooser(true);
		assertEquals("Location: " + new File(storage, "a").getPath(), location(chooser));

		menu(chooser, R.id.remember_last_location).performClick();
		// After the toggle, the filter_2 view's background is built from the filter_no drawable.
		assertEquals(R.drawable.filter_no,
				shadowOf(chooser.findViewById(R.id.filter_2).getBackground()).getCreatedFromResId());
		chooser = chooser(true);
		assertEquals("Location: " + storage.getPath(), location(chooser));
	}

	@Test
	public void missingStorageOffersTheRootFolder() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Fdialog chooser = chooser(true);
		AlertDialog storageAlert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("SD card is not available. Do you want to open Root Folder?",
				shadowOf(storageAlert).getMessage().toString());
		clickButton(storageAlert, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Location: /", location(chooser));
		back(chooser); // nothing lies above "/": Back leaves the chooser
		assertTrue(chooser.isFinishing());
		assertEquals(0, shadowOf(chooser).getResultCode());

		chooser = chooser(true);
		clickButton(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void longBackLeavesWithResultFiveAndNotepadFinishes() {
		NotepadMain notepad = Robolectric.buildActivity(NotepadMain.class).setup().get();
		notepad.findViewById(R.id.fileNew).performClick();
		Intent started = shadowOf(notepad).getNextStartedActivity();
		Fdialog chooser = Robolectric.buildActivity(Fdialog.class, started).setup().get();
		// onKeyLongPress is called directly, not through key dispatch.
		chooser.onKeyLongPress(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(chooser.isFinishing());
		assertEquals(5, shadowOf(chooser).getResultCode());
		shadowOf(notepad).receiveResult(started, 5, shadowOf(chooser).getResultIntent());
		assertTrue(notepad.isFinishing());
	}

	/**
	 * When open is true, SELECTION_MODE is set to 1; when it is false the extra is absent, and the
	 * save-mode tests rely on that.
	 */
	private Fdialog chooser(boolean open) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fdialog.class);
		if (open) {
			intent.putExtra("SELECTION_MODE", 1);
		}
		Fdialog chooser = Robolectric.buildActivity(Fdialog.class, intent).setup().get();
		// setup takes the activity to resumed, and idle then runs whatever it posted to the main
		// looper, so later checks see a settled state.
		idle();
		return chooser;
	}

	/**
	 * A name ending in "/" becomes a folder under storage; any other name becomes an empty file,
	 * with its parent folders made first, and an existing file is left as it is.
	 */
	private void make(String... names) throws Exception {
		for (String name : names) {
			File file = new File(storage, name);
			if (name.endsWith("/")) {
				file.mkdirs();
			} else {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> rows(Fdialog chooser) {
		ListView list = (ListView) chooser.findViewById(android.R.id.list);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each adapter item is a map whose "key" entry holds the shown name, so the list keeps
			// the display order.
			names.add((String) ((Map) list.getAdapter().getItem(i)).get("key"));
		}
		return names;
	}

	// clicks the list row with the given name, as a tap on it would
	private static void tap(Fdialog chooser, String name) {
		ListView list = (ListView) chooser.findViewById(android.R.id.list);
		int row = rows(chooser).indexOf(name);
		// The row index also serves as the item id passed to the click.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}

	/**
	 * Toolbar items are reached through their action views, so tests click those views rather than
	 * the menu items.
	 */
	private static View menu(Fdialog chooser, int id) {
		Toolbar actionBar = (Toolbar) chooser.findViewById(android.support.v7.appcompat.R.id.action_bar);
		return MenuItemCompat.getActionView(actionBar.getMenu().findItem(id));
	}

	private static void back(Fdialog chooser) {
		// The down/up pair matters because an Activity handles Back when the key goes up; idle
		// then lets posted work finish.
		chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	private static void clickButton(AlertDialog dialog, int which) {
		// idle runs what the button's listener posted before the caller checks the outcome.
		dialog.getButton(which).performClick();
		idle();
	}

	private static void pickFilter(Fdialog chooser, String title) {
		// Opens the filter popup, then clicks each row of its tracks container whose title
		// matches; rows without a title view are passed over.
		chooser.findViewById(R.id.filter).performClick();
		ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.tracks);
		for (int i = 0; i < items.getChildCount(); i++) {
			TextView itemTitle = (TextView) items.getChildAt(i).findViewById(R.id.title);
			if (itemTitle != null && title.equals(itemTitle.getText().toString())) {
				items.getChildAt(i).performClick();
			}
		}
	}

	private static EditText name(Fdialog chooser) {
		return (EditText) chooser.findViewById(R.id.file_name_edit);
	}

	private static String location(Fdialog chooser) {
		return ((TextView) chooser.findViewById(R.id.path)).getText().toString();
	}

	// the path a finished chooser returns with result -1
	private static String result(Fdialog chooser) {
		// Checking finishing and -1 (RESULT_OK) first makes a missing result fail here rather than
		// show up as a null path.
		assertTrue(chooser.isFinishing());
		assertEquals(-1, shadowOf(chooser).getResultCode());
		return shadowOf(chooser).getResultIntent().getStringExtra("RESULT_PATH");
	}
}
