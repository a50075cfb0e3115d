/*
 * Keeps one posted sales order as a row of the PostedSOInfo table, keyed by SOId without
 * autoGenerate, and as a Gson object with keys named like the fields. DIFF_CALLBACK lets a list
 * adapter match rows by SOId and redraw one only when equals, across all eight fields, finds a
 * difference. The two Date columns need Room type converters registered on the database, since
 * Room cannot store Date alone.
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
 * A posted sales order as the posted list shows it.
 */
@Entity(tableName = "PostedSOInfo")
public class PostedSOInfo implements Serializable {

    @Expose
    @PrimaryKey
    @ColumnInfo (name = "SOId")
    @SerializedName (value = "SOId")
    private int SOId;

    @Expose
    @ColumnInfo (name = "SONo")
    @SerializedName (value = "SONo")
    private int SONo;

    /**
     * Objects.equals on Dates compares milliseconds, so a SODate that differs by 1 ms makes equals
     * false and causes a redraw.
     */
    @Expose
    @ColumnInfo (name = "SODate")
    @SerializedName (value = "SODate")
    private Date SODate;

    @Expose
    @ColumnInfo (name = "SOReference")
    @SerializedName (value = "SOReference")
    private int SOReference;

    @Expose
    @ColumnInfo (name = "CustomerId")
    @SerializedName (value = "CustomerId")
    private int CustomerId;

    @Expose
    @ColumnInfo (name = "CustomerName")
    @SerializedName (value = "CustomerName")
    private String CustomerName;

    @Expose
    @ColumnInfo (name = "Posted")
    @SerializedName (value = "Posted")
    private boolean Posted;

    @Expose
    @ColumnInfo (name = "PostDate")
    @SerializedName (value = "PostDate")
    private Date PostDate;

    /**
     * Room builds rows read from the table through this empty constructor and then the setters.
     */
    public PostedSOInfo() {
    }

    /**
     * Rows are the same item when their SOId matches, and unchanged when every column matches.
     */
    public static final DiffUtil.ItemCallback<PostedSOInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<PostedSOInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull PostedSOInfo oldItem, @NonNull PostedSOInfo newItem) {
            // The int ids are compared with ==, so a row whose other columns changed is still the
            // same item and is rebound rather than removed and re-added.
            return oldItem.getSOId() == newItem.getSOId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PostedSOInfo oldItem, @NonNull PostedSOInfo newItem) {
            return oldItem.equals(newItem);
        }
    };

    public int getSOId() {
        return SOId;
    }

    public int getSONo() {
        return SONo;
    }

    public Date getSODate() {
        return SODate;
    }

    public int getSOReference() {
        return SOReference;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public boolean isPosted() {
        return Posted;
    }

    public Date getPostDate() {
        return PostDate;
    }

    public void setSOId(int SOId) {
        this.SOId = SOId;
    }

    public void setSONo(int SONo) {
        this.SONo = SONo;
    }

    public void setSODate(Date SODate) {
        this.SODate = SODate;
    }

    public void setSOReference(int SOReference) {
        this.SOReference = SOReference;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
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
        // getClass rather than instanceof, so a subclass instance is never equal to a plain
        // PostedSOInfo.
        if (o == null || getClass() != o.getClass()) return false;
        PostedSOInfo that = (PostedSOInfo) o;
        // Has no floating-point field, so every column is compared with == or null-aware
        // Objects.equals.
        return SOId == that.SOId &&
                SONo == that.SONo &&
                Objects.equals(SODate, that.SODate) &&
                SOReference == that.SOReference &&
                CustomerId == that.CustomerId &&
                Objects.equals(CustomerName, that.CustomerName) &&
                Posted == that.Posted &&
                Objects.equals(PostDate, that.PostDate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields equals compares, so equal rows always hash alike. Both
        // methods must change together when a column is added.
        return Objects.hash(SOId, SONo, SODate, SOReference, CustomerId, CustomerName, Posted,
                PostDate);
    }
}
