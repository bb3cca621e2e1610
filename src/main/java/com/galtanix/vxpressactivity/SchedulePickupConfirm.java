/*
 * Shows a pickup request assembled on an earlier screen for the user to check, then submits it.
 * onCreate copies every intent extra into dataMap as a string and fills the summary views from
 * that map. The submit button later posts the same map to the save URL; when the reply holds a
 * non-empty ID it opens the thanks screen with that ID and closes this one. Cancel and the back
 * image only close the screen, and missing extras close it at once.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtanix.vxpress.R;
import com.galtanix.vxpress.Services;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SchedulePickupConfirm extends Activity {
	/**
	 * Filled once in onCreate and read again by the submit listener, so the posted body is exactly
	 * the keys and values the caller put in the extras.
	 */
	Map<String, String> dataMap = new HashMap<String, String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_pickup_confirm);
		
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if(bundle != null){
				for (String key : bundle.keySet()) {
					// Bundle.get returns an extra of any type; non-null values become their
					// toString() text and null values become "", so every key in the extras
					// reaches the request.
					Object value = bundle.get(key);
					if(value!=null)
						dataMap.put(key,value.toString());
					else
						dataMap.put(key,"");
				}
	
		TextView customerNameText = (TextView) findViewById(R.id.customerNameText);
		customerNameText.setText(dataMap.get("CustomerName"));
		TextView addressText = (TextView) findViewById(R.id.addressText);
		addressText.setText(dataMap.get("Address"));
		TextView telephoneText = (TextView) findViewById(R.id.telephoneText);
		telephoneText.setText(dataMap.get("TelPhone"));
		TextView cityText = (TextView) findViewById(R.id.cityText);
		cityText.setText(dataMap.get("CityName"));
		TextView stateText = (TextView) findViewById(R.id.stateText);
		stateText.setText(dataMap.get("StateName"));
		TextView mobileText = (TextView) findViewById(R.id.mobileText);
		mobileText.setText(dataMap.get("Mobile"));
		TextView emailText = (TextView) findViewById(R.id.emailText);
		emailText.setText(dataMap.get("EmailId"));
		TextView servicesText = (TextView) findViewById(R.id.servicesText);
		servicesText.setText(dataMap.get("Service"));
		TextView originText = (TextView) findViewById(R.id.originText);
		originText.setText(dataMap.get("Origin"));
		TextView destinationText = (TextView) findViewById(R.id.destinationText);
		destinationText.setText(dataMap.get("Destination"));
		TextView pickupDateText = (TextView) findViewById(R.id.pcikupDateText);
		pickupDateText.setText(dataMap.get("PickupDay"));
		TextView pickupTimeText = (TextView) findViewById(R.id.pickupTimeText);
		// Hour and minute come from separate extras and are joined with " : ", so "9" and "30"
		// show as "9 : 30".
		pickupTimeText.setText(dataMap.get("PickupH")+" : "+dataMap.get("PickupM"));
		TextView weightText = (TextView) findViewById(R.id.weightText);
		weightText.setText(dataMap.get("Weight"));
		TextView noOfPackagesText = (TextView) findViewById(R.id.noOfPackagesText);
		noOfPackagesText.setText(dataMap.get("NoOfPkg"));
		TextView pincodeText = (TextView) findViewById(R.id.pincodeText);
		pincodeText.setText(dataMap.get("Pincode"));
		TextView contactPersonText = (TextView) findViewById(R.id.contactPersonText);
		contactPersonText.setText(dataMap.get("ContactPerson"));
	
		}else{
			// With no extras there is nothing to confirm or send, so the screen closes before any
			// button is wired.
			finish();
			return;
		}
		}		
		ImageView backbtn = (ImageView) findViewById(R.id.imageView4);
		backbtn.setOnClickListener(new View.OnClickListener() {
	
		public void onClick(View v) {
			finish();
			
		}
	});
	
		
		Button cancel = (Button) findViewById(R.id.cancelButton);
		cancel.setOnClickListener(new View.OnClickListener() {
	
		public void onClick(View v) {
			finish();
	
			}
		});
	
			Button submit = (Button) findViewById(R.id.submitButton);
			submit.setOnClickListener(new View.OnClickListener() {
			
		public void onClick(View v) {
			
			String URL=getResources().getString(R.string.service_url_pick_req_save);
			// Each tap posts again with the same map, so a retry after a failed submit resends the
			// identical request.
			String output = Services.postData(URL, dataMap);
			
			String id="";
			try {
				// Any "Message sent!" text is removed from the reply first, so only the rest has
				// to parse as JSON.
				output = output.replaceAll("Message sent!","");
				JSONObject jObject = new JSONObject(output);
				// A parse failure or an absent ID key leaves id as "", which leads to the failure
				// toast below.
				id = jObject.getString("ID");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
			// An ID made only of whitespace also counts as failure and keeps the user on this
			// screen.
			if (id!= null && !id.trim().isEmpty()) {
				Bundle bundle = new Bundle();
				bundle.putString("PICKUP_REQID", id);
				
				Intent i = new Intent(SchedulePickupConfirm.this, ScheduleThanksActivity.class);
				i.putExtras(bundle);
				
				startActivity(i);
				// Finishing after startActivity removes the confirm screen, so going back from the
				// thanks screen does not return to a request that was already sent.
				finish();				
			}
			else{
				Toast.makeText(getApplicationContext(), "Pickup Request could not be submitted. Try again.", Toast.LENGTH_SHORT).show();
			}						
			
		}
	});
		
	}


	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true shows the menu inflated from the schedule_pickup_confirm resource.
		getMenuInflater().inflate(R.menu.schedule_pickup_confirm, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		

		// The settings item is consumed with no action; other items get the default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
