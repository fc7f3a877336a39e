/*
 * Shows the remove-ads layout and hands this activity to the listener on its OK button, which
 * handles the click.
 */
package com.dradetor.notes2sd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class RemoveAds extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView (R.layout.remove_ads_activity);
		
		Button okButton = (Button) findViewById(R.id.okButton);
		
		okButton.setOnClickListener(new RemoveAdsClickListener(this));
	}
	
}
