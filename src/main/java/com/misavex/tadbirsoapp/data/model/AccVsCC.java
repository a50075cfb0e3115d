/*
 * Room entity and Gson model for __AccVsCC__, with one row per pair of account FullId and cost
 * center id in a fiscal period.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links an account to a cost center it may be used with.
 */
@Entity(tableName = "__AccVsCC__", primaryKeys = {"FullId", "CCId", "FPId"})
public class AccVsCC implements Serializable {

    // Part of the three-column primary key; it is marked @NonNull because Room rejects nullable
    // primary key columns, while the primitive CCId and FPId need no such mark.
    @Expose
    @NonNull
    @ColumnInfo (name = "FullId")
    @SerializedName (value = "FullId")
    private String FullId;

    @Expose
    @ColumnInfo (name = "CCId")
    @SerializedName (value = "CCId")
    private int CCId;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // Room and Gson create instances through this constructor and then fill the fields.
    public AccVsCC() {
    }

    @NonNull
    public String getFullId() {
        return FullId;
    }

    public int getCCId() {
        return CCId;
    }

    public int getFPId() {
        return FPId;
    }

    public void setFullId(@NonNull String FullId) {
        this.FullId = FullId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
