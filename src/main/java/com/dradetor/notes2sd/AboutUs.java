package com.dradetor.notes2sd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class AboutUs extends Activity
{

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The aboutdialog layout must hold a Button with id close.
        setContentView(R.layout.aboutdialog);
        ((Button) findViewById(R.id.close)).setOnClickListener(new AboutCloseListener(this));
    }

}
