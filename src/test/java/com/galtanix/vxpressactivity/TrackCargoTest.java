package com.galtanix.vxpressactivity;

import static com.galtanix.vxpressactivity.RateFinderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackCargoTest {

	@Test
	public void docketIsShown() throws Exception {
		CarrierStandIn.start();
		Activity form = Robolectric.setupActivity(trackCargo.class);
		form.findViewById(R.id.trackButton).performClick();
		assertEquals("Docket Number not entered.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());

		((EditText) form.findViewById(R.id.docketNo)).setText("4683080");
		form.findViewById(R.id.trackButton).performClick();
		Activity docket = Robolectric.buildActivity(TrackCargoSubmit.class, shadowOf(form).getNextStartedActivity()).setup().get();
		assertEquals("4683080", text(docket, R.id.docketNoText));
		assertEquals("01/12/2026", text(docket, R.id.docketDateText));
		assertEquals("North Hub", text(docket, R.id.bookingBranchText));
		assertEquals("South Hub", text(docket, R.id.deliveryBranchText));
		assertEquals("12", text(docket, R.id.actWeightText));
		assertEquals("150.00", text(docket, R.id.totalAmtText));
		assertEquals("In transit", text(docket, R.id.deliveryStatText));
		// a column the reply lacks is shown as ""
		assertEquals("", text(docket, R.id.deliveryTakenText));
	}
}
