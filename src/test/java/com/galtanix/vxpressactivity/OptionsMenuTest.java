package com.galtanix.vxpressactivity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	static final List<Class<? extends Activity>> RESULT_SCREENS = Arrays.asList(RateFinderSubmit.class,
			PickupStatusSubmit.class, LocationFinderResult.class, TrackCargoSubmit.class, SchedulePickupConfirm.class);

	/** Extras that open every result screen. */
	static Intent extras() {
		return new Intent().putExtra("bookingBranch", "1").putExtra("deliveryBranch", "2").putExtra("weight", "1")
				.putExtra("value", "1").putExtra("pickupNumber", "1").putExtra("docketNo", "4683080")
				.putExtra("locationText", "beta town").putExtra("id", "" + R.id.N);
	}

	@Test
	public void resultScreensConsumeSettings() throws Exception {
		CarrierStandIn.start();
		for (Class<? extends Activity> screen : RESULT_SCREENS) {
			Activity activity = Robolectric.buildActivity(screen, extras()).setup().get();
			RoboMenu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			MenuItem settings = menu.findItem(R.id.action_settings);
			assertTrue(screen.getName(), activity.onOptionsItemSelected(settings));
		}
	}
}
