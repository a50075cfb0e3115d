/*
 * Room and Gson model for one stock-room record keyed by the pair (_id, FPId), so the same Id may
 * appear once for each FPId. Beside code, name, manager name and description, it stores the
 * LRes/DRes/TRes columns, a String AccountId and the int ids FAccId, CCId and PrjId. Everything is
 * reached through plain accessors.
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
 * A stock room of one fiscal period.
 */
@Entity(tableName = "__StockRoom__",
        primaryKeys = {"_id", "FPId"},
        indices = @Index(value = {"_id", "FPId", "Code", "Name"}, name = "StockRoomIndex", unique = true))
public class StockRoom implements BaseColumns, Serializable {

    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    // Code and Name are in StockRoomIndex together with _id and FPId. Since _id and FPId are
    // already unique as the key, the index's unique flag rules out no further combinations, so two
    // stock rooms with one FPId may share a Code or a Name.
    @Expose
    @ColumnInfo (name = "Code")
    @SerializedName (value = "Code")
    private int Code;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    @Expose
    @ColumnInfo (name = "ManagerName")
    @SerializedName (value = "ManagerName")
    private String ManagerName;

    @Expose
    @ColumnInfo (name = "SRDesc")
    @SerializedName (value = "SRDesc")
    private String SRDesc;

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

    // AccountId is a String while FAccId, CCId and PrjId are ints, like SalesOrder's String AccId
    // beside its int FAccId.
    @Expose
    @ColumnInfo (name = "AccountId")
    @SerializedName (value = "AccountId")
    private String AccountId;

    // FPId is half of the primary key, so a row whose FPId is left at 0 is keyed as (Id, 0) and
    // can collide with another such row of the same Id.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "FAccId")
    @SerializedName (value = "FAccId")
    private int FAccId;

    @Expose
    @ColumnInfo (name = "CCId")
    @SerializedName (value = "CCId")
    private int CCId;

    @Expose
    @ColumnInfo (name = "PrjId")
    @SerializedName (value = "PrjId")
    private int PrjId;

    // This is the only constructor, so Room and Gson create empty objects and fill them field by
    // field.
    public StockRoom() {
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

    public String getManagerName() {
        return ManagerName;
    }

    public String getSRDesc() {
        return SRDesc;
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

    public String getAccountId() {
        return AccountId;
    }

    public int getFPId() {
        return FPId;
    }

    public int getFAccId() {
        return FAccId;
    }

    public int getCCId() {
        return CCId;
    }

    public int getPrjId() {
        return PrjId;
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

    public void setManagerName(String ManagerName) {
        this.ManagerName = ManagerName;
    }

    public void setSRDesc(String SRDesc) {
        this.SRDesc = SRDesc;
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

    public void setAccountId(String AccountId) {
        this.AccountId = AccountId;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setFAccId(int FAccId) {
        this.FAccId = FAccId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setPrjId(int PrjId) {
        this.PrjId = PrjId;
    }
}
