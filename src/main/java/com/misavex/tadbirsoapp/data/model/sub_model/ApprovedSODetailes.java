/*
 * Holds one sales order summary: its id, number, date text, customer id and name, approved, edited
 * and retrieved flags, and an integer fault value. Access is through plain getters and setters
 * that store values as given, with no checks.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

public class ApprovedSODetailes
{
	private int SOId;
	private int SONo;
	private String SODate;
	private int CustomerId;
	private String CustomerName;
	private boolean Approved;
	private boolean Edited;
	private int Faulted;
	private boolean Retrieved;

	/**
	 * Leaves every int at 0, both strings null and all flags false until the setters fill them in.
	 */
	public ApprovedSODetailes() {
	}

	/**
	 * The boolean parameters isApproved, isEdited and isRetrieved feed Approved, Edited and
	 * Retrieved; faulted is an int, not a flag.
	 */
	public ApprovedSODetailes(int SOId, int SONo, String SODate, int customerId, String customerName, boolean isApproved, boolean isEdited, int faulted, boolean isRetrieved) {
		this.SOId = SOId;
		this.SONo = SONo;
		this.SODate = SODate;
		CustomerId = customerId;
		CustomerName = customerName;
		Approved = isApproved;
		Edited = isEdited;
		Faulted = faulted;
		Retrieved = isRetrieved;
	}

	public int getSOId() {
		return SOId;
	}

	public int getSONo() {
		return SONo;
	}

	/**
	 * The date is kept as text exactly as it was set, with no parsing or format check.
	 */
	public String getSODate() {
		return SODate;
	}

	public int getCustomerId() {
		return CustomerId;
	}

	public String getCustomerName() {
		return CustomerName;
	}

	public boolean isApproved() {
		return Approved;
	}

	public boolean isEdited() {
		return Edited;
	}

	public int getFaulted() {
		return Faulted;
	}

	public boolean isRetrieved() {
		return Retrieved;
	}

	public void setSOId(int SOId) {
		this.SOId = SOId;
	}

	public void setSONo(int SONo) {
		this.SONo = SONo;
	}

	public void setSODate(String SODate) {
		this.SODate = SODate;
	}

	public void setCustomerId(int customerId) {
		CustomerId = customerId;
	}

	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}

	public void setApproved(boolean approved) {
		Approved = approved;
	}

	public void setEdited(boolean edited) {
		Edited = edited;
	}

	/**
	 * Any int is accepted here, including negatives.
	 */
	public void setFaulted(int faulted) {
		Faulted = faulted;
	}

	public void setRetrieved(boolean retrieved) {
		Retrieved = retrieved;
	}
}
