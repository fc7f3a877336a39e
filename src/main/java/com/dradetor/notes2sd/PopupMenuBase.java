package com.dradetor.notes2sd;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Convenient basis for adding popup capabilities 
 */

public class PopupMenuBase
{

	/** Root view of the popup to be displayed */
	private View contentView;
	protected PopupWindow popupWindow;

	/** Window manager instance to query screen density, coordinates */
	protected WindowManager windowManager;

	/** Optional drawable that can be used to render the background popup area */
	private Drawable backgroundDrawable = null;

	/**
	 * Constructor
	 * @param context context to be used
	 */
	public PopupMenuBase(Context context)
	{
		// The window exists from construction on, and subclasses only supply its content.
		popupWindow = new PopupWindow(context);

		// Listen for touch events outside of the popup to close it
		popupWindow.setTouchInterceptor(new PopupTouchListener(this));
		// The window manager is used for the display size in subclasses.
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	/**
	 * Subclasses must call this method to prepare the popup
	 */
	protected final void prepare()
	{
		// Showing without content is rejected early, so the window never opens empty.
		if (this.contentView == null) 
		{
			throw new IllegalStateException("setContentView was not called with a view to display.");
		}

		// A background drawable is required to ensure proper event dispatching and event capturing
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		// Together with the touch interceptor, this lets taps outside arrive as ACTION_OUTSIDE.
		popupWindow.setOutsideTouchable(true);

		popupWindow.setContentView(this.contentView);
	}

	/**
	 * Set content view
	 * @param contentView contentView root view
	 */
	public final void setContentView(View contentView)
	{
		this.contentView = contentView;
		// The field is kept as well so that prepare() can check it and set the content again.
		popupWindow.setContentView(contentView);
	}

	/**
	 * Set listener on window dismissed
	 * @param listener the instance to the OnDismissListener
	 */
	public final void setOnDismissListener(PopupWindow.OnDismissListener listener)
	{
		// Replaces any listener set on the window earlier.
		popupWindow.setOnDismissListener(listener);
	}

	public final void dismiss() 
	{
		popupWindow.dismiss();
	}

	/**
	 * Called when this popup is dismissed
	 */
	protected void onDismiss()
	{}

}
