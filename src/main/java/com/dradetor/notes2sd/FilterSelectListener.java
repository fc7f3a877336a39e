package com.dradetor.notes2sd;

final class FilterSelectListener implements ActionPopupWindow.ActionListener {

	private Fdialog fdialog;

	FilterSelectListener(Fdialog fdialog1) { 
		fdialog = fdialog1;
	}

	/**
	 * Id 0 is "txt": Save adds ".txt" to the name. Id 1 is "All": the name is kept as typed. The
	 * filter button then shows the choice.
	 */
	public void onMenuAction(int actionId) {
		switch (actionId) {
			case 0:
				fdialog.appendTxt = true;
				fdialog.filterView.setText("txt");
				break;
			case 1:
				fdialog.appendTxt = false;
				fdialog.filterView.setText("All");
				break;
		}
	}
}
