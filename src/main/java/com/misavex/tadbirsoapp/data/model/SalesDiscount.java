/*
 * Room and Gson model for one discount row. Its identity in the table is the triple (MerchId,
 * Type, FPId) rather than _id, and it has only a constructor and plain accessors.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sales discount of a merchandise item for one discount type (the customer's LRes).
 */
@Entity(tableName = "__SalesDiscount__", primaryKeys = {"MerchId", "Type", "FPId"})
public class SalesDiscount implements BaseColumns, Serializable {

    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "MerchId")
    @SerializedName (value = "MerchId")
    private int MerchId;

    // Discount is a float here, while SalesOrder keeps its Discount as a double, so moving a value
    // between them can gain or lose digits.
    @Expose
    @ColumnInfo (name = "Discount")
    @SerializedName (value = "Discount")
    private float Discount;

    // Type is part of the primary key, so two discounts for the same MerchId and FPId need
    // different Type values.
    @Expose
    @ColumnInfo (name = "Type")
    @SerializedName (value = "Type")
    private int Type;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    public SalesDiscount() {
    }

    public int getId() {
        return Id;
    }

    public int getMerchId() {
        return MerchId;
    }

    public float getDiscount() {
        return Discount;
    }

    public int getType() {
        return Type;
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

    public void setDiscount(float Discount) {
        this.Discount = Discount;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
