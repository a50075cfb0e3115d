/*
 * Room and Gson model for one unit of measure, keyed by (_id, FPId), with a name, a description
 * and the LRes/DRes/TRes columns, reached only through plain accessors.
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
 * A unit of measure of one fiscal period.
 */
@Entity(tableName = "__Unit__",
        primaryKeys = {"_id", "FPId"},
        indices = @Index(value = {"_id", "FPId", "Name"}, name = "IdIndex", unique = true))
public class Unit implements BaseColumns, Serializable {

    // Id is not generated, and the same Id may appear once for each FPId.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    // Name is in the unique index IdIndex together with _id and FPId. Because _id and FPId are
    // already unique as the key, that index does not stop two units with one FPId from having the
    // same Name.
    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    @Expose
    @ColumnInfo (name = "UDesc")
    @SerializedName (value = "UDesc")
    private String UDesc;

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

    // Room and Gson build instances through this no-argument constructor and then set each field,
    // so a Unit made here has a null Name, UDesc and TRes and zero numbers.
    public Unit() {
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getUDesc() {
        return UDesc;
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

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setUDesc(String UDesc) {
        this.UDesc = UDesc;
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
