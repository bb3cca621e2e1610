/*
 * Builds a rate lookup form: two spinners of branch names loaded from Services, plus weight and
 * invoice value fields, whose results go to RateFinderSubmit. Each spinner list has a "Select
 * Branch" placeholder at position 0 followed by the map's values. Two reverse maps, from display
 * name back to key, let submit turn the selected name into a branch id. Submit checks, in order,
 * that both fields are filled, that both spinners are past the placeholder and that the weight
 * parses; any failure shows a toast and leaves the form as it is. On success it rounds the weight
 * up, sends the ids, names, weight and value, and finishes.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galtanix.vxpress.R;
import com.galtanix.vxpress.Services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class rateFinderActivity extends Activity {

	/**
	 * Maps each booking branch display name to its key from Services.getFromBranch; if two keys
	 * share a name, the later one iterated overwrites the earlier, so both spinner rows resolve to
	 * the same key.
	 */
	HashMap<String,String> fromBranchMapper = new HashMap<String, String>();
	/**
	 * Holds the same name-to-key reverse mapping for the delivery side, built from
	 * Services.getToBranch.
	 */
	HashMap<String,String> toBranchMapper = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ratefind);
		// These five TextViews are the drawer entries; this screen's own section is not among
		// them.
		TextView op1 = (TextView)findViewById(R.id.schedulePickup);
		TextView op2 = (TextView)findViewById(R.id.pickupStatus);
		TextView op3 = (TextView)findViewById(R.id.locationFinder);
		TextView op4 = (TextView)findViewById(R.id.trackCargo);
		TextView op5 = (TextView)findViewById(R.id.customerCare);
		final DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
		ImageView drawerbutton = (ImageView)findViewById(R.id.drawerButton);
		ImageView backbutton = (ImageView)findViewById(R.id.imageView4);
		Spinner bookingBranchSpin = (Spinner) findViewById(R.id.bookingbranchSpinner);
		// Names are added in the returned map's iteration order, so that order is the order the
		// spinner shows.
		Map<String,String> fromBranchMap = Services.getFromBranch();
		ArrayList<String> fromBranchOptions = new ArrayList<String>();
		// The placeholder has no entry in fromBranchMapper; submit rejects position 0 before it
		// ever looks a name up.
		fromBranchOptions.add("Select Branch");
		Iterator<Map.Entry<String, String>> iterator = fromBranchMap.entrySet().iterator();
		while(iterator.hasNext()){
			Map.Entry<String, String> entry = iterator.next();
			// The key and value are swapped here so a selected display name can be turned back
			// into its key.
			fromBranchMapper.put(entry.getValue(),entry.getKey());
			fromBranchOptions.add(entry.getValue());

		}
		ArrayAdapter<String> bookingBranchadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, fromBranchOptions);
		bookingBranchSpin.setAdapter(bookingBranchadapter);
		
		// The delivery list follows the same pattern: placeholder first, then names, with the
		// reverse map filled alongside.
		Map<String,String> toBranchMap = Services.getToBranch();
		ArrayList<String> toBranchOptions = new ArrayList<String>();
		toBranchOptions.add("Select Branch");
		iterator = toBranchMap.entrySet().iterator();
		while(iterator.hasNext()){
			Map.Entry<String, String> entry = iterator.next();
			toBranchMapper.put(entry.getValue(),entry.getKey());
			toBranchOptions.add(entry.getValue());

		}
		Spinner deliveryBranchSpin = (Spinner) findViewById(R.id.deliveryLocationSpinner);
		ArrayAdapter<String> deliveryBranchadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, toBranchOptions);
		deliveryBranchSpin.setAdapter(deliveryBranchadapter);

		backbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Cancel behaves like back: it finishes without submitting anything.
		Button cancel = (Button)findViewById(R.id.cancelButton);
		cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		Button submit = (Button)findViewById(R.id.submitButton);
		submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText weightText = (EditText)findViewById(R.id.weightText);
				EditText valueText = (EditText)findViewById(R.id.valueText);
				// Emptiness is checked first; whitespace-only values pass this check, and a bad
				// weight is caught later by the parse.
				if(weightText.getText().toString().equals("") || valueText.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Weight/Invoice Value are not filled. Try again.", Toast.LENGTH_SHORT).show();
					return;
				}
				Spinner bookingBranchSpin = (Spinner) findViewById(R.id.bookingbranchSpinner);
				Spinner deliveryBranchSpin = (Spinner) findViewById(R.id.deliveryLocationSpinner);
				// The "Select Branch" placeholder has no key in the mappers
				if(bookingBranchSpin.getSelectedItemPosition() == 0 || deliveryBranchSpin.getSelectedItemPosition() == 0) {
					Toast.makeText(getApplicationContext(), "Booking/Delivery Branch are not selected. Try again.", Toast.LENGTH_SHORT).show();
					return;
				}
				Intent i = new Intent(rateFinderActivity.this,RateFinderSubmit.class);
				Bundle bundle = new Bundle();
				// Because the selected position is past the placeholder, the name came from the
				// map and get finds its key; calling toString on the String result changes
				// nothing.
				String fromBranchId = fromBranchMapper.get(bookingBranchSpin.getSelectedItem().toString()).toString();
				String toBranchId = toBranchMapper.get(deliveryBranchSpin.getSelectedItem().toString()).toString();
				String weight = weightText.getText().toString();
				// The invoice value is never parsed and is sent exactly as typed.
				String value = valueText.getText().toString();
				// round the weight up to a whole number
				if(weight != null && !"".equals(weight)){
					Double roundedWeight;
					try {
						// Math.ceil rounds any fraction up: "2.1" gives 3.0 and "4" stays 4.0; a
						// string that is not a number shows a toast and returns before any Intent
						// is started.
						roundedWeight = Math.ceil(Double.parseDouble(weight));
					} catch (NumberFormatException e) {
						Toast.makeText(getApplicationContext(), "Enter valid weight.", Toast.LENGTH_SHORT).show();
						return;
					}
					// intValue drops the ".0", so "2.1" is finally sent as "3"; values beyond the
					// int range saturate at Integer.MAX_VALUE.
					weight = roundedWeight.intValue() + "";
				}
				bundle.putString("bookingBranch",fromBranchId+"");
				bundle.putString("deliveryBranch",toBranchId+"");
				// The display names are sent alongside the ids under separate keys.
				bundle.putString("bookingBranchText",bookingBranchSpin.getSelectedItem().toString());
				bundle.putString("deliveryBranchText",deliveryBranchSpin.getSelectedItem().toString());
				bundle.putString("weight",weight);
				bundle.putString("value",value);
				i.putExtras(bundle);
				startActivity(i);
				// Unlike the location and pickup forms, this one finishes after submitting, so
				// pressing back on the result screen skips the form.
				finish();
			}
		});

		drawerbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The drawer toggles at the END edge according to its current open state.
				if (drawer.isDrawerOpen(Gravity.END)) {
					//Close Drawer
					drawer.closeDrawer(Gravity.END);
				} 
				else {
					//Opens Drawer
					drawer.openDrawer(Gravity.END);
				}
			}
		});


		// Each drawer entry starts its section and finishes this screen, dropping any unsent
		// input.
		op1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(rateFinderActivity.this,schedulePickup.class);
				startActivity(i);
				finish();

			}
		});
		op2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(rateFinderActivity.this,pickupStatus.class);
				startActivity(i);
				finish();
			}
		});
		op3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(rateFinderActivity.this,locationFinder.class);
				startActivity(i);
				finish();

			}
		});
		op4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(rateFinderActivity.this,trackCargo.class);
				startActivity(i);
				finish();
			}
		});
		op5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(rateFinderActivity.this,customerCare.class);
				startActivity(i);
				finish();
			}
		});




	}  

}
