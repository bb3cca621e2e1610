package com.galtanix.vxpressactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

	/** The form screens, in the order of the home menu and of the drawer entries. */
	static final List<Class<? extends Activity>> SCREENS = Arrays.asList(rateFinderActivity.class,
			schedulePickup.class, pickupStatus.class, locationFinder.class, trackCargo.class, customerCare.class);
	private static final int[] ENTRIES = {R.id.rateFinder, R.id.schedulePickup, R.id.pickupStatus,
			R.id.locationFinder, R.id.trackCargo, R.id.customerCare};

	/** On every form screen the button toggles the END drawer, each entry replaces the screen, and back closes it. */
	@Test
	public void drawerEntriesAndBackOnEveryScreen() throws Exception {
		CarrierStandIn.start();
		for (int s = 0; s < SCREENS.size(); s++) {
			Activity screen = Robolectric.setupActivity(SCREENS.get(s));
			DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
			screen.findViewById(R.id.drawerButton).performClick();
			settle(drawer);
			assertTrue(drawer.isDrawerOpen(Gravity.END));
			screen.findViewById(R.id.drawerButton).performClick();
			settle(drawer);
			assertFalse(drawer.isDrawerOpen(Gravity.END));
			screen.findViewById(R.id.imageView4).performClick();
			assertTrue(screen.isFinishing());

			for (int e = 0; e < ENTRIES.length; e++) {
				if (e == s) {
					continue;
				}
				screen = Robolectric.setupActivity(SCREENS.get(s));
				screen.findViewById(ENTRIES[e]).performClick();
				assertEquals(SCREENS.get(e).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
				assertTrue(screen.isFinishing());
			}
		}
	}

	/** The back image and the Back and Cancel buttons close the result and confirm screens. */
	@Test
	public void backControlsCloseResultScreens() throws Exception {
		CarrierStandIn.start();
		int[] controls = {R.id.imageView4, R.id.backButton, R.id.cancelButton};
		for (Class<? extends Activity> screen : OptionsMenuTest.RESULT_SCREENS) {
			for (int control : controls) {
				Activity activity = Robolectric.buildActivity(screen, OptionsMenuTest.extras()).setup().get();
				View view = activity.findViewById(control);
				if (view != null) {
					view.performClick();
					assertTrue(screen.getName(), activity.isFinishing());
				}
			}
		}
		Activity form = Robolectric.setupActivity(schedulePickup.class);
		form.findViewById(R.id.cancelButton).performClick();
		assertTrue(form.isFinishing());
	}

	private static void settle(DrawerLayout drawer) {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			drawer.computeScroll();
		}
	}
}
