package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtanix.vxpress.R;
import com.galtanix.vxpress.Services;

/**
 * Shows the freight and transit for the route, weight and value passed in from the rate finder
 * form.
 */
public class RateFinderSubmit extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rate_finder_submit);			
		
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if(bundle != null){
				String bookingBranch = bundle.getString("bookingBranch");
				String deliveryBranch = bundle.getString("deliveryBranch");
				String weight = bundle.getString("weight");
				String value = bundle.getString("value");
				String bookingBranchText = bundle.getString("bookingBranchText");
				String deliveryBranchText = bundle.getString("deliveryBranchText");
				
				// Only the branch codes go to the service. The "...Text" extras are display names,
				// used just for the labels below.
				String response=Services.frightCalculation(bookingBranch, deliveryBranch, weight, value);
				// A reply without both markers (a fault gives "") has no freight to show
				boolean priced = response.indexOf("*~Booking") >= 21 && response.contains("Transit=");
				if(!priced)
					Toast.makeText(getApplicationContext(), "Freight could not be found. Try again.", Toast.LENGTH_SHORT).show();
				
				// Freight amount lies after a fixed 21-character prefix, up to the "*~Booking" marker
				TextView Freight =(TextView)findViewById(R.id.freightText);
				Freight.setText(priced ? response.substring(21,response.indexOf("*~Booking"	)) : "");
				
				TextView BookingFrom =(TextView)findViewById(R.id.bookingfromText);
				BookingFrom.setText(bookingBranchText);
				
				TextView DeliveryTo =(TextView)findViewById(R.id.deliverytoText);
				DeliveryTo.setText(deliveryBranchText);
				
				TextView DeliveryBranch =(TextView)findViewById(R.id.deliveryBranchText);
				// The delivery branch name fills both the "delivery to" field and the "delivery
				// branch" field.
				DeliveryBranch.setText(deliveryBranchText);
				
				TextView Transit =(TextView)findViewById(R.id.transitText);
				// The shown text keeps the "Transit=" label and everything after it; without both
				// markers freight and transit stay empty.
				Transit.setText(priced ? response.substring(response.indexOf("Transit=")) : "");
				
				
			}else{
				// Without extras there is nothing to price, so the screen closes at once.
				finish();
				return;
			}
		}
		
		ImageView backbutton =(ImageView)findViewById(R.id.imageView4);	
		backbutton.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				finish();
				
			}
		});
		
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.rate_finder_submit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
