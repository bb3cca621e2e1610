// Stand-in for the ksoap2 SOAP client library, which no registry here serves: only what the app calls.
package org.ksoap2.serialization;

/** An element of a reply that holds text only, or nothing. */
public class SoapPrimitive {

	private final String text;

	SoapPrimitive(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
