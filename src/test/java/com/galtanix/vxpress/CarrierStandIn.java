package com.galtanix.vxpress;

import carrier.CarrierServer;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Starts the carrier stand-in once for the whole run, unless carrier.server already points at one. */
public final class CarrierStandIn {

	public static synchronized void start() throws Exception {
		if (System.getProperty("carrier.server") == null) {
			CarrierServer server = CarrierServer.start(0, "src/test/resources/carrier-test-data.txt");
			System.setProperty("carrier.server", "http://127.0.0.1:" + server.port());
		}
	}

	/** Posts a pickup request, given as field/value pairs, to the save endpoint; returns the reply. */
	public static String savePickup(String... fields) {
		Map<String, String> request = new HashMap<String, String>();
		for (int i = 0; i < fields.length; i += 2) {
			request.put(fields[i], fields[i + 1]);
		}
		return Services.postData(RuntimeEnvironment.getApplication().getString(R.string.service_url_pick_req_save), request);
	}
}
