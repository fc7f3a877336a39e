package com.dradetor.notes2sd;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class FontStyleAdapter extends ArrayAdapter {

    public FontStyleAdapter(FontStylePreference fontStylePreference, Context context, int resource, List objects) {
        super(context, android.R.layout.simple_list_item_single_choice, objects);
    }

    /**
     * Draws each entry in the style its text names, so the list previews every style.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textview = (TextView) super.getView(position, convertView, parent);
        String style = textview.getText().toString();
        // Every row sets its style, Normal included, since rows are reused.
        if (style.equals("Bold")) {
            textview.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else if (style.equals("Italic")) {
            textview.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
        } else if (style.equals("Bold Italic")) {
            textview.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        } else {
            textview.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        return textview;
    }
}
