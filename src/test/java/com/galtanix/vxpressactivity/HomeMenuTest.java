package com.galtanix.vxpressactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtanix.vxpress.CarrierStandIn;
import com.galtanix.vxpress.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

	/** Each home button opens its screen, and that screen starts against the service. */
	@Test
	public void buttonsOpenTheirScreens() throws Exception {
		CarrierStandIn.start();
		Activity home = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
		List<Class<? extends Activity>> screens = DrawerTest.SCREENS;
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens.get(i), started).setup().get();
			assertFalse(screen.isFinishing());
		}
	}
}
