package com.galtanix.vxpress;

import carrier.CarrierServer;

/** Starts the carrier stand-in once for the whole run, unless vxpress.server already points at one. */
public final class CarrierStandIn {

	public static synchronized void start() throws Exception {
		if (System.getProperty("vxpress.server") == null) {
			CarrierServer server = CarrierServer.start(0, "src/test/resources/carrier-test-data.txt");
			System.setProperty("vxpress.server", "http://127.0.0.1:" + server.port());
		}
	}
}
