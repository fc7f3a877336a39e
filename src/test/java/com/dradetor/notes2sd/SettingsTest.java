/*
 * Robolectric tests that drive the Pref settings screen and NotepadMain together through the
 * default SharedPreferences, so a value stored on one screen can be checked on the other. The
 * helpers find a settings row by preference key or by the class its intent starts, click it the
 * way the list would, and work the dialog it opens. After each click they idle the main looper so
 * that work the click posted has run before the test asserts. The tests check the encoding lists,
 * the font dialogs, font size, wrapping and line endings, reset to defaults, the screens reached
 * from settings, and the volume-cursor and lock features that only show a message.
 */
package com.dradetor.notes2sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Gives each test its own folder for the note file, so files from one test are not seen by
	 * another.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * This is the store Pref and NotepadMain use here: values committed through it before an
	 * activity is built are what that activity reads, and the asserts read back what the dialogs
	 * wrote.
	 */
	private static SharedPreferences settings() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Clicks and dialog buttons can post work to the main looper instead of doing it at once, so
	 * each helper calls this before anything is asserted.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the settings row of the preference with the given key or intent target, as a user does. */
	private static Preference tapEntry(Pref pref, String keyOrScreen) {
		// Walks the adapter rows in order, and the first row that matches wins.
		ListView list = pref.getListView();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			Preference entry = (Preference) adapter.getItem(i);
			Intent intent = entry.getIntent();
			// Rows that open another screen are matched by the class name in their intent, which
			// is what openScreen passes.
			if (keyOrScreen.equals(entry.getKey())
					|| (intent != null && keyOrScreen.equals(intent.getComponent().getClassName()))) {
				// Clicking by adapter position gives the preference the same click handling as a
				// tap on its row.
				list.performItemClick(null, i, i);
				idle();
				return entry;
			}
		}
		// An unknown key fails the test here, not later with a null entry.
		throw new AssertionError("no settings entry " + keyOrScreen);
	}

	/** Opens a font dialog, taps one of its rows and presses the given button. */
	private static AlertDialog chooseInDialog(Pref pref, String key, int row, int button) {
		// The tapped row must be a DialogPreference with a list AlertDialog: row is a position in
		// that list and button a DialogInterface.BUTTON_ constant. Clicking a row only marks it;
		// whether it is stored depends on the button, as the Cancel steps below show.
		AlertDialog dialog = (AlertDialog) ((DialogPreference) tapEntry(pref, key)).getDialog();
		dialog.getListView().performItemClick(null, row, row);
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	private static void clickView(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	@Test
	public void encodingListsOfferGuessOnlyForOpening() {
		// The open list has exactly one entry more than the save list: "Guess Encoding" with value
		// "guess" at position 1. It is never offered for saving, because a file cannot be written
		// in a guessed encoding.
		Pref pref = Robolectric.buildActivity(Pref.class).setup().get();
		ListPreference save = (ListPreference) pref.findPreference("encodingSave");
		ListPreference open = (ListPreference) pref.findPreference("encodingOpen");
		assertEquals("Android Default(UTF-8)", save.getEntries()[0].toString());
		assertEquals("UTF-8", open.getEntryValues()[0].toString());
		assertEquals("Guess Encoding", open.getEntries()[1].toString());
		assertEquals("guess", open.getEntryValues()[1].toString());
		// With N save entries, the open list must have N + 1; the extra one is the guess entry
		// checked above.
		assertEquals(save.getEntries().length + 1, open.getEntries().length);
		assertFalse(Arrays.asList(save.getEntries()).contains("Guess Encoding"));
		assertTrue(Arrays.asList(save.getEntryValues()).contains("ISO-8859-1"));
	}

	@Test
	public void appliedFontTypeAndStyleReachTheTextAreaAndCancelKeepsThem() {
		// The notepad is built first and kept alive, so that pausing and resuming it later shows
		// whether it picks up font changes made on the settings screen.
		ActivityController<NotepadMain> notepad = Robolectric.buildActivity(NotepadMain.class).setup();
		EditText textArea = notepad.get().textArea;
		assertEquals(Typeface.DEFAULT, textArea.getTypeface());

		Pref pref = Robolectric.buildActivity(Pref.class).setup().get();
		// Row 1 is Monospace in the type list and Bold in the style list, as the stored values
		// below confirm.
		chooseInDialog(pref, "fontType2", 1, DialogInterface.BUTTON_POSITIVE);
		AlertDialog styles = chooseInDialog(pref, "fontStyle2", 1, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Monospace", settings().getString("fontType2", null));
		assertEquals("Bold", settings().getString("fontStyle2", null));
		// Each style row is drawn in its own style.
		TextView italicRow = (TextView) styles.getListView().getAdapter().getView(2, null, styles.getListView());
		assertEquals(Typeface.ITALIC, italicRow.getTypeface().getStyle());

		// The new typeface is checked only after pause and resume, which is when the notepad is
		// expected to apply stored font settings.
		notepad.pause().resume();
		Typeface monospaceBold = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
		assertEquals(monospaceBold, textArea.getTypeface());

		// Cancel is pressed on other rows (3 and 2), so an unchanged store and typeface show that
		// the marked rows were thrown away.
		chooseInDialog(pref, "fontType2", 3, DialogInterface.BUTTON_NEGATIVE);
		chooseInDialog(pref, "fontStyle2", 2, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Monospace", settings().getString("fontType2", null));
		assertEquals("Bold", settings().getString("fontStyle2", null));
		notepad.pause().resume();
		assertEquals(monospaceBold, textArea.getTypeface());
		// After Cancel the dialog opens again on the applied choice.
		tapEntry(pref, "fontStyle2");
		// Position 1 is Bold, the stored style, not row 2, which was marked before Cancel.
		assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
	}

	@Test
	public void fontSizeWrapAndLineEndingTakeEffectInNotepad() throws Exception {
		// commit writes synchronously, so the values are in place before onCreate reads them;
		// fontSize and lineEnding are stored as strings.
		settings().edit().putString("fontSize", "30").putBoolean("wrap", false).putString("lineEnding", "2").commit();
		File file = temp.newFile("note.txt");
		Files.write(file.toPath(), "one\ntwo".getBytes(StandardCharsets.UTF_8));
		NotepadMain notepad = Robolectric.buildActivity(NotepadMain.class,
				new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();

		// 30 sp is turned into pixels with the screen's metrics, the same conversion the text area
		// applies. The 0.01 tolerance covers float rounding.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, notepad.getResources().getDisplayMetrics());
		assertEquals(size, notepad.textArea.getTextSize(), 0.01f);
		// With wrap false the text area scrolls sideways instead of wrapping lines.
		assertTrue(notepad.textArea.getHorizontallyScrolling());

		// The add button saves the open file. Line ending "2" turns each "\n" into "\r\n", so
		// "one\ntwo" is written as "one\r\ntwo".
		clickView(notepad, R.id.add);
		assertEquals("one\r\ntwo", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void resetToDefaultsClearsSettingsAndRestartsTheScreen() {
		// Values other than the defaults are stored first, so the reset has something to clear.
		settings().edit().putString("fontSize", "30").putString("fontType2", "Serif").commit();
		Pref pref = Robolectric.buildActivity(Pref.class).setup().get();

		DialogPreference reset = (DialogPreference) tapEntry(pref, "resetDialog");
		((AlertDialog) reset.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		// Each read passes the default as its fallback, so the check holds whether reset removed
		// the key or wrote the default back.
		assertEquals("20", settings().getString("fontSize", "20"));
		assertEquals("Default", settings().getString("fontType2", "Default"));
		// The screen restarts itself: it finishes and starts a new Pref.
		assertTrue(pref.isFinishing());
		assertEquals(Pref.class.getName(), shadowOf(pref).getNextStartedActivity().getComponent().getClassName());
	}

	private static <T extends Activity> T openScreen(Class<T> screen) {
		// A fresh Pref is built on each call, so every screen is reached from a clean settings
		// screen.
		Pref pref = Robolectric.buildActivity(Pref.class).setup().get();
		tapEntry(pref, screen.getName());
		Intent started = shadowOf(pref).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// The target is built from the intent Pref started, so it receives whatever that intent
		// carries.
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	@Test
	public void aboutRecoveryAndRemoveAdsEntriesOpenScreensWhoseButtonsWork() {
		AboutUs about = openScreen(AboutUs.class);
		clickView(about, R.id.close);
		assertTrue(about.isFinishing());

		RecoveryPassword recovery = openScreen(RecoveryPassword.class);
		EditText input = (EditText) recovery.findViewById(R.id.inputField);
		input.setText("code");
		clickView(recovery, R.id.clearButton);
		assertEquals("", input.getText().toString());
		// The pro button only shows a message and leaves the screen open; the finish and close
		// buttons both end it. A second recovery screen is opened because the first is already
		// finishing.
		clickView(recovery, R.id.proButton);
		assertEquals("Available in pro version.", ShadowToast.getTextOfLatestToast());
		assertFalse(recovery.isFinishing());
		clickView(recovery, R.id.finishButton);
		assertTrue(recovery.isFinishing());
		RecoveryPassword recoveryAgain = openScreen(RecoveryPassword.class);
		clickView(recoveryAgain, R.id.closeButton);
		assertTrue(recoveryAgain.isFinishing());

		RemoveAds removeAds = openScreen(RemoveAds.class);
		clickView(removeAds, R.id.okButton);
		assertTrue(removeAds.isFinishing());
	}

	@Test
	public void volumeCursorAndLockStillOnlyTellTheyAreProFeatures() {
		// The volume-cursor option is turned on before the notepad is built, so the volume key
		// reaches that feature.
		settings().edit().putBoolean("volumeCursor", true).commit();
		NotepadMain notepad = Robolectric.buildActivity(NotepadMain.class).setup().get();
		notepad.textArea.setText("some text");

		// The key is consumed (true is returned), but the text is left as it was and only the pro
		// message appears.
		assertTrue(notepad.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals("Please buy Pro version to use this feature.", ShadowToast.getTextOfLatestToast());
		assertEquals("some text", notepad.textArea.getText().toString());

		// Clears earlier toasts, so the next toast check can only see the message from the lock
		// dialog.
		ShadowToast.reset();
		// The lock button is the action view of the createFile menu item.
		View lock = android.support.v4.view.MenuItemCompat.getActionView(shadowOf(notepad).getOptionsMenu().findItem(R.id.createFile));
		lock.performClick();
		idle();
		android.app.Dialog passLocking = ShadowDialog.getLatestDialog();
		((EditText) passLocking.findViewById(R.id.newPasswordField)).setText("secret");
		passLocking.findViewById(R.id.passOK2).performClick();
		assertEquals("Please buy Pro version to use this feature.", ShadowToast.getTextOfLatestToast());
		// Typing a password and pressing OK must not lock the note.
		assertFalse(notepad.encrypted);
	}
}
