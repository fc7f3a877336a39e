/*
 * ScrollView that calls an Updatable on every scroll change, before the base class handles it.
 */
package com.dradetor.notes2sd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	private Updatable scrollListener;

	public MyScrollView(final Context context) {
		super(context);
	}

	public MyScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void setScrollListener(final Updatable listener) {
		scrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// There is no null check here, so setScrollListener must run before the first scroll or
		// this throws NullPointerException.
		scrollListener.update();
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
