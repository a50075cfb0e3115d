/*
 * Keeps one posted prefactor as a row of the PostedPrefactorInfo table, keyed by SPId without
 * autoGenerate, and as a Gson object whose keys match the field names. DIFF_CALLBACK lets a list
 * adapter keep a row when SPId matches and redraw it only when equals reports a change. equals
 * covers all nine fields, so a change in any of them, including Total or either date, triggers a
 * redraw. Room cannot store Date by itself, so the two Date columns need type converters
 * registered on the database.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A posted prefactor as the posted list shows it.
 */
@Entity(tableName = "PostedPrefactorInfo")
public class PostedPrefactorInfo implements Serializable {

    /**
     * Without autoGenerate, the SPId given is the key as is, and a second row with the same SPId
     * targets the same table row.
     */
    @Expose
    @PrimaryKey
    @ColumnInfo (name = "SPId")
    @SerializedName (value = "SPId")
    private int SPId;

    @Expose
    @ColumnInfo (name = "FactorNo")
    @SerializedName (value = "FactorNo")
    private int FactorNo;

    /**
     * Objects.equals on Dates compares milliseconds, so two SPDate values only 1 ms apart make the
     * rows unequal and force a redraw.
     */
    @Expose
    @ColumnInfo (name = "SPDate")
    @SerializedName (value = "SPDate")
    private Date SPDate;

    @Expose
    @ColumnInfo (name = "SPReference")
    @SerializedName (value = "SPReference")
    private int SPReference;

    @Expose
    @ColumnInfo (name = "CustomerId")
    @SerializedName (value = "CustomerId")
    private int CustomerId;

    @Expose
    @ColumnInfo (name = "CustomerName")
    @SerializedName (value = "CustomerName")
    private String CustomerName;

    /**
     * A double, so it is compared in equals with Double.compare rather than ==.
     */
    @Expose
    @ColumnInfo (name = "Total")
    @SerializedName (value = "Total")
    private double Total;

    @Expose
    @ColumnInfo (name = "Posted")
    @SerializedName (value = "Posted")
    private boolean Posted;

    @Expose
    @ColumnInfo (name = "PostDate")
    @SerializedName (value = "PostDate")
    private Date PostDate;

    /**
     * Room uses this empty constructor plus the setters to build rows read from the table.
     */
    public PostedPrefactorInfo() {
    }

    /**
     * Rows are the same item when their SPId matches, and unchanged when every column matches.
     */
    public static final DiffUtil.ItemCallback<PostedPrefactorInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<PostedPrefactorInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull PostedPrefactorInfo oldItem, @NonNull PostedPrefactorInfo newItem) {
            // Compares the int keys with ==, so rows that differ only in other columns count as
            // the same item and are updated in place.
            return oldItem.getSPId() == newItem.getSPId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PostedPrefactorInfo oldItem, @NonNull PostedPrefactorInfo newItem) {
            return oldItem.equals(newItem);
        }
    };

    public int getSPId() {
        return SPId;
    }

    public int getFactorNo() {
        return FactorNo;
    }

    public Date getSPDate() {
        return SPDate;
    }

    public int getSPReference() {
        return SPReference;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public double getTotal() {
        return Total;
    }

    public boolean isPosted() {
        return Posted;
    }

    public Date getPostDate() {
        return PostDate;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
    }

    public void setFactorNo(int FactorNo) {
        this.FactorNo = FactorNo;
    }

    public void setSPDate(Date SPDate) {
        this.SPDate = SPDate;
    }

    public void setSPReference(int SPReference) {
        this.SPReference = SPReference;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public void setTotal(double Total) {
        this.Total = Total;
    }

    public void setPosted(boolean Posted) {
        this.Posted = Posted;
    }

    public void setPostDate(Date PostDate) {
        this.PostDate = PostDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // PostedPrefactorInfo.
        if (o == null || getClass() != o.getClass()) return false;
        PostedPrefactorInfo that = (PostedPrefactorInfo) o;
        // Double.compare treats two NaN totals as equal and 0.0 and -0.0 as different. This
        // matches how the boxed Double behaves in hashCode, so equal rows still hash alike.
        return SPId == that.SPId &&
                FactorNo == that.FactorNo &&
                Objects.equals(SPDate, that.SPDate) &&
                SPReference == that.SPReference &&
                CustomerId == that.CustomerId &&
                Objects.equals(CustomerName, that.CustomerName) &&
                Double.compare(Total, that.Total) == 0 &&
                Posted == that.Posted &&
                Objects.equals(PostDate, that.PostDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields equals compares, with Total boxed to Double. A new column
        // must go into both methods.
        return Objects.hash(SPId, FactorNo, SPDate, SPReference, CustomerId, CustomerName, Total,
                Posted, PostDate);
    }
}
