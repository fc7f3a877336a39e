/*
 * Records a tap in a font type or font style choice list as that preference's selectedIndex,
 * without storing it; each constructor sets only one of the two fields, and onClick writes to the
 * type preference whenever that one is set.
 */
package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class FontChoiceListener implements DialogInterface.OnClickListener {

	private FontTypePreference typePreference;

	private FontStylePreference stylePreference;

	FontChoiceListener(FontTypePreference typePreference1) {
		typePreference = typePreference1;
	}

	FontChoiceListener(FontStylePreference stylePreference1) {
		stylePreference = stylePreference1;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The tapped row becomes the selection; nothing is stored until Apply.
		if (typePreference != null) typePreference.selectedIndex = which;
		else stylePreference.selectedIndex = which;
	}
}
