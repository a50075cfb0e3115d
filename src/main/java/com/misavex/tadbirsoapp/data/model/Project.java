/*
 * Holds one project row of one fiscal period, which Room stores in __Project__ and Gson reads from
 * and writes to JSON through the same fields. Room fills a row through the no-argument constructor
 * and the setters and reads it through the getters, so each column needs a getter and setter whose
 * names match its field. Gson maps each JSON key named in @SerializedName straight onto its field,
 * and every field carries @Expose, so a Gson instance built to skip unexposed fields still reads
 * and writes all of them. Being Serializable, an instance can be passed whole through Java
 * serialization, for example inside an Android Bundle.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A project of one fiscal period.
 */
@Entity(tableName = "__Project__", primaryKeys = {"_id", "FPId"})
public class Project implements BaseColumns, Serializable {

    // The JSON key is Id but the column is _id, the name BaseColumns._ID gives. Together with FPId
    // it forms the primary key, so the same Id may appear once for each fiscal period, and a
    // second row with the same pair conflicts on insert.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "PCode")
    @SerializedName (value = "PCode")
    private int PCode;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    @Expose
    @ColumnInfo (name = "StartDate")
    @SerializedName (value = "StartDate")
    private String StartDate;

    @Expose
    @ColumnInfo (name = "EndDate")
    @SerializedName (value = "EndDate")
    private String EndDate;

    @Expose
    @ColumnInfo (name = "Progress")
    @SerializedName (value = "Progress")
    private int Progress;

    @Expose
    @ColumnInfo (name = "Mojri")
    @SerializedName (value = "Mojri")
    private String Mojri;

    @Expose
    @ColumnInfo (name = "KarFarma")
    @SerializedName (value = "KarFarma")
    private String KarFarma;

    @Expose
    @ColumnInfo (name = "PDesc")
    @SerializedName (value = "PDesc")
    private String PDesc;

    // Debit, Credit and Budget are stored as given, and nothing in this class derives one from the
    // others.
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

    // This is the second half of the primary key, so a row must carry the fiscal period it belongs
    // to; a row left at 0 is keyed under period 0.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // CurrencyBudget, CurrencyVal and CurrencyId are stored as set, and nothing here converts
    // Budget into CurrencyBudget or the other way.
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

    // Room and Gson both create instances through this constructor, so ints and floats start at 0
    // and strings at null until they are filled.
    public Project() {
    }

    public int getId() {
        return Id;
    }

    public int getPCode() {
        return PCode;
    }

    public String getName() {
        return Name;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getProgress() {
        return Progress;
    }

    public String getMojri() {
        return Mojri;
    }

    public String getKarFarma() {
        return KarFarma;
    }

    public String getPDesc() {
        return PDesc;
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

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setPCode(int PCode) {
        this.PCode = PCode;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setProgress(int Progress) {
        this.Progress = Progress;
    }

    public void setMojri(String Mojri) {
        this.Mojri = Mojri;
    }

    public void setKarFarma(String KarFarma) {
        this.KarFarma = KarFarma;
    }

    public void setPDesc(String PDesc) {
        this.PDesc = PDesc;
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
}
