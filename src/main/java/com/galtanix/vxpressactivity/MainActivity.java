package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galtanix.vxpress.R;

/**
 * Launcher: the home menu. Its six buttons open, in order, the rate finder, pickup scheduling,
 * pickup status, location finder, cargo tracking and customer care screens.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		open(R.id.button1, rateFinderActivity.class);
		open(R.id.button2, schedulePickup.class);
		open(R.id.button3, pickupStatus.class);
		open(R.id.button4, locationFinder.class);
		open(R.id.button5, trackCargo.class);
		open(R.id.button6, customerCare.class);
	}

	// The home menu stays open below the screen it starts, so Back returns here.
	private void open(int buttonId, final Class<? extends Activity> screen) {
		Button button = (Button) findViewById(buttonId);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
