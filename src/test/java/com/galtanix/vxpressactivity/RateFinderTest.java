package com.galtanix.vxpressactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateFinderTest {

	@Before
	public void standIn() throws Exception {
		CarrierStandIn.start();
	}

	@Test
	public void submitShowsFreightForWeightRoundedUp() {
		Activity form = Robolectric.setupActivity(rateFinderActivity.class);
		Spinner from = form.findViewById(R.id.bookingbranchSpinner);
		Spinner to = form.findViewById(R.id.deliveryLocationSpinner);
		List<String> branches = Arrays.asList("Select Branch", "North Hub", "South Hub", "Broken Hub", "East Hub");
		assertEquals(branches, items(from));
		assertEquals(branches, items(to));

		from.setSelection(1);
		to.setSelection(2);
		((EditText) form.findViewById(R.id.weightText)).setText("2.3");
		((EditText) form.findViewById(R.id.valueText)).setText("1000");
		form.findViewById(R.id.submitButton).performClick();
		assertTrue(form.isFinishing());

		Intent submitted = shadowOf(form).getNextStartedActivity();
		Activity result = Robolectric.buildActivity(RateFinderSubmit.class, submitted).setup().get();
		// 3 kg at 10 a kg, plus 1% of the invoice value
		assertEquals("40.00", text(result, R.id.freightText));
		assertEquals("Transit=2 Days", text(result, R.id.transitText));
		assertEquals("North Hub", text(result, R.id.bookingfromText));
		assertEquals("South Hub", text(result, R.id.deliverytoText));
		assertEquals("South Hub", text(result, R.id.deliveryBranchText));
	}

	@Test
	public void invalidFormsAreRefusedAndCancelCloses() {
		Activity form = Robolectric.setupActivity(rateFinderActivity.class);
		((EditText) form.findViewById(R.id.weightText)).setText("4");
		form.findViewById(R.id.submitButton).performClick();
		assertEquals("Weight/Invoice Value are not filled. Try again.", ShadowToast.getTextOfLatestToast());
		((EditText) form.findViewById(R.id.valueText)).setText("1000");
		form.findViewById(R.id.submitButton).performClick();
		assertEquals("Booking/Delivery Branch are not selected. Try again.", ShadowToast.getTextOfLatestToast());
		((Spinner) form.findViewById(R.id.bookingbranchSpinner)).setSelection(1);
		((Spinner) form.findViewById(R.id.deliveryLocationSpinner)).setSelection(2);
		((EditText) form.findViewById(R.id.weightText)).setText(".");
		form.findViewById(R.id.submitButton).performClick();
		assertEquals("Enter valid weight.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());

		form.findViewById(R.id.cancelButton).performClick();
		assertTrue(form.isFinishing());
	}

	@Test
	public void routeWithoutRateIsReported() {
		// no rate is held from branch 2 to branch 1, so the service answers with a fault
		Intent intent = new Intent().putExtra("bookingBranch", "2").putExtra("deliveryBranch", "1").putExtra("weight", "3")
				.putExtra("value", "100").putExtra("bookingBranchText", "South Hub").putExtra("deliveryBranchText", "North Hub");
		Activity result = Robolectric.buildActivity(RateFinderSubmit.class, intent).setup().get();
		assertEquals("Freight could not be found. Try again.", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(result, R.id.freightText));
		assertEquals("South Hub", text(result, R.id.bookingfromText));
	}

	static List<String> items(Spinner spinner) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < spinner.getCount(); i++) {
			items.add(spinner.getItemAtPosition(i).toString());
		}
		return items;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
