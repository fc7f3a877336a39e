package com.dradetor.notes2sd;

/**
 * Made by NotepadMain.encryptText, which uses nothing of it.
 */
final class StringHelper {

	StringHelper() {
	}
}
