/*
 * Turns SOAP responses, already parsed by ksoap2 into SoapObject trees, into Java collections:
 * id-to-name maps for cities, states and branches, and bean lists for branch addresses, docket
 * details and the branch network. Every method follows the same path. It looks up a named result
 * property, takes that result's child 1 and then that child's child 0, and treats each child of
 * the node as one row whose named fields are read as SoapPrimitive text. The methods share no
 * state and need no call order. Each catches its own exceptions and returns whatever it had
 * collected by then, which may be empty.
 */
package com.galtanix.vxpress;

import com.galtanix.vxpress.bean.BranchAddressDetailBean;
import com.galtanix.vxpress.bean.DocketDetailBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Holds only static methods and no fields, so one instance is never needed and concurrent calls do
 * not interfere.
 */
public class ResponseParser {

	/**
	 * Returns City_ID mapped to City_Name in the order the rows arrive, because a LinkedHashMap
	 * keeps insertion order. A repeated id replaces the name but keeps the key's first position,
	 * so rows (3,A),(7,B),(3,C) give {3=C, 7=B}.
	 */
	public static Map<String, String> parseSOAPCityResponse(SoapObject soapObj){
		
		Map<String, String> cityMap = new LinkedHashMap<String, String>();

		try {
			// If any step of this lookup path is absent or has another type, the exception goes to
			// the empty catch below, and the method returns the map as filled so far without
			// logging anything.
			SoapObject getCityDataResult = (SoapObject)soapObj.getProperty("GetCityResult");
			
			// The rows sit under child 1 of the result, not child 0, so the index must stay 1 for
			// this response shape.
			SoapObject getCityDataResult1 = (SoapObject)getCityDataResult.getProperty(1);
			
			
			SoapObject diffgram = (SoapObject) getCityDataResult1.getProperty(0);
						
			
			// A count of zero skips the loop and yields an empty map.
			int cityDiffCount = diffgram.getPropertyCount();
			
			for (int i = 0; i < cityDiffCount; i++) {
				SoapObject cityTable = (SoapObject) diffgram.getProperty(i);
				
				// Both fields are required. A non-primitive value fails the cast, and a null value
				// fails in toString. Either one ends the loop, so this row and every later row are
				// dropped while earlier rows are kept.
				SoapPrimitive cityIdSoapPrim = (SoapPrimitive) cityTable.getProperty("City_ID");
				String cityId = cityIdSoapPrim.toString();
				
				SoapPrimitive citynameSoapPrim = (SoapPrimitive) cityTable.getProperty("City_Name");
				String cityName = citynameSoapPrim.toString();
				
				
				cityMap.put(cityId, cityName);
				
			}
			
		} catch (Exception e) {
			
		}
		return cityMap;
	}
	
	
	/**
	 * Builds a State_Id to State_Name map from a GetStateResult response. When stateId is
	 * non-null and non-empty, it is compared with State_Id, not State_Name. On the first row whose
	 * id equals it, the result is a map holding only that row. If no row matches, or stateId is
	 * null or empty, every row is returned. For example, with ids 1, 5 and 9 and stateId "5",
	 * the result is {5=<name of 5>}.
	 */
	public static Map<String, String> parseSOAPStateResponse(SoapObject soapObj, String stateId){
		
		// Declared outside the loop because a match can replace it with a single-entry map and
		// return it at once.
		Map<String, String> stateMap = new LinkedHashMap<String, String>();
		
		try {
			SoapObject getStateResult = (SoapObject)soapObj.getProperty("GetStateResult");
			
			SoapObject getStateResult1 = (SoapObject)getStateResult.getProperty(1);

			
			SoapObject diffgram = (SoapObject) getStateResult1.getProperty(0);
		
			int stateCount = diffgram.getPropertyCount();
			
			for (int i = 0; i < stateCount; i++) {
				
				SoapObject stateTable = (SoapObject) diffgram.getProperty(i);
				
				SoapPrimitive stateIdSoapPrim = (SoapPrimitive) stateTable.getProperty("State_Id");
				SoapPrimitive stateNameSoapPrim = (SoapPrimitive) stateTable.getProperty("State_Name");

				// Rows where either lookup gave null are skipped and the loop goes on. A value of
				// another type still fails the cast above and ends parsing through the catch.
				if(stateIdSoapPrim != null && stateNameSoapPrim != null){
					// The match is an exact, case-sensitive string comparison with no trimming, so
					// "05" does not match a row id of "5".
					if(stateId != null && !stateId.isEmpty() && stateIdSoapPrim.toString().equals(stateId)){
						// Rows collected before the match are discarded, so the caller gets
						// exactly one entry. The return also skips any later rows.
						stateMap = new LinkedHashMap<String, String>();
						stateMap.put(stateIdSoapPrim.toString(), stateNameSoapPrim.toString());
						return stateMap;
					}
					else {
						// Non-matching rows build the full list. A repeated id overwrites the
						// earlier name in place.
						stateMap.put(stateIdSoapPrim.toString(), stateNameSoapPrim.toString());
					}
				}
			}
			
		} catch (Exception e) {
			// The trace is printed and the partial map is still returned, so a caller cannot tell
			// a failed parse from a short response.
			e.printStackTrace();
		}
		return stateMap;
	}

	
	
	/**
	 * Maps branch_id to branch_Name from GetFromBranchResult in row order. The field names here
	 * are lower-case branch_id and branch_Name, unlike Branch_Id in the address parser. Any
	 * failure is caught silently and the entries built so far are returned.
	 */
	public static LinkedHashMap<String, String> parseSOAPgetFromBranchResponse(SoapObject soapObj){
		LinkedHashMap<String, String> branchMap = new LinkedHashMap<String, String>();
		
		try {
			SoapObject branchResult = (SoapObject)soapObj.getProperty("GetFromBranchResult");
			
			SoapObject branchResult1 = (SoapObject)branchResult.getProperty(1);

			
			SoapObject diffgram = (SoapObject) branchResult1.getProperty(0);
		
			int branchCount = diffgram.getPropertyCount();
			
			for (int i = 0; i < branchCount; i++) {
				
				SoapObject branchTable = (SoapObject) diffgram.getProperty(i);
				
				// Neither field is checked. A missing or non-primitive value ends the loop through
				// the catch, and the rows parsed earlier stay in the map.
				SoapPrimitive branchIdSoapPrim = (SoapPrimitive) branchTable.getProperty("branch_id");
				SoapPrimitive branchNameSoapPrim = (SoapPrimitive) branchTable.getProperty("branch_Name");

				branchMap.put(branchIdSoapPrim.toString(), branchNameSoapPrim.toString());
			}
			
		} catch (Exception e) {
			
		}
		return branchMap;
	}
	
	
	
	
/**
 * Same row walk and failure rule as the from-branch parser, but it reads GetToBranchResult and
 * returns the map through the Map interface.
 */
public static Map<String, String> parseSOAPgetToBranchResponse(SoapObject soapObj){
		
		Map<String, String> branchMap = new LinkedHashMap<String, String>();
		
		try {
			SoapObject branchResult = (SoapObject)soapObj.getProperty("GetToBranchResult");
			
			SoapObject branchResult1 = (SoapObject)branchResult.getProperty(1);

			
			SoapObject diffgram = (SoapObject) branchResult1.getProperty(0);
		
			int branchCount = diffgram.getPropertyCount();
			
			for (int i = 0; i < branchCount; i++) {
				
				SoapObject branchTable = (SoapObject) diffgram.getProperty(i);
				
				SoapPrimitive branchIdSoapPrim = (SoapPrimitive) branchTable.getProperty("branch_id");
				SoapPrimitive branchNameSoapPrim = (SoapPrimitive) branchTable.getProperty("branch_Name");

				// A repeated branch id overwrites the name while keeping its first position in the
				// order.
				branchMap.put(branchIdSoapPrim.toString(), branchNameSoapPrim.toString());
			}
			
		} catch (Exception e) {
			
		}
		return branchMap;
	}



	/**
	 * Builds one BranchAddressDetailBean per row of GetBranchAddressDetailsResult. Six fields are
	 * required: Branch_Id, Branch_Name, Contact_Person_VXpress, Address, City_name and Pin_Code.
	 * Five are optional and become null when absent. Because the try wraps the whole loop, one bad
	 * required field drops that row and every row after it.
	 */
	public static List<BranchAddressDetailBean> parseSOAPGetBranchAddressDetailsResponse(SoapObject soapObj) {
        
		List<BranchAddressDetailBean> list = new ArrayList<BranchAddressDetailBean>();
		
		try {
			// The same child-1-then-child-0 path as the map parsers leads to the node whose
			// children are the address rows.
			SoapObject getBranchAddressDetailsResult = (SoapObject)soapObj.getProperty("GetBranchAddressDetailsResult");
			SoapObject branchAddressDetailsProperty = (SoapObject)getBranchAddressDetailsResult.getProperty(1);
			SoapObject branchAddressDetails = (SoapObject) branchAddressDetailsProperty.getProperty(0);
			
			int branchCount = branchAddressDetails.getPropertyCount();
			
			if(branchCount > 0)
			{
				for (int i = 0; i < branchCount; i++) {
					
					// These are re-declared for each row, so an optional value from one row can
					// never carry over into the next row's bean.
					String branchStdCode = null;
					String branchPhone1 = null;
					String branchphone2 = null;
					String branchFax = null;
					String branchMailId = null;
					
					SoapObject branchTable = (SoapObject) branchAddressDetails.getProperty(i);
					
					BranchAddressDetailBean addressDetails = new BranchAddressDetailBean(); 
					
					
					// Each required value is cast and read with no check. A null value or one that
					// is not a primitive throws, and that exception abandons the rest of the list.
					SoapPrimitive branchIdSoapPrim = (SoapPrimitive) branchTable.getProperty("Branch_Id");
					String branchId = branchIdSoapPrim.toString();
					
					SoapPrimitive branchNameSoapPrim = (SoapPrimitive) branchTable.getProperty("Branch_Name");
					String branchName = branchNameSoapPrim.toString();
					
					SoapPrimitive branchContactPersonNameSoapPrim = (SoapPrimitive) branchTable.getProperty("Contact_Person_VXpress");
					String branchContactPersonName = branchContactPersonNameSoapPrim.toString();
									
					SoapPrimitive branchAddressSoapPrim = (SoapPrimitive) branchTable.getProperty("Address");
					String branchAddress = branchAddressSoapPrim.toString();
					
					SoapPrimitive branchCityNameSoapPrim = (SoapPrimitive) branchTable.getProperty("City_name");
					String branchCityName = branchCityNameSoapPrim.toString();
					
					SoapPrimitive branchPinncodeSoapPrim = (SoapPrimitive) branchTable.getProperty("Pin_Code");
					String branchPinncode = branchPinncodeSoapPrim.toString();
					
					// The instanceof test is false both for null and for any non-primitive value.
					// In either case the optional field stays null instead of throwing.
					if(branchTable.getProperty("Std_Code") instanceof SoapPrimitive){
						SoapPrimitive branchStdCodeSoapPrim = (SoapPrimitive) branchTable.getProperty("Std_Code");
						branchStdCode = branchStdCodeSoapPrim.toString();
					}
					
					if(branchTable.getProperty("Phone_1") instanceof SoapPrimitive){
						SoapPrimitive branchPhone1SoapPrim = (SoapPrimitive) branchTable.getProperty("Phone_1");
						branchPhone1 = branchPhone1SoapPrim.toString();
					}
					
					if(branchTable.getProperty("Phone_2") instanceof SoapPrimitive){
						SoapPrimitive branchphone2SoapPrim = (SoapPrimitive) branchTable.getProperty("Phone_2");
						branchphone2 = branchphone2SoapPrim.toString();
					}
					
					if(branchTable.getProperty("Fax") instanceof SoapPrimitive){
						SoapPrimitive branchFaxSoapPrim = (SoapPrimitive) branchTable.getProperty("Fax");
						branchFax = branchFaxSoapPrim.toString();
					}
					
					// The field name is EMail_Id here, while the network parser reads Email_ID.
					// The two are separate spellings in separate responses.
					if(branchTable.getProperty("EMail_Id") instanceof SoapPrimitive){
						SoapPrimitive branchMailIdSoapPrim = (SoapPrimitive) branchTable.getProperty("EMail_Id");
						branchMailId = branchMailIdSoapPrim.toString();
					}
					
					// All eleven bean fields are set, with nulls passed through for optional
					// values that were missing.
					addressDetails.setBranchId(branchId);
					addressDetails.setBranchName(branchName);
					addressDetails.setBranchContactPersonName(branchContactPersonName);
					addressDetails.setBranchAddress(branchAddress);
					addressDetails.setBranchCityName(branchCityName);
					addressDetails.setBranchPinncode(branchPinncode);
					addressDetails.setBranchFax(branchFax);
					addressDetails.setBranchMailId(branchMailId);
					addressDetails.setBranchPhone1(branchPhone1);
					addressDetails.setBranchphone2(branchphone2);
					addressDetails.setBranchStdCode(branchStdCode);
					
					// A bean is added only after every required read has succeeded, so this list
					// never holds a row that failed partway.
					list.add(addressDetails);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		
		return list;
	}
	
	
/**
 * Builds one DocketDetailBean per row of GetDocketDetailsResult. Unlike the address parsers, each
 * field is read inside its own try and defaults to an empty string, so a missing or odd field
 * never drops the row. Only a failure on the outer lookup path or on the row cast stops the list
 * early.
 */
public static List<DocketDetailBean> parseGetDocketDetailsSOAPResponse(SoapObject soapObj) {
        
		List<DocketDetailBean> docketList = new ArrayList<DocketDetailBean>();
		
		try {
			SoapObject getDocketDetailsResult = (SoapObject)soapObj.getProperty("GetDocketDetailsResult");
			SoapObject docketDetailsProperty = (SoapObject)getDocketDetailsResult.getProperty(1);
			// The rows are again under child 0 of child 1 of the result.
			SoapObject docketDetails = (SoapObject) docketDetailsProperty.getProperty(0);
			
			int docketCount = docketDetails.getPropertyCount();
			
			
			for (int i = 0; i < docketCount; i++) {
							
				
				
				DocketDetailBean docketDetail = new DocketDetailBean(); 
		
				
				// All values start as "" rather than null, so every setter below receives a
				// non-null string for a field that is absent or not a primitive. They are declared
				// inside the loop, which resets them for each row.
				String Docket_Id = "", Docket_No = "", Docket_Date = "", Booking_Mode_Id="", Booking_Mode="", Booking_Type_Id = "",
						Booking_Type = "", Payment_Type_Id = "", Payment_Type = "", Articles = "", Actual_Weight = "", 
						Assured_Dly_Date = "", From_Branch_Is_Computerised = "", From_Branch_ID = "", From_Branch_Name = "", 
						From_Area_ID = "", From_Region_Id = "", To_Branch_ID = "", To_Branch_Name = "", 
						Delivery_Branch_Name = "", To_Branch_Area_Id = "", To_Branch_Region_Id = "", 
						Freight_Amt = "", Total_Docket_Amount = "", Is_Cancelled = "", CR_No = "", 
						Delivery_On = "", Delivery_Time = "", Delivery_Branch_Id1 = "", CR_Branch_Name = "",
						Delivery_Taken_By = "", Dely_Remarks = "", Arrival_Date = "", Delivery_Status=""; 
				
				
				
				// This cast is outside the per-field tries. A row child that is not a SoapObject
				// throws to the outer catch, and the remaining rows are lost.
				SoapObject docketTable = (SoapObject) docketDetails.getProperty(i);
								
				// An exception from this lookup is swallowed and Docket_Id keeps its empty
				// default. The next field is still read.
				try {
					if(docketTable.getProperty("Docket_Id") instanceof SoapPrimitive){
						SoapPrimitive Docket_IdSoapPrim = (SoapPrimitive) docketTable.getProperty("Docket_Id");
						Docket_Id = Docket_IdSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("Docket_No") instanceof SoapPrimitive){
						SoapPrimitive Docket_NoSoapPrim = (SoapPrimitive) docketTable.getProperty("Docket_No");
						Docket_No = Docket_NoSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("Docket_Date") instanceof SoapPrimitive){
						SoapPrimitive Docket_DateSoapPrim = (SoapPrimitive) docketTable.getProperty("Docket_Date");
						Docket_Date = Docket_DateSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("Booking_Mode_Id") instanceof SoapPrimitive){
						SoapPrimitive Booking_Mode_IdSoapPrim = (SoapPrimitive) docketTable.getProperty("Booking_Mode_Id");
						Booking_Mode_Id = Booking_Mode_IdSoapPrim.toString();
					}
				} catch (Exception e) {}

				
				try {
					if(docketTable.getProperty("Booking_Mode") instanceof SoapPrimitive){
						SoapPrimitive Booking_ModeSoapPrim = (SoapPrimitive) docketTable.getProperty("Booking_Mode");
								Booking_Mode = Booking_ModeSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Booking_Type_Id") instanceof SoapPrimitive){
						SoapPrimitive Booking_Type_IdSoapPrim = (SoapPrimitive) docketTable.getProperty("Booking_Type_Id");
								Booking_Type_Id = Booking_Type_IdSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("Booking_Type") instanceof SoapPrimitive){
						SoapPrimitive Booking_TypeSoapPrim = (SoapPrimitive) docketTable.getProperty("Booking_Type");
								Booking_Type = Booking_TypeSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Payment_Type_Id") instanceof SoapPrimitive){
						SoapPrimitive Payment_Type_IdPrim = (SoapPrimitive) docketTable.getProperty("Payment_Type_Id");
						Payment_Type_Id = Payment_Type_IdPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Payment_Type") instanceof SoapPrimitive){
						SoapPrimitive Payment_TypeSoapPrim = (SoapPrimitive) docketTable.getProperty("Payment_Type");
								Payment_Type = Payment_TypeSoapPrim.toString();
					}
				} catch (Exception e) {}
				
					
				// Every field block is independent, so reading Actual_Weight before Articles has
				// no effect on the result.
				try {
					if(docketTable.getProperty("Actual_Weight") instanceof SoapPrimitive){
						SoapPrimitive Actual_WeightSoapPrim = (SoapPrimitive) docketTable.getProperty("Actual_Weight");
						Actual_Weight = Actual_WeightSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("Articles") instanceof SoapPrimitive){
						SoapPrimitive ArticlesSoapPrim = (SoapPrimitive) docketTable.getProperty("Articles");
						Articles = ArticlesSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("Assured_Dly_Date") instanceof SoapPrimitive){
						SoapPrimitive Assured_Dly_DateSoapPrim = (SoapPrimitive) docketTable.getProperty("Assured_Dly_Date");
						Assured_Dly_Date = Assured_Dly_DateSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("From_Branch_Is_Computerised") instanceof SoapPrimitive){
						SoapPrimitive From_Branch_Is_ComputerisedSoapPrim = (SoapPrimitive) docketTable.getProperty("From_Branch_Is_Computerised");
						From_Branch_Is_Computerised = From_Branch_Is_ComputerisedSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("From_Branch_ID") instanceof SoapPrimitive){
						SoapPrimitive From_Branch_IDSoapPrim = (SoapPrimitive) docketTable.getProperty("From_Branch_ID");
						From_Branch_ID = From_Branch_IDSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("From_Branch_Name") instanceof SoapPrimitive){
						SoapPrimitive From_Branch_NameSoapPrim = (SoapPrimitive) docketTable.getProperty("From_Branch_Name");
						From_Branch_Name = From_Branch_NameSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("From_Area_ID") instanceof SoapPrimitive){
						SoapPrimitive From_Area_IDSoapPrim = (SoapPrimitive) docketTable.getProperty("From_Area_ID");
						From_Area_ID = From_Area_IDSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("From_Region_Id") instanceof SoapPrimitive){
						SoapPrimitive From_Region_IdSoapPrim = (SoapPrimitive) docketTable.getProperty("From_Region_Id");
						From_Region_Id = From_Region_IdSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("To_Branch_ID") instanceof SoapPrimitive){
						SoapPrimitive To_Branch_IDSoapPrim = (SoapPrimitive) docketTable.getProperty("To_Branch_ID");
						To_Branch_ID = To_Branch_IDSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("To_Branch_Name") instanceof SoapPrimitive){
						SoapPrimitive To_Branch_NameSoapPrim = (SoapPrimitive) docketTable.getProperty("To_Branch_Name");
						To_Branch_Name = To_Branch_NameSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Delivery_Branch_Id") instanceof SoapPrimitive){
						SoapPrimitive Delivery_Branch_IdSoapPrim = (SoapPrimitive) docketTable.getProperty("Delivery_Branch_Id");
						Delivery_Branch_IdSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Delivery_Branch_Name") instanceof SoapPrimitive){
						SoapPrimitive Delivery_Branch_NameSoapPrim = (SoapPrimitive) docketTable.getProperty("Delivery_Branch_Name");
						Delivery_Branch_Name = Delivery_Branch_NameSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("To_Branch_Area_Id") instanceof SoapPrimitive){
						SoapPrimitive To_Branch_Area_IdSoapPrim = (SoapPrimitive) docketTable.getProperty("To_Branch_Area_Id");
						To_Branch_Area_Id = To_Branch_Area_IdSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("To_Branch_Region_Id") instanceof SoapPrimitive){
						SoapPrimitive To_Branch_Region_IdSoapPrim = (SoapPrimitive) docketTable.getProperty("To_Branch_Region_Id");
						To_Branch_Region_Id = To_Branch_Region_IdSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				// Amounts, weights and dates are kept as the raw text of the primitive and are not
				// converted to numbers or dates here.
				try {
					if(docketTable.getProperty("Freight_Amt") instanceof SoapPrimitive){
						SoapPrimitive Freight_AmtSoapPrim = (SoapPrimitive) docketTable.getProperty("Freight_Amt");
						Freight_Amt = Freight_AmtSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				
				try {
					if(docketTable.getProperty("Total_Docket_Amount") instanceof SoapPrimitive){
						SoapPrimitive Total_Docket_AmountSoapPrim = (SoapPrimitive) docketTable.getProperty("Total_Docket_Amount");
						Total_Docket_Amount = Total_Docket_AmountSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Is_Cancelled") instanceof SoapPrimitive){
						SoapPrimitive Is_CancelledSoapPrim = (SoapPrimitive) docketTable.getProperty("Is_Cancelled");
						Is_Cancelled = Is_CancelledSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("CR_No") instanceof SoapPrimitive){
						SoapPrimitive CR_NoSoapPrim = (SoapPrimitive) docketTable.getProperty("CR_No");
						CR_No = CR_NoSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Delivery_On") instanceof SoapPrimitive){
						SoapPrimitive Delivery_OnSoapPrim = (SoapPrimitive) docketTable.getProperty("Delivery_On");
						Delivery_On = Delivery_OnSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Delivery_Time") instanceof SoapPrimitive){
						SoapPrimitive Delivery_TimeSoapPrim = (SoapPrimitive) docketTable.getProperty("Delivery_Time");
						Delivery_Time = Delivery_TimeSoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Delivery_Branch_Id1") instanceof SoapPrimitive){
						SoapPrimitive Delivery_Branch_Id1SoapPrim = (SoapPrimitive) docketTable.getProperty("Delivery_Branch_Id1");
						Delivery_Branch_Id1 = Delivery_Branch_Id1SoapPrim.toString();
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("CR_Branch_Name") instanceof SoapPrimitive){
						SoapPrimitive CR_Branch_NameSoapPrim = (SoapPrimitive) docketTable.getProperty("CR_Branch_Name");
						CR_Branch_Name = CR_Branch_NameSoapPrim.toString();
					}
				} catch (Exception e) {}
				
								
				// The last four fields use the same rule as the others. When the property is
				// absent or not a primitive, the empty default is kept.
				try {
					if(docketTable.getProperty("Delivery_Taken_By") != null){
						if(docketTable.getProperty("Delivery_Taken_By") instanceof SoapPrimitive){
							SoapPrimitive Delivery_Taken_BySoapPrim = (SoapPrimitive) docketTable.getProperty("Delivery_Taken_By");
							Delivery_Taken_By = Delivery_Taken_BySoapPrim.toString();
						}
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Dely_Remarks") != null){
						if(docketTable.getProperty("Dely_Remarks") instanceof SoapPrimitive){
							SoapPrimitive Dely_RemarksSoapPrim = (SoapPrimitive) docketTable.getProperty("Dely_Remarks");
							Dely_Remarks = Dely_RemarksSoapPrim.toString();
						}
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Delivery_Status") != null){
						if(docketTable.getProperty("Delivery_Status") instanceof SoapPrimitive){
							SoapPrimitive Delivery_StatusSoapPrim = (SoapPrimitive) docketTable.getProperty("Delivery_Status");
							Delivery_Status = Delivery_StatusSoapPrim.toString();
						}
					}
				} catch (Exception e) {}
				
				try {
					if(docketTable.getProperty("Arrival_Date") != null){
						if(docketTable.getProperty("Arrival_Date") instanceof SoapPrimitive){
							SoapPrimitive Arrival_DateSoapPrim = (SoapPrimitive) docketTable.getProperty("Arrival_Date");
							Arrival_Date = Arrival_DateSoapPrim.toString();
						}
					}
				} catch (Exception e) {}
				
				// The setters run in a different order from the reads. Each value is final for
				// this row by now, so the order does not matter.
				docketDetail.setDocket_Id(Docket_Id);
				docketDetail.setDocket_No(Docket_No);
				docketDetail.setDocket_Date(Docket_Date);
				docketDetail.setBooking_Mode_Id(Booking_Mode_Id);
				docketDetail.setBooking_Mode(Booking_Mode);
				docketDetail.setBooking_Type_Id(Booking_Type_Id);
				docketDetail.setBooking_Type(Booking_Type);
				docketDetail.setPayment_Type_Id(Payment_Type_Id);
				docketDetail.setPayment_Type(Payment_Type);
				docketDetail.setArticles(Articles);
				docketDetail.setActual_Weight(Actual_Weight);
				docketDetail.setAssured_Dly_Date(Assured_Dly_Date);
				docketDetail.setFrom_Branch_Is_Computerised(From_Branch_Is_Computerised);
				// Delivery_Status and Arrival_Date are set among the other fields, even though
				// they are read last.
				docketDetail.setDelivery_Status(Delivery_Status);
				docketDetail.setFrom_Branch_ID(From_Branch_ID);
				docketDetail.setFrom_Branch_Name(From_Branch_Name);
				docketDetail.setFrom_Area_ID(From_Area_ID);
				docketDetail.setFrom_Region_Id(From_Region_Id);
				docketDetail.setTo_Branch_ID(To_Branch_ID);
				docketDetail.setTo_Branch_Name(To_Branch_Name);
				docketDetail.setDelivery_Branch_Name(Delivery_Branch_Name);
				docketDetail.setTo_Branch_Area_Id(To_Branch_Area_Id);
				docketDetail.setTo_Branch_Region_Id(To_Branch_Region_Id);
				docketDetail.setArrival_Date(Arrival_Date);
				docketDetail.setFreight_Amt(Freight_Amt);
				docketDetail.setTotal_Docket_Amount(Total_Docket_Amount);
				docketDetail.setIs_Cancelled(Is_Cancelled);
				docketDetail.setCR_No(CR_No);
				docketDetail.setDelivery_On(Delivery_On);
				docketDetail.setDelivery_Time(Delivery_Time);
				docketDetail.setDelivery_Branch_Id1(Delivery_Branch_Id1);
				docketDetail.setCR_Branch_Name(CR_Branch_Name);
				docketDetail.setDelivery_Taken_By(Delivery_Taken_By);
				docketDetail.setDely_Remarks(Dely_Remarks);
				
				// Every row that passes the cast at the top of the loop is added, even when all
				// its fields are still empty strings.
				docketList.add(docketDetail);
			}
		} catch (Exception e) {
			// Only an error on the lookup path or a row cast reaches this point. The dockets added
			// before it are returned.
			e.printStackTrace();
		}
	
		
		return docketList;
	}
	
	
/**
 * Maps GetNetworkResult rows into the same BranchAddressDetailBean type used for address details.
 * The field names differ: Address_1 instead of Address, and Email_ID instead of EMail_Id. There is
 * no Branch_Id or Contact_Person field. Branch_Name, Address_1, City_name and Pin_Code are
 * required, and one bad value among them ends the whole list, as in the address-details parser.
 */
public static List<BranchAddressDetailBean> parseSOAPGetNetworkResponse(SoapObject soapObj) {
        
		List<BranchAddressDetailBean> list = new ArrayList<BranchAddressDetailBean>();
		
		try {
			SoapObject getNetworkResult = (SoapObject)soapObj.getProperty("GetNetworkResult");
			SoapObject branchAddressDetailsProperty = (SoapObject)getNetworkResult.getProperty(1);
			SoapObject branchAddressDetails = (SoapObject) branchAddressDetailsProperty.getProperty(0);
			
			int branchCount = branchAddressDetails.getPropertyCount();
			
			if(branchCount > 0)
			{
				for (int i = 0; i < branchCount; i++) {
					
					// These start as null for each row. Phone_1, Phone_2 and Email_ID overwrite
					// their variables only when the value is a primitive.
					String branchId = null;
					String branchContactPersonName = null;
					String branchPhone1 = null;
					String branchphone2 = null;
					String branchFax = null;
					String branchMailId = null;
					
					SoapObject branchTable = (SoapObject) branchAddressDetails.getProperty(i);
					
					BranchAddressDetailBean addressDetails = new BranchAddressDetailBean(); 
					
					
					// Branch_Name fills the bean's branch name, and Address_1 fills its single
					// address field.
					SoapPrimitive Branch_NameSoapPrim = (SoapPrimitive) branchTable.getProperty("Branch_Name");
					String branchName = Branch_NameSoapPrim.toString();
					
					SoapPrimitive Address_1SoapPrim = (SoapPrimitive) branchTable.getProperty("Address_1");
					String branchAddress = Address_1SoapPrim.toString();
					
					if(branchTable.getProperty("Address_2") instanceof SoapPrimitive){
						SoapPrimitive branchAddress2SoapPrim = (SoapPrimitive) branchTable.getProperty("Address_2");
						branchAddress2SoapPrim.toString();
					}
									
					SoapPrimitive cityIdSoapPrim = (SoapPrimitive) branchTable.getProperty("City_ID");
					
					// City_name and Pin_Code are read with no check, so a null or non-primitive
					// value here abandons this row and every row after it.
					SoapPrimitive branchCityNameSoapPrim = (SoapPrimitive) branchTable.getProperty("City_name");
					String branchCityName = branchCityNameSoapPrim.toString();
					
					SoapPrimitive branchPinncodeSoapPrim = (SoapPrimitive) branchTable.getProperty("Pin_Code");
					String branchPinncode = branchPinncodeSoapPrim.toString();
					
					if(branchTable.getProperty("Phone_1") instanceof SoapPrimitive){
						SoapPrimitive phone1CodeSoapPrim = (SoapPrimitive) branchTable.getProperty("Phone_1");
						branchPhone1 = phone1CodeSoapPrim.toString();
					}
					
					if(branchTable.getProperty("Phone_2") instanceof SoapPrimitive){
						SoapPrimitive branchphone2SoapPrim = (SoapPrimitive) branchTable.getProperty("Phone_2");
						branchphone2 = branchphone2SoapPrim.toString();
					}
					
					
					if(branchTable.getProperty("Email_ID") instanceof SoapPrimitive){
						SoapPrimitive branchMailIdSoapPrim = (SoapPrimitive) branchTable.getProperty("Email_ID");
						branchMailId = branchMailIdSoapPrim.toString();
					}
					
			        // These are the same setters as the address-details parser, except that
			        // setBranchStdCode is not called, so this method never sets that bean field.
			        addressDetails.setBranchId(branchId);
					addressDetails.setBranchName(branchName);
					addressDetails.setBranchContactPersonName(branchContactPersonName);
					addressDetails.setBranchAddress(branchAddress);
					addressDetails.setBranchCityName(branchCityName);
					addressDetails.setBranchPinncode(branchPinncode);
					addressDetails.setBranchFax(branchFax);
					addressDetails.setBranchMailId(branchMailId);
					addressDetails.setBranchPhone1(branchPhone1);
					addressDetails.setBranchphone2(branchphone2);
					
					// A bean is added only after all of its required reads have passed.
					list.add(addressDetails);
				}
			}
		} catch (Exception e) {
			// The stack trace is printed and the beans built before the failure are still
			// returned.
			e.printStackTrace();
		}
	
		
		return list;
	}
	
	
	
}
