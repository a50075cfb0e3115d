/*
 * Keeps one tax record per Id, MerchId and FPId as a Room row and a JSON object, with an index on
 * MerchId so reading all records of one item avoids a full scan. A row carries only the two
 * percents and their EffectDate; nothing in this class picks the row in force on a given date.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * The tax and avarez percents of a merchandise item from EffectDate on.
 */
@Entity(tableName = "__MerchTax__",
        primaryKeys = {"_id", "MerchId", "FPId"},
        indices = @Index(value = "MerchId"))
public class MerchTax implements BaseColumns, Serializable {

    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "MerchId")
    @SerializedName (value = "MerchId")
    private int MerchId;

    // TaxPercent and AvarezPercent are double, unlike the float amounts in the other entities, so
    // about 15 to 16 significant digits survive storage.
    @Expose
    @ColumnInfo (name = "TaxPercent")
    @SerializedName (value = "TaxPercent")
    private double TaxPercent;

    @Expose
    @ColumnInfo (name = "AvarezPercent")
    @SerializedName (value = "AvarezPercent")
    private double AvarezPercent;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // EffectDate is a java.util.Date: Room stores it only through a type converter registered on
    // the database, and Gson parses it with the date format its builder was given.
    @Expose
    @ColumnInfo (name = "EffectDate")
    @SerializedName (value = "EffectDate")
    private Date EffectDate;

    // Gson and Room both build rows through this empty constructor, so a missing EffectDate stays
    // null and missing numbers stay 0.
    public MerchTax() {
    }

    public int getId() {
        return Id;
    }

    public int getMerchId() {
        return MerchId;
    }

    public double getTaxPercent() {
        return TaxPercent;
    }

    public double getAvarezPercent() {
        return AvarezPercent;
    }

    public int getFPId() {
        return FPId;
    }

    public Date getEffectDate() {
        return EffectDate;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setMerchId(int MerchId) {
        this.MerchId = MerchId;
    }

    public void setTaxPercent(double TaxPercent) {
        this.TaxPercent = TaxPercent;
    }

    public void setAvarezPercent(double AvarezPercent) {
        this.AvarezPercent = AvarezPercent;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setEffectDate(Date EffectDate) {
        this.EffectDate = EffectDate;
    }
}
