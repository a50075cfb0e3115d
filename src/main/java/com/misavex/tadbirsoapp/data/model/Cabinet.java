/*
 * Room entity and Gson model for one cabinet row inside a stock room. The row is keyed by Id,
 * StockRoomId and fiscal period FPId together, and carries a numeric Code, a Name, a description
 * and LRes/DRes/TRes columns. Fields map one to one to columns and JSON keys, except that JSON Id
 * is stored as _id. Access goes through the plain getters and setters.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cabinet of a stock room.
 */
@Entity(tableName = "__Cabinet__",
        primaryKeys = {"_id", "StockRoomId", "FPId"},
        indices = @Index(value = {"_id", "StockRoomId", "FPId", "Code", "Name"}, name = "CabinetIndex", unique = true))
public class Cabinet implements BaseColumns, Serializable {

    // The same Id may repeat under a different StockRoomId or FPId. For example, Id 3 in stock
    // room 1 and Id 3 in stock room 2 are two rows.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    // Code is an int and Name is nullable text. Both are ordinary columns apart from their place
    // in CabinetIndex.
    @Expose
    @ColumnInfo (name = "Code")
    @SerializedName (value = "Code")
    private int Code;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    @Expose
    @ColumnInfo (name = "StockRoomId")
    @SerializedName (value = "StockRoomId")
    private int StockRoomId;

    @Expose
    @ColumnInfo (name = "CDesc")
    @SerializedName (value = "CDesc")
    private String CDesc;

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

    // Room and Gson can construct through this empty constructor. Code, Id and the other ints
    // start at 0, and strings start at null.
    public Cabinet() {
    }

    public int getId() {
        return Id;
    }

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public int getStockRoomId() {
        return StockRoomId;
    }

    public String getCDesc() {
        return CDesc;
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

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setStockRoomId(int StockRoomId) {
        this.StockRoomId = StockRoomId;
    }

    public void setCDesc(String CDesc) {
        this.CDesc = CDesc;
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
