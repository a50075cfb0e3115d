/*
 * Room entity and Gson model for __AccVsPrj__, with one row per account FullId and project id in a
 * fiscal period.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links an account to a project it may be used with.
 */
@Entity(tableName = "__AccVsPrj__", primaryKeys = {"FullId", "PrjId", "FPId"})
public class AccVsPrj implements Serializable {

    // Marked @NonNull since Room refuses nullable primary key columns; the annotation is not
    // checked at run time, so callers must still avoid passing null.
    @Expose
    @NonNull
    @ColumnInfo (name = "FullId")
    @SerializedName (value = "FullId")
    private String FullId;

    // Together with FullId and FPId this makes up the key, so an account can be linked to the same
    // project only once per period.
    @Expose
    @ColumnInfo (name = "PrjId")
    @SerializedName (value = "PrjId")
    private int PrjId;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    public AccVsPrj() {
    }

    @NonNull
    public String getFullId() {
        return FullId;
    }

    public int getPrjId() {
        return PrjId;
    }

    public int getFPId() {
        return FPId;
    }

    public void setFullId(@NonNull String FullId) {
        this.FullId = FullId;
    }

    public void setPrjId(int PrjId) {
        this.PrjId = PrjId;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
