package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galtanix.vxpress.R;

/**
 * Last step of a pickup request: shows the request id that SchedulePickupConfirm got from the
 * pickup-save service, passed as "PICKUP_REQID".
 */
public class ScheduleThanksActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_pickup_thanks);

		TextView refnoText = (TextView) findViewById(R.id.refnoText);
		refnoText.setText(getIntent().getStringExtra("PICKUP_REQID"));
	}
}
