/*
 * Room and Gson model for one price row, identified in the table by (MerchId, Type, FPId). It
 * carries two price values plus the LRes, DRes and TRes columns, and has only a constructor and
 * plain accessors.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sales price of a merchandise item for one price type (the customer's LRes).
 */
@Entity(tableName = "__SalesPrice__", primaryKeys = {"MerchId", "Type", "FPId"})
public class SalesPrice implements BaseColumns, Serializable {

    // Id maps to _id but is neither part of the key nor generated, so it keeps whatever value it
    // is given and may repeat across rows.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "MerchId")
    @SerializedName (value = "MerchId")
    private int MerchId;

    // Val1 and Val2 are floats, which hold about seven significant digits. For example, 123456789
    // passed to setVal1 is stored and read back as 123456792, whereas SalesOrder's amounts are
    // doubles.
    @Expose
    @ColumnInfo (name = "Val1")
    @SerializedName (value = "Val1")
    private float Val1;

    @Expose
    @ColumnInfo (name = "Val2")
    @SerializedName (value = "Val2")
    private float Val2;

    // Type is in the primary key, so one MerchId in one FPId has at most one price row per Type
    // value.
    @Expose
    @ColumnInfo (name = "Type")
    @SerializedName (value = "Type")
    private int Type;

    // LRes is a plain column beside Type; only Type takes part in the key.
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

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    public SalesPrice() {
    }

    public int getId() {
        return Id;
    }

    public int getMerchId() {
        return MerchId;
    }

    public float getVal1() {
        return Val1;
    }

    public float getVal2() {
        return Val2;
    }

    public int getType() {
        return Type;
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

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setMerchId(int MerchId) {
        this.MerchId = MerchId;
    }

    public void setVal1(float Val1) {
        this.Val1 = Val1;
    }

    public void setVal2(float Val2) {
        this.Val2 = Val2;
    }

    public void setType(int Type) {
        this.Type = Type;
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
