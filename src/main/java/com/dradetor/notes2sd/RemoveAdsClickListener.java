package com.dradetor.notes2sd;

import android.view.View;

final class RemoveAdsClickListener implements View.OnClickListener  {

	private RemoveAds removeAdsActivity;

	RemoveAdsClickListener(final RemoveAds removeAdsActivity1) { 
		removeAdsActivity = removeAdsActivity1;
	}

	@Override
	public final void onClick(View v) {
		// OK only closes the screen: nothing is bought or unlocked.
		removeAdsActivity.finish();
	}
}
