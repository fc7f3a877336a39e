/*
 * Preference dialog for picking the editor font from a fixed list of names. The constructor turns
 * the stored "fontType2" value into an index, and the builder shows the list with that row
 * checked. The apply, cancel and choice listeners then work on selectedIndex, savedIndex and
 * applied.
 */
package com.dradetor.notes2sd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.List;

public class FontTypePreference extends DialogPreference {
	private List fontList = null;

	/**
	 * Row checked in the dialog, which may change while it is open.
	 */
	int selectedIndex = 0;
	/**
	 * Index last taken as saved; onDismiss falls back to it.
	 */
	int savedIndex = 0;
	
	/**
	 * Stored values are compared with these strings, and indices into this array are what the
	 * dialog rows use, so order matters.
	 */
	String[] fontNames = { 
			"Default", 
            "Monospace", 
            "San Serif", 
            "Serif",
            "2Dumb.ttf",
            "Aaargh.ttf",
            "Allura-Regular.ttf",
            "Almendra-Italic.otf",
            "Amaranth-Regular.otf",
            "AnuDaw.ttf",
            "BEARPAW_.ttf",
            "belligerent.ttf",
            "black_jack.ttf",
            "cac_champagne.ttf",
            "garto16.ttf",
            "playtime.ttf" 
           };
	
	private String fontType = "Monospace";
	
	boolean applied = false;
		
	public FontTypePreference(Context context, AttributeSet attrs){
		super(context, attrs);
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
		
		fontType = sp.getString("fontType2", "Default");
		
		// A stored name missing from the list leaves selectedIndex at 0, so the dialog then checks
		// "Default".
		for(int i = 0; i < fontNames.length; i++){
			if(fontType.equals(fontNames[i])){
				selectedIndex = i;
			}
		}
		savedIndex = selectedIndex;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// A dismissal without applied set drops the in-dialog pick. Resetting applied makes the
		// next opening start unapplied.
		if(!applied) selectedIndex = savedIndex;
		applied = false;
	}
	
		
	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		builder.setTitle("Font Type");
		builder.setPositiveButton("Apply", new FontApplyListener(this));
		builder.setNegativeButton("Cancel", new FontCancelListener(this));		
		
        fontList = Arrays.asList(fontNames);
        
        builder.setSingleChoiceItems(new FontAdapter(this, getContext(),
	            android.R.layout.simple_list_item_single_choice, fontList), selectedIndex, new FontChoiceListener(this));
	}
}
