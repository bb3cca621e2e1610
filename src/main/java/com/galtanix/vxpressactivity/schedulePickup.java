/*
 * Builds a pickup-booking form, checks what the user entered on submit, and hands every field to
 * SchedulePickupConfirm as string extras. onCreate fills each spinner from a `Services` lookup or
 * a fixed list, always with a placeholder at position 0. The display name of each entry is stored
 * in a mapper field against its id, so the submit handler can turn the selected text back into an
 * id. Choosing a city moves the state spinner to that city's state. The drawer entries open other
 * screens and finish this one.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class schedulePickup extends Activity {
	/**
	 * Maps a city's display name to the key `Services.getCity()` returned for it. Both the city
	 * listener and the submit handler read it, so it must be filled before either runs.
	 */
	private HashMap<String, String> cityMapper = new HashMap<String, String>();
	/**
	 * Maps a state name to its id. The city listener searches it by value, and submit looks it up
	 * by key.
	 */
	private HashMap<String, String> stateMapper = new HashMap<String, String>();
	/**
	 * Maps a month abbreviation to its 1-based number as a string, for example "Mar" to "3".
	 * PickupDate is built from it.
	 */
	private HashMap<String, String> monthMapper = new HashMap<String, String>();
	/**
	 * Holds only the two service labels added to the service spinner. A label here that differs
	 * from the spinner text would make the submit lookup return null.
	 */
	private HashMap<String, String> serviceMapper = new HashMap<String, String>();
	/**
	 * Maps an origin branch's display name to its id. A second branch with the same name
	 * overwrites the first one's id.
	 */
	private HashMap<String, String> originMapper = new HashMap<String, String>();
	private HashMap<String, String> destMapper = new HashMap<String, String>();
	
	
	private final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_schedule_pickup);
		
		TextView op1 = (TextView) findViewById(R.id.rateFinder);
		TextView op2 = (TextView) findViewById(R.id.pickupStatus);
		TextView op3 = (TextView) findViewById(R.id.locationFinder);
		TextView op4 = (TextView) findViewById(R.id.trackCargo);
		TextView op5 = (TextView) findViewById(R.id.customerCare);
		
		final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		
		Spinner citySpin = (Spinner) findViewById(R.id.citySpinner);
		// The placeholder "Select City" is never put into cityMapper, so selecting it ends at the
		// null check below without touching the state spinner.
		citySpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		    @Override
		    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		    	// City values carry the state id after a '~'; select the matching state
		    	String selVal = parentView.getItemAtPosition(position).toString();
		    	if(selVal == null || selVal.isEmpty())
		    		return;
		    	
		    	
		    	String mapVal = cityMapper.get(selVal);
		    	
		    	if(mapVal == null)
		    		return;
		    	
		    	String [] idParts = mapVal.split("~");
		    	// A key with no '~' splits into one part, so it gives no state id and the state
		    	// spinner is left as it is.
		    	if(idParts.length <= 1 ) {
		    		
		    		return;
		    	}
		    	
		    	Spinner stateSpin = (Spinner) findViewById(R.id.stateSpinner);
		    	String selectVal = "";
		    	// Reverse lookup by scanning, which stops at the first state whose id equals the
		    	// part after '~'. For a key "12~5" it picks the state whose id is "5". If no state
		    	// matches, selectVal stays "" and getIndex returns 0, which resets the state
		    	// spinner to its placeholder.
		    	for(Map.Entry<String, String> entry:stateMapper.entrySet()) {
		    		
		    		if(entry.getValue().equals(idParts[1])) {
		    			selectVal = entry.getKey();
		    			break;
		    		}
		    	}
		    
		    	stateSpin.setSelection(getIndex(stateSpin,selectVal));
		    	

		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parentView) {
		    }

		});
		
		// Spinner order follows the iteration order of the returned map. The placeholder goes
		// first so that position 0 never stands for a real city.
		ArrayList<String> cityoptions = new ArrayList<String>();
		Map<String, String> cityMap = Services.getCity();
		
		cityoptions.add("Select City");
		for(Map.Entry<String, String> entry: cityMap.entrySet()){
			cityoptions.add(entry.getValue());
			cityMapper.put(entry.getValue(), entry.getKey());
		}
		
		ArrayAdapter<String> cityadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,cityoptions);
	 	citySpin.setAdapter(cityadapter);
		
		
    	Spinner stateSpin = (Spinner) findViewById(R.id.stateSpinner);
    	ArrayList<String> stateoptions = new ArrayList<String>();
    	// State options are built the same way as cities: placeholder first, then each name, with
    	// the name recorded against its id.
    	Map<String, String> stateMap = Services.getState(null);
    	
		stateoptions.add("Select State");
		for(Map.Entry<String, String> entry: stateMap.entrySet()){
			stateoptions.add(entry.getValue());
			stateMapper.put(entry.getValue(), entry.getKey());
		}
		
		ArrayAdapter<String> stateadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,stateoptions);
	 	stateSpin.setAdapter(stateadapter);
	 	
	 	//Set origin branch dropdown
	 	Map<String, String> fromBranchMap = Services.getFromBranch();
		// Origin and destination branches are filled from separate service maps into separate
		// mappers, so a name can carry a different id on each side.
		ArrayList<String> fromBranchOptions = new ArrayList<String>();
		fromBranchOptions.add("Select Branch");
		for(Map.Entry<String, String> entry: fromBranchMap.entrySet()) {
			originMapper.put(entry.getValue(), entry.getKey());
			fromBranchOptions.add(entry.getValue());

		}

		Spinner bookingBranchSpin = (Spinner) findViewById(R.id.originSpinner);
		ArrayAdapter<String> bookingBranchadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,fromBranchOptions);
		bookingBranchSpin.setAdapter(bookingBranchadapter);
		
		//Set the destination branch drop down
		
		Map<String, String> toBranchMap = Services.getToBranch();
		ArrayList<String> toBranchOptions = new ArrayList<String>();
		toBranchOptions.add("Select Branch");
		for(Map.Entry<String, String> entry: toBranchMap.entrySet()) {
			destMapper.put(entry.getValue(), entry.getKey());
			toBranchOptions.add(entry.getValue());

		}

		Spinner deliveryBranchSpin = (Spinner) findViewById(R.id.destSpinner);
		ArrayAdapter<String> deliveryBranchadapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,toBranchOptions);
		deliveryBranchSpin.setAdapter(deliveryBranchadapter);
		
		
		
		
		
    	
		// Each of these six adapters gets its placeholder added first. For hour and minute,
		// position n therefore holds the value n-1: position 1 is "0".
		ArrayAdapter<String> hourArrayAdapter = new ArrayAdapter<String>(this,
	            R.layout.spinner_item);
		ArrayAdapter<String> minArrayAdapter = new ArrayAdapter<String>(this,
	            R.layout.spinner_item);
		ArrayAdapter<String> servArrayAdapter = new ArrayAdapter<String>(this,
	            R.layout.spinner_item);
		ArrayAdapter<String> dayArrayAdapter = new ArrayAdapter<String>(this,
	            R.layout.spinner_item);
		ArrayAdapter<String> monthArrayAdapter = new ArrayAdapter<String>(this,
	            R.layout.spinner_item);
		ArrayAdapter<String> yearArrayAdapter = new ArrayAdapter<String>(this,
	            R.layout.spinner_item);
		

		
		hourArrayAdapter.add("Hour");
		minArrayAdapter.add("Mins");
		dayArrayAdapter.add("DD");
		monthArrayAdapter.add("MM");
		yearArrayAdapter.add("YY");
		
		for( int i=0; i< 60;i++) {
			minArrayAdapter.add(Integer.toString(i));
			minArrayAdapter.notifyDataSetChanged();
		}
		for( int i=0; i< 24;i++) {
			hourArrayAdapter.add(Integer.toString(i));
			hourArrayAdapter.notifyDataSetChanged();
		}
		// Days 1 to 31 fill positions 1 to 31 for every month. The chosen month does not change
		// this range.
		for( int i=1; i< 32;i++) {
			dayArrayAdapter.add(Integer.toString(i));
			dayArrayAdapter.notifyDataSetChanged();
		}
		String [] months = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		for( int i=0; i< months.length;i++) {
			monthArrayAdapter.add(months[i]);
			monthArrayAdapter.notifyDataSetChanged();
			// The month number is the array index plus one, so "Jan" at index 0 maps to "1".
			monthMapper.put(months[i], ""+(i+1));
		}
		// Eleven years are offered, this year and the ten after it.
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		for( int i=0; i< 11;i++) {
			yearArrayAdapter.add(Integer.toString(thisYear+i));
			yearArrayAdapter.notifyDataSetChanged();
		}
		
		servArrayAdapter.add("Select Service");
		servArrayAdapter.add("Surface Express");
		servArrayAdapter.add("Air Express");
		
		// These keys must equal the spinner labels above character for character, because submit
		// looks them up by the selected text.
		serviceMapper.put("Surface Express", "1");
		serviceMapper.put("Air Express", "2");
		
		
		final Spinner hourSpin = (Spinner) findViewById(R.id.hourSpinner);
		final Spinner minSpin = (Spinner) findViewById(R.id.minSpinner);
		final Spinner daySpin = (Spinner) findViewById(R.id.daySpinner);
		final Spinner monthSpin = (Spinner) findViewById(R.id.monthSpinner);
		final Spinner yearSpin = (Spinner) findViewById(R.id.yearSpinner);
		final Spinner servSpin = (Spinner) findViewById(R.id.serviceSpinner);
		
		hourSpin.setAdapter(hourArrayAdapter);
		minSpin.setAdapter(minArrayAdapter);
		servSpin.setAdapter(servArrayAdapter);
		daySpin.setAdapter(dayArrayAdapter);
		monthSpin.setAdapter(monthArrayAdapter);
		yearSpin.setAdapter(yearArrayAdapter);
		
		
		
		ImageView drawerbutton = (ImageView) findViewById(R.id.drawerButton);
		ImageView backbutton = (ImageView) findViewById(R.id.imageView4);
		
		// The back arrow only closes this screen, so the previous activity on the stack comes
		// back.
		backbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}	
		});
			
		Button submit = (Button) findViewById(R.id.submitButton);
		
		// Views are looked up again on each click. The checks run in order and the first one that
		// fails shows a toast and stops, so a later problem is reported only after the earlier
		// ones pass.
		submit.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				
				EditText emailText = (EditText) findViewById(R.id.emailText);
				String email = emailText.getText().toString().trim();
				EditText customerText = (EditText) findViewById(R.id.customerText);
				EditText mobileText = (EditText) findViewById(R.id.mobileText);
				EditText weightText = (EditText) findViewById(R.id.weightText);
				EditText noPackages = (EditText) findViewById(R.id.noOfPackagesText);
				EditText pincodeText = (EditText) findViewById(R.id.pincodeText);
				EditText contactPersonText = (EditText) findViewById(R.id.contactPersonText);
				EditText telephoneText = (EditText) findViewById(R.id.telephoneText);
				EditText postaladdress = (EditText) findViewById(R.id.postaladdress);
				
				Spinner stateSpin = (Spinner) findViewById(R.id.stateSpinner);
				Spinner citySpin = (Spinner) findViewById(R.id.citySpinner);
				Spinner hourSpin = (Spinner) findViewById(R.id.hourSpinner);
				Spinner minSpin = (Spinner) findViewById(R.id.minSpinner);
				Spinner daySpin = (Spinner) findViewById(R.id.daySpinner);
				Spinner monthSpin = (Spinner) findViewById(R.id.monthSpinner);
				Spinner yearSpin = (Spinner) findViewById(R.id.yearSpinner);
				Spinner servSpin = (Spinner) findViewById(R.id.serviceSpinner);
				
				// These reads happen before validation and may return placeholder text. They are
				// used only after the position-0 check has rejected any placeholder.
				String hour = hourSpin.getSelectedItem().toString();
				String min = minSpin.getSelectedItem().toString();
				String day = daySpin.getSelectedItem().toString();
				String month = monthSpin.getSelectedItem().toString();
				String year = yearSpin.getSelectedItem().toString();
				String service = servSpin.getSelectedItem().toString();
				String state = stateSpin.getSelectedItem().toString();
				String city = citySpin.getSelectedItem().toString();
				
				Spinner bookingBranchSpin = (Spinner) findViewById(R.id.originSpinner);
				Spinner deliveryBranchSpin = (Spinner) findViewById(R.id.destSpinner);
				
				String weight = weightText.getText().toString();
				
				// Compares the untrimmed text with "", so a field holding only spaces passes this
				// check. Postal address and telephone are not required.
				if(customerText.getText().toString().equals("") ||
						emailText.getText().toString().equals("") ||
						mobileText.getText().toString().equals("") ||
						weightText.getText().toString().equals("") ||
						noPackages.getText().toString().equals("") ||
						pincodeText.getText().toString().equals("") ||
						contactPersonText.getText().toString().equals("")) {
							Toast.makeText(getApplicationContext(),
							             "Mandatory fields are not filled. Try again.", Toast.LENGTH_SHORT).show();

					}
				else if(mobileText.getText().toString().trim().length()<10) {
					Toast.makeText(getApplicationContext(),
				             "Enter valid mobile num.", Toast.LENGTH_SHORT).show();
				}
				else if (!email.matches(emailPattern)) {
					Toast.makeText(getApplicationContext(), "Enter valid email address", Toast.LENGTH_SHORT).show();
				}
				// A spinner left on its placeholder (position 0) has no id or value to send
				else if(citySpin.getSelectedItemPosition() == 0 || stateSpin.getSelectedItemPosition() == 0 ||
						servSpin.getSelectedItemPosition() == 0 || bookingBranchSpin.getSelectedItemPosition() == 0 ||
						deliveryBranchSpin.getSelectedItemPosition() == 0 || daySpin.getSelectedItemPosition() == 0 ||
						monthSpin.getSelectedItemPosition() == 0 || yearSpin.getSelectedItemPosition() == 0 ||
						hourSpin.getSelectedItemPosition() == 0 || minSpin.getSelectedItemPosition() == 0) {
					Toast.makeText(getApplicationContext(), "Select city, state, service, branches, date and time. Try again.", Toast.LENGTH_SHORT).show();
				}
				else {
					// Every value below is a String, because the map is later copied into the
					// Bundle with putString.
					Map<String, String> dataMap = new HashMap<String, String>();
					dataMap.put("CustomerName", customerText.getText().toString());
					dataMap.put("Address", postaladdress.getText().toString());
					// CityId gets the city's whole mapped key, including any '~' part used by the
					// city listener. The null placeholder cannot reach here because position 0 was
					// rejected above.
					dataMap.put("CityId", cityMapper.get(city).toString());
					dataMap.put("StateId", stateMapper.get(state).toString());
					dataMap.put("CityName", city);
					dataMap.put("StateName", state);
					if(telephoneText != null && telephoneText.getText() != null) {
						dataMap.put("TelPhone", telephoneText.getText().toString());
						dataMap.put("TelSTD", telephoneText.getText().toString());
					}
					dataMap.put("Mobile",mobileText.getText().toString());
					dataMap.put("EmailId",emailText.getText().toString());
					dataMap.put("ServiceId",serviceMapper.get(service).toString());
					dataMap.put("Service", service);
					dataMap.put("OriginId",originMapper.get(bookingBranchSpin.getSelectedItem().toString()));
					dataMap.put("Origin",bookingBranchSpin.getSelectedItem().toString());
					dataMap.put("DestinationId",destMapper.get(deliveryBranchSpin.getSelectedItem().toString()));
					dataMap.put("Destination",deliveryBranchSpin.getSelectedItem().toString());
					// Minutes and hours come from Integer.toString and are not zero-padded. Month
					// "Mar", day "7", hour "9" and minute "5" give "3/7/<year> 9:5", while
					// PickupDay keeps the abbreviation, giving "7/Mar/<year>".
					dataMap.put("PickupDate", monthMapper.get(month)+"/"+day+"/"+year+" "+hour+":"+min);
					dataMap.put("PickupDay",day+"/"+month+"/"+year);
					dataMap.put("Weight",weight);
					dataMap.put("NoOfPkg",noPackages.getText().toString());
					dataMap.put("PickupH", hour);
					dataMap.put("PickupM", min);
					dataMap.put("Pincode", pincodeText.getText().toString());
					dataMap.put("ContactPerson", contactPersonText.getText().toString());
					dataMap.put("Fax", "999999999");
					dataMap.put("AndroidReq", "Y");
	 
					Bundle bundle = new Bundle();
					Intent i = new Intent(schedulePickup.this,
					                        SchedulePickupConfirm.class);
	 
					// Each map entry becomes a string extra under the same key, so the confirm
					// screen sees exactly these names.
					for (Map.Entry<String, String> entry : dataMap.entrySet()) {
					    bundle.putString(entry.getKey(), entry.getValue());
					}
					i.putExtras(bundle);
					// This screen is not finished, so going back from the confirm screen returns
					// to the filled-in form.
					startActivity(i);
				
		}
		
		
		
		}
		});
		
		// Cancel behaves like the back arrow and discards nothing beyond this screen.
		Button cancel = (Button) findViewById(R.id.cancelButton);
		
		cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				finish();
				
			}
		});
		
		
		// One button both opens and closes the drawer on the END side, depending on its current
		// state.
		drawerbutton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				if(drawer.isDrawerOpen(GravityCompat.END))
					drawer.closeDrawer(GravityCompat.END);
				else
					drawer.openDrawer(GravityCompat.END); 
			}	
		});
		
		// Each drawer entry starts its screen and then finishes this one, so switching sections
		// does not pile up form screens on the back stack.
		op1.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(schedulePickup.this,
                        rateFinderActivity.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(schedulePickup.this,
                        pickupStatus.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op3.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(schedulePickup.this,
                        locationFinder.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op4.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(schedulePickup.this,
                        trackCargo.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op5.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(schedulePickup.this,
                        customerCare.class);
				startActivity(i);
				finish();
			}	
			
		});
	}
	
	/**
	 * Scans every item and compares text case-insensitively, returning the first match. It returns
	 * 0, the placeholder position, when nothing matches, including when myString is "".
	 */
	private int getIndex(Spinner spinner, String myString){
	    int index = 0;

	    for (int i=0;i<spinner.getCount();i++){
	        if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
	            index = i;
	            break;
	        }
	    }
	    return index;
	}
}
