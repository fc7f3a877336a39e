/*
 * Immutable record of one text change: the offset, the replaced text and the text put in its
 * place.
 */
package com.dradetor.notes2sd;

final class UndoEdit {
	final int start;
	final CharSequence oldText;
	final CharSequence newText;

	public UndoEdit(TextStateHelper helper, int start, CharSequence oldText, CharSequence newText) {

		this.start = start;
		this.oldText = oldText;
		this.newText = newText;
	}
}
