/*
 * Stores the status of one sales order in __SOStatus__: flags, each paired with the Date it was
 * set, plus the position recorded at posting. The unique SOId index and the cascading foreign key
 * to SalesOrder together give each order at most one status row, which is removed along with the
 * order. getSOStatusWithDefaultValue starts a row stamped with the current session's fiscal period
 * and user; the setters then complete it before Room inserts it. Gson reads and writes the same
 * fields through their JSON keys.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.io.Serializable;
import java.util.Date;

/**
 * The state of one sales order: approved, edited, faulted, retrieved and posted, each with
 * its date.
 */
@Entity(tableName = "__SOStatus__",
        indices = @Index(value = "SOId", unique = true),
        foreignKeys = @ForeignKey(entity = SalesOrder.class, parentColumns = "_id", childColumns = "SOId", onDelete = ForeignKey.CASCADE))
public class SOStatus implements BaseColumns, Serializable {

    /**
     * SQLite generates this key when the row is inserted with Id 0.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    /**
     * Inserting a second status with the same SOId violates the unique index unless the insert
     * replaces on conflict. The value must also match an existing SalesOrder _id.
     */
    @Expose
    @ColumnInfo (name = "SOId")
    @SerializedName (value = "SOId")
    private int SOId;

    /**
     * SONo, SORefId and SOReference are plain ints stored as given, and none of them is checked
     * against another table here.
     */
    @Expose
    @ColumnInfo (name = "SONo")
    @SerializedName (value = "SONo")
    private int SONo;

    @Expose
    @ColumnInfo (name = "SORefId")
    @SerializedName (value = "SORefId")
    private int SORefId;

    @Expose
    @ColumnInfo (name = "SOReference")
    @SerializedName (value = "SOReference")
    private int SOReference;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @ColumnInfo (name = "Approved")
    @SerializedName (value = "Approved")
    private boolean Approved;

    /**
     * Room can store a Date column only through a registered type converter.
     */
    @Expose
    @ColumnInfo (name = "ApprovalDate")
    @SerializedName (value = "ApprovalDate")
    private Date ApprovalDate;

    @Expose
    @ColumnInfo (name = "Edited")
    @SerializedName (value = "Edited")
    private boolean Edited;

    @Expose
    @ColumnInfo (name = "EditedDate")
    @SerializedName (value = "EditedDate")
    private Date EditedDate;

    /**
     * Unlike the other state fields, Faulted is an int and not a boolean, so it can hold more than
     * two values; its default is 0.
     */
    @Expose
    @ColumnInfo (name = "Faulted")
    @SerializedName (value = "Faulted")
    private int Faulted;

    @Expose
    @ColumnInfo (name = "FaultalDate")
    @SerializedName (value = "FaultalDate")
    private Date FaultalDate;

    @Expose
    @ColumnInfo (name = "Reservation")
    @SerializedName (value = "Reservation")
    private boolean Reservation;

    @Expose
    @ColumnInfo (name = "ReservationDate")
    @SerializedName (value = "ReservationDate")
    private Date ReservationDate;

    @Expose
    @ColumnInfo (name = "Retrieved")
    @SerializedName (value = "Retrieved")
    private boolean Retrieved;

    @Expose
    @ColumnInfo (name = "RetrievalDate")
    @SerializedName (value = "RetrievalDate")
    private Date RetrievalDate;

    @Expose
    @ColumnInfo (name = "Posted")
    @SerializedName (value = "Posted")
    private boolean Posted;

    // Read and written as PostDate.
    @Expose
    @ColumnInfo (name = "PostedDate")
    @SerializedName (value = "PostedDate")
    private Date PostDate;

    /**
     * Latitude and longitude start at 0.0, so a row whose position was never set reads as 0.0,
     * 0.0.
     */
    @Expose
    @ColumnInfo (name = "PostedLatitude")
    @SerializedName (value = "PostedLatitude")
    private double PostedLatitude;

    @Expose
    @ColumnInfo (name = "PostedLongitude")
    @SerializedName (value = "PostedLongitude")
    private double PostedLongitude;

    /**
     * Room and Gson build instances through this constructor; getSOStatusWithDefaultValue adds the
     * session values on top of it.
     */
    public SOStatus() {
    }

    /**
     * A new status row of the signed-in user in the current fiscal period: id 0, every flag off
     * and no dates set.
     */
    public static SOStatus getSOStatusWithDefaultValue() {
        // UApp is read at call time, so a row built before the user or fiscal period changes keeps
        // the old values. SOId stays 0 here and must be set to the order's _id before insert, or
        // the row points at order 0.
        SOStatus soStatus = new SOStatus();
        soStatus.setFPId(UApp.getFPId());
        soStatus.setUserId(UApp.getUserId());
        return soStatus;
    }

    public int getId() {
        return Id;
    }

    public int getSOId() {
        return SOId;
    }

    public int getSONo() {
        return SONo;
    }

    public int getSORefId() {
        return SORefId;
    }

    public int getSOReference() {
        return SOReference;
    }

    public int getFPId() {
        return FPId;
    }

    public int getUserId() {
        return UserId;
    }

    public boolean isApproved() {
        return Approved;
    }

    public Date getApprovalDate() {
        return ApprovalDate;
    }

    public boolean isEdited() {
        return Edited;
    }

    public Date getEditedDate() {
        return EditedDate;
    }

    public int getFaulted() {
        return Faulted;
    }

    public Date getFaultalDate() {
        return FaultalDate;
    }

    public boolean isReservation() {
        return Reservation;
    }

    public Date getReservationDate() {
        return ReservationDate;
    }

    public boolean isRetrieved() {
        return Retrieved;
    }

    public Date getRetrievalDate() {
        return RetrievalDate;
    }

    public boolean isPosted() {
        return Posted;
    }

    /**
     * Room pairs these accessors with the PostDate field by name, not with the PostedDate column,
     * so renaming them without renaming the field breaks the build.
     */
    public Date getPostDate() {
        return PostDate;
    }

    public double getPostedLatitude() {
        return PostedLatitude;
    }

    public double getPostedLongitude() {
        return PostedLongitude;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSOId(int SOId) {
        this.SOId = SOId;
    }

    public void setSONo(int SONo) {
        this.SONo = SONo;
    }

    public void setSORefId(int SORefId) {
        this.SORefId = SORefId;
    }

    public void setSOReference(int SOReference) {
        this.SOReference = SOReference;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    /**
     * Setting a flag does not stamp its date, so setApprovalDate must be called as well. The same
     * holds for each of the other flag and date pairs.
     */
    public void setApproved(boolean Approved) {
        this.Approved = Approved;
    }

    public void setApprovalDate(Date ApprovalDate) {
        this.ApprovalDate = ApprovalDate;
    }

    public void setEdited(boolean Edited) {
        this.Edited = Edited;
    }

    public void setEditedDate(Date EditedDate) {
        this.EditedDate = EditedDate;
    }

    public void setFaulted(int Faulted) {
        this.Faulted = Faulted;
    }

    public void setFaultalDate(Date FaultalDate) {
        this.FaultalDate = FaultalDate;
    }

    public void setReservation(boolean Reservation) {
        this.Reservation = Reservation;
    }

    public void setReservationDate(Date ReservationDate) {
        this.ReservationDate = ReservationDate;
    }

    public void setRetrieved(boolean Retrieved) {
        this.Retrieved = Retrieved;
    }

    public void setRetrievalDate(Date RetrievalDate) {
        this.RetrievalDate = RetrievalDate;
    }

    public void setPosted(boolean Posted) {
        this.Posted = Posted;
    }

    public void setPostDate(Date PostDate) {
        this.PostDate = PostDate;
    }

    public void setPostedLatitude(double PostedLatitude) {
        this.PostedLatitude = PostedLatitude;
    }

    public void setPostedLongitude(double PostedLongitude) {
        this.PostedLongitude = PostedLongitude;
    }
}
