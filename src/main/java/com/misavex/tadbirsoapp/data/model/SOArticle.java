/*
 * Stores a sales-order line in __SOArticle__, tied to its parent SalesOrder row through SOId, and
 * lets a RecyclerView list of these lines be diffed. Room and Gson both fill it through the same
 * fields: Room through the setters, and Gson through the JSON keys in @SerializedName.
 * DIFF_CALLBACK matches lines by Id and then compares them with equals, which checks every field,
 * so any changed column makes the list rebind that line.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One article (line) of a sales order.
 */
@Entity(tableName = "__SOArticle__",
        indices = @Index(value = "SOId"),
        foreignKeys = @ForeignKey(entity = SalesOrder.class, parentColumns = "_id", childColumns = "SOId", onDelete = ForeignKey.CASCADE))
public class SOArticle implements BaseColumns, Serializable {

    /**
     * With autoGenerate, inserting a line whose Id is 0 lets SQLite assign the next key, and Room
     * writes that key back as the row's _id. The JSON key is still Id.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    /**
     * This must equal the _id of an existing SalesOrder for the foreign key to hold. Deleting that
     * order deletes this line by cascade. The SOId index is not unique, so one order can have many
     * lines, and the index speeds finding them.
     */
    @Expose
    @ColumnInfo (name = "SOId")
    @SerializedName (value = "SOId")
    private int SOId;

    @Expose
    @ColumnInfo (name = "MerchandiseId")
    @SerializedName (value = "MerchandiseId")
    private int MerchandiseId;

    @Expose
    @ColumnInfo (name = "MerchandiseCode")
    @SerializedName (value = "MerchandiseCode")
    private String MerchandiseCode;

    @Expose
    @ColumnInfo (name = "MerchandiseName")
    @SerializedName (value = "MerchandiseName")
    private String MerchandiseName;

    /**
     * Amount, UnitPrice and TotalPrice are kept as set. Nothing in this class computes TotalPrice
     * from Amount times UnitPrice, so changing one leaves the others as they were.
     */
    @Expose
    @ColumnInfo (name = "Amount")
    @SerializedName (value = "Amount")
    private double Amount;

    @Expose
    @ColumnInfo (name = "UnitId")
    @SerializedName (value = "UnitId")
    private int UnitId;

    @Expose
    @ColumnInfo (name = "UnitName")
    @SerializedName (value = "UnitName")
    private String UnitName;

    @Expose
    @ColumnInfo (name = "UnitPrice")
    @SerializedName (value = "UnitPrice")
    private double UnitPrice;

    @Expose
    @ColumnInfo (name = "TotalPrice")
    @SerializedName (value = "TotalPrice")
    private double TotalPrice;

    @Expose
    @ColumnInfo (name = "SOADesc")
    @SerializedName (value = "SOADesc")
    private String SOADesc;

    @Expose
    @ColumnInfo (name = "Remainder")
    @SerializedName (value = "Remainder")
    private double Remainder;

    /**
     * FPId is a plain column here and not part of the key, unlike in Project.
     */
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "Amount1")
    @SerializedName (value = "Amount1")
    private double Amount1;

    @Expose
    @ColumnInfo (name = "Amount2")
    @SerializedName (value = "Amount2")
    private double Amount2;

    @Expose
    @ColumnInfo (name = "SerialNo1")
    @SerializedName (value = "SerialNo1")
    private String SerialNo1;

    @Expose
    @ColumnInfo (name = "SerialNo2")
    @SerializedName (value = "SerialNo2")
    private String SerialNo2;

    /**
     * Room builds each row through this constructor and the setters, and Gson uses it too, so
     * numbers start at 0 and strings at null.
     */
    public SOArticle() {
    }

    /**
     * Rows are the same item when their Id matches, and unchanged when every column matches.
     */
    public static final DiffUtil.ItemCallback<SOArticle> DIFF_CALLBACK = new DiffUtil.ItemCallback<SOArticle>() {
        // DiffUtil asks this first, and only the pairs it accepts go on to areContentsTheSame. Two
        // unsaved lines both carry Id 0, so they count as the same item.
        @Override
        public boolean areItemsTheSame(@NonNull SOArticle oldItem, @NonNull SOArticle newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SOArticle oldItem, @NonNull SOArticle newItem) {
            // This delegates to equals, so a line whose Amount goes from 1 to 2 but keeps its Id
            // is redrawn in place rather than removed and added again.
            return oldItem.equals(newItem);
        }
    };

    public int getId() {
        return Id;
    }

    public int getSOId() {
        return SOId;
    }

    public int getMerchandiseId() {
        return MerchandiseId;
    }

    public String getMerchandiseCode() {
        return MerchandiseCode;
    }

    public String getMerchandiseName() {
        return MerchandiseName;
    }

    public double getAmount() {
        return Amount;
    }

    public int getUnitId() {
        return UnitId;
    }

    public String getUnitName() {
        return UnitName;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public String getSOADesc() {
        return SOADesc;
    }

    public double getRemainder() {
        return Remainder;
    }

    public int getFPId() {
        return FPId;
    }

    public double getAmount1() {
        return Amount1;
    }

    public double getAmount2() {
        return Amount2;
    }

    public String getSerialNo1() {
        return SerialNo1;
    }

    public String getSerialNo2() {
        return SerialNo2;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSOId(int SOId) {
        this.SOId = SOId;
    }

    public void setMerchandiseId(int MerchandiseId) {
        this.MerchandiseId = MerchandiseId;
    }

    public void setMerchandiseCode(String MerchandiseCode) {
        this.MerchandiseCode = MerchandiseCode;
    }

    public void setMerchandiseName(String MerchandiseName) {
        this.MerchandiseName = MerchandiseName;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setUnitId(int UnitId) {
        this.UnitId = UnitId;
    }

    public void setUnitName(String UnitName) {
        this.UnitName = UnitName;
    }

    public void setUnitPrice(double UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public void setTotalPrice(double TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public void setSOADesc(String SOADesc) {
        this.SOADesc = SOADesc;
    }

    public void setRemainder(double Remainder) {
        this.Remainder = Remainder;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setAmount1(double Amount1) {
        this.Amount1 = Amount1;
    }

    public void setAmount2(double Amount2) {
        this.Amount2 = Amount2;
    }

    public void setSerialNo1(String SerialNo1) {
        this.SerialNo1 = SerialNo1;
    }

    public void setSerialNo2(String SerialNo2) {
        this.SerialNo2 = SerialNo2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check, unlike instanceof, means an instance of a subclass never equals an
        // SOArticle, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        SOArticle that = (SOArticle) o;
        // Every field is compared. Double.compare counts NaN as equal to NaN and 0.0 as unequal to
        // -0.0, unlike ==. A field added to the class must also be added here and in hashCode, or
        // DIFF_CALLBACK misses changes to it.
        return Id == that.Id &&
                SOId == that.SOId &&
                MerchandiseId == that.MerchandiseId &&
                Objects.equals(MerchandiseCode, that.MerchandiseCode) &&
                Objects.equals(MerchandiseName, that.MerchandiseName) &&
                Double.compare(Amount, that.Amount) == 0 &&
                UnitId == that.UnitId &&
                Objects.equals(UnitName, that.UnitName) &&
                Double.compare(UnitPrice, that.UnitPrice) == 0 &&
                Double.compare(TotalPrice, that.TotalPrice) == 0 &&
                Objects.equals(SOADesc, that.SOADesc) &&
                Double.compare(Remainder, that.Remainder) == 0 &&
                FPId == that.FPId &&
                Double.compare(Amount1, that.Amount1) == 0 &&
                Double.compare(Amount2, that.Amount2) == 0 &&
                Objects.equals(SerialNo1, that.SerialNo1) &&
                Objects.equals(SerialNo2, that.SerialNo2);
    }

    @Override
    public int hashCode() {
        // This hashes the same fields as equals. The boxed Double hash follows the same NaN and
        // signed-zero rules as Double.compare, so equal lines hash alike.
        return Objects.hash(Id, SOId, MerchandiseId, MerchandiseCode, MerchandiseName, Amount,
                UnitId, UnitName, UnitPrice, TotalPrice, SOADesc, Remainder, FPId, Amount1,
                Amount2, SerialNo1, SerialNo2);
    }
}
