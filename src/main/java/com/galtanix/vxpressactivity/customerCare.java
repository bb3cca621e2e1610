/*
 * Serves as a contact screen that also acts as a navigation hub. onCreate looks up the views and
 * attaches one click listener to each. Three text links open a mail composer for a fixed address,
 * and three views open the dialer with a fixed number. The back image closes the screen, the
 * drawer button toggles a drawer at the end edge, and five drawer entries each start another
 * screen and close this one. No state passes between clicks beyond the final drawer reference
 * captured by its listener.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtanix.vxpress.R;

public class customerCare extends Activity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customercare);
		
		
		
		// These five entries, with ids from rateFinder to trackCargo, get their listeners at the
		// end of onCreate.
		TextView op1 =(TextView)findViewById(R.id.rateFinder);
		TextView op2 =(TextView)findViewById(R.id.schedulePickup);
		TextView op3 =(TextView)findViewById(R.id.pickupStatus);
		TextView op4 =(TextView)findViewById(R.id.locationFinder);
		TextView op5 =(TextView)findViewById(R.id.trackCargo);
		
		// Declared final so the anonymous drawer-button listener can read it.
		final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		
		
		ImageView drawerbutton =(ImageView)findViewById(R.id.drawerButton);
		ImageView backbutton =(ImageView)findViewById(R.id.imageView4);
		ImageView contact =(ImageView)findViewById(R.id.imageView2);
		TextView corpEmail =(TextView)findViewById(R.id.corpEmailText);
		TextView salesEmail =(TextView)findViewById(R.id.salesEmailText);
		TextView cont1 =(TextView)findViewById(R.id.cont1Text);
		TextView cont2 =(TextView)findViewById(R.id.cont2Text);
		TextView email =(TextView)findViewById(R.id.emailText);
		
		
		// ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle mail, and the
		// subject is prefilled with "Subject: ". The sales link and the plain email link below
		// both address the same mailbox.
		corpEmail.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto","business@freight.example", null));
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject: ");
			startActivity(Intent.createChooser(emailIntent, "Send email via"));
		
		
	
		}
	});
		
		salesEmail.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto","care@freight.example", null));
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject: ");
			startActivity(Intent.createChooser(emailIntent, "Send email via"));
		
		
	
		}
	});

		
		
		cont1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// ACTION_DIAL only opens the dialer with the number filled in, so the user still
				// places the call and no call permission is needed; the other two dial links work
				// the same way.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:05550100001"));
				startActivity(intent);
			}
		});	
		
		
		cont2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:05550100002"));
				startActivity(intent);
			}
		});	
		
		
		email.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto","care@freight.example", null));
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject: ");
			startActivity(Intent.createChooser(emailIntent, "Send email via"));
		
		
	
		}
	});
		
		contact.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View arg0) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:05550100003"));
						startActivity(intent);
					}
				});	
		
	
		
		
		
		
		
		
		// The back image closes the screen without a result, returning to whatever screen started
		// it.
		backbutton.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				finish();  
	
				
			}
		});
		
		
		
		drawerbutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				 // isDrawerOpen is checked first, so one button both opens and closes the drawer
				 // on the END edge, which must match the edge the layout places it on.
				 if(drawer.isDrawerOpen(Gravity.END)){
					 
					 drawer.closeDrawer(Gravity.END);
				 } else{
					 drawer.openDrawer(Gravity.END);
				 }
				 
				 
		
			}
		});
		
		
		
			
			
					
			op1.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Intent i = new Intent(customerCare.this, rateFinderActivity.class);				
					startActivity(i);
					// Finishing after the start drops this screen from the back stack, so back
					// from rateFinderActivity does not return here; the other four entries follow
					// the same pattern.
					finish();
	
					
				}
			});	
			
			op2.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Intent i = new Intent(customerCare.this, schedulePickup.class);				
					startActivity(i);
					finish();
	
					
				}
			});	
			
		
			op3.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Intent i = new Intent(customerCare.this, pickupStatus.class);				
					startActivity(i);
					finish();
	
					
				}
			});	
		
			op4.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Intent i = new Intent(customerCare.this, locationFinder.class);				
					startActivity(i);
					finish();
	
					
				}
			});	
			
			op5.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					// As with the other entries, no extras are put on the intent, so trackCargo
					// starts with an empty request.
					Intent i = new Intent(customerCare.this, trackCargo.class);				
					startActivity(i);
					finish();
	
					
				}
			});	
		
	}

}
