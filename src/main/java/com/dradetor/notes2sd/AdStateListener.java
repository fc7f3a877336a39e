/*
 * Keeps NotepadMain's ad state in step with ad callbacks. KeyboardVisibilityListener reads the
 * adLoaded flag set here to decide whether the ad container may be shown.
 */
package com.dradetor.notes2sd;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class AdStateListener extends AdListener {

	private NotepadMain notepad;

	AdStateListener(NotepadMain notepad1) { 
		notepad = notepad1;
	}
	@Override
	public final void a() {
		notepad.adLoaded = false;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {  
		notepad.adLoaded = false;
		notepad.adContainer.setVisibility(View.GONE);
	}
	@Override
	public final void b(){  
		notepad.adLoaded = false;
		notepad.adContainer.setVisibility(View.GONE);
	}
	@Override
	public final void c(){  
		notepad.adLoaded = false;
		notepad.adContainer.setVisibility(View.GONE);
	}
	/**
	 * Only this callback sets adLoaded true, shows the ad and calls setupKeyboardListener. a()
	 * clears the flag but leaves visibility as it was.
	 */
	@Override
	public final void d() {  notepad.adLoaded = true; 
	notepad.adView.setVisibility(View.VISIBLE);
	notepad.adContainer.setVisibility(View.VISIBLE);
	notepad.setupKeyboardListener();
	}
}
