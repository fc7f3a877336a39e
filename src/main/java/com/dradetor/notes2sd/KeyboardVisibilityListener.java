/*
 * On each layout pass, judges whether the soft keyboard is up by comparing the root view height
 * with the visible window frame. It then hides or shows NotepadMain's bottom bar and ad container
 * and updates keyboardOpen. Pending navigation bar changes are applied in both cases.
 */
package com.dradetor.notes2sd;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private NotepadMain notepad;

	KeyboardVisibilityListener(NotepadMain notepad1) { 
		notepad = notepad1;
	}
	@Override
	public final void onGlobalLayout() {

		// In fullscreen with no ad there is nothing to adjust, so the listener unregisters itself.
		// API 16 and later use removeOnGlobalLayoutListener, older ones the deprecated name.
		if(notepad.fullscreen && ! notepad.adLoaded) {
			if (Build.VERSION.SDK_INT > 15) {
				notepad.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}else{
				notepad.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}			
			return;
		}

		Rect r = new Rect();
		notepad.rootLayout.getWindowVisibleDisplayFrame(r);
		View root = notepad.rootLayout.getRootView();       

		int usableHeight = r.bottom - r.top;
		int rootViewHeight = root.getHeight();

		int heightDiff = rootViewHeight - usableHeight;
		DisplayMetrics metrics = notepad.getResources().getDisplayMetrics();
		// Example: a root of 1920 px, a visible frame of 1100 px and density 3.0 give 820 px. Then
		// 820/3 + 0.5 = 273.8, truncated to 273 dp, so the keyboard counts as open.
		int heightDiffDp = (int) (heightDiff/metrics.density + 0.5f);

		// a height difference above 100dp means the soft keyboard is shown
		if (heightDiffDp > 100) {

			if(!notepad.fullscreen){
				notepad.bottomLayout.setVisibility(View.GONE);
				notepad.keyboardOpen = true;
				// pendingShow takes precedence when both pending flags are set.
				if(notepad.pendingShow) notepad.showNavigationBar();
				else if(notepad.pendingHide) notepad.hideNavigationBar();
			}

			if(notepad.adLoaded) notepad.adContainer.setVisibility(View.GONE);

		}

		else  {
			if(!notepad.fullscreen){
				notepad.bottomLayout.setVisibility(View.VISIBLE);
				notepad.keyboardOpen = false;
				if(notepad.pendingShow) notepad.showNavigationBar();
				else if(notepad.pendingHide) notepad.hideNavigationBar();
			}			

			if(notepad.adLoaded) notepad.adContainer.setVisibility(View.VISIBLE);
		}
	}

}
