package com.dradetor.notes2sd;

import android.view.MotionEvent;
import android.view.View;

/**
 * Listener used to handle touch events
 */
final class PopupTouchListener implements View.OnTouchListener
{
	private PopupMenuBase owner;

	PopupTouchListener(PopupMenuBase owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		// Consumes outside touches only. Returning false lets the popup handle all other events
		// normally.
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) 
		{
			// Dismiss popup window on touch outside its bounds
			owner.popupWindow.dismiss();
			return true;
		}
		return false;
	}
}
