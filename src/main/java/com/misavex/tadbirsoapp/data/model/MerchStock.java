/*
 * Maps one merchandise-to-stock link to a Room row and to JSON. All five fields form the primary
 * key, so a row carries no data beyond the link, and only an exact repeat of all five values
 * collides with an existing row. The unique index lists the same columns in the same order.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links a merchandise item to a stock room it is kept in.
 */
@Entity(tableName = "__MerchStock__",
        primaryKeys = {"MerchId", "StockId", "OpCode", "TopMerchId", "FPId"},
        indices = @Index(value = {"MerchId", "StockId", "OpCode", "TopMerchId", "FPId"}, name = "MerchStockIndex", unique = true))
public class MerchStock implements Serializable {

    @Expose
    @ColumnInfo (name = "MerchId")
    @SerializedName (value = "MerchId")
    private int MerchId;

    @Expose
    @ColumnInfo (name = "StockId")
    @SerializedName (value = "StockId")
    private int StockId;

    @Expose
    @ColumnInfo (name = "OpCode")
    @SerializedName (value = "OpCode")
    private int OpCode;

    // TopMerchId and OpCode count in the key like the ids: the same MerchId and StockId with
    // OpCode 1 and with OpCode 2 are two separate rows, and a value absent from the JSON is 0,
    // itself a distinct key value.
    @Expose
    @ColumnInfo (name = "TopMerchId")
    @SerializedName (value = "TopMerchId")
    private int TopMerchId;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // Gson and Room create the object here, so any key field the JSON omits becomes 0 and still
    // takes part in the key.
    public MerchStock() {
    }

    public int getMerchId() {
        return MerchId;
    }

    public int getStockId() {
        return StockId;
    }

    public int getOpCode() {
        return OpCode;
    }

    public int getTopMerchId() {
        return TopMerchId;
    }

    public int getFPId() {
        return FPId;
    }

    public void setMerchId(int MerchId) {
        this.MerchId = MerchId;
    }

    public void setStockId(int StockId) {
        this.StockId = StockId;
    }

    public void setOpCode(int OpCode) {
        this.OpCode = OpCode;
    }

    public void setTopMerchId(int TopMerchId) {
        this.TopMerchId = TopMerchId;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
