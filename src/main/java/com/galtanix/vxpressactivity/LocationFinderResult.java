/*
 * Lists branch details fetched for a search text. onCreate reads the text and an id from the
 * starting intent's extras, turns the id into a "yes" or "no" flag, and passes both to
 * Services.getNetwork. Each returned BranchAddressDetailBean becomes six label-and-value rows in
 * the branchDetailsTable layout, with a spacer between branches. Two controls, an image and a
 * button, both close the screen, and the options menu is inflated from a menu resource.
 */
package com.galtanix.vxpressactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.galtanix.vxpress.R;
import com.galtanix.vxpress.Services;
import com.galtanix.vxpress.bean.BranchAddressDetailBean;

import java.util.List;

public class LocationFinderResult extends Activity {

	/**
	 * All work happens here in one pass: the extras are checked, the branch list is fetched, the
	 * table is filled, and only then are the two close controls wired.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_finder_result);
		Intent i = getIntent();
		// A null intent skips the fetch and leaves the table empty, but the close controls below
		// are still wired.
		if (null != i) {
			Bundle extra = i.getExtras();
			// With no extras the activity finishes and returns at once, so neither the table nor
			// the close listeners are set up.
			if (extra == null) {
					finish();
				return;
			}
			// Bundle.getString returns null for a missing key, and locationText is passed on as it
			// is, so a null reaches Services.getNetwork unchanged.
			String locationText = extra.getString("locationText");
			String id=extra.getString("id");
			String isPincode="";
			// R.id.N+"" is the place-name button's resource id in decimal text, as locationFinder
			// sends it. That value or "N" gives "no"; any other value gives "yes".
			if(id.equals(R.id.N+"")||id.equals("N")){
				isPincode="no";
			}else{
				isPincode="yes";
			}
			// getNetwork runs inside onCreate, so the screen is first drawn only after it returns;
			// a null or empty result falls to the check below and draws nothing.
			List<BranchAddressDetailBean> branches = Services.getNetwork(isPincode, locationText);
			// The table must exist in activity_location_finder_result, because every row below is
			// added to it.
			TableLayout table=(TableLayout)findViewById(R.id.branchDetailsTable);
			// Both a null and an empty list skip drawing, leaving the table empty while the close
			// controls still work.
			if(null!=branches&&branches.size()>0){
				// drawn counts branches drawn so far. Comparing it with branches.size() puts a spacer
				// between branches but none after the last, so 3 branches get 2 spacers.
				int drawn=0;
				// Each branch adds six rows to the table in a fixed order: name, address, city,
				// pin code, phone and email, then a spacer unless it is the last branch. Each row
				// is a horizontal LinearLayout holding a label TextView and a value TextView.
				for (BranchAddressDetailBean branchAddressDetailBean : branches) {
					LinearLayout lin=new LinearLayout(this);
					lin.setOrientation(LinearLayout.HORIZONTAL);
					lin.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
					
						//branch detail starts
					TextView branchlabel = new TextView(this);
					branchlabel.setText("Branch Name : ");
					branchlabel.setTextColor(Color.WHITE);
					// Label and value both get weight 1f, so they split the row's width evenly,
					// with the label taking the left half.
					LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1f);
					branchlabel.setLayoutParams(params1);
					// Only the name row is white on blue, which sets each branch's first row
					// apart; the other rows are black on #DFDFDF.
					branchlabel.setBackgroundColor(Color.BLUE);
					lin.addView(branchlabel);
					TextView branchvalue = new TextView(this);
					// TextView.setText treats null as empty text, so a branch with an unset name
					// shows a blank value rather than failing; the same holds for each value
					// below.
					branchvalue.setText(branchAddressDetailBean.getBranchName());
					branchvalue.setTextColor(Color.WHITE);
					LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1f);
					branchvalue.setLayoutParams(params2);
					branchvalue.setBackgroundColor(Color.BLUE);
					lin.addView(branchvalue);
					table.addView(lin, new TableLayout.LayoutParams( TableLayout.LayoutParams.FILL_PARENT,  TableLayout.LayoutParams.FILL_PARENT));
					
					// branch detail ends
					//addrss starts
					LinearLayout linAddres=new LinearLayout(this);
					linAddres.setOrientation(LinearLayout.HORIZONTAL);
					linAddres.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
					TextView addreslabel = new TextView(this);
					addreslabel.setText("Address : ");
					addreslabel.setTextColor(Color.BLACK);
					LinearLayout.LayoutParams params3=new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1F);
					addreslabel.setLayoutParams(params3);
						// Color.parseColor reads the #RRGGBB string into an opaque colour each
						// time it runs, and an invalid string would throw
						// IllegalArgumentException.
						addreslabel.setBackgroundColor(Color.parseColor("#DFDFDF"));
					linAddres.addView(addreslabel);
					TextView addresvalue = new TextView(this);
					addresvalue.setText(branchAddressDetailBean.getBranchAddress());
					addresvalue.setTextColor(Color.BLACK);
					LinearLayout.LayoutParams params4=new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,1f);
					addresvalue.setLayoutParams(params4);
					addresvalue.setBackgroundColor(Color.parseColor("#DFDFDF"));
					linAddres.addView(addresvalue);
					table.addView(linAddres, new TableLayout.LayoutParams( TableLayout.LayoutParams.FILL_PARENT,  TableLayout.LayoutParams.FILL_PARENT));
					//addrss ends
					//city start
					LinearLayout linCity=new LinearLayout(this);
					linCity.setOrientation(LinearLayout.HORIZONTAL);
					linCity.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
					TextView citylabel = new TextView(this);
					citylabel.setText("City : ");
					citylabel.setTextColor(Color.BLACK);
					citylabel.setBackgroundColor(Color.parseColor("#DFDFDF"));
					citylabel.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linCity.addView(citylabel);
					TextView cityvalue = new TextView(this);
					cityvalue.setText(branchAddressDetailBean.getBranchCityName());
					cityvalue.setTextColor(Color.BLACK);
					cityvalue.setBackgroundColor(Color.parseColor("#DFDFDF"));
					cityvalue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linCity.addView(cityvalue);
					table.addView(linCity, new TableLayout.LayoutParams( TableLayout.LayoutParams.FILL_PARENT,  TableLayout.LayoutParams.FILL_PARENT));
					//city ends
					//pincod start
					LinearLayout linPincode=new LinearLayout(this);
					linPincode.setOrientation(LinearLayout.HORIZONTAL);
					linPincode.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
					TextView pincodelabel = new TextView(this);
					pincodelabel.setText("Pin Code : ");
					pincodelabel.setTextColor(Color.BLACK);
					pincodelabel.setBackgroundColor(Color.parseColor("#DFDFDF"));
					pincodelabel.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linPincode.addView(pincodelabel);
					TextView pincodevalue = new TextView(this);
					pincodevalue.setText(branchAddressDetailBean.getBranchPinncode());
					pincodevalue.setTextColor(Color.BLACK);
					pincodevalue.setBackgroundColor(Color.parseColor("#DFDFDF"));
					pincodevalue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linPincode.addView(pincodevalue);
					table.addView(linPincode, new TableLayout.LayoutParams( TableLayout.LayoutParams.FILL_PARENT,  TableLayout.LayoutParams.FILL_PARENT));
					//pincod end
					//phone starts
					LinearLayout linPhone=new LinearLayout(this);
					linPhone.setOrientation(LinearLayout.HORIZONTAL);
					linPhone.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
					TextView phonelabel = new TextView(this);
					phonelabel.setText("Phone : ");
					phonelabel.setTextColor(Color.BLACK);
					phonelabel.setBackgroundColor(Color.parseColor("#DFDFDF"));
					phonelabel.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linPhone.addView(phonelabel);
					TextView phonevalue = new TextView(this);
					// Only the first phone number is shown; getBranchphone2, getBranchFax,
					// getBranchStdCode, getBranchContactPersonName and getBranchId are not called
					// here.
					phonevalue.setText(branchAddressDetailBean.getBranchPhone1());
					phonevalue.setTextColor(Color.BLACK);
					phonevalue.setBackgroundColor(Color.parseColor("#DFDFDF"));
					phonevalue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linPhone.addView(phonevalue);
					table.addView(linPhone, new TableLayout.LayoutParams( TableLayout.LayoutParams.FILL_PARENT,  TableLayout.LayoutParams.FILL_PARENT));
					//phone ends
					//emial start
					LinearLayout linEmail=new LinearLayout(this);
					linEmail.setOrientation(LinearLayout.HORIZONTAL);
					linEmail.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
					TextView emaillabel = new TextView(this);
					emaillabel.setText("Email : ");
					emaillabel.setTextColor(Color.BLACK);
					emaillabel.setBackgroundColor(Color.parseColor("#DFDFDF"));
					emaillabel.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linEmail.addView(emaillabel);
					TextView emailvalue = new TextView(this);
					emailvalue.setText(branchAddressDetailBean.getBranchMailId());
					emailvalue.setTextColor(Color.BLACK);
					emailvalue.setBackgroundColor(Color.parseColor("#DFDFDF"));
					emailvalue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,1f));
					linEmail.addView(emailvalue);
					table.addView(linEmail, new TableLayout.LayoutParams( TableLayout.LayoutParams.FILL_PARENT,  TableLayout.LayoutParams.FILL_PARENT));
					//email ends
					drawn++;
					if(drawn!=branches.size()){
						// The spacer is an empty blue TableRow wrapped in a LinearLayout whose top
						// padding of 10 opens the gap. setPadding takes pixels, so the gap does
						// not scale with screen density.
						TableRow row = new TableRow(this);
						row.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
						row.setBackgroundColor(Color.BLUE);
						LinearLayout spacer = new LinearLayout(this);
				    	spacer.addView(row);
				    	spacer.setPadding(0, 10, 0, 0);
				    	table.addView(spacer, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
					}
					
				}
			
			}
		}
		
		// These listeners are wired only when onCreate gets past the extras check. Both views must
		// exist in the layout, since findViewById returns null for a missing id.
		ImageView backbutton=(ImageView)findViewById(R.id.imageView4);
		backbutton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Closes this activity; the button below does the same.
				LocationFinderResult.this.finish();
				
			}
		});
		Button back=(Button)findViewById(R.id.backButton);
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				LocationFinderResult.this.finish();
				
			}
		});
	}

	/**
	 * Returning true makes the inflated location_finder_result menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.location_finder_result, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed with no action, and every other item goes to the default
		// handling in Activity.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
