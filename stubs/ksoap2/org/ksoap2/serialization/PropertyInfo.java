// Stand-in for the ksoap2 SOAP client library, which no registry here serves: only what the app calls.
package org.ksoap2.serialization;

/** One named parameter of a request, or one child element of a reply. */
public class PropertyInfo {

	String name;
	Object type;
	Object value;

	public void setName(String name) {
		this.name = name;
	}

	public void setType(Object type) {
		this.type = type;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
