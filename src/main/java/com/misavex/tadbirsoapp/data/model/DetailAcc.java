/*
 * Holds one detail account row, filled by Gson from JSON and stored by Room as the same object.
 * The key is the pair of _id and FPId, so the same Id can hold one row in each fiscal period. Only
 * plain getters and setters touch the fields, with no checks, so values are kept exactly as
 * received.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A detail account of one fiscal period; T1 to T3 make up the buyer account text.
 */
@Entity(tableName = "__DetailAcc__", primaryKeys = {"_id", "FPId"})
public class DetailAcc implements BaseColumns, Serializable {

    // The JSON key is "Id" but the column is "_id", the BaseColumns._ID name this class inherits,
    // so cursor-based code can find the column through that constant.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    @Expose
    @ColumnInfo (name = "AccLevel")
    @SerializedName (value = "AccLevel")
    private int AccLevel;

    // T1 to T8 are separate text columns with no length or format check; each stays null until set
    // or parsed.
    @Expose
    @ColumnInfo (name = "T1")
    @SerializedName (value = "T1")
    private String T1;

    @Expose
    @ColumnInfo (name = "T2")
    @SerializedName (value = "T2")
    private String T2;

    @Expose
    @ColumnInfo (name = "T3")
    @SerializedName (value = "T3")
    private String T3;

    @Expose
    @ColumnInfo (name = "T4")
    @SerializedName (value = "T4")
    private String T4;

    @Expose
    @ColumnInfo (name = "T5")
    @SerializedName (value = "T5")
    private String T5;

    @Expose
    @ColumnInfo (name = "T6")
    @SerializedName (value = "T6")
    private String T6;

    @Expose
    @ColumnInfo (name = "T7")
    @SerializedName (value = "T7")
    private String T7;

    @Expose
    @ColumnInfo (name = "T8")
    @SerializedName (value = "T8")
    private String T8;

    // Debit, Credit and the budget and currency amounts are float, which keeps about seven
    // significant digits: 123456789 is stored and read back as 123456792.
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

    @Expose
    @ColumnInfo (name = "CurrencyBudget")
    @SerializedName (value = "CurrencyBudget")
    private float CurrencyBudget;

    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private float CurrencyVal;

    // CurrencyId is a plain int, so a row whose JSON leaves it out reads 0, which cannot be told
    // apart from an explicit 0.
    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    @Expose
    @ColumnInfo (name = "AccDesc")
    @SerializedName (value = "AccDesc")
    private String AccDesc;

    // LRes is int and DRes float here, while TRes is text; in FiscalPeriod all three names are
    // text, so values cannot move between the two classes without conversion.
    @Expose
    @ColumnInfo (name = "LRes")
    @SerializedName (value = "LRes")
    private int LRes;

    @Expose
    @ColumnInfo (name = "DRes")
    @SerializedName (value = "DRes")
    private float DRes;

    @Expose
    @ColumnInfo (name = "TRes")
    @SerializedName (value = "TRes")
    private String TRes;

    // FPId is the second key column; a row parsed without it keeps 0 and then shares its key with
    // any other row of the same Id whose FPId is also 0.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // Room and Gson both create instances through this empty constructor, then fill the fields,
    // Gson directly and Room through the setters, so absent values stay 0, 0.0f or null.
    public DetailAcc() {
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getAccLevel() {
        return AccLevel;
    }

    public String getT1() {
        return T1;
    }

    public String getT2() {
        return T2;
    }

    public String getT3() {
        return T3;
    }

    public String getT4() {
        return T4;
    }

    public String getT5() {
        return T5;
    }

    public String getT6() {
        return T6;
    }

    public String getT7() {
        return T7;
    }

    public String getT8() {
        return T8;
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

    public float getCurrencyBudget() {
        return CurrencyBudget;
    }

    public float getCurrencyVal() {
        return CurrencyVal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public String getAccDesc() {
        return AccDesc;
    }

    public int getLRes() {
        return LRes;
    }

    public float getDRes() {
        return DRes;
    }

    public String getTRes() {
        return TRes;
    }

    public int getFPId() {
        return FPId;
    }

    // Room matches each column to a setter named after its field, so renaming a setter without its
    // field, or the reverse, stops Room from filling that column.
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setAccLevel(int AccLevel) {
        this.AccLevel = AccLevel;
    }

    public void setT1(String T1) {
        this.T1 = T1;
    }

    public void setT2(String T2) {
        this.T2 = T2;
    }

    public void setT3(String T3) {
        this.T3 = T3;
    }

    public void setT4(String T4) {
        this.T4 = T4;
    }

    public void setT5(String T5) {
        this.T5 = T5;
    }

    public void setT6(String T6) {
        this.T6 = T6;
    }

    public void setT7(String T7) {
        this.T7 = T7;
    }

    public void setT8(String T8) {
        this.T8 = T8;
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

    public void setCurrencyBudget(float CurrencyBudget) {
        this.CurrencyBudget = CurrencyBudget;
    }

    public void setCurrencyVal(float CurrencyVal) {
        this.CurrencyVal = CurrencyVal;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public void setAccDesc(String AccDesc) {
        this.AccDesc = AccDesc;
    }

    public void setLRes(int LRes) {
        this.LRes = LRes;
    }

    public void setDRes(float DRes) {
        this.DRes = DRes;
    }

    public void setTRes(String TRes) {
        this.TRes = TRes;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
