package com.dradetor.notes2sd;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * File chooser activity for both opening (SELECTION_MODE 1) and saving (any other value). A chosen
 * path is returned in the RESULT_PATH extra with RESULT_OK; a long back press returns result 5.
 */
public class Fdialog extends android.support.v7.app.AppCompatActivity
    implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * currentPath stays "/" until a directory is loaded.
     */
    public Fdialog() {
        pathList = null;
        currentPath = "/";
        startPath = "/";
        selectionMode = 0;
        scrollPositions = new HashMap<String, Integer>();
        appendTxt = true;
        volumeCursor = false;
        rememberLastLoc = true;
        rootWarningShown = false;
        sdCardPath = "";
        showFilterIcon = true;
    }

    /**
     * Static entry point so the helper listeners can finish with a path.
     */
    static void returnPath(Fdialog fdialog, String path) {
        fdialog.finishWithPath(path);
    }

    /**
     * Each row is a map whose "key" and "image" entries match the SimpleAdapter from-array built
     * in loadDirectory.
     */
    private void addItem(String name, int iconId) {
        HashMap<String, Object> row = new HashMap<String, Object>();
        row.put("key", name);
        row.put("image", Integer.valueOf(iconId));
        listItems.add(row);
    }

    /**
     * Must run after every setContentView, because it looks up all views again and rebuilds both
     * filters.
     */
    private void bindViews() {
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        fileList = (ListView) findViewById(android.R.id.list);
        locationView = (TextView) findViewById(R.id.path);
        fileNameEdit = (EditText) findViewById(R.id.file_name_edit);
        saveLayout = (LinearLayout) findViewById(R.id.savebox);
        openLayout = (LinearLayout) findViewById(R.id.openbox);
        filterView = (TextView) findViewById(R.id.filter);
        cancelLayout = (LinearLayout) findViewById(R.id.cancel);
        clearButton = (Button) findViewById(R.id.file_name_clear);
        newFolderButton = (Button) findViewById(R.id.new_folder);
        cancelButton = (Button) findViewById(R.id.cancel_box);
        saveButton = (Button) findViewById(R.id.save_box);
        filterView.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        newFolderButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        fileList.setOnItemClickListener(this);
        txtFilter = new ActionItem(0, "txt");
        allFilter = new ActionItem(1, "All");
    }

    private void finishWithPath(String path) {
        getIntent().putExtra("RESULT_PATH", path);
        setResult(RESULT_OK, getIntent());
        // The hidden user folder is never stored as START_PATH, so it is never reopened on its
        // own. Other folders become the next start location.
        if (!currentPath.equals(sdCardPath + "/.Notes2Sd/.UserHidDir")) {
            prefsEditor.putString("START_PATH", currentPath);
            prefsEditor.commit();
        }
        finish();
    }

    // Opens the app's hidden user folder on the SD card.
    static void openHiddenDir(Fdialog fdialog) {
        fdialog.loadDirectory(fdialog.sdCardPath + "/.Notes2Sd/.UserHidDir");
    }

    /**
     * At "/" nothing lies above. At the SD root the first press only warns and the second goes on
     * up. rootWarningShown is never reset, so the warning appears once per activity instance.
     */
    private void goUp() {
        if (!currentPath.equals("/")) {

            if (currentPath.equals(sdCardPath) && !rootWarningShown) {
                Toast.makeText(getBaseContext(), "Click again to continue to root folders", Toast.LENGTH_SHORT).show();
                rootWarningShown = true;
                return;
            }
            // parentPath is the parent found by the last loadDirectory call.
            loadDirectory(parentPath);
        } else {
            Toast.makeText(getBaseContext(), "No more parent foder", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * showFilterIcon, set in onCreateOptionsMenu, picks whether filter_2 or filter_1 gets the
     * background.
     */
    private void highlightFilter(int backgroundId) {
        if (showFilterIcon) {
            ((TextView) findViewById(R.id.filter_2)).setBackgroundResource(backgroundId);
            return;
        } else {
            ((TextView) findViewById(R.id.filter_1)).setBackgroundResource(backgroundId);
            return;
        }
    }

    /**
     * Suggests the first name unused as either .txt or .txtl: MyText, then MyText_2, MyText_3 and
     * so on. If MyText.txt and MyText_2.txtl exist, the result is MyText_3.
     */
    private void suggestFileName() {
        String name = "MyText";
        File txtFile = new File(currentPath + "/" + name + ".txt");
        File txtlFile = new File(currentPath + "/" + name + ".txtl");
        if (txtFile.exists() || txtlFile.exists()) {
            boolean nameTaken = true;
            int i = 2;
            while (nameTaken) {
                name = "MyText_" + i;
                File nextTxtFile = new File(currentPath + "/" + name + ".txt");
                File nextTxtlFile = new File(currentPath + "/" + name + ".txtl");
                if (nextTxtFile.exists() || nextTxtlFile.exists()) {
                    nameTaken = true;
                } else {
                    nameTaken = false;
                }
                i++;
            }
        }
        // The cursor is placed after the suggested name.
        fileNameEdit.setText(name);
        fileNameEdit.setSelection(name.length());
    }

    final void loadDirectory(String path) {
        // A shorter path means the user moved up, the only case where the scroll position is
        // restored.
        boolean shouldRestore = path.length() < currentPath.length();
        // onItemClick stored the row under the folder it left, and the row is read under the
        // folder now loaded. Example: clicking row 7 in /sdcard/a stores {"/sdcard/a": 7}. Going
        // up from /sdcard/a/b, or jumping there from deeper down, reads 7.
        Integer savedRow = scrollPositions.get(path);
        currentPath = path;
        ArrayList<String> names = new ArrayList<String>();
        pathList = new ArrayList<String>();
        listItems = new ArrayList<HashMap<String, Object>>();
        File file = new File(currentPath);
        File entries[] = file.listFiles();

        // listFiles returns null for a missing or unreadable folder, which falls back to "/".
        if (entries == null) {
            currentPath = "/";
            file = new File(currentPath);
            entries = file.listFiles();
        }
        locationView.setText("Location: " + currentPath);
        // suggestFileName probes currentPath, so it must run after the fallback above.
        suggestFileName();
        // At "/" parentPath keeps its previous value.
        if (!currentPath.equals("/")) {
            parentPath = file.getParent();
        }
        // Each name map and its path map share the same keys. Rows and pathList therefore come out
        // in the same order: folders first, then files, each sorted by case-sensitive name.
        // onItemClick depends on row i matching pathList entry i.
        TreeMap<String, String> folderMap = new TreeMap<String, String>();
        TreeMap<String, String> folderPathMap = new TreeMap<String, String>();
        TreeMap<String, String> fileMap = new TreeMap<String, String>();
        TreeMap<String, String> filePathMap = new TreeMap<String, String>();
        for (File entry : entries) {
            String fileName = entry.getName();
            // The app's own folders are left out of the listing.
            if (!fileName.equals(".Notes2Sd") && !fileName.equals(".appfile(don't_delete)") && !fileName.equals(".UserHidDir")) {
                if (entry.isDirectory()) {
                    String key = entry.getName();
                    folderMap.put(key, key);
                    folderPathMap.put(key, entry.getPath());
                } else {
                    fileMap.put(entry.getName(), entry.getName());
                    filePathMap.put(entry.getName(), entry.getPath());
                }
            }
        }
        // tailMap("") is the whole map, since "" sorts before every other string.
        names.addAll(folderMap.tailMap("").values());
        names.addAll(fileMap.tailMap("").values());
        pathList.addAll(folderPathMap.tailMap("").values());
        pathList.addAll(filePathMap.tailMap("").values());
        SimpleAdapter adapter = new SimpleAdapter(this, listItems, R.layout.rowlayout, new String[] {
                "key", "image"
        }, new int[] {
                R.id.textView1, R.id.image
        });
        // Rows are added in the same order as pathList above.
        Iterator<String> folderIterator = folderMap.tailMap("").values().iterator();
        while (folderIterator.hasNext()) {
            addItem(folderIterator.next(), R.drawable.folder);
        }
        Iterator<String> fileIterator = fileMap.tailMap("").values().iterator();
        while (fileIterator.hasNext()) {
            String name = fileIterator.next();
            // Icons are chosen by case-insensitive extension: .txt, .txtl, .lk, or any other file.
            if (name.toLowerCase(Locale.getDefault()).endsWith(".txt"))
                addItem(name, R.drawable.s1);
            else if (name.toLowerCase(Locale.getDefault()).endsWith(".txtl"))
                addItem(name, R.drawable.s1_green);
            else if (name.toLowerCase(Locale.getDefault()).endsWith(".lk"))
                addItem(name, R.drawable.s1_purple);
            else
                addItem(name, R.drawable.file);
        }
        adapter.notifyDataSetChanged();
        fileList.setAdapter(adapter);
        if (savedRow != null && shouldRestore)
            fileList.setSelection(savedRow.intValue());
    }

    /**
     * Preferences live in the private "FileDialog" file. A remembered START_PATH is used only if
     * it still exists; otherwise the SD root is used.
     */
    final void loadPreferences() {
        prefs = getSharedPreferences("FileDialog", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        rememberLastLoc = prefs.getBoolean("rememberLastLoc", true);
        if (rememberLastLoc) {
            startPath = prefs.getString("START_PATH", sdCardPath);
            File file = new File(startPath);
            if (!file.exists())
                startPath = sdCardPath;
        } else {
            startPath = sdCardPath;
        }
        if (startPath != null) {
            loadDirectory(startPath);
        } else {
            loadDirectory("/");
            Toast.makeText(getBaseContext(), "SD card not found.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mode 1 shows the open box and hides the save box; any other mode does the reverse.
     */
    private void updateModeUi() {
        if (selectionMode == 1) {
            saveLayout.setVisibility(View.GONE);
            openLayout.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Open File");
        } else {
            openLayout.setVisibility(View.GONE);
            saveLayout.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Save File");
        }
    }

    /**
     * Returns the file from the last item click, with the same START_PATH rule as finishWithPath.
     */
    final void selectAndFinish() {
        resultFile = clickedFile;
        if (!currentPath.equals(sdCardPath + "/.Notes2Sd/.UserHidDir")) {
            prefsEditor.putString("START_PATH", currentPath);
            prefsEditor.commit();
        }
        selectedView.setSelected(true);
        getIntent().putExtra("RESULT_PATH", resultFile.getPath());
        setResult(RESULT_OK, getIntent());
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter:
                filterPopup = new ActionPopupWindow(this, 1);
                filterPopup.addItem(txtFilter);
                filterPopup.addItem(allFilter);
                filterPopup.setListener(new FilterSelectListener(this));
                filterPopup.showAt(v);
                break;

            case R.id.cancel_box:
                finish();
                break;

            case R.id.save_box:
                if (fileNameEdit.getText().toString().trim().length() <= 0) {
                    Toast.makeText(getBaseContext(), "Please, Enter a file name", Toast.LENGTH_SHORT).show();
                    break;
                }
                String fileName = fileNameEdit.getText().toString().trim();
                String lowerName = fileName.toLowerCase(Locale.getDefault());
                // Adds .txt unless the name already ends with it in any case: "Notes" becomes
                // "Notes.txt", and "a.TXT" is kept.
                if (appendTxt && !lowerName.endsWith(".txt")) {
                    fileName = fileName + ".txt";
                }
                String path = currentPath + "/" + fileName;
                File file = new File(path);
                // Locked companions are the path plus "l" and the path plus ".lk". For
                // "/sdcard/Notes.txt" these are "/sdcard/Notes.txtl" and "/sdcard/Notes.txt.lk".
                File txtlFile = new File(path + "l");
                File lkFile = new File(path + ".lk");
                // A plain existing file can be replaced after confirmation and is checked first. A
                // locked companion blocks the name outright.
                if (file.exists()) {
                    new AlertDialog.Builder(this).setIcon(R.drawable.load).setTitle("Replace Alert").setMessage("\"" + fileName + "\" already exists. Do you want to replace it?").setPositiveButton("OK", new ReplaceOkListener(this, path)).setNegativeButton("Cancel", new ReplaceCancelListener(this)).show();
                    break;
                }
                if (!txtlFile.exists() && !lkFile.exists()) {
                    finishWithPath(path);
                    break;
                }
                // The message names .txtl when that file exists, otherwise .lk.
                String lockedExtension = ".lk";
                if (txtlFile.exists()) {
                    lockedExtension = ".txtl";
                }
                new AlertDialog.Builder(this).setIcon(R.drawable.load).setTitle("File exists Alert!").setMessage("\"" + fileName + "\" already exists, and is locked file(" + lockedExtension + "). Please enter a different name.").setPositiveButton("Close", new LockedFileCloseListener(this)).show();
                break;

            case R.id.file_name_clear:
                fileNameEdit.setText("");
                fileNameEdit.requestFocus();
                break;

            case R.id.new_folder:
                PlainDialog folderNameDialog = new PlainDialog(this, R.style.FullHeightDialog);
                folderNameDialog.setContentView(R.layout.get_text_alert_dialog);
                folderNameDialog.setTitle("Enter folder name:");
                EditText nameField = (EditText) folderNameDialog.findViewById(R.id.get_title_edit);
                String folderName;
                // Suggests "New Folder", then "New Folder(2)", "New Folder(3)" and so on, taking
                // the first unused name. An existing file of that name also counts as used.
                if (!new File(currentPath + "/New Folder").exists()) {
                    folderName = "New Folder";
                } else {
                    int i = 2;
                    boolean nameTaken;
                    do {
                        folderName = "New Folder(" + i + ")";
                        File candidate = new File(currentPath + "/" + folderName);
                        if (candidate.exists()) {
                            nameTaken = true;
                        } else {
                            nameTaken = false;
                        }
                        i++;
                    } while (nameTaken);

                }
                nameField.setText(folderName);
                nameField.selectAll();
                folderNameDialog.show();
                ((Button) folderNameDialog.findViewById(R.id.get_title_ok)).setOnClickListener(new CreateFolderOkListener(this, nameField, folderNameDialog));
                ((Button) folderNameDialog.findViewById(R.id.get_title_cancel)).setOnClickListener(new CreateFolderCancelListener(this, folderNameDialog));
                ((Button) folderNameDialog.findViewById(R.id.get_title_clear)).setOnClickListener(new ClearNameListener(this, nameField));
                break;

            case R.id.cancel:
                finish();
                break;

        }
    }

    /**
     * The UI is rebuilt for the new configuration. loadDirectory overwrites the name field with a
     * suggestion, so the typed text is saved first and put back afterwards.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String typedName = fileNameEdit.getText().toString();
        setContentView(R.layout.file_dialog);
        bindViews();
        loadDirectory(currentPath);
        fileNameEdit.setText(typedName);
        updateModeUi();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts as cancelled, so any finish without a choice reports cancel.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.file_dialog);
        bindViews();
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        volumeCursor = defaultPrefs.getBoolean("volumeCursor", false);
        // Without mounted storage no directory is loaded here; the alert's listeners decide what
        // comes next.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdCardPath = Environment.getExternalStorageDirectory().getPath();
            loadPreferences();
        } else {
            (new AlertDialog.Builder(this)).setIcon(R.drawable.load).setTitle("Storage Alert!").setMessage("SD card is not available. Do you want to open Root Folder?").setPositiveButton("OK", new StorageMissingOkListener(this)).setNegativeButton("Cancel", new StorageMissingCancelListener(this)).show();
        }
        selectionMode = getIntent().getIntExtra("SELECTION_MODE", 0);
        // Needs the views from bindViews and the mode read just above.
        updateModeUi();
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.rgb(231, 218, 230)));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fdialog_menu, menu);
        optionsMenu = menu;
        MenuItem goUpItem = menu.findItem(R.id.go_up);
        android.support.v4.view.MenuItemCompat.getActionView(goUpItem).setOnClickListener(new GoUpClickListener(this, goUpItem));
        MenuItem goRootItem = menu.findItem(R.id.go_root);
        android.support.v4.view.MenuItemCompat.getActionView(goRootItem).setOnClickListener(new GoRootClickListener(this, goRootItem));
        android.support.v4.view.MenuItemCompat.getActionView(goRootItem).setOnLongClickListener(new GoRootLongClickListener(this));
        MenuItem rememberItem = optionsMenu.findItem(R.id.remember_last_location);
        // showFilterIcon is set only here, and highlightFilter relies on it.
        if (rememberLastLoc) {
            rememberItem.setActionView(R.layout.forget_loc);
            showFilterIcon = true;
        } else {
            rememberItem.setActionView(R.layout.no_forget);
            showFilterIcon = false;
        }
        android.support.v4.view.MenuItemCompat.getActionView(rememberItem).setOnClickListener(new RememberToggleListener(this, rememberItem));
        return super.onCreateOptionsMenu(menu);
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        clickedFile = new File(pathList.get(position));
        selectedView = view;
        if (clickedFile.isDirectory()) {
            if (clickedFile.canRead()) {
                // Stores the clicked row under the folder being left, so going back up can scroll
                // to it.
                scrollPositions.put(currentPath, Integer.valueOf(position));
                loadDirectory(pathList.get(position));
            } else {
                new AlertDialog.Builder(this).setIcon(R.drawable.load).setTitle("\"" + clickedFile.getName() + "\" Can't be read.").setPositiveButton(getBaseContext().getResources().getString(R.string.ok), new UnreadableDirOkListener(this)).show();
            }
        } else if (selectionMode == 1) {
            // Both flags are true when the path does not end in that extension. The warning shows
            // only for files that are neither .txt nor .txtl, so .lk files are warned about as
            // well.
            boolean notTxt = !clickedFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".txt");
            boolean notTxtl = !clickedFile.getPath().toLowerCase(Locale.getDefault()).endsWith(".txtl");
            if (notTxt && notTxtl) {
                String message = "The file is not a txt file. Opennig this may crash the app. Continue to open?";
                // Case-sensitive match on the app's password recovery file, which gets its own
                // warning text.
                if (clickedFile.getPath().endsWith(".Notes2Sd/.appfile(don't_delete)/.passrecovery")) {
                    message = "\".passrecovery\" is a password recovery file. If you forget/lost your passwords, this file will be needed to retrieve your lost passwords. Editing this file can damage the encrypted data and you cannot retrieve your lost/forgotten passwords used till date. Batter avoid editing or make a copy to a different directory and then open, if needed.";
                }
                new AlertDialog.Builder(this).setIcon(R.drawable.load).setTitle("Open File Alert!").setMessage(message).setPositiveButton("Force Open", new ForceOpenListener(this)).setNegativeButton("Cancel", new ForceOpenCancelListener(this)).show();
            } else {
                selectAndFinish();
            }
        } else {
            // In save mode, tapping a file only shows this hint.
            Toast.makeText(getBaseContext(), "Click \"Open\" button and then select to open the file", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // Back climbs to the parent while the path is longer than the SD path and is not "/";
        // depth is judged by length alone.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentPath.length() > sdCardPath.length() && !currentPath.equals("/"))
                loadDirectory(parentPath);
            else
                handled = super.onKeyDown(keyCode, event);
        } else {
            // With volumeCursor on and the name field unfocused, every key other than back is
            // consumed and does nothing.
            if (volumeCursor) {
                if (!fileNameEdit.isFocused())
                    return handled;
                // Volume up moves the cursor right and volume down moves it left. Both stay within
                // 0 and the text length.
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    int cursor = fileNameEdit.getSelectionStart();
                    if (cursor < fileNameEdit.getText().length())
                        fileNameEdit.setSelection(cursor + 1);
                } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    int cursor = fileNameEdit.getSelectionStart();
                    if (cursor > 0)
                        fileNameEdit.setSelection(cursor - 1);
                } else {
                    handled = super.onKeyDown(keyCode, event);
                }
            } else {
                handled = super.onKeyDown(keyCode, event);
            }
        }
        return handled;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A long back press returns result 5 instead of a path.
            setResult(5);
            finish();
            return true;
        } else {
            return super.onKeyLongPress(keyCode, event);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.go_root:
                loadDirectory(sdCardPath);
                return true;

            case R.id.go_up:
                goUp();
                return true;

            case R.id.remember_last_location:
                // This only warns; the toggle below still runs.
                if (currentPath.equals(sdCardPath + "/.Notes2Sd/.UserHidDir"))
                    Toast.makeText(getBaseContext(), "This will not work for this folder.", Toast.LENGTH_SHORT).show();
                // The toggle is committed to preferences at once, and the icon is updated to
                // match.
                if (rememberLastLoc) {
                    rememberLastLoc = false;
                    prefsEditor.putBoolean("rememberLastLoc", rememberLastLoc);
                    prefsEditor.commit();
                    highlightFilter(R.drawable.filter_no);
                } else {
                    rememberLastLoc = true;
                    prefsEditor.putBoolean("rememberLastLoc", rememberLastLoc);
                    prefsEditor.commit();
                    highlightFilter(R.drawable.filter_red);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private ActionItem allFilter;
    private Button cancelButton;
    private LinearLayout cancelLayout;
    private ActionItem txtFilter;
    private Button clearButton;
    private ArrayList<HashMap<String, Object>> listItems;
    private Button newFolderButton;
    private String parentPath;
    private File resultFile;
    private File clickedFile;
    private View selectedView;
    private ListView fileList;
    EditText fileNameEdit;
    TextView filterView;
    private LinearLayout saveLayout;
    private LinearLayout openLayout;
    private Button saveButton;
    private TextView locationView;
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    /**
     * Full paths, in the same order as the list rows.
     */
    private List<String> pathList;
    String currentPath;
    private ActionPopupWindow filterPopup;
    private Menu optionsMenu;
    private String startPath;
    private int selectionMode;
    /**
     * Maps a folder path to the row index of the subfolder entered from it.
     */
    private HashMap<String, Integer> scrollPositions;
    boolean appendTxt;
    private boolean volumeCursor;
    private boolean rememberLastLoc;
    private boolean rootWarningShown;
    String sdCardPath;
    private boolean showFilterIcon;
}
