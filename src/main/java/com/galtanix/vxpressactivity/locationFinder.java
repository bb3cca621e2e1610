/*
 * Lets the user pick a lookup mode from a radio group, type a value and send it to
 * LocationFinderResult. The radio group's listener clears the input and switches its keyboard type
 * whenever the mode changes, so the field's content always matches the current mode. On submit, an
 * empty field only raises a toast. Otherwise the text and the checked button's resource id, as a
 * string, go in a Bundle to the result screen, which opens on top of this one. A right-side drawer
 * holds five shortcuts to sibling screens, and each shortcut replaces this one.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galtanix.vxpress.R;

public class locationFinder extends Activity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locate);
		
		TextView op1 = (TextView)findViewById(R.id.rateFinder);
		TextView op2 = (TextView)findViewById(R.id.schedulePickup);
		TextView op3 = (TextView)findViewById(R.id.pickupStatus);
		TextView op4 = (TextView)findViewById(R.id.trackCargo);
		TextView op5 = (TextView)findViewById(R.id.customerCare);
		final DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
		RadioGroup radGrp = (RadioGroup)findViewById(R.id.locationBy);
		// Clearing the text on every change stops letters typed in text mode from staying in a
		// field that now expects digits.
		radGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int id) {
				EditText locationText = (EditText)findViewById(R.id.locationInput);
				locationText.setText("");
				// Only the button with id N gets plain text input; any other checked button gets
				// the numeric keyboard.
				if(id == R.id.N) {
					locationText.setInputType(InputType.TYPE_CLASS_TEXT);
				}
				else {
					locationText.setInputType(InputType.TYPE_CLASS_NUMBER);
				}
			}
		});
		Button submit = (Button)findViewById(R.id.trackButton);
		submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EditText locationText = (EditText)findViewById(R.id.locationInput);
				// Only an exactly empty string is refused; a value made of spaces passes through
				// unchanged.
				if(locationText.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "No pincode/location entered.", Toast.LENGTH_SHORT).show();
				}
				else {
					RadioGroup locationByGroup = (RadioGroup)findViewById(R.id.locationBy);
					int id = locationByGroup.getCheckedRadioButtonId();
					Intent i = new Intent(locationFinder.this,LocationFinderResult.class);
					Bundle bundle = new Bundle();
					bundle.putString("locationText", locationText.getText().toString());
					// The int id is sent as its decimal string, so the receiver has to parse it
					// back before comparing it with R.id values; getCheckedRadioButtonId gives -1
					// when no button is checked, which is sent as "-1".
					bundle.putString("id", id+"");
					i.putExtras(bundle);
					// There is no finish() here, so pressing back on the result screen returns to
					// this form with the input still filled in.
					startActivity(i);
				}
			}
		});
		ImageView drawerbutton = (ImageView)findViewById(R.id.drawerButton);
		// imageView4 acts as the back control: finishing pops this screen off the stack.
		ImageView backbutton = (ImageView)findViewById(R.id.imageView4);
		backbutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		drawerbutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The drawer is anchored at Gravity.END, so each tap toggles it according to its
				// current state.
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
		// Every drawer shortcut starts its target and then calls finish(), so moving between
		// sections replaces this screen rather than stacking it.
		op1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(locationFinder.this,rateFinderActivity.class);
				startActivity(i);
				finish();
				
			}
		});
		op2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(locationFinder.this,schedulePickup.class);
				startActivity(i);
				finish();
			}
		});
		op3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(locationFinder.this,pickupStatus.class);
				startActivity(i);
				finish();
			}
		});
		op4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(locationFinder.this,trackCargo.class);
				startActivity(i);
				finish();
			}
		});
		op5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(locationFinder.this,customerCare.class);
				startActivity(i);
				finish();
			}
		});
	}

}
