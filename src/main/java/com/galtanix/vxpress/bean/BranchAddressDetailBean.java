/*
 * Holds one branch's contact details as eleven String fields, each read and written through a
 * plain getter and setter with no checks, so any field may be null until it is set.
 * LocationFinderResult fills its table from six of them: name, address, city, pin code, first
 * phone and mail id.
 */
package com.galtanix.vxpress.bean;

public class BranchAddressDetailBean {
 private String branchId;
 private String branchName;
 private String branchContactPersonName;
 private String branchAddress;
 private String branchCityName;
 /**
  * Pin code and phone values are kept as String, so leading zeros survive and no numeric format is
  * enforced.
  */
 private String branchPinncode;
 private String branchStdCode;
 private String branchPhone1;
 private String branchphone2;
 private String branchFax;
 private String branchMailId;
public String getBranchId() {
	return branchId;
}
public void setBranchId(String branchId) {
	this.branchId = branchId;
}
public String getBranchName() {
	return branchName;
}
public void setBranchName(String branchName) {
	this.branchName = branchName;
}
public String getBranchContactPersonName() {
	return branchContactPersonName;
}
public void setBranchContactPersonName(String branchContactPersonName) {
	this.branchContactPersonName = branchContactPersonName;
}
public String getBranchAddress() {
	return branchAddress;
}
public void setBranchAddress(String branchAddress) {
	this.branchAddress = branchAddress;
}
public String getBranchCityName() {
	return branchCityName;
}
public void setBranchCityName(String branchCityName) {
	this.branchCityName = branchCityName;
}
public String getBranchPinncode() {
	return branchPinncode;
}
public void setBranchPinncode(String branchPinncode) {
	this.branchPinncode = branchPinncode;
}
public String getBranchStdCode() {
	return branchStdCode;
}
public void setBranchStdCode(String branchStdCode) {
	this.branchStdCode = branchStdCode;
}
public String getBranchPhone1() {
	return branchPhone1;
}
public void setBranchPhone1(String branchPhone1) {
	this.branchPhone1 = branchPhone1;
}
/**
 * The lower-case p in getBranchphone2 makes the JavaBeans property name branchphone2, not
 * branchPhone2, so tools that bind by property name must use that spelling.
 */
public String getBranchphone2() {
	return branchphone2;
}
public void setBranchphone2(String branchphone2) {
	this.branchphone2 = branchphone2;
}
public String getBranchFax() {
	return branchFax;
}
public void setBranchFax(String branchFax) {
	this.branchFax = branchFax;
}
public String getBranchMailId() {
	return branchMailId;
}
public void setBranchMailId(String branchMailId) {
	this.branchMailId = branchMailId;
}
 
}
