/*
 * Represents one sales order as a Room row of __SalesOrder__ and as a Gson object. Each field name
 * gives both the column and the JSON key, except Id, whose column is _id and whose key is Id.
 * Several ids are stored beside a display name: FAccId with FAccName, CCId with CCName, PrjId with
 * PrjName, VerifierId with VerifierName and ApproverId with ApproverName. Because both halves are
 * stored, a name stays as written until it is set again. The static factory builds a blank order
 * from UApp's current values, and the accessors read and write fields without validation.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.io.Serializable;
import java.util.Date;

/**
 * A sales order made on the device. Its status row (SOStatus) and articles (SOArticle) are
 * deleted with it.
 */
@Entity(tableName = "__SalesOrder__")
public class SalesOrder implements BaseColumns, Serializable {

    /**
     * Room does not write the generated key back into this object. After an insert, the in-memory
     * Id stays 0 until it is set again.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "SONo")
    @SerializedName (value = "SONo")
    private int SONo;

    /**
     * Room cannot store java.util.Date by itself, so this column and the other three Date columns
     * depend on a type converter registered with the database. Gson writes them in whatever date
     * format its builder is given.
     */
    @Expose
    @ColumnInfo (name = "SODate")
    @SerializedName (value = "SODate")
    private Date SODate;

    @Expose
    @ColumnInfo (name = "Committed")
    @SerializedName (value = "Committed")
    private int Committed;

    @Expose
    @ColumnInfo (name = "SOReference")
    @SerializedName (value = "SOReference")
    private int SOReference;

    /**
     * AccId is a String, unlike the int ids below it. The factory sets it to the empty string
     * rather than leaving it null.
     */
    @Expose
    @ColumnInfo (name = "AccId")
    @SerializedName (value = "AccId")
    private String AccId;

    @Expose
    @ColumnInfo (name = "AccName")
    @SerializedName (value = "AccName")
    private String AccName;

    @Expose
    @ColumnInfo (name = "FAccId")
    @SerializedName (value = "FAccId")
    private int FAccId;

    @Expose
    @ColumnInfo (name = "FAccName")
    @SerializedName (value = "FAccName")
    private String FAccName;

    @Expose
    @ColumnInfo (name = "CCId")
    @SerializedName (value = "CCId")
    private int CCId;

    @Expose
    @ColumnInfo (name = "CCName")
    @SerializedName (value = "CCName")
    private String CCName;

    @Expose
    @ColumnInfo (name = "PrjId")
    @SerializedName (value = "PrjId")
    private int PrjId;

    @Expose
    @ColumnInfo (name = "PrjName")
    @SerializedName (value = "PrjName")
    private String PrjName;

    @Expose
    @ColumnInfo (name = "CustomerId")
    @SerializedName (value = "CustomerId")
    private int CustomerId;

    /**
     * Total, Discount and Expense are separate stored doubles. Nothing in this class derives one
     * from another, so each changes only through its own setter.
     */
    @Expose
    @ColumnInfo (name = "Total")
    @SerializedName (value = "Total")
    private double Total;

    @Expose
    @ColumnInfo (name = "Discount")
    @SerializedName (value = "Discount")
    private double Discount;

    @Expose
    @ColumnInfo (name = "Expense")
    @SerializedName (value = "Expense")
    private double Expense;

    @Expose
    @ColumnInfo (name = "SODesc")
    @SerializedName (value = "SODesc")
    private String SODesc;

    @Expose
    @ColumnInfo (name = "CustomerName")
    @SerializedName (value = "CustomerName")
    private String CustomerName;

    @Expose
    @ColumnInfo (name = "CustomerPhoneNo")
    @SerializedName (value = "CustomerPhoneNo")
    private String CustomerPhoneNo;

    @Expose
    @ColumnInfo (name = "CustomerEcCode")
    @SerializedName (value = "CustomerEcCode")
    private String CustomerEcCode;

    @Expose
    @ColumnInfo (name = "CustomerAddress")
    @SerializedName (value = "CustomerAddress")
    private String CustomerAddress;

    /**
     * CurrencyVal starts at 0.0 in the factory, as do CurrencyId and every other numeric field
     * except FPId and UserId.
     */
    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private double CurrencyVal;

    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    /**
     * In a fresh order VerifierId and ApproverId are 0 and VerifierName and ApproverName are empty
     * strings, so neither a verifier nor an approver is filled in.
     */
    @Expose
    @ColumnInfo (name = "VerifierId")
    @SerializedName (value = "VerifierId")
    private int VerifierId;

    @Expose
    @ColumnInfo (name = "VerifierName")
    @SerializedName (value = "VerifierName")
    private String VerifierName;

    @Expose
    @ColumnInfo (name = "ApproverId")
    @SerializedName (value = "ApproverId")
    private int ApproverId;

    @Expose
    @ColumnInfo (name = "ApproverName")
    @SerializedName (value = "ApproverName")
    private String ApproverName;

    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @ColumnInfo (name = "ETime")
    @SerializedName (value = "ETime")
    private Date ETime;

    @Expose
    @ColumnInfo (name = "EDate")
    @SerializedName (value = "EDate")
    private Date EDate;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "ReqDate")
    @SerializedName (value = "ReqDate")
    private Date ReqDate;

    /**
     * Room and Gson build instances through this no-argument constructor and then fill the fields.
     * No serialVersionUID is declared, so Java serialization derives one from the class shape.
     * Adding or removing a field therefore makes previously serialized orders unreadable.
     */
    public SalesOrder() {
    }

    /**
     * A new order of the signed-in user in the current fiscal period, with id 0, so that inserting
     * it assigns the next id, every date set to now and every text field empty.
     */
    public static SalesOrder getSalesOrderWithDefaultValue() {
        SalesOrder salesOrder = new SalesOrder();
        // FPId and UserId are copied from UApp at the moment of the call. An order built before
        // the user or FPId changes keeps the old values.
        salesOrder.setFPId(UApp.getFPId());
        salesOrder.setUserId(UApp.getUserId());
        // One Date object is shared by SODate, ETime, EDate and ReqDate. java.util.Date is mutable
        // and the getters return the stored object, so calling setTime on what any of those
        // getters returns changes all four fields of this order.
        Date now = new Date();
        salesOrder.setSODate(now);
        // Only String fields are filled from here on. SONo, Committed, SOReference, FAccId, CCId,
        // PrjId, CustomerId, CurrencyId, VerifierId, ApproverId and the four double amounts stay
        // 0.
        salesOrder.setAccId("");
        salesOrder.setAccName("");
        salesOrder.setFAccName("");
        salesOrder.setCCName("");
        salesOrder.setPrjName("");
        salesOrder.setSODesc("");
        salesOrder.setCustomerName("");
        salesOrder.setCustomerPhoneNo("");
        salesOrder.setCustomerEcCode("");
        salesOrder.setCustomerAddress("");
        salesOrder.setVerifierName("");
        salesOrder.setApproverName("");
        salesOrder.setETime(now);
        salesOrder.setEDate(now);
        salesOrder.setReqDate(now);

        return salesOrder;
    }

    public int getId() {
        return Id;
    }

    public int getSONo() {
        return SONo;
    }

    public Date getSODate() {
        return SODate;
    }

    public int getCommitted() {
        return Committed;
    }

    public int getSOReference() {
        return SOReference;
    }

    public String getAccId() {
        return AccId;
    }

    public String getAccName() {
        return AccName;
    }

    public int getFAccId() {
        return FAccId;
    }

    public String getFAccName() {
        return FAccName;
    }

    public int getCCId() {
        return CCId;
    }

    public String getCCName() {
        return CCName;
    }

    public int getPrjId() {
        return PrjId;
    }

    public String getPrjName() {
        return PrjName;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public double getTotal() {
        return Total;
    }

    public double getDiscount() {
        return Discount;
    }

    public double getExpense() {
        return Expense;
    }

    public String getSODesc() {
        return SODesc;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getCustomerPhoneNo() {
        return CustomerPhoneNo;
    }

    public String getCustomerEcCode() {
        return CustomerEcCode;
    }

    public String getCustomerAddress() {
        return CustomerAddress;
    }

    public double getCurrencyVal() {
        return CurrencyVal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public int getVerifierId() {
        return VerifierId;
    }

    public String getVerifierName() {
        return VerifierName;
    }

    public int getApproverId() {
        return ApproverId;
    }

    public String getApproverName() {
        return ApproverName;
    }

    public int getUserId() {
        return UserId;
    }

    public Date getETime() {
        return ETime;
    }

    public Date getEDate() {
        return EDate;
    }

    public int getFPId() {
        return FPId;
    }

    public Date getReqDate() {
        return ReqDate;
    }

    /**
     * A nonzero Id set before insert makes Room write the row under that id instead of generating
     * one. If a row with that _id already exists, the two collide.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSONo(int SONo) {
        this.SONo = SONo;
    }

    public void setSODate(Date SODate) {
        this.SODate = SODate;
    }

    public void setCommitted(int Committed) {
        this.Committed = Committed;
    }

    public void setSOReference(int SOReference) {
        this.SOReference = SOReference;
    }

    public void setAccId(String AccId) {
        this.AccId = AccId;
    }

    public void setAccName(String AccName) {
        this.AccName = AccName;
    }

    public void setFAccId(int FAccId) {
        this.FAccId = FAccId;
    }

    public void setFAccName(String FAccName) {
        this.FAccName = FAccName;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setCCName(String CCName) {
        this.CCName = CCName;
    }

    public void setPrjId(int PrjId) {
        this.PrjId = PrjId;
    }

    public void setPrjName(String PrjName) {
        this.PrjName = PrjName;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public void setTotal(double Total) {
        this.Total = Total;
    }

    public void setDiscount(double Discount) {
        this.Discount = Discount;
    }

    public void setExpense(double Expense) {
        this.Expense = Expense;
    }

    public void setSODesc(String SODesc) {
        this.SODesc = SODesc;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public void setCustomerPhoneNo(String CustomerPhoneNo) {
        this.CustomerPhoneNo = CustomerPhoneNo;
    }

    public void setCustomerEcCode(String CustomerEcCode) {
        this.CustomerEcCode = CustomerEcCode;
    }

    public void setCustomerAddress(String CustomerAddress) {
        this.CustomerAddress = CustomerAddress;
    }

    public void setCurrencyVal(double CurrencyVal) {
        this.CurrencyVal = CurrencyVal;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public void setVerifierId(int VerifierId) {
        this.VerifierId = VerifierId;
    }

    public void setVerifierName(String VerifierName) {
        this.VerifierName = VerifierName;
    }

    public void setApproverId(int ApproverId) {
        this.ApproverId = ApproverId;
    }

    public void setApproverName(String ApproverName) {
        this.ApproverName = ApproverName;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setETime(Date ETime) {
        this.ETime = ETime;
    }

    public void setEDate(Date EDate) {
        this.EDate = EDate;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setReqDate(Date ReqDate) {
        this.ReqDate = ReqDate;
    }
}
