// Stand-in for the ksoap2 SOAP client library, which no registry here serves: only what the app calls.
package org.ksoap2;

import java.io.IOException;

/** A SOAP Fault reply; getMessage() gives its faultstring. */
public class SoapFault extends IOException {

	public SoapFault(String faultString) {
		super(faultString);
	}
}
