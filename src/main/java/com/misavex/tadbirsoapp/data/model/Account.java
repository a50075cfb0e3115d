/*
 * Room entity and Gson model for one account of the __Account__ table, keyed by FullId and FPId so
 * that the same account appears once per fiscal period. Every field is both a column and a JSON
 * key, each with a plain getter and setter, and no method computes or checks anything.
 * Implementing BaseColumns brings in the _ID and _COUNT name constants, and the Id column's name
 * matches _ID.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An account of the chart of accounts, one row per FullId and fiscal period.
 */
@Entity(tableName = "__Account__", primaryKeys = {"FullId", "FPId"})
public class Account implements BaseColumns, Serializable {

    // Stored under _id in the database but read and written as Id in JSON; it is not part of the
    // primary key, and nothing here makes it unique.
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

    @Expose
    @ColumnInfo (name = "Category")
    @SerializedName (value = "Category")
    private int Category;

    // Held as a String, like FullId, rather than an int; GrParentId below is typed the same way.
    @Expose
    @ColumnInfo (name = "ParentId")
    @SerializedName (value = "ParentId")
    private String ParentId;

    // Marked @NonNull because Room rejects nullable primary key columns; together with FPId it
    // must be unique per row.
    @Expose
    @NonNull
    @ColumnInfo (name = "FullId")
    @SerializedName (value = "FullId")
    private String FullId;

    // Debit, Credit, Budget and the currency amounts are floats, so they are stored as REAL and
    // keep only about seven significant digits.
    @Expose
    @ColumnInfo (name = "Debit")
    @SerializedName (value = "Debit")
    private float Debit;

    @Expose
    @ColumnInfo (name = "Credit")
    @SerializedName (value = "Credit")
    private float Credit;

    @Expose
    @ColumnInfo (name = "AccDesc")
    @SerializedName (value = "AccDesc")
    private String AccDesc;

    @Expose
    @ColumnInfo (name = "Budget")
    @SerializedName (value = "Budget")
    private float Budget;

    @Expose
    @ColumnInfo (name = "SType")
    @SerializedName (value = "SType")
    private int SType;

    // Part of the key, so the same FullId in two fiscal periods gives two separate rows.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "GrParentId")
    @SerializedName (value = "GrParentId")
    private String GrParentId;

    @Expose
    @ColumnInfo (name = "CurrencyBudget")
    @SerializedName (value = "CurrencyBudget")
    private float CurrencyBudget;

    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private float CurrencyVal;

    // Sits beside CurrencyBudget and CurrencyVal, but nothing in this class ties the three
    // together or converts between them.
    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    // LRes, DRes and TRes are an int, a float and a String column; the class reads and writes them
    // like any other field.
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

    // Room and Gson create instances through this no-argument constructor and then set each field.
    public Account() {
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

    public int getCategory() {
        return Category;
    }

    public String getParentId() {
        return ParentId;
    }

    @NonNull
    public String getFullId() {
        return FullId;
    }

    public float getDebit() {
        return Debit;
    }

    public float getCredit() {
        return Credit;
    }

    public String getAccDesc() {
        return AccDesc;
    }

    public float getBudget() {
        return Budget;
    }

    public int getSType() {
        return SType;
    }

    public int getFPId() {
        return FPId;
    }

    public String getGrParentId() {
        return GrParentId;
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

    public int getLRes() {
        return LRes;
    }

    public float getDRes() {
        return DRes;
    }

    public String getTRes() {
        return TRes;
    }

    // Setters change only the object in memory; nothing reaches the database until a DAO writes
    // the object.
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setAccLevel(int AccLevel) {
        this.AccLevel = AccLevel;
    }

    public void setCategory(int Category) {
        this.Category = Category;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public void setFullId(@NonNull String FullId) {
        this.FullId = FullId;
    }

    public void setDebit(float Debit) {
        this.Debit = Debit;
    }

    public void setCredit(float Credit) {
        this.Credit = Credit;
    }

    public void setAccDesc(String AccDesc) {
        this.AccDesc = AccDesc;
    }

    public void setBudget(float Budget) {
        this.Budget = Budget;
    }

    public void setSType(int SType) {
        this.SType = SType;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setGrParentId(String GrParentId) {
        this.GrParentId = GrParentId;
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

    public void setLRes(int LRes) {
        this.LRes = LRes;
    }

    public void setDRes(float DRes) {
        this.DRes = DRes;
    }

    public void setTRes(String TRes) {
        this.TRes = TRes;
    }
}
