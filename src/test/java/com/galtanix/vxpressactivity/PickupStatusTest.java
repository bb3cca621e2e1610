package com.galtanix.vxpressactivity;

import static com.galtanix.vxpressactivity.RateFinderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickupStatusTest {

	private Activity form;

	@Before
	public void openForm() throws Exception {
		CarrierStandIn.start();
		form = Robolectric.setupActivity(pickupStatus.class);
	}

	@Test
	public void savedRequestIsShown() throws Exception {
		String saved = CarrierStandIn.post(R.string.service_url_pick_req_save, "CustomerName", "Kiran", "Address", "9 Bay Rd",
				"TelPhone", "0445", "Mobile", "9000000001", "EmailId", "kiran@mail.com", "Weight", "7", "NoOfPkg", "2", "Pincode", "600002",
				"ContactPerson", "Mala", "Origin", "North Hub", "Destination", "South Hub", "PickupDate", "3/5/2016 9:7");
		String id = new JSONObject(saved.replace("Message sent!", "")).getString("ID");

		form.findViewById(R.id.trackButton).performClick();
		assertEquals("No pickup number entered.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
		((EditText) form.findViewById(R.id.pickupNumber)).setText(id);
		form.findViewById(R.id.trackButton).performClick();

		Activity status = Robolectric.buildActivity(PickupStatusSubmit.class, shadowOf(form).getNextStartedActivity()).setup().get();
		int[] views = {R.id.reqidText, R.id.dateText, R.id.timeText, R.id.nameText, R.id.addressText, R.id.phoneText, R.id.mobileText,
				R.id.emailText, R.id.weightText, R.id.artText, R.id.bookingText, R.id.deliveryText, R.id.contactText};
		String[] shown = {id, "3/5/2016 9:7", "9:7", "Kiran", "9 Bay Rd", "0445", "9000000001", "kiran@mail.com", "7", "2",
				"North Hub", "South Hub", "Mala"};
		for (int i = 0; i < views.length; i++) {
			assertEquals(shown[i], text(status, views[i]));
		}
		assertEquals("Pickup scheduled", text(status, R.id.statusText));
	}

	@Test
	public void replyWithoutKeysLeavesFieldsEmpty() {
		Intent intent = new Intent().putExtra("pickupNumber", "no-such-pickup");
		Activity status = Robolectric.buildActivity(PickupStatusSubmit.class, intent).setup().get();
		assertEquals("", text(status, R.id.reqidText));
		assertEquals("", text(status, R.id.contactText));
	}
}
