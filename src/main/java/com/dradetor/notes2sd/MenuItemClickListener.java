/*
 * Click handler for one popup item: it passes the item's action id to the popup's listener, if one
 * is set, then marks the action as taken and dismisses the popup.
 */
package com.dradetor.notes2sd;

import android.view.View;

final class MenuItemClickListener implements View.OnClickListener 
{
    private ActionPopupWindow owner;
    private final int position;
    private final int actionId;

    MenuItemClickListener(ActionPopupWindow owner, int position,
        int actionId) 
    {
        this.owner = owner;
        this.position = position;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) 
    {
        if (this.owner.listener != null) 
        {
        	// Performs the actual action
            this.owner.listener.onMenuAction(actionId);
        }
        owner.getItem(this.position);

        // Set before dismiss so that onDismiss does not reset the activity's menu flag.
        owner.actionTaken = true;

        owner.dismiss();
    }
}
