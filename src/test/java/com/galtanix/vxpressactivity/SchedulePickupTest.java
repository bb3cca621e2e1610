package com.galtanix.vxpressactivity;

import static com.galtanix.vxpressactivity.RateFinderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchedulePickupTest {

	private Activity form;

	@Before
	public void openForm() throws Exception {
		CarrierStandIn.start();
		form = Robolectric.setupActivity(schedulePickup.class);
	}

	@Test
	public void validFormIsConfirmedSavedAndThanked() {
		// a domain with capitals and several dotted parts is a valid address
		fill("9876543210", "asha@Mail.example.com");
		// Beta Town's key is 10~2, so picking it selects state 2
		select(R.id.citySpinner, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Beta State", ((Spinner) form.findViewById(R.id.stateSpinner)).getSelectedItem());
		select(R.id.serviceSpinner, 1);
		select(R.id.originSpinner, 1);
		select(R.id.destSpinner, 2);
		select(R.id.daySpinner, 5);
		select(R.id.monthSpinner, 3);
		select(R.id.yearSpinner, 2);
		select(R.id.hourSpinner, 10);
		select(R.id.minSpinner, 8);
		form.findViewById(R.id.submitButton).performClick();

		// the years offered start at this one
		int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
		Intent confirmIntent = shadowOf(form).getNextStartedActivity();
		assertEquals("3/5/" + nextYear + " 9:7", confirmIntent.getStringExtra("PickupDate"));
		assertEquals("5/Mar/" + nextYear, confirmIntent.getStringExtra("PickupDay"));
		assertEquals("10~2", confirmIntent.getStringExtra("CityId"));
		assertEquals("2", confirmIntent.getStringExtra("StateId"));
		Activity confirm = Robolectric.buildActivity(SchedulePickupConfirm.class, confirmIntent).setup().get();
		assertEquals("Asha", text(confirm, R.id.customerNameText));
		assertEquals("Beta Town", text(confirm, R.id.cityText));
		assertEquals("North Hub", text(confirm, R.id.originText));
		assertEquals("9 : 7", text(confirm, R.id.pickupTimeText));
		confirm.findViewById(R.id.submitButton).performClick();

		Intent thanksIntent = shadowOf(confirm).getNextStartedActivity();
		assertTrue(confirm.isFinishing());
		Activity thanks = Robolectric.buildActivity(ScheduleThanksActivity.class, thanksIntent).setup().get();
		String id = text(thanks, R.id.refnoText);
		assertEquals(thanksIntent.getStringExtra("PICKUP_REQID"), id);
		String saved = CarrierStandIn.post(R.string.service_url_pick_req_status, "PickId", id);
		assertTrue(saved, saved.contains("\"ConsignerName\":\"Asha\""));
	}

	@Test
	public void invalidFormsAreRefused() {
		form.findViewById(R.id.submitButton).performClick();
		assertEquals("Mandatory fields are not filled. Try again.", ShadowToast.getTextOfLatestToast());
		fill("98765", "asha@mail.com");
		form.findViewById(R.id.submitButton).performClick();
		assertEquals("Enter valid mobile num.", ShadowToast.getTextOfLatestToast());
		fill("9876543210", "asha@mail");
		form.findViewById(R.id.submitButton).performClick();
		assertEquals("Enter valid email address", ShadowToast.getTextOfLatestToast());
		fill("9876543210", "asha@mail.com");
		form.findViewById(R.id.submitButton).performClick();
		assertEquals("Select city, state, service, branches, date and time. Try again.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());

		// the save service gives no ID for a request without a mobile number
		Activity confirm = Robolectric.buildActivity(SchedulePickupConfirm.class, new Intent().putExtra("CustomerName", "Asha")).setup().get();
		confirm.findViewById(R.id.submitButton).performClick();
		assertEquals("Pickup Request could not be submitted. Try again.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(confirm).getNextStartedActivity());
	}

	private void fill(String mobile, String email) {
		int[] ids = {R.id.customerText, R.id.postaladdress, R.id.telephoneText, R.id.mobileText, R.id.emailText,
				R.id.weightText, R.id.noOfPackagesText, R.id.pincodeText, R.id.contactPersonText};
		String[] values = {"Asha", "5 Hill Rd", "0445551", mobile, email, "12", "3", "600001", "Ravi"};
		for (int i = 0; i < ids.length; i++) {
			((EditText) form.findViewById(ids[i])).setText(values[i]);
		}
	}

	private void select(int spinner, int position) {
		((Spinner) form.findViewById(spinner)).setSelection(position);
	}
}
