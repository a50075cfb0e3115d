/*
 * Holds one SP factor summary in the same shape as ApprovedSODetailes, keyed by SPId and FactorNo
 * with its date in SPDate, plus customer fields, three flags and an integer fault value. Getters
 * and setters store and return values unchanged, with no checks.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

public class ApprovedSPFactorDetailes
{
	private int SPId;
	private int FactorNo;
	private String SPDate;
	private int CustomerId;
	private String CustomerName;
	private boolean Approved;
	private boolean Edited;
	private int Faulted;
	private boolean Retrieved;

	/**
	 * Leaves every int at 0, both strings null and all flags false until the setters fill them in.
	 */
	public ApprovedSPFactorDetailes() {
	}

	/**
	 * factorNo feeds FactorNo, and the isApproved, isEdited and isRetrieved parameters feed the
	 * matching flags; faulted stays an int.
	 */
	public ApprovedSPFactorDetailes(int SPId, int factorNo, String SPDate, int customerId, String customerName, boolean isApproved, boolean isEdited, int faulted, boolean isRetrieved) {
		this.SPId = SPId;
		FactorNo = factorNo;
		this.SPDate = SPDate;
		CustomerId = customerId;
		CustomerName = customerName;
		Approved = isApproved;
		Edited = isEdited;
		Faulted = faulted;
		Retrieved = isRetrieved;
	}

	public int getSPId() {
		return SPId;
	}

	public int getFactorNo() {
		return FactorNo;
	}

	/**
	 * The date string is stored as given and never parsed or checked here.
	 */
	public String getSPDate() {
		return SPDate;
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

	public void setSPId(int SPId) {
		this.SPId = SPId;
	}

	public void setFactorNo(int factorNo) {
		FactorNo = factorNo;
	}

	public void setSPDate(String SPDate) {
		this.SPDate = SPDate;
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
