/*
 * Inflates the layouts, menus and preference screen the app uses and checks they hold what the
 * code expects. Each LAYOUTS row gives a layout and view ids, and each id follows the class that
 * view must be. The first test walks those rows, checks that two bars start hidden and that a
 * popup arrow has margin layout params, and confirms that the listed menu items carry action
 * views. The second test compares the stored preference defaults exactly, checks the preference
 * classes and the activities that preference intents open, and loads each extra font from the
 * assets.
 */
package com.dradetor.notes2sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    // Each row: a layout, then the ids the code looks up in it, each after the class the code casts it to.
    private static final Object[][] LAYOUTS = {
        {R.layout.main, MyScrollView.class, R.id.scroll, EditText.class, R.id.mainTextArea, R.id.findText, R.id.replaceText,
            Button.class, R.id.add, R.id.fsdkeypad, R.id.fileNew, R.id.menu, R.id.close, R.id.findPre, R.id.findNext,
            R.id.findClear, R.id.replace1, R.id.replaceAll1, LinearLayout.class, R.id.mainContainer, R.id.footBar,
            R.id.optionBar, R.id.rootLayout, R.id.adLayout, TextView.class, R.id.fixButton, R.id.sell, View.class, R.id.actionBar1},
        {R.layout.file_dialog, ListView.class, android.R.id.list, TextView.class, R.id.path, R.id.filter,
            EditText.class, R.id.file_name_edit, LinearLayout.class, R.id.savebox, R.id.openbox, R.id.cancel,
            Button.class, R.id.file_name_clear, R.id.new_folder, R.id.cancel_box, R.id.save_box},
        {R.layout.rowlayout, TextView.class, R.id.textView1, ImageView.class, R.id.image},
        {R.layout.forget_loc, TextView.class, R.id.filter_2},
        {R.layout.no_forget, TextView.class, R.id.filter_1},
        {R.layout.exit, Button.class, R.id.errorSave, R.id.errorCancel, R.id.errorBack},
        {R.layout.password, EditText.class, R.id.passwordField, CheckBox.class, R.id.showpass2,
            Button.class, R.id.passOK, R.id.passCancel, R.id.passClear},
        {R.layout.enterpass, EditText.class, R.id.newPasswordField, CheckBox.class, R.id.showpass_1,
            Button.class, R.id.passOK2, R.id.passCancel2, R.id.passClear2},
        {R.layout.get_text_alert_dialog, EditText.class, R.id.get_title_edit,
            Button.class, R.id.get_title_ok, R.id.get_title_cancel, R.id.get_title_clear},
        {R.layout.aboutdialog, Button.class, R.id.close},
        {R.layout.remove_ads_activity, Button.class, R.id.okButton},
        {R.layout.password_recovery, TextView.class, R.id.headerText, R.id.infoText, R.id.emailText, R.id.statusText,
            Button.class, R.id.finishButton, R.id.proButton, R.id.clearButton, R.id.closeButton,
            EditText.class, R.id.inputField, LinearLayout.class, R.id.topLayout, R.id.bottomLayout, View.class, R.id.recoveryScroll},
        {R.layout.popup_menu, ViewGroup.class, R.id.tracks, ImageView.class, R.id.arrow_up, R.id.arrow_down,
            ScrollView.class, R.id.scroller},
        {R.layout.popup_menu_port, ViewGroup.class, R.id.tracks, ImageView.class, R.id.arrow_up, R.id.arrow_down,
            ScrollView.class, R.id.scroller},
        {R.layout.action_item, ImageView.class, R.id.icon, TextView.class, R.id.title},
        {R.layout.action_item_port, ImageView.class, R.id.icon, TextView.class, R.id.title},
        {R.layout.horiz_separator},
        {R.layout.pane_separator},
    };

    @Test
    public void layoutsAndMenusHoldTheViewsTheCodeLooksUp() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object[] row : LAYOUTS) {
            View root = inflater.inflate((Integer) row[0], null);
            // The type resets to View for each row, so ids placed before any class only need to
            // exist.
            Class<?> type = View.class;
            for (int i = 1; i < row.length; i++) {
                // A class entry sets the expected type for the ids after it and is never looked up
                // itself.
                if (row[i] instanceof Class) {
                    type = (Class<?>) row[i];
                    continue;
                }
                View view = root.findViewById((Integer) row[i]);
                // The failure message names the layout and the entry's index in its row, e.g.
                // "exit #2" for errorSave.
                String where = context.getResources().getResourceEntryName((Integer) row[0]) + " #" + i;
                assertNotNull(where, view);
                assertTrue(where, type.isInstance(view));
            }
        }
        // main is inflated again on its own to read the starting visibility of the option and foot
        // bars.
        View main = inflater.inflate(R.layout.main, null);
        assertEquals(View.GONE, main.findViewById(R.id.optionBar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.footBar).getVisibility());
        // ActionPopupWindow moves the down arrow by a margin.
        assertTrue(inflater.inflate(R.layout.popup_menu_port, null).findViewById(R.id.arrow_down).getLayoutParams()
                instanceof ViewGroup.MarginLayoutParams);

        // Each row holds a menu, then the item ids whose action views must exist, since the
        // chooser test clicks those views.
        int[][] menus = {{R.menu.activity_main, R.id.clear, R.id.keypadlock, R.id.createFile},
                {R.menu.fdialog_menu, R.id.go_up, R.id.go_root, R.id.remember_last_location}};
        for (int[] ids : menus) {
            MenuBuilder menu = new MenuBuilder(context);
            // SupportMenuInflater is used so that action views declared for the support library
            // are set on the items.
            new SupportMenuInflater(context).inflate(ids[0], menu);
            for (int i = 1; i < ids.length; i++) {
                assertNotNull(MenuItemCompat.getActionView(menu.findItem(ids[i])));
            }
        }
    }

    @Test
    public void preferencesHoldTheKeysAndDefaultsTheCodeReads() {
        Context context = RuntimeEnvironment.getApplication();
        // Passing true applies the XML defaults even if they were applied before, so the stored
        // map holds each one.
        PreferenceManager.setDefaultValues(context, R.xml.preferences, true);
        Map<String, Object> defaults = new HashMap<String, Object>();
        for (String key : new String[] {"autoCap", "volumeCursor", "showTaskbar", "startUpKeyPad",
                "caseSensitiveSearch", "searchWholeWords"}) {
            defaults.put(key, false);
        }
        defaults.put("wordSug", true);
        defaults.put("wrap", true);
        defaults.put("fontSize", "20");
        defaults.put("lineEnding", "1");
        defaults.put("encodingSave", "UTF-8");
        defaults.put("encodingOpen", "UTF-8");
        // getAll must equal this map exactly, so a missing or extra default fails; list values are
        // stored as strings, e.g. fontSize "20".
        assertEquals(defaults, PreferenceManager.getDefaultSharedPreferences(context).getAll());

        // The PreferenceManager constructor is not public API, so reflection reaches it in order
        // to inflate the screen without an activity.
        PreferenceManager manager = ReflectionHelpers.callConstructor(PreferenceManager.class,
                ClassParameter.from(Context.class, context));
        PreferenceScreen screen = manager.inflateFromResource(context, R.xml.preferences, null);
        assertTrue(screen.findPreference("fontType2") instanceof FontTypePreference);
        assertTrue(screen.findPreference("fontStyle2") instanceof FontStylePreference);
        assertTrue(screen.findPreference("resetDialog") instanceof ResetDefDiagPref);
        for (String key : new String[] {"fontSize", "lineEnding", "encodingSave", "encodingOpen"}) {
            assertTrue(key, screen.findPreference(key) instanceof ListPreference);
        }
        List<String> opened = new ArrayList<String>();
        // Only top-level preferences are scanned, and their intent targets are compared by short
        // class name, such as ".AboutUs"; containsAll lets other targets appear too.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (screen.getPreference(i).getIntent() != null) {
                opened.add(screen.getPreference(i).getIntent().getComponent().getShortClassName());
            }
        }
        assertTrue(opened.toString(), opened.containsAll(Arrays.asList(
                ".AboutUs", ".RecoveryPassword", ".RemoveAds")));

        // Each font the settings offer, beyond the four built-in ones, loads from the assets.
        String[] fontNames = new FontTypePreference(context, null).fontNames;
        // Starting at 4 skips the built-in entries; each further name must be a loadable file
        // under fonts/.
        for (int i = 4; i < fontNames.length; i++) {
            assertNotNull(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[i]));
        }
    }
}
