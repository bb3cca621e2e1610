// Stand-in for the ksoap2 SOAP client library, which no registry here serves: only what the app calls.
package org.ksoap2;

public class SoapEnvelope {

	/** SOAP 1.1. */
	public static final int VER11 = 110;
}
