package com.galtanix.vxpressactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationFinderTest {

	@Test
	public void placeNameAndPincodeListBranches() throws Exception {
		CarrierStandIn.start();
		Activity form = Robolectric.setupActivity(locationFinder.class);
		RadioGroup by = form.findViewById(R.id.locationBy);
		EditText input = form.findViewById(R.id.locationInput);
		form.findViewById(R.id.trackButton).performClick();
		assertEquals("No pincode/location entered.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());

		by.check(R.id.Y);
		assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType());
		input.setText("222222");
		TableLayout table = search(form);
		assertEquals(6, table.getChildCount());
		assertEquals("South Hub", cell(table, 0));
		assertEquals("2 Dock Rd", cell(table, 1));
		assertEquals("south@hub.example", cell(table, 5));

		by.check(R.id.N);
		assertEquals(InputType.TYPE_CLASS_TEXT, input.getInputType());
		input.setText("beta town");
		table = search(form);
		// North and South Hub, a spacer between them; Broken Hub lacks its pincode, which ends the list
		assertEquals(13, table.getChildCount());
		assertEquals("North Hub", cell(table, 0));
		assertEquals("South Hub", cell(table, 7));
	}

	private static TableLayout search(Activity form) {
		form.findViewById(R.id.trackButton).performClick();
		Intent intent = shadowOf(form).getNextStartedActivity();
		Activity result = Robolectric.buildActivity(LocationFinderResult.class, intent).setup().get();
		return result.findViewById(R.id.branchDetailsTable);
	}

	private static String cell(TableLayout table, int row) {
		return ((TextView) ((ViewGroup) table.getChildAt(row)).getChildAt(1)).getText().toString();
	}
}
