/*
 * A plain mutable holder with no Room or Gson annotations. Without @SerializedName, Gson would
 * match JSON keys to these field names exactly, capitals included. Each status pairs a flag or
 * count with a Date: Approved with ApprovalDate, Edited with EditedDate, Retrieved with
 * RetrievalDate, and the int Faulted with FaultalDate. Nothing here ties a flag to its date, so
 * setting one leaves the other as it was.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import java.util.Date;

/**
 * An approved prefactor that is not posted yet, with its status flags and dates, as the
 * approved list shows it.
 */
public class ApprovedPrefactorInfo {

    private int SPId;

    private int FactorNo;

    private Date EDate;

    private int CustomerId;

    private String CustomerName;

    private boolean Approved;

    private Date ApprovalDate;

    private boolean Edited;

    private Date EditedDate;

    private boolean Retrieved;

    private Date RetrievalDate;

    /**
     * An int rather than a boolean like the other three statuses, so it can hold more than two
     * values. Its date is FaultalDate, and the accessors follow that spelling.
     */
    private int Faulted;

    private Date FaultalDate;

    /**
     * Every int starts at 0, every boolean at false, and every Date and String at null until a
     * setter runs.
     */
    public ApprovedPrefactorInfo() {
    }

    public int getSPId() {
        return SPId;
    }

    public int getFactorNo() {
        return FactorNo;
    }

    /**
     * Returns the stored Date object itself, so changing it through setTime changes this record
     * too.
     */
    public Date getEDate() {
        return EDate;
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

    public Date getApprovalDate() {
        return ApprovalDate;
    }

    public boolean isEdited() {
        return Edited;
    }

    public Date getEditedDate() {
        return EditedDate;
    }

    public boolean isRetrieved() {
        return Retrieved;
    }

    public Date getRetrievalDate() {
        return RetrievalDate;
    }

    public int getFaulted() {
        return Faulted;
    }

    public Date getFaultalDate() {
        return FaultalDate;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
    }

    public void setFactorNo(int FactorNo) {
        this.FactorNo = FactorNo;
    }

    public void setEDate(Date EDate) {
        this.EDate = EDate;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public void setApproved(boolean Approved) {
        this.Approved = Approved;
    }

    public void setApprovalDate(Date ApprovalDate) {
        this.ApprovalDate = ApprovalDate;
    }

    public void setEdited(boolean Edited) {
        this.Edited = Edited;
    }

    public void setEditedDate(Date EditedDate) {
        this.EditedDate = EditedDate;
    }

    public void setRetrieved(boolean Retrieved) {
        this.Retrieved = Retrieved;
    }

    public void setRetrievalDate(Date RetrievalDate) {
        this.RetrievalDate = RetrievalDate;
    }

    public void setFaulted(int Faulted) {
        this.Faulted = Faulted;
    }

    public void setFaultalDate(Date FaultalDate) {
        this.FaultalDate = FaultalDate;
    }
}
