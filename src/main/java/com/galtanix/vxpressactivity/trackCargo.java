/*
 * Shows a docket-number field and, on the track button, passes the entered number to
 * TrackCargoSubmit as the extra "docketNo". If the field is empty, a toast appears instead. The
 * drawer toggles from the END side, and its entries open the other sections and then finish this
 * screen.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtanix.vxpress.R;

public class trackCargo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_trackcargo);
		
		TextView op1 = (TextView) findViewById(R.id.rateFinder);
		TextView op2 = (TextView) findViewById(R.id.schedulePickup);
		TextView op3 = (TextView) findViewById(R.id.pickupStatus);
		TextView op4 = (TextView) findViewById(R.id.locationFinder);
		TextView op5 = (TextView) findViewById(R.id.customerCare);
		
		final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		
		Button submit = (Button) findViewById(R.id.trackButton);
		submit.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				EditText docketNo = (EditText) findViewById(R.id.docketNo);
				
				// Only an exactly empty field is rejected. Text made of spaces passes and is sent
				// untrimmed.
				if(docketNo.getText().toString().equals("")) {
					
					Toast.makeText(getApplicationContext(),
				             "Docket Number not entered.", Toast.LENGTH_SHORT).show();
				}
				else {
					Intent i = new Intent(trackCargo.this,
	                        TrackCargoSubmit.class);
					Bundle bundle = new Bundle();
	 
					bundle.putString("docketNo", docketNo.getText().toString());
					i.putExtras(bundle);
					// This screen stays on the stack, so going back from the result returns here
					// with the number still entered.
					startActivity(i);
				}
				
			}	
			
		});
		
		ImageView drawerbutton = (ImageView) findViewById(R.id.drawerButton);
		ImageView backbutton = (ImageView) findViewById(R.id.imageView4);
		
		backbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}	
		});
			
		drawerbutton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				// Tapping the drawer button closes the drawer if it is open on the END side and
				// opens it otherwise.
				if(drawer.isDrawerOpen(GravityCompat.END))
					drawer.closeDrawer(GravityCompat.END);
				else
					drawer.openDrawer(GravityCompat.END); 
			}	
		});
		
		// Each entry finishes this screen after starting its target, so navigating between
		// sections replaces screens rather than stacking them.
		op1.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(trackCargo.this,
                        rateFinderActivity.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(trackCargo.this,
                        schedulePickup.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op3.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(trackCargo.this,
                        pickupStatus.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op4.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(trackCargo.this,
                        locationFinder.class);
				startActivity(i);
				finish();
			}	
			
		});
		
		op5.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				Intent i = new Intent(trackCargo.this,
                        customerCare.class);
				startActivity(i);
				finish();
			}	
			
		});
	}

}
