/*
 * Describes one fiscal period as both a Room row and a Gson-mapped JSON object, keyed by _id
 * alone. Every field is stored exactly as received; nothing here parses the dates or checks that
 * StartDate comes before EndDate.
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
 * A fiscal period of the company.
 */
@Entity(tableName = "__FiscalPeriod__")
public class FiscalPeriod implements BaseColumns, Serializable {

    /**
     * Single-column primary key: the JSON "Id" becomes column "_id", the BaseColumns._ID name this
     * class inherits.
     */
    @Expose
    @PrimaryKey
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "FPNo")
    @SerializedName (value = "FPNo")
    private int FPNo;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    /**
     * StartDate and EndDate are text, not dates, so any SQL sort or range test on them compares
     * strings, which follows date order only when every value has the same fixed-width format.
     */
    @Expose
    @ColumnInfo (name = "StartDate")
    @SerializedName (value = "StartDate")
    private String StartDate;

    @Expose
    @ColumnInfo (name = "EndDate")
    @SerializedName (value = "EndDate")
    private String EndDate;

    @Expose
    @ColumnInfo (name = "FPDesc")
    @SerializedName (value = "FPDesc")
    private String FPDesc;

    @Expose
    @ColumnInfo (name = "SType")
    @SerializedName (value = "SType")
    private String SType;

    /**
     * LRes, DRes and TRes are all text here, unlike DetailAcc and Merchandise; Gson still accepts
     * a JSON number for such a field and keeps its digits as a string, so 12 becomes "12".
     */
    @Expose
    @ColumnInfo (name = "LRes")
    @SerializedName (value = "LRes")
    private String LRes;

    @Expose
    @ColumnInfo (name = "DRes")
    @SerializedName (value = "DRes")
    private String DRes;

    @Expose
    @ColumnInfo (name = "TRes")
    @SerializedName (value = "TRes")
    private String TRes;

    /**
     * Gson and Room create the object here and then set fields, so a key absent from the JSON
     * leaves its field null or 0.
     */
    public FiscalPeriod() {
    }

    public int getId() {
        return Id;
    }

    public int getFPNo() {
        return FPNo;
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

    public String getFPDesc() {
        return FPDesc;
    }

    public String getSType() {
        return SType;
    }

    public String getLRes() {
        return LRes;
    }

    public String getDRes() {
        return DRes;
    }

    public String getTRes() {
        return TRes;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setFPNo(int FPNo) {
        this.FPNo = FPNo;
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

    public void setFPDesc(String FPDesc) {
        this.FPDesc = FPDesc;
    }

    public void setSType(String SType) {
        this.SType = SType;
    }

    public void setLRes(String LRes) {
        this.LRes = LRes;
    }

    public void setDRes(String DRes) {
        this.DRes = DRes;
    }

    public void setTRes(String TRes) {
        this.TRes = TRes;
    }
}
