/*
 * Wraps calls to a carrier's remote services and turns the replies into maps and lists of beans
 * for the rest of the app. One method sends a form-encoded HTTP POST and returns the raw reply
 * body; the others all follow one SOAP 1.1 pattern: build a request for an operation in NAMESPACE,
 * send it to URL with the SOAP action NAMESPACE plus the operation name, and pass the body to
 * ResponseParser. The class keeps no mutable state; its only shared values are the constants
 * NAMESPACE and URL, and both endpoints go through server(), so one system property redirects all
 * traffic. Each method catches its own failures and returns an empty, blank or null default
 * instead of throwing.
 */
package com.galtanix.vxpress;

import com.galtanix.vxpress.bean.BranchAddressDetailBean;
import com.galtanix.vxpress.bean.DocketDetailBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Services {

	/**
	 * Each operation name is appended to this value to form its SOAP action, so it must match the
	 * namespace the service declares.
	 */
	static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Computed once, when the class is first used, so carrier.server must be set before any method
	 * here runs; a later change to the property leaves SOAP calls on the old host.
	 */
	static final String URL = server("http://203.0.113.10/vxws/service.asmx?wsdl");

	// The system property carrier.server (e.g. http://127.0.0.1:8080) puts another server in place of the carrier's
	static String server(String url) {
		return url.replace("http://203.0.113.10", System.getProperty("carrier.server", "http://203.0.113.10"));
	}
	
	/**
	 * Runs one docket lookup for a fixed docket number and throws the result away; any exception
	 * is ignored.
	 */
	public static void main(String[] arg)
	{
		try{
		Services.getDocketDetails("4683080");
		}catch(Exception e){}
	}

	 // this is to make a REST call as post method
	// @param URL
	public static String postData(String URL, Map<String, String> dataMap) {
		// Create a new HttpClient and Post Header
		HttpClient httpclient = new DefaultHttpClient();
		 
		// The parameter URL hides the field of the same name, so the caller's address is
		// redirected through server(), not the SOAP endpoint.
		HttpPost httppost = new HttpPost(server(URL));
		
		// Declared outside the try so the reading code below can use it; it stays unassigned if
		// execute fails.
		HttpResponse response;
		// Collects the reply body. On an I/O failure part-way through, whatever was read so far is
		// returned, which may be an empty string.
		StringBuilder sb = new StringBuilder();
		try {
			// Add your data with params
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

			// Form fields are sent in the map's own iteration order. A null map throws out of the
			// method, because only protocol and I/O exceptions are caught below.
			for (Map.Entry<String, String> entry : dataMap.entrySet()) {
				nameValuePairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
			// Encodes the pairs as an application/x-www-form-urlencoded body.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			response = httpclient.execute(httppost);

			// get data
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()), 65728);
			// readLine strips line endings, so a multi-line reply comes back as one string with
			// its lines joined directly.
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			reader.close();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			// Prints the cause and message together, so "null" appears in the output when the
			// exception has no cause.
			System.out.println(e.getCause() + e.getMessage());
		}
		// Runs after both success and caught failures, releasing the client's connections before
		// the text is returned.
		httpclient.getConnectionManager().shutdown();
		return sb.toString();
	}

	public static Map<String, String> getCity(){
		
		// Returned as is, empty, if the call fails or the body is neither a SoapObject nor a
		// SoapFault.
		Map<String, String> cityMap = new LinkedHashMap<String, String>();
		try {
		SoapObject request = new SoapObject(NAMESPACE, "GetCity");
        
        // The property carries only a name, the same as the operation, and no value.
        PropertyInfo cityProp =new PropertyInfo();
        cityProp.setName("GetCity");
       
     // Add the property to request object
        request.addProperty(cityProp);
        
     // Now use envelope to  make a request call
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
        // Sets ksoap2 to shape the envelope for a .NET service, which an .asmx endpoint needs to
        // read the request.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        // this is the actual part that will call the webservice
        androidHttpTransport.call(NAMESPACE + "GetCity", envelope);
   
       // A successful reply is a SoapObject and goes to the parser; a fault is turned into an
       // Exception so the catch below handles it like any other failure.
       if(envelope.bodyIn instanceof SoapObject)                                                 
        {  
		   SoapObject bodyin =(SoapObject)envelope.bodyIn;
		   cityMap =ResponseParser.parseSOAPCityResponse(bodyin);
        }        
        else if (envelope.bodyIn instanceof SoapFault)                       
        {                       
            SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
            // Thrown only to reach the catch in this method; callers never see it.
            throw new Exception (bodyIn1.getMessage());
          
        }         
       }catch (Exception e) {
			e.printStackTrace();
		}
		return cityMap;
		
	}

	/**
	 * stateId is not sent to the server; it is handed to the parser with the full reply.
	 */
	public static Map<String, String> getState(String stateId)
	{
		Map<String,String> stateMap =new LinkedHashMap <String,String>();
		
			try{
			  SoapObject request = new SoapObject(NAMESPACE, "GetState");           
	        
	          PropertyInfo stateProp =new PropertyInfo();
	          stateProp.setName("GetState");
	          stateProp.setType(String.class);
	          // Add the property to request object
	            request.addProperty(stateProp);
	            
	            
	         // Now use envelope to  make a request call
	            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
	                  SoapEnvelope.VER11);
	            
	            envelope.dotNet = true;
	            envelope.setOutputSoapObject(request);
	            
	             HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
	              
	             // Makes the transport keep request and response dumps; this method never prints
	             // them.
	             androidHttpTransport.debug = true;
	 	        // this is the actual part that will call the webservice
	 	        androidHttpTransport.call(NAMESPACE + "GetState", envelope);
	 	        
	 	       // Cast before bodyIn is checked, so a reply whose result is not a SoapObject lands
	 	       // in the catch and the empty map is returned.
	 	       SoapObject response = (SoapObject) envelope.getResponse();	 
	 	        
	 	        if(envelope.bodyIn instanceof SoapObject)                                                 
	 	           {  
	 			   SoapObject bodyin =(SoapObject)envelope.bodyIn;
	 			  stateMap =ResponseParser.parseSOAPStateResponse(bodyin,stateId);
	 	            }        
	 	           else if (envelope.bodyIn instanceof SoapFault)                       
	 	           {                       
	 	               SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
	 	               throw new Exception (bodyIn1.getMessage());
	 	           }
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
		
		return stateMap;
	}
	
	 /**
	  * Follows the same steps as getCity, but is declared to return a LinkedHashMap.
	  */
	 public static LinkedHashMap<String, String> getFromBranch()
	 {
		 LinkedHashMap<String, String> branchMap =new LinkedHashMap<String, String>();
		 try{
			 SoapObject request = new SoapObject(NAMESPACE, "GetFromBranch");          
	           
	          PropertyInfo fromProp =new PropertyInfo();
	          fromProp.setName("GetFromBranch");
	          fromProp.setType(String.class);
	          // Add the property to request object
	            request.addProperty(fromProp);
	            
	            // Now use envelope to  make a request call
	            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
	                  SoapEnvelope.VER11);
	          
	            envelope.dotNet = true;
	            envelope.setOutputSoapObject(request);
	            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

	            // this is the actual part that will call the webservice
	            androidHttpTransport.call(NAMESPACE + "GetFromBranch", envelope);
	           
	              if(envelope.bodyIn instanceof SoapObject)                                                 
	               {  
	        		   SoapObject bodyin =(SoapObject)envelope.bodyIn;
	        		 branchMap =ResponseParser.parseSOAPgetFromBranchResponse(bodyin);
	               }        
	               else if (envelope.bodyIn instanceof SoapFault)                       
	               {                       
	                   SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
	                   throw new Exception (bodyIn1.getMessage());
	                 
	               }
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }		 
		 return branchMap;
		 
	 }
	
	 /**
	  * Same pattern as getFromBranch for the destination side, but it also reads the response
	  * through getResponse first.
	  */
	 public static Map<String, String>  getToBranch(){
    	Map<String, String> branchMap =new LinkedHashMap<String, String>();
		
		try{
		 SoapObject request = new SoapObject(NAMESPACE, "GetToBranch");          
          PropertyInfo toProp =new PropertyInfo();
          toProp.setName("GetToBranch");
          toProp.setType(String.class);
          // Add the property to request object
            request.addProperty(toProp);
            
            // Now use envelope to  make a request call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                  SoapEnvelope.VER11);
          
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            // this is the actual part that will call the webservice
            androidHttpTransport.call(NAMESPACE + "GetToBranch", envelope);
            
            // A reply whose result is not a SoapObject ends here in the catch, so the empty map is
            // returned without parsing.
            SoapObject response = (SoapObject) envelope.getResponse();
            response.toString();
          
            if(envelope.bodyIn instanceof SoapObject)                                                 
            {  
     		   SoapObject bodyin =(SoapObject)envelope.bodyIn;
     		 branchMap =ResponseParser.parseSOAPgetToBranchResponse(bodyin);
            }        
            else if (envelope.bodyIn instanceof SoapFault)                       
            {                       
                SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
                throw new Exception (bodyIn1.getMessage());
            }
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}		 
		  return branchMap;
	}
	 
	 
   /*
	    *************************WEB SERVICE CALLS**************************
	 * Method to get the freight calculation 
	 * @fromBranchIdstr,@toBranchIdstr,@weightStr,@invoiceValueStr
	 * return frightPrice
	 * 
	 */
    public static String frightCalculation(String fromBranchIdstr, String toBranchIdstr, String weightStr, String invoiceValueStr){
    	// Stays empty if any step fails, so callers get "" instead of an exception.
    	String webResponse ="";
    	try{
    		 SoapObject request = new SoapObject(NAMESPACE, "FrightCalculation");
    	     // The four values go out as strings under these names, in the order they are added
    	     // below; the service matches them by name, so each name must match its parameter
    	     // exactly.
    	     PropertyInfo fromBranchId =new PropertyInfo();
             fromBranchId.setName("FromBranchId");
             fromBranchId.setType(String.class);
             fromBranchId.setValue(fromBranchIdstr);
             
             PropertyInfo toBranchId =new PropertyInfo();
             toBranchId.setName("ToBranchId");
             toBranchId.setType(String.class);
             toBranchId.setValue(toBranchIdstr);
             
             PropertyInfo weight =new PropertyInfo();
             weight.setName("Weight");
             weight.setType(String.class); 
             weight.setValue(weightStr);
             
             PropertyInfo invoiceValue =new PropertyInfo();
             invoiceValue.setName("InvoiceValue");
             invoiceValue.setType(String.class); 
             invoiceValue.setValue(invoiceValueStr);
             
             request.addProperty(fromBranchId);
             request.addProperty(toBranchId);
             request.addProperty(weight);
             request.addProperty(invoiceValue);
             
             SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                     SoapEnvelope.VER11);
             
             envelope.dotNet = true;
             envelope.setOutputSoapObject(request);
             
             HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

             // this is the actual part that will call the webservice
             androidHttpTransport.call(NAMESPACE + "FrightCalculation", envelope);
             // The freight result is expected as a single primitive; any other reply makes the
             // cast fail and the method returns "".
             SoapPrimitive result = (SoapPrimitive)envelope.getResponse();
            // Returns the server's text as is, without parsing it as a number.
            webResponse = result.toString();
             
             
    	} catch(Exception e){
    		e.printStackTrace();
    	}
    	return webResponse;
    }
	 
    /**
     * Method to get Branch Address  Details
     * @param docketNo
     * 
     */
	 public static List<BranchAddressDetailBean> getBranchAddressDetails(String docketNo){
 		
		 // Stays null on failure or when the body is neither a SoapObject nor a SoapFault, so
		 // callers must check for null, not for an empty list.
		 List<BranchAddressDetailBean> branchList =null;
		
		try{
			 SoapObject request = new SoapObject(NAMESPACE, "GetBranchAddressDetails");  
			 
 	          PropertyInfo docketProp =new PropertyInfo();
 	          
 	        // The docket number goes out as a string, so leading zeros are sent as given.
 	        docketProp.setName("DocketNo");
 	        docketProp.setType(String.class);
 	        docketProp.setValue(docketNo);
               
             request.addProperty(docketProp);
 	               
            // Now use envelope to  make a request call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                  SoapEnvelope.VER11);
          
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
          
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
            
            // this is the actual part that will call the webservice
            androidHttpTransport.call(NAMESPACE +"GetBranchAddressDetails", envelope);
     		   
     		   if(envelope.bodyIn instanceof SoapObject)                                                 
             	{  
     			   SoapObject bodyin =(SoapObject)envelope.bodyIn;
     			   branchList =ResponseParser.parseSOAPGetBranchAddressDetailsResponse(bodyin);
             	}        
              else if (envelope.bodyIn instanceof SoapFault)                       
              {                       
                 SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
                 throw new Exception(bodyIn1.getMessage());
             } 
     	 
		}
		catch(Exception e){
			e.printStackTrace();
		}
         return branchList;
		
	}
	 
	 /**
      * Method to get Docket Details
      * @param docketNo
      * 
      */
	 public static List<DocketDetailBean> getDocketDetails(String docketNo){
 		
		// Null is the failure result here too; main ignores it.
		List<DocketDetailBean> docketDetailList =null;
		
		try{
			SoapObject request = new SoapObject(NAMESPACE, "GetDocketDetails");  
			
	          PropertyInfo docketProp =new PropertyInfo();
	          
	        docketProp.setName("DocketNo");
	        docketProp.setType(String.class);
	        docketProp.setValue(docketNo);
              
            request.addProperty(docketProp);      
            // Now use envelope to  make a request call
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                  SoapEnvelope.VER11);
          
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
          
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
            
            // this is the actual part that will call the webservice
            androidHttpTransport.call(NAMESPACE +"GetDocketDetails", envelope);
                     
           // Only this branch produces data; a fault is rethrown into the catch below and the
           // method returns null.
           if(envelope.bodyIn instanceof SoapObject)                                                 
           	{  
    			   SoapObject bodyin =(SoapObject)envelope.bodyIn;
    			   docketDetailList =ResponseParser.parseGetDocketDetailsSOAPResponse(bodyin);
            	}        
            else if (envelope.bodyIn instanceof SoapFault)                       
            {                       
                SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
                throw new Exception(bodyIn1.getMessage());
                
            } 
	}
	catch(Exception e){
			e.printStackTrace();
			
		}
		return docketDetailList;
		
	}
	 
	 /**
	  * Sends the request and prints the exchange, but returns nothing and does not parse the
	  * reply.
	  */
	 public static void getPickupRequestFromBranch(String isVts){
		 try{
			 SoapObject request = new SoapObject(NAMESPACE, "GetPickupRequestFromBranch");
			 PropertyInfo isVT =new PropertyInfo();
			isVT.setName("isVT");
			isVT.setType(Long.class);
			isVT.setValue(isVts);
			
	          // Add the property to request object
	            request.addProperty(isVT);            
	            
	         // Now use envelope to  make a request call
	            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
	                  SoapEnvelope.VER11);
	            
	            envelope.dotNet = true;
	            envelope.setOutputSoapObject(request);
	            
	             HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
	              
	             // Needed for the dumps printed at the end; ksoap2 records requestDump and
	             // responseDump only while debug is on.
	             androidHttpTransport.debug = true;
	 	        // this is the actual part that will call the webservice
	 	        androidHttpTransport.call(NAMESPACE + "GetPickupRequestFromBranch", envelope);	 	
	 	        
	 	       SoapObject response = (SoapObject) envelope.getResponse();
	 	       response.toString();
	 	      
	 	        // A SoapObject body is only read into a local; a fault is rethrown and ends in the
	 	        // catch.
	 	        if(envelope.bodyIn instanceof SoapObject)                                                 
	 	           {  
	 			   SoapObject bodyin =(SoapObject)envelope.bodyIn;
	 	            }        
	 	           else if (envelope.bodyIn instanceof SoapFault)                       
	 	           {                       
	 	               SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
	 	                throw new Exception(bodyIn1.getMessage());
	 	            
	 	           }
	 	       
	 	   // Printed only after a call that succeeds; on failure the catch runs first and nothing
	 	   // is printed.
	 	   System.out.println(androidHttpTransport .requestDump);
	 	System.out.println(androidHttpTransport.responseDump); 
			 	
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
		 
	 }
	 
	 /**
	  * Sends both values as strings under the names IsPincode and pmtext and returns the parsed
	  * branch list, or null on failure.
	  */
	 public static List<BranchAddressDetailBean> getNetwork(String isPincodeStr ,String pmtextStr ){
			 List<BranchAddressDetailBean> branchAddressList = null;
		 try{
			 SoapObject request = new SoapObject(NAMESPACE, "GetNetwork");  
			 
 	          PropertyInfo isPincodeProp =new PropertyInfo();
 	          // Declared as a string type, so whatever text the caller passes is sent as given.
 	          isPincodeProp.setName("IsPincode");
 	          isPincodeProp.setType(String.class);
 	          isPincodeProp .setValue(isPincodeStr);
			 
			PropertyInfo pmtext =new PropertyInfo();
			pmtext.setName("pmtext");
			pmtext.setType(String.class);
			pmtext.setValue(pmtextStr);
			// Add the property to request object
          request.addProperty(isPincodeProp );   
		  // Both properties must be added before the envelope is built, since setOutputSoapObject
		  // sends this request object.
		  request.addProperty(pmtext);   
		  
		  SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
	                  SoapEnvelope.VER11);
	            
		  envelope.dotNet = true;
          envelope.setOutputSoapObject(request);
          HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
         
          androidHttpTransport.debug = true;
	        // this is the actual part that will call the webservice
	        androidHttpTransport.call(NAMESPACE + "GetNetwork", envelope);	       	
	        
	       // A reply whose result is not a SoapObject fails this cast and leaves branchAddressList
	       // null.
	       SoapObject response = (SoapObject) envelope.getResponse();
	       response.toString();
	      
	        if(envelope.bodyIn instanceof SoapObject)                                                 
	          {  
			   SoapObject bodyin =(SoapObject)envelope.bodyIn;
			   // The parser reads the whole body, not the response read through getResponse above.
			   branchAddressList =ResponseParser.parseSOAPGetNetworkResponse(bodyin);
	            }        
	            else if (envelope.bodyIn instanceof SoapFault)                       
	            {                       
	            SoapFault bodyIn1 = (SoapFault)envelope.bodyIn;                        
	               throw new Exception(bodyIn1.getMessage());
	              
	            }
	       
	   // Shows the raw request and reply on standard output, which debug mode makes possible.
	   System.out.println(androidHttpTransport .requestDump);
	System.out.println(androidHttpTransport.responseDump); 
			 	
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
		 
		// Null when the call, the cast or the parse failed, or when the body was neither kind, so
		// callers must check for null.
		return branchAddressList;
		 
	 }
	 
}
