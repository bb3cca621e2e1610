/*
 * Carries one docket's booking, routing, charge and delivery data as thirty-five String fields
 * with matching getters and setters, and does no parsing, conversion or validation. Every field
 * starts as null and stays null until its setter runs, so readers must allow for null on any of
 * them. Codes and their display texts are held side by side, such as Booking_Mode_Id with
 * Booking_Mode, and nothing keeps such a pair consistent; setting one leaves the other unchanged.
 */
package com.galtanix.vxpress.bean;

public class DocketDetailBean {

	/**
	 * The explicit null initialisers match Java's default for object fields, so removing them
	 * changes nothing.
	 */
	private String Docket_Id						= null;
	private String Docket_No						= null;
	private String Docket_Date						= null;
	private String Booking_Mode_Id					= null;
	private String Booking_Mode						= null;
	private String Booking_Type_Id					= null;
	private String Booking_Type						= null;
	private String Payment_Type_Id					= null;
	private String Payment_Type						= null;
	private String Articles							= null;
	/**
	 * Weight and amount fields such as Actual_Weight, Freight_Amt and Total_Docket_Amount are
	 * text, so any arithmetic needs a parse by the caller, which must handle null and non-numeric
	 * input itself.
	 */
	private String Actual_Weight					= null;
	/**
	 * Dates and times are also plain text with no format fixed here; Docket_Date,
	 * Assured_Dly_Date, Delivery_On, Delivery_Time and Arrival_Date compare only as strings unless
	 * parsed.
	 */
	private String Assured_Dly_Date					= null;
	/**
	 * Flags such as this one and Is_Cancelled are String, not boolean, so this class fixes no set
	 * of allowed values; callers must agree on the spelling they test for.
	 */
	private String From_Branch_Is_Computerised		= null;
	private String From_Branch_ID					= null;
	private String From_Branch_Name					= null;
	private String From_Area_ID						= null;
	private String From_Region_Id					= null;
	private String To_Branch_ID						= null;
	private String To_Branch_Name					= null;
	private String Delivery_Branch_Id				= null;
	private String Delivery_Branch_Name				= null;
	private String To_Branch_Area_Id				= null;
	private String To_Branch_Region_Id				= null;
	private String Freight_Amt						= null;
	private String Total_Docket_Amount				= null;
	private String Is_Cancelled						= null;
	private String CR_No							= null;
	private String Delivery_On						= null;
	private String Delivery_Time					= null;
	/**
	 * Delivery_Branch_Id1 is a separate field from Delivery_Branch_Id; setting either leaves the
	 * other as it was.
	 */
	private String Delivery_Branch_Id1				= null;
	private String CR_Branch_Name					= null;
	private String Delivery_Taken_By				= null;
	private String Dely_Remarks						= null;
	private String Arrival_Date						= null;
	private String Delivery_Status					= null;
	
	
	/**
	 * Getter names drive the JavaBeans property names, which here start in lower case, such as
	 * docket_Id, so reflective or template binding must use those spellings.
	 */
	public String getDocket_Id() {
		return Docket_Id;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter. Java is
	 * case-sensitive, so the bare assignment targets the field. Renaming the parameter to
	 * Docket_Id would make this a self-assignment that leaves the field null, and the same holds
	 * for every setter below.
	 */
	public void setDocket_Id(String docket_Id) {
		Docket_Id = docket_Id;
	}
	public String getDocket_No() {
		return Docket_No;
	}
	public void setDocket_No(String docket_No) {
		Docket_No = docket_No;
	}
	public String getDocket_Date() {
		return Docket_Date;
	}
	public void setDocket_Date(String docket_Date) {
		Docket_Date = docket_Date;
	}
	public String getBooking_Mode_Id() {
		return Booking_Mode_Id;
	}
	public void setBooking_Mode_Id(String booking_Mode_Id) {
		Booking_Mode_Id = booking_Mode_Id;
	}
	public String getBooking_Mode() {
		return Booking_Mode;
	}
	public void setBooking_Mode(String booking_Mode) {
		Booking_Mode = booking_Mode;
	}
	public String getBooking_Type_Id() {
		return Booking_Type_Id;
	}
	public void setBooking_Type_Id(String booking_Type_Id) {
		Booking_Type_Id = booking_Type_Id;
	}
	public String getBooking_Type() {
		return Booking_Type;
	}
	public void setBooking_Type(String booking_Type) {
		Booking_Type = booking_Type;
	}
	public String getPayment_Type_Id() {
		return Payment_Type_Id;
	}
	public void setPayment_Type_Id(String payment_Type_Id) {
		Payment_Type_Id = payment_Type_Id;
	}
	/**
	 * As with booking mode and booking type, the payment id and its name are set independently.
	 */
	public String getPayment_Type() {
		return Payment_Type;
	}
	public void setPayment_Type(String payment_Type) {
		Payment_Type = payment_Type;
	}
	public String getArticles() {
		return Articles;
	}
	public void setArticles(String articles) {
		Articles = articles;
	}
	public String getActual_Weight() {
		return Actual_Weight;
	}
	public void setActual_Weight(String actual_Weight) {
		Actual_Weight = actual_Weight;
	}
	public String getAssured_Dly_Date() {
		return Assured_Dly_Date;
	}
	public void setAssured_Dly_Date(String assured_Dly_Date) {
		Assured_Dly_Date = assured_Dly_Date;
	}
	public String getFrom_Branch_Is_Computerised() {
		return From_Branch_Is_Computerised;
	}
	public void setFrom_Branch_Is_Computerised(String from_Branch_Is_Computerised) {
		From_Branch_Is_Computerised = from_Branch_Is_Computerised;
	}
	public String getFrom_Branch_ID() {
		return From_Branch_ID;
	}
	public void setFrom_Branch_ID(String from_Branch_ID) {
		From_Branch_ID = from_Branch_ID;
	}
	public String getFrom_Branch_Name() {
		return From_Branch_Name;
	}
	public void setFrom_Branch_Name(String from_Branch_Name) {
		From_Branch_Name = from_Branch_Name;
	}
	public String getFrom_Area_ID() {
		return From_Area_ID;
	}
	public void setFrom_Area_ID(String from_Area_ID) {
		From_Area_ID = from_Area_ID;
	}
	public String getFrom_Region_Id() {
		return From_Region_Id;
	}
	public void setFrom_Region_Id(String from_Region_Id) {
		From_Region_Id = from_Region_Id;
	}
	public String getTo_Branch_ID() {
		return To_Branch_ID;
	}
	public void setTo_Branch_ID(String to_Branch_ID) {
		To_Branch_ID = to_Branch_ID;
	}
	public String getTo_Branch_Name() {
		return To_Branch_Name;
	}
	public void setTo_Branch_Name(String to_Branch_Name) {
		To_Branch_Name = to_Branch_Name;
	}
	public String getDelivery_Branch_Id() {
		return Delivery_Branch_Id;
	}
	public void setDelivery_Branch_Id(String delivery_Branch_Id) {
		Delivery_Branch_Id = delivery_Branch_Id;
	}
	public String getDelivery_Branch_Name() {
		return Delivery_Branch_Name;
	}
	public void setDelivery_Branch_Name(String delivery_Branch_Name) {
		Delivery_Branch_Name = delivery_Branch_Name;
	}
	public String getTo_Branch_Area_Id() {
		return To_Branch_Area_Id;
	}
	public void setTo_Branch_Area_Id(String to_Branch_Area_Id) {
		To_Branch_Area_Id = to_Branch_Area_Id;
	}
	public String getTo_Branch_Region_Id() {
		return To_Branch_Region_Id;
	}
	public void setTo_Branch_Region_Id(String to_Branch_Region_Id) {
		To_Branch_Region_Id = to_Branch_Region_Id;
	}
	public String getFreight_Amt() {
		return Freight_Amt;
	}
	public void setFreight_Amt(String freight_Amt) {
		Freight_Amt = freight_Amt;
	}
	public String getTotal_Docket_Amount() {
		return Total_Docket_Amount;
	}
	public void setTotal_Docket_Amount(String total_Docket_Amount) {
		Total_Docket_Amount = total_Docket_Amount;
	}
	public String getIs_Cancelled() {
		return Is_Cancelled;
	}
	public void setIs_Cancelled(String is_Cancelled) {
		Is_Cancelled = is_Cancelled;
	}
	public String getCR_No() {
		return CR_No;
	}
	/**
	 * Here the parameter is cR_No, again differing from the field only by case, so the same naming
	 * rule applies.
	 */
	public void setCR_No(String cR_No) {
		CR_No = cR_No;
	}
	public String getDelivery_On() {
		return Delivery_On;
	}
	public void setDelivery_On(String delivery_On) {
		Delivery_On = delivery_On;
	}
	public String getDelivery_Time() {
		return Delivery_Time;
	}
	public void setDelivery_Time(String delivery_Time) {
		Delivery_Time = delivery_Time;
	}
	public String getDelivery_Branch_Id1() {
		return Delivery_Branch_Id1;
	}
	public void setDelivery_Branch_Id1(String delivery_Branch_Id1) {
		Delivery_Branch_Id1 = delivery_Branch_Id1;
	}
	public String getCR_Branch_Name() {
		return CR_Branch_Name;
	}
	public void setCR_Branch_Name(String cR_Branch_Name) {
		CR_Branch_Name = cR_Branch_Name;
	}
	public String getDelivery_Taken_By() {
		return Delivery_Taken_By;
	}
	public void setDelivery_Taken_By(String delivery_Taken_By) {
		Delivery_Taken_By = delivery_Taken_By;
	}
	public String getDely_Remarks() {
		return Dely_Remarks;
	}
	public void setDely_Remarks(String dely_Remarks) {
		Dely_Remarks = dely_Remarks;
	}
	public String getArrival_Date() {
		return Arrival_Date;
	}
	public void setArrival_Date(String arrival_Date) {
		Arrival_Date = arrival_Date;
	}
	/**
	 * Delivery_Status is text like the others; nothing here ties it to Is_Cancelled or to the
	 * delivery dates.
	 */
	public String getDelivery_Status() {
		return Delivery_Status;
	}
	public void setDelivery_Status(String delivery_Status) {
		Delivery_Status = delivery_Status;
	}
	
}
