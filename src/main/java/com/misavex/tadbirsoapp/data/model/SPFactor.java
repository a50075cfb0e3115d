/*
 * Holds one prefactor both as a Room row in table __SPFactor__ and as a JSON object read and
 * written by Gson, with each field under a column and a JSON key of its own name, except the key
 * Id, which is stored in column _id. Room and Gson build instances through the no-arg constructor,
 * which leaves ints and doubles at 0 and Strings and Dates null. getSPFactorWithDefaultValue
 * instead gives a prefactor made on the device its starting values. Getters and setters pass
 * values through unchanged, with no checks and no field derived from another.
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
 * A prefactor (sales proforma) made on the device. Its status row (SPStatus) and articles
 * (SPArticle) are deleted with it.
 */
@Entity(tableName = "__SPFactor__")
public class SPFactor implements BaseColumns, Serializable {

    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    /**
     * SPStatus keeps its own FactorNo, FactorType and SPReference columns, and nothing in these
     * two classes copies values between them, so changing one here leaves the status row's copy as
     * it was.
     */
    @Expose
    @ColumnInfo (name = "FactorNo")
    @SerializedName (value = "FactorNo")
    private int FactorNo;

    /**
     * Room can store a Date column only through a TypeConverter registered on the database, and
     * Gson writes it in its configured date format, so SPDate, ETime and EDate depend on both.
     */
    @Expose
    @ColumnInfo (name = "SPDate")
    @SerializedName (value = "SPDate")
    private Date SPDate;

    /**
     * Holds the int value of a FactorType enum constant, not the constant, so saved rows and JSON
     * are read back through those numbers and changing an enum value would misread them.
     */
    @Expose
    @ColumnInfo (name = "FactorType")
    @SerializedName (value = "FactorType")
    private int FactorType;

    /**
     * An int, not a boolean; the factory leaves it at 0, as it does Cancelled and TEnable, and no
     * setter here limits it to 0 or 1.
     */
    @Expose
    @ColumnInfo (name = "Committed")
    @SerializedName (value = "Committed")
    private int Committed;

    @Expose
    @ColumnInfo (name = "SPReference")
    @SerializedName (value = "SPReference")
    private int SPReference;

    /**
     * Account codes are text while customer, broker and currency keys are ints, so an unset
     * AccountId is null or empty rather than 0.
     */
    @Expose
    @ColumnInfo (name = "AccountId")
    @SerializedName (value = "AccountId")
    private String AccountId;

    @Expose
    @ColumnInfo (name = "SPAccountId")
    @SerializedName (value = "SPAccountId")
    private String SPAccountId;

    @Expose
    @ColumnInfo (name = "CustomerId")
    @SerializedName (value = "CustomerId")
    private int CustomerId;

    @Expose
    @ColumnInfo (name = "FAccId")
    @SerializedName (value = "FAccId")
    private int FAccId;

    @Expose
    @ColumnInfo (name = "PreAccId")
    @SerializedName (value = "PreAccId")
    private String PreAccId;

    @Expose
    @ColumnInfo (name = "PreAccPercent")
    @SerializedName (value = "PreAccPercent")
    private double PreAccPercent;

    /**
     * Total, Discount, Expense and the percentages are independent doubles: setting one changes
     * none of the others, so any amount that must follow from discounts or shares has to be set by
     * whatever computes it.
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
    @ColumnInfo (name = "SPDesc")
    @SerializedName (value = "SPDesc")
    private String SPDesc;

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

    @Expose
    @ColumnInfo (name = "BrokerId")
    @SerializedName (value = "BrokerId")
    private int BrokerId;

    @Expose
    @ColumnInfo (name = "BrokerShare")
    @SerializedName (value = "BrokerShare")
    private double BrokerShare;

    @Expose
    @ColumnInfo (name = "BrokerPercent")
    @SerializedName (value = "BrokerPercent")
    private double BrokerPercent;

    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private double CurrencyVal;

    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    /**
     * LRes, DRes and TRes are an int, a double and a text column; of the three, only TRes gets a
     * start value from the factory.
     */
    @Expose
    @ColumnInfo (name = "LRes")
    @SerializedName (value = "LRes")
    private int LRes;

    @Expose
    @ColumnInfo (name = "DRes")
    @SerializedName (value = "DRes")
    private double DRes;

    @Expose
    @ColumnInfo (name = "TRes")
    @SerializedName (value = "TRes")
    private String TRes;

    /**
     * The factory copies UserId and FPId from UApp; an object built by Room or Gson keeps whatever
     * the row or JSON holds, or 0 if it is absent.
     */
    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @ColumnInfo (name = "SecId")
    @SerializedName (value = "SecId")
    private int SecId;

    /**
     * ETime and EDate are separate Date columns, yet the factory gives both the same Date object
     * it gives SPDate.
     */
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
    @ColumnInfo (name = "CCId")
    @SerializedName (value = "CCId")
    private int CCId;

    @Expose
    @ColumnInfo (name = "PrjId")
    @SerializedName (value = "PrjId")
    private int PrjId;

    /**
     * The FAccId, CCId and PrjId keys come in four sets here (plain, SP, Pre and PRet), each an
     * int column that the factory leaves at 0.
     */
    @Expose
    @ColumnInfo (name = "SPFAccId")
    @SerializedName (value = "SPFAccId")
    private int SPFAccId;

    @Expose
    @ColumnInfo (name = "SPCCId")
    @SerializedName (value = "SPCCId")
    private int SPCCId;

    @Expose
    @ColumnInfo (name = "SPPrjId")
    @SerializedName (value = "SPPrjId")
    private int SPPrjId;

    @Expose
    @ColumnInfo (name = "RONo")
    @SerializedName (value = "RONo")
    private int RONo;

    @Expose
    @ColumnInfo (name = "SPRefNo")
    @SerializedName (value = "SPRefNo")
    private String SPRefNo;

    @Expose
    @ColumnInfo (name = "ContractNo")
    @SerializedName (value = "ContractNo")
    private String ContractNo;

    @Expose
    @ColumnInfo (name = "ShipmentNo")
    @SerializedName (value = "ShipmentNo")
    private String ShipmentNo;

    @Expose
    @ColumnInfo (name = "Cancelled")
    @SerializedName (value = "Cancelled")
    private int Cancelled;

    @Expose
    @ColumnInfo (name = "SvcJobNo")
    @SerializedName (value = "SvcJobNo")
    private int SvcJobNo;

    @Expose
    @ColumnInfo (name = "SvcDesc")
    @SerializedName (value = "SvcDesc")
    private String SvcDesc;

    @Expose
    @ColumnInfo (name = "SvcCommPercent")
    @SerializedName (value = "SvcCommPercent")
    private double SvcCommPercent;

    @Expose
    @ColumnInfo (name = "SvcCommAmount")
    @SerializedName (value = "SvcCommAmount")
    private double SvcCommAmount;

    @Expose
    @ColumnInfo (name = "PreFAccId")
    @SerializedName (value = "PreFAccId")
    private int PreFAccId;

    @Expose
    @ColumnInfo (name = "PreCCId")
    @SerializedName (value = "PreCCId")
    private int PreCCId;

    @Expose
    @ColumnInfo (name = "PrePrjId")
    @SerializedName (value = "PrePrjId")
    private int PrePrjId;

    @Expose
    @ColumnInfo (name = "PRetFAccId")
    @SerializedName (value = "PRetFAccId")
    private int PRetFAccId;

    @Expose
    @ColumnInfo (name = "PRetCCId")
    @SerializedName (value = "PRetCCId")
    private int PRetCCId;

    @Expose
    @ColumnInfo (name = "PRetPrjId")
    @SerializedName (value = "PRetPrjId")
    private int PRetPrjId;

    @Expose
    @ColumnInfo (name = "TEnable")
    @SerializedName (value = "TEnable")
    private int TEnable;

    @Expose
    @ColumnInfo (name = "TValue")
    @SerializedName (value = "TValue")
    private double TValue;

    @Expose
    @ColumnInfo (name = "TRS")
    @SerializedName (value = "TRS")
    private int TRS;

    /**
     * Used by Room and Gson; fields stay at Java defaults until they are filled from the row or
     * the JSON.
     */
    public SPFactor() {
    }

    /**
     * A new presales prefactor of the signed-in user in the current fiscal period, with id 0, so
     * that inserting it assigns the next id, every date set to now and every text field empty.
     */
    public static SPFactor getSPFactorWithDefaultValue() {
        // Numeric fields not set below keep 0, so FactorNo, Committed, Cancelled, Total and
        // CustomerId all start at 0.
        SPFactor spFactor = new SPFactor();
        // Read from UApp at call time, so a prefactor built before the user or the period changes
        // keeps the values of the moment it was made.
        spFactor.setFPId(UApp.getFPId());
        spFactor.setUserId(UApp.getUserId());
        // The field FactorType hides the enum of the same name.
        spFactor.setFactorType(com.misavex.tadbirsoapp.enums.FactorType.SP_PRESALES.getValue());
        // One Date instance serves SPDate, ETime and EDate; Date is mutable, so calling setTime on
        // what one getter returns changes all three until one is replaced through its setter.
        Date now = new Date();
        spFactor.setSPDate(now);
        // Empty text makes Room write '' instead of NULL to these columns and lets readers call
        // String methods without a null check; objects from the bare constructor, or from Gson
        // when a key is missing, still hold null.
        spFactor.setAccountId("");
        spFactor.setSPAccountId("");
        spFactor.setPreAccId("");
        spFactor.setSPDesc("");
        spFactor.setCustomerName("");
        spFactor.setCustomerPhoneNo("");
        spFactor.setCustomerEcCode("");
        spFactor.setCustomerAddress("");
        spFactor.setTRes("");
        spFactor.setETime(now);
        spFactor.setEDate(now);
        spFactor.setSPRefNo("");
        spFactor.setContractNo("");
        spFactor.setShipmentNo("");
        spFactor.setSvcDesc("");

        return spFactor;
    }

    /**
     * Room reads every column through these getters when inserting or updating, since all fields
     * are private.
     */
    public int getId() {
        return Id;
    }

    public int getFactorNo() {
        return FactorNo;
    }

    public Date getSPDate() {
        return SPDate;
    }

    public int getFactorType() {
        return FactorType;
    }

    public int getCommitted() {
        return Committed;
    }

    public int getSPReference() {
        return SPReference;
    }

    public String getAccountId() {
        return AccountId;
    }

    public String getSPAccountId() {
        return SPAccountId;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public int getFAccId() {
        return FAccId;
    }

    public String getPreAccId() {
        return PreAccId;
    }

    public double getPreAccPercent() {
        return PreAccPercent;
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

    public String getSPDesc() {
        return SPDesc;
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

    public int getBrokerId() {
        return BrokerId;
    }

    public double getBrokerShare() {
        return BrokerShare;
    }

    public double getBrokerPercent() {
        return BrokerPercent;
    }

    public double getCurrencyVal() {
        return CurrencyVal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public int getLRes() {
        return LRes;
    }

    public double getDRes() {
        return DRes;
    }

    public String getTRes() {
        return TRes;
    }

    public int getUserId() {
        return UserId;
    }

    public int getSecId() {
        return SecId;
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

    public int getCCId() {
        return CCId;
    }

    public int getPrjId() {
        return PrjId;
    }

    public int getSPFAccId() {
        return SPFAccId;
    }

    public int getSPCCId() {
        return SPCCId;
    }

    public int getSPPrjId() {
        return SPPrjId;
    }

    public int getRONo() {
        return RONo;
    }

    public String getSPRefNo() {
        return SPRefNo;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public String getShipmentNo() {
        return ShipmentNo;
    }

    public int getCancelled() {
        return Cancelled;
    }

    public int getSvcJobNo() {
        return SvcJobNo;
    }

    public String getSvcDesc() {
        return SvcDesc;
    }

    public double getSvcCommPercent() {
        return SvcCommPercent;
    }

    public double getSvcCommAmount() {
        return SvcCommAmount;
    }

    public int getPreFAccId() {
        return PreFAccId;
    }

    public int getPreCCId() {
        return PreCCId;
    }

    public int getPrePrjId() {
        return PrePrjId;
    }

    public int getPRetFAccId() {
        return PRetFAccId;
    }

    public int getPRetCCId() {
        return PRetCCId;
    }

    public int getPRetPrjId() {
        return PRetPrjId;
    }

    public int getTEnable() {
        return TEnable;
    }

    public double getTValue() {
        return TValue;
    }

    public int getTRS() {
        return TRS;
    }

    /**
     * Room writes query results back through these setters, matched to fields by name; Gson sets
     * the private fields by reflection instead, so code added to a setter would not run on JSON
     * input.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setFactorNo(int FactorNo) {
        this.FactorNo = FactorNo;
    }

    public void setSPDate(Date SPDate) {
        this.SPDate = SPDate;
    }

    /**
     * Accepts any int, including one that no FactorType constant has.
     */
    public void setFactorType(int FactorType) {
        this.FactorType = FactorType;
    }

    public void setCommitted(int Committed) {
        this.Committed = Committed;
    }

    public void setSPReference(int SPReference) {
        this.SPReference = SPReference;
    }

    public void setAccountId(String AccountId) {
        this.AccountId = AccountId;
    }

    public void setSPAccountId(String SPAccountId) {
        this.SPAccountId = SPAccountId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public void setFAccId(int FAccId) {
        this.FAccId = FAccId;
    }

    public void setPreAccId(String PreAccId) {
        this.PreAccId = PreAccId;
    }

    public void setPreAccPercent(double PreAccPercent) {
        this.PreAccPercent = PreAccPercent;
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

    public void setSPDesc(String SPDesc) {
        this.SPDesc = SPDesc;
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

    public void setBrokerId(int BrokerId) {
        this.BrokerId = BrokerId;
    }

    public void setBrokerShare(double BrokerShare) {
        this.BrokerShare = BrokerShare;
    }

    public void setBrokerPercent(double BrokerPercent) {
        this.BrokerPercent = BrokerPercent;
    }

    public void setCurrencyVal(double CurrencyVal) {
        this.CurrencyVal = CurrencyVal;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public void setLRes(int LRes) {
        this.LRes = LRes;
    }

    public void setDRes(double DRes) {
        this.DRes = DRes;
    }

    public void setTRes(String TRes) {
        this.TRes = TRes;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setSecId(int SecId) {
        this.SecId = SecId;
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

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setPrjId(int PrjId) {
        this.PrjId = PrjId;
    }

    public void setSPFAccId(int SPFAccId) {
        this.SPFAccId = SPFAccId;
    }

    public void setSPCCId(int SPCCId) {
        this.SPCCId = SPCCId;
    }

    public void setSPPrjId(int SPPrjId) {
        this.SPPrjId = SPPrjId;
    }

    public void setRONo(int RONo) {
        this.RONo = RONo;
    }

    public void setSPRefNo(String SPRefNo) {
        this.SPRefNo = SPRefNo;
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    public void setShipmentNo(String ShipmentNo) {
        this.ShipmentNo = ShipmentNo;
    }

    public void setCancelled(int Cancelled) {
        this.Cancelled = Cancelled;
    }

    public void setSvcJobNo(int SvcJobNo) {
        this.SvcJobNo = SvcJobNo;
    }

    public void setSvcDesc(String SvcDesc) {
        this.SvcDesc = SvcDesc;
    }

    public void setSvcCommPercent(double SvcCommPercent) {
        this.SvcCommPercent = SvcCommPercent;
    }

    public void setSvcCommAmount(double SvcCommAmount) {
        this.SvcCommAmount = SvcCommAmount;
    }

    public void setPreFAccId(int PreFAccId) {
        this.PreFAccId = PreFAccId;
    }

    public void setPreCCId(int PreCCId) {
        this.PreCCId = PreCCId;
    }

    public void setPrePrjId(int PrePrjId) {
        this.PrePrjId = PrePrjId;
    }

    public void setPRetFAccId(int PRetFAccId) {
        this.PRetFAccId = PRetFAccId;
    }

    public void setPRetCCId(int PRetCCId) {
        this.PRetCCId = PRetCCId;
    }

    public void setPRetPrjId(int PRetPrjId) {
        this.PRetPrjId = PRetPrjId;
    }

    public void setTEnable(int TEnable) {
        this.TEnable = TEnable;
    }

    public void setTValue(double TValue) {
        this.TValue = TValue;
    }

    public void setTRS(int TRS) {
        this.TRS = TRS;
    }
}
