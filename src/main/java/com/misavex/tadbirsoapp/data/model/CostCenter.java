/*
 * Room entity and Gson model for one cost-center row, keyed by Id together with fiscal period
 * FPId. It holds an integer CCCode and a text CTextCode, a name and description, and debit,
 * credit, budget and currency figures as floats. Every field maps to a column and a JSON key of
 * the same name, except JSON Id, which is stored as _id. The class only holds data, read and
 * written through getters and setters.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cost center of one fiscal period.
 */
@Entity(tableName = "__CostCenter__", primaryKeys = {"_id", "FPId"})
public class CostCenter implements BaseColumns, Serializable {

    // Together with FPId this forms the primary key. A cost center with Id 4 may therefore be
    // stored once for each fiscal period.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    // CCCode is an int and CTextCode is text. This class keeps them as two separate columns and
    // never derives one from the other.
    @Expose
    @ColumnInfo (name = "CCCode")
    @SerializedName (value = "CCCode")
    private int CCCode;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    @Expose
    @ColumnInfo (name = "CCDesc")
    @SerializedName (value = "CCDesc")
    private String CCDesc;

    // Debit, Credit and Budget are floats, so they keep about seven significant digits. A value of
    // 123456789 reads back as 123456792, and no balance is computed from them here.
    @Expose
    @ColumnInfo (name = "Debit")
    @SerializedName (value = "Debit")
    private float Debit;

    @Expose
    @ColumnInfo (name = "Credit")
    @SerializedName (value = "Credit")
    private float Credit;

    @Expose
    @ColumnInfo (name = "Budget")
    @SerializedName (value = "Budget")
    private float Budget;

    // Second part of the composite key. As a primitive int it is NOT NULL, so a cost center parsed
    // without FPId is stored under period 0.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // CurrencyBudget, CurrencyVal and CurrencyId are stored as received. Nothing here converts
    // Budget using CurrencyVal.
    @Expose
    @ColumnInfo (name = "CurrencyBudget")
    @SerializedName (value = "CurrencyBudget")
    private float CurrencyBudget;

    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private float CurrencyVal;

    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    @Expose
    @ColumnInfo (name = "CTextCode")
    @SerializedName (value = "CTextCode")
    private String CTextCode;

    // Room and Gson can construct through this empty constructor. Amounts start at 0.0f and
    // strings at null.
    public CostCenter() {
    }

    public int getId() {
        return Id;
    }

    public int getCCCode() {
        return CCCode;
    }

    public String getName() {
        return Name;
    }

    public String getCCDesc() {
        return CCDesc;
    }

    public float getDebit() {
        return Debit;
    }

    public float getCredit() {
        return Credit;
    }

    public float getBudget() {
        return Budget;
    }

    public int getFPId() {
        return FPId;
    }

    public float getCurrencyBudget() {
        return CurrencyBudget;
    }

    public float getCurrencyVal() {
        return CurrencyVal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public String getCTextCode() {
        return CTextCode;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setCCCode(int CCCode) {
        this.CCCode = CCCode;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setCCDesc(String CCDesc) {
        this.CCDesc = CCDesc;
    }

    public void setDebit(float Debit) {
        this.Debit = Debit;
    }

    public void setCredit(float Credit) {
        this.Credit = Credit;
    }

    public void setBudget(float Budget) {
        this.Budget = Budget;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setCurrencyBudget(float CurrencyBudget) {
        this.CurrencyBudget = CurrencyBudget;
    }

    public void setCurrencyVal(float CurrencyVal) {
        this.CurrencyVal = CurrencyVal;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public void setCTextCode(String CTextCode) {
        this.CTextCode = CTextCode;
    }
}
