/*
 * Collects a pickup number and passes it to PickupStatusSubmit, with the same back control and
 * end-side drawer as the sibling screens. Submit refuses an empty field with a toast. Otherwise
 * the raw text goes in a Bundle under "pickupNumber", and the result screen opens on top, so back
 * returns here. Each drawer entry opens another section and finishes this one.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtanix.vxpress.R;

public class pickupStatus extends Activity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickstatus);
		
		// These five TextViews are the drawer entries: this screen's own entry has no listener,
		// and a locationFinder entry takes its slot.
		TextView op1 = (TextView)findViewById(R.id.rateFinder);
		TextView op2 = (TextView)findViewById(R.id.schedulePickup);
		TextView op3 = (TextView)findViewById(R.id.locationFinder);
		TextView op4 = (TextView)findViewById(R.id.trackCargo);
		TextView op5 = (TextView)findViewById(R.id.customerCare);
		final DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
		
		ImageView drawerbutton = (ImageView)findViewById(R.id.drawerButton);
		ImageView backbutton = (ImageView)findViewById(R.id.imageView4);
		backbutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing only this activity shows whatever screen sits below it in the back
				// stack.
				finish();
			}
		});
		
		Button submit = (Button)findViewById(R.id.trackButton);
		submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EditText pickupNumber = (EditText)findViewById(R.id.pickupNumber);
				// Only an exactly empty string is refused; the number's format and length are not
				// checked here.
				if(pickupNumber.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "No pickup number entered.", Toast.LENGTH_SHORT).show();
				}
				else {
					Intent i = new Intent(pickupStatus.this,PickupStatusSubmit.class);
					Bundle bundle = new Bundle();
					// The text is passed exactly as typed, with no trimming.
					bundle.putString("pickupNumber", pickupNumber.getText().toString());
					i.putExtras(bundle);
					// The form is not finished, so the number is still there when the user comes
					// back from the result screen.
					startActivity(i);
				}
			}
		});
		
		drawerbutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The drawer opens from the END edge; the tap closes it if it is open and opens it
				// otherwise.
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
		
		
		// Each drawer entry starts its target and then calls finish(), so switching sections does
		// not pile screens on the back stack.
		op1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(pickupStatus.this,rateFinderActivity.class);
				startActivity(i);
				finish();
				
			}
		});
		op2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(pickupStatus.this,schedulePickup.class);
				startActivity(i);
				finish();
			}
		});
		op3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(pickupStatus.this,locationFinder.class);
				startActivity(i);
				finish();
				
			}
		});
		op4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(pickupStatus.this,trackCargo.class);
				startActivity(i);
				finish();
			}
		});
		op5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(pickupStatus.this,customerCare.class);
				startActivity(i);
				finish();
			}
		});
		
		
	}

}
