/*
 * Fetches the details of one docket number from the service layer and shows them on a read-only
 * tracking screen. onCreate reads "docketNo" from the intent extras, calls
 * Services.getDocketDetails and copies the getters of the first DocketDetailBean in the result
 * into the matching text views. A null or empty result leaves every view with its layout text, and
 * missing extras close the screen before any listener is set. The back image and the back button
 * both only finish the activity.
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
import com.galtanix.vxpress.bean.DocketDetailBean;

import java.util.Iterator;
import java.util.List;

public class TrackCargoSubmit extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_track_cargo_submit);			
		
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if(bundle != null){
				String docketNo = bundle.getString("docketNo");				
				// The docket number is passed as read from the extras, so a missing "docketNo" key
				// passes null to the lookup.
				List<DocketDetailBean> docketDetailList = Services.getDocketDetails(docketNo);
				// This size check means the iterator below always has a first element, so the
				// hasNext test only repeats it.
				if(docketDetailList!=null && docketDetailList.size()>0)
				{
					DocketDetailBean docketDetailBean;
					// Only the first docket entry is shown
					Iterator<DocketDetailBean> iterator = docketDetailList.iterator();
					if (iterator.hasNext()) {
						 docketDetailBean = iterator.next();

						// Each view gets exactly one bean getter, so a new docket field needs both
						// a getter on the bean and a view in the layout.
						TextView totalAmtText = (TextView) findViewById(R.id.totalAmtText);
						totalAmtText.setText(docketDetailBean.getTotal_Docket_Amount());
						TextView docketNoText = (TextView) findViewById(R.id.docketNoText);
						docketNoText.setText(docketDetailBean.getDocket_No());
						TextView docketDateText = (TextView) findViewById(R.id.docketDateText);
						docketDateText.setText(docketDetailBean.getDocket_Date());
						TextView bookingBranchText = (TextView) findViewById(R.id.bookingBranchText);
						bookingBranchText.setText(docketDetailBean.getFrom_Branch_Name());
						TextView deliveryBranchText = (TextView) findViewById(R.id.deliveryBranchText);
						deliveryBranchText.setText(docketDetailBean.getDelivery_Branch_Name());
						TextView bookingModeText = (TextView) findViewById(R.id.bookingModeText);
						bookingModeText.setText(docketDetailBean.getBooking_Mode());
						TextView paymentTypeText = (TextView) findViewById(R.id.paymentTypeText);
						paymentTypeText.setText(docketDetailBean.getPayment_Type());
						TextView articlesText = (TextView) findViewById(R.id.articlesText);
						articlesText.setText(docketDetailBean.getArticles());
						TextView actWeightText = (TextView) findViewById(R.id.actWeightText);
						actWeightText.setText(docketDetailBean.getActual_Weight());
						TextView crNoText = (TextView) findViewById(R.id.crNoText);
						crNoText.setText(docketDetailBean.getCR_No());
						TextView crBranchText = (TextView) findViewById(R.id.crBranchText);
						crBranchText.setText(docketDetailBean.getCR_Branch_Name());
						TextView arrivalDateText = (TextView) findViewById(R.id.arrivalDateText);
						arrivalDateText.setText(docketDetailBean.getArrival_Date());
						TextView deliveredOnText = (TextView) findViewById(R.id.deliveredOnText);
						deliveredOnText.setText(docketDetailBean.getDelivery_On());
						TextView timeText = (TextView) findViewById(R.id.timeText);
						timeText.setText(docketDetailBean.getDelivery_Time());
						TextView deliveryTakenText = (TextView) findViewById(R.id.deliveryTakenText);
						deliveryTakenText.setText(docketDetailBean.getDelivery_Taken_By());
						TextView deliveryRmkText = (TextView) findViewById(R.id.deliveryRmkText);
						deliveryRmkText.setText(docketDetailBean.getDely_Remarks());
						TextView deliveryStatText = (TextView) findViewById(R.id.deliveryStatText);
						deliveryStatText.setText(docketDetailBean.getDelivery_Status());
					}
				}
				
			}else{
				// Without extras there is no docket to look up; returning here skips wiring both
				// back controls.
				finish();
				return;
			}
		}	
		
		
		// This is also reached when getIntent() is null, and then the views keep their layout
		// text.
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
		// Returning true shows the menu inflated from the track_cargo_submit resource.
		getMenuInflater().inflate(R.menu.track_cargo_submit, menu);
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
