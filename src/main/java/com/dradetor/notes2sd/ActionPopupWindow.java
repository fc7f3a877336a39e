package com.dradetor.notes2sd;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup window, shows action items as icons and/or text.
 */
public final class ActionPopupWindow extends PopupMenuBase implements PopupWindow.OnDismissListener
{
	/**
	 * Indexed in the same order as itemCount, so a click position maps to its item.
	 */
	private List<ActionItem> items = new ArrayList<ActionItem>();

	private View rootView;
	private ImageView arrowUp;
	private ImageView arrowDown;
	private LayoutInflater inflater;
	private ViewGroup itemContainer;

	/** Listener that is called when this popup window is dismissed */
	private DismissHandler dismissListener;

	/** Listener for item click */
	ActionListener listener;

	/**
	 * Counts every view in itemContainer, separators included, while itemCount counts items only.
	 * For example, three items give childIndex 5.
	 */
	private int childIndex;

	/** Set when an action item was clicked */
	boolean actionTaken;

	/** Keep tracks of all the action items */
	private int itemCount;

	/** Measured width of the popup window, 0 until measured */
	private int popupWidth = 0;

	// Layout mode used to choose the item layouts
	private int layoutMode = 1;

	private ScrollView scrollView;

	// Animation mode of the popup window
	private int animationMode;

	public ActionPopupWindow(Context context, int layoutMode) 
	{
		super(context);
		this.layoutMode = layoutMode;

		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (this.layoutMode == 0) 
		{ // Landscape
			inflateLayout(R.layout.popup_menu);
		} 
		else
		{ // Port
			inflateLayout(R.layout.popup_menu_port);
		}

		// ANIM_AUTO picks the animation from the anchor's position at show time.
		this.animationMode = ANIM_AUTO;
		itemCount = 0;
	}

	private static final int ANIM_AUTO = 5;
	/** Handler of a clicked item's action id */
	interface ActionListener
	{
		void onMenuAction(int actionId);
	}

	/**
	 * Inflate layout for this action popup window depending on layout mode
	 * @param layout integer code
	 */
	private void inflateLayout(int layout) 
	{
		// The view is inflated without a parent, so the layout params are set explicitly below.
		this.rootView = inflater.inflate(layout, null);
		this.itemContainer = ((ViewGroup)this.rootView.findViewById(R.id.tracks));
		this.arrowDown = ((ImageView)this.rootView.findViewById(R.id.arrow_down));
		this.arrowUp = ((ImageView)this.rootView.findViewById(R.id.arrow_up));
		this.scrollView = ((ScrollView)this.rootView.findViewById(R.id.scroller));
		
		this.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Storing the root here is what lets prepare() pass its check.
		setContentView(this.rootView);
	}

	/**
	 * Get action item at the given index
	 * @param position index of the item to return
	 * @return Action item at the specified position
	 */
	public ActionItem getItem(int position)
	{
		// The index must be below the number of added items.
		return this.items.get(position);
	}

	/**
	 * Set listener for action item clicked.
	 * @param listener listener the listener
	 */
	public void setListener(ActionListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Set listener on window dismissed.
	 * @param listener the instance to the DismissHandler object
	 */
	public void setDismissListener(DismissHandler listener) 
	{
		// Without this call the window never reports dismissal to onDismiss.
		setOnDismissListener(this);
		this.dismissListener = listener;
	}

	/** Add action item
	 * @param action action item to add
	 */
	public void addItem(ActionItem action)
	{
		this.items.add(action);
		String title = action.getText();
		Drawable icon = action.getIcon();

		View container;
		if(this.layoutMode == 0){
			container = this.inflater.inflate(R.layout.action_item, null);	
		}else{
			container = this.inflater.inflate(R.layout.action_item_port, null);
		}
		ImageView img = (ImageView)container.findViewById(R.id.icon);
		TextView text = (TextView)container.findViewById(R.id.title);

		// A null icon or title hides that view instead of leaving it empty.
		if (icon != null) 
		{
			img.setImageDrawable(icon);
		}
		else
		{
			img.setVisibility(View.GONE);
		}

		if (title != null) 
		{
			text.setText(title);
		}
		else 
		{
			text.setVisibility(View.GONE);
		}

		// Captured before itemCount is incremented, so it equals this item's list index.
		final int position = this.itemCount;
		final int actionId = action.getId();

		container.setOnClickListener(new MenuItemClickListener(this, position, actionId));
		container.setFocusable(true);
		container.setClickable(true);

		// A separator goes before every item except the first: vertical between items in the
		// landscape layout, horizontal in the portrait layout.
		if ((this.layoutMode == 0) && (this.itemCount != 0))
		{ // Landscape layout
			View sep = this.inflater.inflate(R.layout.horiz_separator, null);
			sep.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.FILL_PARENT));
			sep.setPadding(5, 0, 5, 0);
			this.itemContainer.addView(sep, this.childIndex);
			this.childIndex += 1;
		}
		if ((this.layoutMode == 1) && (this.itemCount != 0))
		{ // Port layout
			View sep = this.inflater.inflate(R.layout.pane_separator, null);
			sep.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			sep.setPadding(0, 5, 0, 5);
			this.itemContainer.addView(sep, this.childIndex);
			this.childIndex += 1;
		}
		this.itemContainer.addView(container, this.childIndex);
		this.itemCount += 1;
		this.childIndex += 1;
	}

	/** Show this action popup window in the aimed location
	 * @param anchor where to show this popup
	 */
	public void showAt(View anchor) 
	{
		// Throws IllegalStateException if no content view was set.
		prepare();
		this.actionTaken = false; // Set by MenuItemClickListener
		int xPos, yPos;

		int[] location = new int[2];

		anchor.getLocationOnScreen(location);

		Rect anchorRect = new Rect(location[0], location[1], location[0]+anchor.getWidth(), location[1]+anchor.getHeight());

		this.rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		int rootHeight = this.rootView.getMeasuredHeight();

		// The width is measured once and cached, so items added after the first show do not change
		// it.
		if (this.popupWidth == 0) 
		{
			this.popupWidth = this.rootView.getMeasuredWidth();
		}

		int screenWidth = this.windowManager.getDefaultDisplay().getWidth();
		int screenHeight = this.windowManager.getDefaultDisplay().getHeight();

		// Calculate x position
		if ((anchorRect.left+this.popupWidth) > screenWidth) 
		{
			xPos = anchorRect.left - (this.popupWidth - anchor.getWidth());
			xPos = xPos < 0 ? 0 : xPos;
		}
		else if (anchor.getWidth() > this.popupWidth) 
		{
			// An anchor wider than the popup gets the popup centered over it.
			xPos = anchorRect.centerX()-this.popupWidth/2;
		} 
		else 
		{
			xPos = anchorRect.left;
		}

		// The arrow offset is relative to the popup's left edge.
		int arrowPos = anchorRect.centerX()-xPos;

		int topPos = anchorRect.top;
		int botPos = anchorRect.bottom;

		// If there is not enough room above the anchor, the popup sits at y 15 and the scroll view
		// is shortened. Otherwise its bottom touches the anchor top; for example, top 300 with
		// height 200 gives yPos 100.
		if (rootHeight > topPos)
		{
			yPos = 15;
			ViewGroup.LayoutParams scrollParams = this.scrollView.getLayoutParams();
			scrollParams.height = topPos - anchor.getHeight();
		}
		else
		{
			yPos = anchorRect.top - rootHeight;	
		}

		int arrowWidth = this.arrowUp.getMeasuredWidth();

		// Only the down arrow is shown, in both vertical branches.
		this.arrowDown.setVisibility(View.VISIBLE);

		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams)this.arrowDown.getLayoutParams();

		// Centers the arrow on the anchor's center.
		param.leftMargin = (arrowPos-arrowWidth/2);			
		this.arrowUp.setVisibility(View.INVISIBLE);

		// Calculate arrow position for animation mode "auto"
		int arrowCenter = anchorRect.centerX() - this.arrowUp.getMeasuredWidth() / 2;

		// Pick the animation style
		switch (this.animationMode) 
		{
			// ANIM GROW FROM LEFT
		case 1:
			this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Left);
			break;

			// ANIM GROW FROM RIGHT
		case 2:
			this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Right);
			break;

			// ANIM GROW FROM CENTER
		case 3:
			this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Center);
			break;

		case 4:
			this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Reflect);
			break;

			// ANIM AUTO POSITION
		case ANIM_AUTO:
			// Left quarter uses grow-from-left, middle half uses center, and the rest uses right.
			// For example, on a 480-pixel screen that is up to 120, 121 to 359, and 360 or more.
			if (arrowCenter <= screenWidth / 4) 
			{
				this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Left);
			}
			else if ((arrowCenter > screenWidth / 4) && (arrowCenter < 3 * (screenWidth / 4))) 
			{
				this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Center);
			} 
			else 
			{
				this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Right);
			}
			break;

			// ANIM NONE
		default:
			break;
		}

		// With NO_GRAVITY, xPos and yPos are taken from the screen's top-left corner.
		this.popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	@Override
	public void onDismiss()
	{
		// The flag is reset only when the popup closed without an item click.
		if ((!this.actionTaken)&&(dismissListener!=null))
		{
			this.dismissListener.resetFlag();
		}
	}
}
