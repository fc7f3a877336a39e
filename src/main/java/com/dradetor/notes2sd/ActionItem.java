package com.dradetor.notes2sd;

import android.graphics.drawable.Drawable;

/**
 * An item of the popup menus: the id that the menu's listener receives, its text and its icon.
 */
final class ActionItem {

	private final int id;
	private final String text;

	/** null when the item has no icon */
	private final Drawable icon;

	ActionItem(int id, String text, Drawable icon) {
		this.id = id;
		this.text = text;
		this.icon = icon;
	}

	ActionItem(int id, String text) {
		this(id, text, null);
	}

	int getId() {
		return id;
	}

	String getText() {
		return text;
	}

	Drawable getIcon() {
		return icon;
	}
}
