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

	/** Posts field/value pairs to the pickup endpoint named by that string resource; returns the reply. */
	public static String post(int url, String... fields) {
		Map<String, String> request = new HashMap<String, String>();
		for (int i = 0; i < fields.length; i += 2) {
			request.put(fields[i], fields[i + 1]);
		}
		return Services.postData(RuntimeEnvironment.getApplication().getString(url), request);
	}
}
