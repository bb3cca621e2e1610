package com.galtanix.vxpressactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtanix.vxpress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerCareTest {

	@Test
	public void labelsStartMailAndDialer() {
		Activity care = Robolectric.setupActivity(customerCare.class);
		int[] mail = {R.id.corpEmailText, R.id.salesEmailText, R.id.emailText};
		String[] addresses = {"business@freight.example", "care@freight.example", "care@freight.example"};
		for (int i = 0; i < mail.length; i++) {
			care.findViewById(mail[i]).performClick();
			Intent chooser = shadowOf(care).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SENDTO, email.getAction());
			assertEquals("mailto", email.getData().getScheme());
			assertEquals(addresses[i], email.getData().getSchemeSpecificPart());
		}
		int[] dial = {R.id.cont1Text, R.id.cont2Text, R.id.imageView2};
		String[] numbers = {"tel:05550100001", "tel:05550100002", "tel:05550100003"};
		for (int i = 0; i < dial.length; i++) {
			care.findViewById(dial[i]).performClick();
			Intent dialer = shadowOf(care).getNextStartedActivity();
			assertEquals(Intent.ACTION_DIAL, dialer.getAction());
			assertEquals(numbers[i], dialer.getDataString());
		}
	}
}
