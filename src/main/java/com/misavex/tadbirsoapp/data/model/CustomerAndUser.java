/*
 * Maps one customer-to-user link both to a Room table and to the JSON object carrying the same key
 * names, so a parsed response can be stored without copying fields. Gson builds it through the
 * empty constructor and Room through the setters. CustomerId alone is the key, so the table holds
 * at most one row per customer, whatever FPId that row carries.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user a customer belongs to.
 */
@Entity(tableName = "__CustomerAndUser__", indices = @Index(value = "CustomerId"))
public class CustomerAndUser implements Serializable {

    /**
     * As the only key column, a second row with the same CustomerId collides with the first;
     * whether it replaces it or fails is decided by the insert call that writes it.
     */
    @Expose
    @PrimaryKey
    @ColumnInfo (name = "CustomerId")
    @SerializedName (value = "CustomerId")
    private int CustomerId;

    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @ColumnInfo (name = "UserName")
    @SerializedName (value = "UserName")
    private String UserName;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    /**
     * Gson and Room both start from this empty constructor, so any key missing from the JSON
     * leaves its field at 0 or null.
     */
    public CustomerAndUser() {
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public int getFPId() {
        return FPId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
