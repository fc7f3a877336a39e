package com.dradetor.notes2sd;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog. Its callers fill it with setContentView (exit, password and new folder
 * dialogs).
 */
final class PlainDialog extends Dialog {

	PlainDialog(Context context, int theme) {
		super(context, theme);
	}
}
