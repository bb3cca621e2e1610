// Stand-in for the ksoap2 SOAP client library, which no registry here serves: only what the app calls.
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Writes the SOAP 1.1 request for the output object and reads the reply into bodyIn. */
public class SoapSerializationEnvelope {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/** When true, the parameters are written in the service's namespace, as .NET services expect. */
	public boolean dotNet;
	/** The reply's Body content: a SoapObject, or a SoapFault. */
	public Object bodyIn;
	private SoapObject request;

	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject request) {
		this.request = request;
	}

	/** The first child of the response element; throws the SoapFault of a Fault reply. */
	public Object getResponse() throws SoapFault {
		if (bodyIn instanceof SoapFault) {
			throw (SoapFault) bodyIn;
		}
		if (bodyIn instanceof SoapObject && ((SoapObject) bodyIn).getPropertyCount() > 0) {
			return ((SoapObject) bodyIn).getProperty(0);
		}
		return null;
	}

	public String writeRequest() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<soap:Envelope xmlns:soap=\"").append(SOAP_NS).append("\"><soap:Body>");
		sb.append('<').append(request.name).append(" xmlns=\"").append(escape(request.namespace)).append("\">");
		for (PropertyInfo property : request.properties) {
			sb.append('<').append(property.name).append(dotNet ? "" : " xmlns=\"\"");
			if (property.value == null) {
				sb.append("/>");
			} else {
				sb.append('>').append(escape(property.value.toString())).append("</").append(property.name).append('>');
			}
		}
		sb.append("</").append(request.name).append("></soap:Body></soap:Envelope>");
		return sb.toString();
	}

	public void readResponse(String xml) throws IOException {
		Element body = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
			body = firstChild(envelope, "Body");
		} catch (Exception e) {
			throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
		}
		Element content = body == null ? null : firstChild(body, null);
		if (content == null) {
			throw new IOException("SOAP reply without a Body");
		}
		if ("Fault".equals(content.getLocalName())) {
			Element faultString = firstChild(content, "faultstring");
			bodyIn = new SoapFault(faultString == null ? "" : faultString.getTextContent());
		} else {
			bodyIn = read(content);
		}
	}

	/** An element with child elements becomes a SoapObject; one with text only, or nothing, a SoapPrimitive. */
	private static Object read(Element element) {
		if (firstChild(element, null) == null) {
			return new SoapPrimitive(element.getTextContent());
		}
		SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				PropertyInfo property = new PropertyInfo();
				property.setName(n.getLocalName());
				property.setValue(read((Element) n));
				object.addProperty(property);
			}
		}
		return object;
	}

	private static Element firstChild(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
