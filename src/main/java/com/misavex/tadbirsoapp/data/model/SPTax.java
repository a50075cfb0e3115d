/*
 * Keeps one tax row both as a Room row of __SPTax__ and as a Gson object. Each field carries its
 * own column name and JSON key, and only Id differs between the two: the column is _id and the key
 * is Id. The static factory gives a blank row ready to insert. The accessors only read and write
 * the fields, with no checks.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tax or avarez amount of a prefactor, booked on TaxAccount.
 */
@Entity(tableName = "__SPTax__")
public class SPTax implements BaseColumns, Serializable {

    /**
     * With autoGenerate, Room treats an Id of 0 as unset and assigns the next rowid on insert. A
     * row from getSPTaxWithDefaultValue therefore gets a fresh id, while a row carrying a nonzero
     * Id is written under that id.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "SPId")
    @SerializedName (value = "SPId")
    private int SPId;

    @Expose
    @ColumnInfo (name = "TaxAccount")
    @SerializedName (value = "TaxAccount")
    private String TaxAccount;

    @Expose
    @ColumnInfo (name = "TaxFAccId")
    @SerializedName (value = "TaxFAccId")
    private int TaxFAccId;

    @Expose
    @ColumnInfo (name = "TaxCCId")
    @SerializedName (value = "TaxCCId")
    private int TaxCCId;

    @Expose
    @ColumnInfo (name = "TaxPrjId")
    @SerializedName (value = "TaxPrjId")
    private int TaxPrjId;

    /**
     * TaxAmount is a double, so it follows binary rounding: a value such as 0.1 is held only
     * approximately, and sums of such amounts can differ from their decimal totals in the last
     * digits.
     */
    @Expose
    @ColumnInfo (name = "TaxAmount")
    @SerializedName (value = "TaxAmount")
    private double TaxAmount;

    @Expose
    @ColumnInfo (name = "SPTaxDesc")
    @SerializedName (value = "SPTaxDesc")
    private String SPTaxDesc;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    public SPTax() {
    }

    /**
     * A new tax row with id 0 and empty text fields.
     */
    public static SPTax getSPTaxWithDefaultValue() {
        // Only the two String fields are set here. SPId, FPId, TaxFAccId, TaxCCId, TaxPrjId and
        // TaxAmount stay at Java's default 0, and unlike SalesOrder's factory nothing is read from
        // UApp.
        SPTax spTax = new SPTax();
        spTax.setTaxAccount("");
        spTax.setSPTaxDesc("");

        return spTax;
    }

    public int getId() {
        return Id;
    }

    public int getSPId() {
        return SPId;
    }

    public String getTaxAccount() {
        return TaxAccount;
    }

    public int getTaxFAccId() {
        return TaxFAccId;
    }

    public int getTaxCCId() {
        return TaxCCId;
    }

    public int getTaxPrjId() {
        return TaxPrjId;
    }

    public double getTaxAmount() {
        return TaxAmount;
    }

    public String getSPTaxDesc() {
        return SPTaxDesc;
    }

    public int getFPId() {
        return FPId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
    }

    public void setTaxAccount(String TaxAccount) {
        this.TaxAccount = TaxAccount;
    }

    public void setTaxFAccId(int TaxFAccId) {
        this.TaxFAccId = TaxFAccId;
    }

    public void setTaxCCId(int TaxCCId) {
        this.TaxCCId = TaxCCId;
    }

    public void setTaxPrjId(int TaxPrjId) {
        this.TaxPrjId = TaxPrjId;
    }

    public void setTaxAmount(double TaxAmount) {
        this.TaxAmount = TaxAmount;
    }

    public void setSPTaxDesc(String SPTaxDesc) {
        this.SPTaxDesc = SPTaxDesc;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
