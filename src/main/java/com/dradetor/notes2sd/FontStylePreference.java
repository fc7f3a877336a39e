package com.dradetor.notes2sd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.List;

/**
 * Single-choice dialog for the font style, read from the "fontStyle2" preference.
 */
public class FontStylePreference extends DialogPreference
{

    public FontStylePreference(Context ctx, AttributeSet attrs)
    {
        super(ctx, attrs);
        styles = (new String[] {
            "Normal", "Bold", "Italic", "Bold Italic"
        });
        styleList = null;
        selectedIndex = 0;
        savedIndex = 0;
        savedStyle = "Normal";
        confirmed = false;
        // An unknown stored value leaves selectedIndex at 0, "Normal".
        savedStyle = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("fontStyle2", "Normal");
        for(int i = 0; i < styles.length; i++)
            if(savedStyle.equals(styles[i]))
                selectedIndex = i;

        // savedIndex is the choice restored when the dialog closes without being confirmed.
        savedIndex = selectedIndex;
    }

    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // An unconfirmed dismissal puts the choice back to savedIndex.
        if(!confirmed)
            selectedIndex = savedIndex;
        // Reset so each time the dialog opens it starts unconfirmed.
        confirmed = false;
    }

    protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
    {
        builder.setTitle("Font Style");
        builder.setPositiveButton("Apply", new FontApplyListener(this));
        builder.setNegativeButton("Cancel", new FontCancelListener(this));
        // The list is rebuilt from styles every time the dialog is prepared.
        styleList = Arrays.asList(styles);
        builder.setSingleChoiceItems(new FontStyleAdapter(this, getContext(), android.R.layout.simple_list_item_single_choice, styleList), selectedIndex, new FontChoiceListener(this));
    }

    String styles[];
    private List styleList;
    int selectedIndex;
    int savedIndex;
    private String savedStyle;
    boolean confirmed;
}
