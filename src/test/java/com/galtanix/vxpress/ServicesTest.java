package com.galtanix.vxpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtanix.vxpress.bean.BranchAddressDetailBean;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	@Before
	public void standIn() throws Exception {
		CarrierStandIn.start();
	}

	@Test
	public void branchAddressDetailsOfADocket() {
		List<BranchAddressDetailBean> branches = Services.getBranchAddressDetails("4683080");
		assertEquals(2, branches.size());
		BranchAddressDetailBean north = branches.get(0);
		assertEquals("North Hub", north.getBranchName());
		assertEquals("Ann", north.getBranchContactPersonName());
		// optional columns the reply lacks stay null
		assertNull(north.getBranchStdCode());
		assertNull(north.getBranchphone2());
		assertNull(north.getBranchFax());
		BranchAddressDetailBean south = branches.get(1);
		assertEquals("044", south.getBranchStdCode());
		assertEquals("5554", south.getBranchFax());
		assertEquals("south@hub.example", south.getBranchMailId());
	}

	@Test
	public void pickupRequestsOfABranchArePrinted() {
		CarrierStandIn.post(R.string.service_url_pick_req_save, "CustomerName", "Zoya", "Mobile", "9000000002",
				"EmailId", "zoya@mail.com", "Weight", "1", "NoOfPkg", "1", "Pincode", "1", "ContactPerson", "Zoya", "OriginId", "4");
		String printed = captureOut(new Runnable() {
			public void run() {
				Services.getPickupRequestFromBranch("4");
			}
		});
		assertTrue(printed, printed.contains("<isVT>4</isVT>"));
		assertTrue(printed, printed.contains("<CustomerName>Zoya</CustomerName>"));
	}

	@Test
	public void mainLooksTheDocketUpWithoutError() {
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		try {
			Services.main(new String[0]);
		} finally {
			System.setErr(err);
		}
		assertEquals("", buffer.toString());
	}

	@Test
	public void stateFilterKeepsTheMatchOrEveryState() {
		assertEquals("{2=Beta State}", Services.getState("2").toString());
		assertEquals("{1=Alpha State, 2=Beta State}", Services.getState("9").toString());
	}

	@Test
	public void faultGivesAnEmptyResult() {
		// no rate is held from branch 2 to branch 1
		assertEquals("", Services.frightCalculation("2", "1", "3", "100"));
	}

	private static String captureOut(Runnable call) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			call.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
