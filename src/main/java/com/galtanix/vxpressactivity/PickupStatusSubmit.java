/*
 * Looks up one pickup request by the number passed in the launching intent and shows the reply's
 * fields on a read-only screen. onCreate posts that number to the service URL taken from resources
 * and parses the JSON reply into local strings that start as "". It then copies those strings into
 * the layout's text views, and the two back controls and the menu are the only interaction. If the
 * intent carries no extras, the activity finishes before any listener is wired.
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

import com.galtanix.vxpress.R;
import com.galtanix.vxpress.Services;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupStatusSubmit extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pickup_status_submit);			
		
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if(bundle != null){
				String pickupNumber = bundle.getString("pickupNumber");
				
				// The request body is a fixed flag plus the pickup number; a missing
				// "pickupNumber" extra puts null into the map as the value.
				Map<String, String> dataMap = new HashMap<String, String>();
				dataMap.put("AndroidReq", "Y");
				dataMap.put("PickId", pickupNumber);
				
				String URL=getResources().getString(R.string.service_url_pick_req_status);
				String output = Services.postData(URL, dataMap);
				// Every field starts as "" so the views below can still be filled when the call
				// returns null, an empty string or text that fails to parse.
				String ID = "", PickupDate = "", Status = "", ConsignerName = "", CustAddress = "", CustTele = "", CustMobile = "", CustEmail = "", Weight = "", Packages = "", Origin = "", Destination = "", ContactPerson = "", ConsigneeDetails = "";
				if (output != null) {
					try {
						if(!output.isEmpty())
						{
							// getString throws JSONException when a key is absent, so fields read
							// before the missing key keep their parsed values and every later one
							// stays "".
							JSONObject jObject = new JSONObject(output);
							ID = jObject.getString("ID");
							PickupDate = jObject.getString("PickupDate");
							Status = jObject.getString("Status");
							ConsignerName = jObject.getString("ConsignerName");
							CustAddress = jObject.getString("CustAddress");
							CustTele = jObject.getString("CustTele");
							CustMobile = jObject.getString("CustMobile");
							CustEmail = jObject.getString("CustEmail");
							Weight = jObject.getString("Weight");
							Packages = jObject.getString("Packages");
							Origin = jObject.getString("Origin");
							Destination = jObject.getString("Destination");
							ContactPerson = jObject.getString("ContactPerson");
							ConsigneeDetails = jObject.getString("ConsigneeDetails");
						}						
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				TextView reqidText = (TextView) findViewById(R.id.reqidText);
				reqidText.setText(ID);
				TextView dateText = (TextView) findViewById(R.id.dateText);
				dateText.setText(PickupDate);
				// For a PickupDate of "D T", indexOf gives 1 and the view shows "T"; with no space
				// indexOf gives -1, so substring(0) shows the whole value, and an empty PickupDate
				// shows "".
				TextView timeText = (TextView) findViewById(R.id.timeText);
				// The reply has no time of its own: it is the part of PickupDate after the date
				timeText.setText(PickupDate.substring(PickupDate.indexOf(' ') + 1));
				TextView statusText = (TextView) findViewById(R.id.statusText);
				statusText.setText(Status);
				TextView nameText = (TextView) findViewById(R.id.nameText);
				nameText.setText(ConsignerName);
				TextView addressText = (TextView) findViewById(R.id.addressText);
				addressText.setText(CustAddress);
				TextView phoneText = (TextView) findViewById(R.id.phoneText);
				phoneText.setText(CustTele);
				TextView mobileText = (TextView) findViewById(R.id.mobileText);
				mobileText.setText(CustMobile);
				TextView emailText = (TextView) findViewById(R.id.emailText);
				emailText.setText(CustEmail);
				TextView detailText = (TextView) findViewById(R.id.detailText);
				detailText.setText(ConsigneeDetails);
				TextView weightText = (TextView) findViewById(R.id.weightText);
				weightText.setText(Weight);
				TextView artText = (TextView) findViewById(R.id.artText);
				artText.setText(Packages);
				TextView bookingText = (TextView) findViewById(R.id.bookingText);
				bookingText.setText(Origin);
				TextView deliveryText = (TextView) findViewById(R.id.deliveryText);
				deliveryText.setText(Destination);
				TextView contactText = (TextView) findViewById(R.id.contactText);
				contactText.setText(ContactPerson);
				
				
			
			}else{
				// Without extras there is no number to look up, so the screen closes; the return
				// skips wiring the buttons below.
				finish();
				return;
			}
		}
		
		// This is also reached when getIntent() is null, in which case the views keep their layout
		// text. This image and the button below both only close the screen.
		ImageView backbutton =(ImageView)findViewById(R.id.imageView4);	
		backbutton.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				finish(); 
				
			}
		});
	
		Button back =(Button)findViewById(R.id.backButton);
		back.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				finish();
				
			}
		});		
	
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.rate_finder_submit, menu);
		// Returning true shows the menu inflated from the rate_finder_submit resource, which this
		// screen shares.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no action; any other item goes to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
