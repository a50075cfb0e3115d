/*
 * Stores, as a Room row in __SPStatus__ and as a JSON object through Gson, the workflow state of a
 * single SPFactor, linked to it by SPId. The unique index on SPId lets each prefactor have at most
 * one status row, and the foreign key ties the row's lifetime to its prefactor.
 * getSPStatusWithDefaultValue fills only the user and period, so a caller sets SPId and the flags
 * before saving. No setter stamps a date or checks a value.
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
 * The state of one prefactor: approved, edited, faulted, retrieved and posted, each with its
 * date.
 */
@Entity(tableName = "__SPStatus__",
        indices = @Index(value = "SPId", unique = true),
        foreignKeys = @ForeignKey(entity = SPFactor.class, parentColumns = "_id", childColumns = "SPId", onDelete = ForeignKey.CASCADE))
public class SPStatus implements BaseColumns, Serializable {

    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    /**
     * A second insert with an SPId already present breaks the unique index and fails unless the
     * DAO replaces on conflict; an SPId with no prefactor of that _id breaks the foreign key.
     */
    @Expose
    @ColumnInfo (name = "SPId")
    @SerializedName (value = "SPId")
    private int SPId;

    /**
     * FactorNo, FactorType and SPReference repeat columns of SPFactor; nothing here keeps them
     * equal to the prefactor's values.
     */
    @Expose
    @ColumnInfo (name = "FactorNo")
    @SerializedName (value = "FactorNo")
    private int FactorNo;

    @Expose
    @ColumnInfo (name = "FactorType")
    @SerializedName (value = "FactorType")
    private int FactorType;

    @Expose
    @ColumnInfo (name = "SPRefId")
    @SerializedName (value = "SPRefId")
    private int SPRefId;

    @Expose
    @ColumnInfo (name = "SPReference")
    @SerializedName (value = "SPReference")
    private int SPReference;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    /**
     * Each flag has a Date beside it that setting the flag does not fill: setApproved(true) leaves
     * ApprovalDate null until setApprovalDate is called too.
     */
    @Expose
    @ColumnInfo (name = "Approved")
    @SerializedName (value = "Approved")
    private boolean Approved;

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
     * An int, unlike the boolean flags beside it, so it can hold values other than 0 and 1; both
     * its date column and its JSON key are spelled FaultalDate.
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
     * Both coordinates default to 0.0, which is itself a valid position, so a 0 here cannot tell
     * an unset location from one at that point.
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
     * Used by Room and Gson; flags start false, numbers 0 and dates null until the row or JSON
     * fills them.
     */
    public SPStatus() {
    }

    /**
     * A new status row of the signed-in user in the current fiscal period: id 0, every flag off
     * and no dates set.
     */
    public static SPStatus getSPStatusWithDefaultValue() {
        SPStatus spStatus = new SPStatus();
        // Read from UApp at call time, as in the SPFactor factory.
        spStatus.setFPId(UApp.getFPId());
        spStatus.setUserId(UApp.getUserId());
        return spStatus;
    }

    public int getId() {
        return Id;
    }

    public int getSPId() {
        return SPId;
    }

    public int getFactorNo() {
        return FactorNo;
    }

    public int getFactorType() {
        return FactorType;
    }

    public int getSPRefId() {
        return SPRefId;
    }

    public int getSPReference() {
        return SPReference;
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

    public Date getPostDate() {
        return PostDate;
    }

    public double getPostedLatitude() {
        return PostedLatitude;
    }

    public double getPostedLongitude() {
        return PostedLongitude;
    }

    /**
     * Room fills rows through these setters while Gson sets the fields directly, so code added to
     * a setter would run only on the Room path.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
    }

    public void setFactorNo(int FactorNo) {
        this.FactorNo = FactorNo;
    }

    public void setFactorType(int FactorType) {
        this.FactorType = FactorType;
    }

    public void setSPRefId(int SPRefId) {
        this.SPRefId = SPRefId;
    }

    public void setSPReference(int SPReference) {
        this.SPReference = SPReference;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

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
