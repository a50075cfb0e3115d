/*
 * Room entity and Gson model for __AccVsDetail__, linking an account FullId to a detail account
 * within a fiscal period. The key is FullId, DetId and FPId, while DetFullId, Necessary and TRes
 * are stored as plain columns.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links an account to a detail account it may be used with.
 */
@Entity(tableName = "__AccVsDetail__", primaryKeys = {"FullId", "DetId", "FPId"})
public class AccVsDetail implements Serializable {

    // Marked @NonNull because Room rejects a nullable primary key column; setFullId and getFullId
    // carry the same mark.
    @Expose
    @NonNull
    @ColumnInfo (name = "FullId")
    @SerializedName (value = "FullId")
    private String FullId;

    @Expose
    @ColumnInfo (name = "DetId")
    @SerializedName (value = "DetId")
    private int DetId;

    // Not in the key, so a single period cannot hold two rows for one account with the same DetId
    // but different DetFullId values.
    @Expose
    @ColumnInfo (name = "DetFullId")
    @SerializedName (value = "DetFullId")
    private String DetFullId;

    // Stored as an int, not a boolean; this class gives no meaning to its values.
    @Expose
    @ColumnInfo (name = "Necessary")
    @SerializedName (value = "Necessary")
    private int Necessary;

    @Expose
    @ColumnInfo (name = "TRes")
    @SerializedName (value = "TRes")
    private String TRes;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // No-argument constructor used by Room and Gson, which fill the fields afterwards.
    public AccVsDetail() {
    }

    @NonNull
    public String getFullId() {
        return FullId;
    }

    public int getDetId() {
        return DetId;
    }

    public String getDetFullId() {
        return DetFullId;
    }

    public int getNecessary() {
        return Necessary;
    }

    public String getTRes() {
        return TRes;
    }

    public int getFPId() {
        return FPId;
    }

    public void setFullId(@NonNull String FullId) {
        this.FullId = FullId;
    }

    public void setDetId(int DetId) {
        this.DetId = DetId;
    }

    public void setDetFullId(String DetFullId) {
        this.DetFullId = DetFullId;
    }

    public void setNecessary(int Necessary) {
        this.Necessary = Necessary;
    }

    public void setTRes(String TRes) {
        this.TRes = TRes;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
