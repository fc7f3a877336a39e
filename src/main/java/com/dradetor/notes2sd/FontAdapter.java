package com.dradetor.notes2sd;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class FontAdapter extends ArrayAdapter {

    public FontAdapter(FontTypePreference fontTypePreference, Context context, int resource, List objects) {
        super(context, android.R.layout.simple_list_item_single_choice, objects);
    }

    /**
     * Draws each entry in the typeface its text names, so the list previews every font.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only while each row is a TextView, as the single-choice list row is.
        TextView textview = (TextView) super.getView(position, convertView, parent);
        String fontName = textview.getText().toString();
        // Entry text must match these names exactly, spelling included; any other text is taken as
        // a font file name.
        if (fontName.equals("Default")) {
            textview.setTypeface(Typeface.DEFAULT);
        } else if (fontName.equals("Monospace")) {
            textview.setTypeface(Typeface.MONOSPACE);
        } else if (fontName.equals("San Serif")) {
            textview.setTypeface(Typeface.SANS_SERIF);
        } else if (fontName.equals("Serif")) {
            textview.setTypeface(Typeface.SERIF);
        } else {
            // Loads "fonts/" plus the entry text from the assets, so the text must be the full
            // asset file name; createFromAsset throws if no such font asset exists.
            textview.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName));
        }
        return textview;
    }
}
