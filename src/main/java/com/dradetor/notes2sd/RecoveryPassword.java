/*
 * Screen with password recovery instructions. onCreate shows the layout, wires the buttons through
 * bindViews and writes two texts: where the recovery file sits on external storage, and a device
 * id to send when asking for a recovery password. Each button click lands in onClick.
 */
package com.dradetor.notes2sd;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class RecoveryPassword extends Activity implements View.OnClickListener {


	private Button proButton;
	private Button clearButton;	
	private TextView infoText;
	private TextView emailText;
	private TextView statusText;
	private TextView headerText;
	private Button finishButton;
	private EditText inputField;
	@SuppressWarnings("unused")
	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	
	private Button closeButton;

	/**
	 * This stays "/" when external storage is not mounted, so the path shown then starts at the
	 * root.
	 */
	private String storagePath = "/";
	private boolean ready = false;

	
	/**
	 * Must run after every setContentView, since that creates new views and the fields and
	 * listeners would otherwise refer to the old ones.
	 */
	private void bindViews() {
		headerText = (TextView) findViewById(R.id.headerText);
		infoText =  (TextView) findViewById(R.id.infoText);
		emailText =  (TextView) findViewById(R.id.emailText);
		statusText =  (TextView) findViewById(R.id.statusText);
		finishButton = (Button) findViewById(R.id.finishButton);
		proButton = (Button) findViewById(R.id.proButton);
		clearButton = (Button) findViewById(R.id.clearButton);
		inputField =  (EditText) findViewById(R.id.inputField);	
		findViewById(R.id.recoveryScroll);
		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		closeButton = (Button) findViewById(R.id.closeButton);
		
		finishButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		proButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// finishButton and closeButton both just end the activity.
		case R.id.finishButton:
			finish();
			break;

		case R.id.clearButton:
			inputField.setText("");
			inputField.requestFocus();
			break;
		case R.id.closeButton:
			finish();
			break;

		case R.id.proButton:
			Toast.makeText(getBaseContext(), "Available in pro version.", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// These texts are read before setContentView replaces the views and are written back into
		// the new ones. statusText and headerText are not carried over.
		String input = inputField.getText().toString();
		String email = emailText.getText().toString();
		String info = infoText.getText().toString();

		setContentView(R.layout.password_recovery);
		
		bindViews();	
		infoText.setText(info);
		inputField.setText(input);
		emailText.setText(email);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_recovery);
		
		bindViews();

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			storagePath = Environment.getExternalStorageDirectory().getPath();

		// ANDROID_ID is the per-device id from Settings.Secure, placed in the email text as the
		// user's id.
		String id = Settings.Secure.getString(this.getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID); 

		String infoMessage= " If you forget password of any encrypted file, you may use this recovery window. " +
				"You may recover passwords of encrypted files if the recovery file is not explicitly damaged " +
				"or deleted by the user. The recovery file(.passrecovery) is located here : " + storagePath + 
				"/.Notes2Sd/.appfile(don't_delete)/.passrecovery";

		String emailMessage = "\nSend an email to developer for a recovery password with the following informations.\n\n The delevoper email: " +
				"\n developer@mail.example\n\n Add the following information:\n 1. Your Notes2Sd id : " + id +
				"\n 2. Your google mail id: ____________\n(To varify if you are a genuine user) \n";
		

		infoText.setText(infoMessage);
		emailText.setText(emailMessage);
	}

}
