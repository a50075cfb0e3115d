/*
 * Stores a prefactor line in __SPArticle__, tied to its parent SPFactor through SPId, and lets a
 * RecyclerView list of these lines be diffed. Beside the merchandise, quantity and price columns,
 * it carries commission and currency values, the SPARes, LRes, DRes and TRes columns, serial
 * numbers, the Row and Stock ids, and T1 and T2. Room fills and reads a line through the
 * constructor, getters and setters, and Gson through the JSON keys named in @SerializedName.
 * DIFF_CALLBACK matches lines by Id and then calls equals, which compares every field, so changing
 * any column makes the list redraw that line.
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
 * One article (line) of a prefactor.
 */
@Entity(tableName = "__SPArticle__",
        indices = @Index(value = "SPId"),
        foreignKeys = @ForeignKey(entity = SPFactor.class, parentColumns = "_id", childColumns = "SPId", onDelete = ForeignKey.CASCADE))
public class SPArticle implements BaseColumns, Serializable {

    /**
     * A line inserted with Id 0 gets a generated key. The JSON key is Id while the column is _id.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    /**
     * This must match the _id of an existing SPFactor. Deleting that prefactor removes its lines
     * by cascade. The SPId index is not unique, so it allows many lines per prefactor and speeds
     * looking them up.
     */
    @Expose
    @ColumnInfo (name = "SPId")
    @SerializedName (value = "SPId")
    private int SPId;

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
     * Amount, UnitPrice, TotalPrice and NetPrice are stored as given, and nothing in this class
     * derives one from another, so changing Amount leaves TotalPrice as it was.
     */
    @Expose
    @ColumnInfo (name = "Amount")
    @SerializedName (value = "Amount")
    private double Amount;

    /**
     * This column appears on prefactor lines but not on SOArticle, as do the commission, currency,
     * Row and Stock columns below.
     */
    @Expose
    @ColumnInfo (name = "StockRoomId")
    @SerializedName (value = "StockRoomId")
    private int StockRoomId;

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
    @ColumnInfo (name = "SPADesc")
    @SerializedName (value = "SPADesc")
    private String SPADesc;

    /**
     * SPARes1 and SPARes2 are ints, while LRes, DRes and TRes hold an int, a double and a String.
     * All of them are stored as set and take part in equals.
     */
    @Expose
    @ColumnInfo (name = "SPARes1")
    @SerializedName (value = "SPARes1")
    private int SPARes1;

    @Expose
    @ColumnInfo (name = "SPARes2")
    @SerializedName (value = "SPARes2")
    private int SPARes2;

    /**
     * CommissionType is an int stored next to CommissionVal, and nothing here applies the
     * commission to any price.
     */
    @Expose
    @ColumnInfo (name = "CommissionType")
    @SerializedName (value = "CommissionType")
    private int CommissionType;

    @Expose
    @ColumnInfo (name = "CommissionVal")
    @SerializedName (value = "CommissionVal")
    private double CommissionVal;

    /**
     * Currency values are stored as set, and this class does no conversion between CurrencyVal and
     * the line's prices.
     */
    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private double CurrencyVal;

    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    @Expose
    @ColumnInfo (name = "LRes")
    @SerializedName (value = "LRes")
    private int LRes;

    @Expose
    @ColumnInfo (name = "DRes")
    @SerializedName (value = "DRes")
    private double DRes;

    @Expose
    @ColumnInfo (name = "TRes")
    @SerializedName (value = "TRes")
    private String TRes;

    /**
     * Remainder is stored as set and is not recomputed here from Amount, Amount1 or Amount2, which
     * are kept beside it with no link between them.
     */
    @Expose
    @ColumnInfo (name = "Remainder")
    @SerializedName (value = "Remainder")
    private double Remainder;

    /**
     * FPId is stored on each line but is not part of the key, and nothing here checks it against
     * the parent SPFactor's period.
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

    /**
     * SerialNo1 and SerialNo2 are null until set, and Objects.equals in equals treats two nulls as
     * equal.
     */
    @Expose
    @ColumnInfo (name = "SerialNo1")
    @SerializedName (value = "SerialNo1")
    private String SerialNo1;

    @Expose
    @ColumnInfo (name = "SerialNo2")
    @SerializedName (value = "SerialNo2")
    private String SerialNo2;

    /**
     * RowAccId is a String, while RowFAccId, RowCCId and RowPrjId are ints.
     */
    @Expose
    @ColumnInfo (name = "RowAccId")
    @SerializedName (value = "RowAccId")
    private String RowAccId;

    @Expose
    @ColumnInfo (name = "RowFAccId")
    @SerializedName (value = "RowFAccId")
    private int RowFAccId;

    @Expose
    @ColumnInfo (name = "RowCCId")
    @SerializedName (value = "RowCCId")
    private int RowCCId;

    @Expose
    @ColumnInfo (name = "RowPrjId")
    @SerializedName (value = "RowPrjId")
    private int RowPrjId;

    /**
     * HasGuaranty is an int and not a boolean, so it can hold values other than 0 and 1.
     */
    @Expose
    @ColumnInfo (name = "HasGuaranty")
    @SerializedName (value = "HasGuaranty")
    private int HasGuaranty;

    @Expose
    @ColumnInfo (name = "CabinetId")
    @SerializedName (value = "CabinetId")
    private int CabinetId;

    /**
     * StockAccId is a String like RowAccId, while StockFAccId, StockCCId and StockPrjId are ints
     * like their Row counterparts.
     */
    @Expose
    @ColumnInfo (name = "StockAccId")
    @SerializedName (value = "StockAccId")
    private String StockAccId;

    @Expose
    @ColumnInfo (name = "StockFAccId")
    @SerializedName (value = "StockFAccId")
    private int StockFAccId;

    @Expose
    @ColumnInfo (name = "StockCCId")
    @SerializedName (value = "StockCCId")
    private int StockCCId;

    @Expose
    @ColumnInfo (name = "StockPrjId")
    @SerializedName (value = "StockPrjId")
    private int StockPrjId;

    /**
     * NetPrice is a separate stored column and is not computed here from TotalPrice, T1 or T2.
     */
    @Expose
    @ColumnInfo (name = "NetPrice")
    @SerializedName (value = "NetPrice")
    private double NetPrice;

    /**
     * T1 is stored as given, and neither it nor T2 is added into TotalPrice or NetPrice in this
     * class.
     */
    @Expose
    @ColumnInfo (name = "T1")
    @SerializedName (value = "T1")
    private double T1;

    // The avarez amount, read and written as T2 beside the tax amount T1.
    @Expose
    @ColumnInfo (name = "T12")
    @SerializedName (value = "T12")
    private double T2;

    /**
     * Room and Gson both create lines through this constructor, so numbers start at 0 and strings
     * at null until set.
     */
    public SPArticle() {
    }

    /**
     * Rows are the same item when their Id matches, and unchanged when every column matches.
     */
    public static final DiffUtil.ItemCallback<SPArticle> DIFF_CALLBACK = new DiffUtil.ItemCallback<SPArticle>() {
        // DiffUtil calls this first. Two new lines both still at Id 0 count as the same item, so
        // their contents are then compared.
        @Override
        public boolean areItemsTheSame(@NonNull SPArticle oldItem, @NonNull SPArticle newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull SPArticle oldItem, @NonNull SPArticle newItem) {
            // This uses equals over every field, so a line whose T1 changes from 0 to 9 under the
            // same Id is redrawn in place.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Room reads each column through the getter that matches its field name, so renaming a getter
     * without its field breaks the mapping at build time.
     */
    public int getId() {
        return Id;
    }

    public int getSPId() {
        return SPId;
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

    public int getStockRoomId() {
        return StockRoomId;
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

    public String getSPADesc() {
        return SPADesc;
    }

    public int getSPARes1() {
        return SPARes1;
    }

    public int getSPARes2() {
        return SPARes2;
    }

    public int getCommissionType() {
        return CommissionType;
    }

    public double getCommissionVal() {
        return CommissionVal;
    }

    public double getCurrencyVal() {
        return CurrencyVal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public int getLRes() {
        return LRes;
    }

    public double getDRes() {
        return DRes;
    }

    public String getTRes() {
        return TRes;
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

    public String getRowAccId() {
        return RowAccId;
    }

    public int getRowFAccId() {
        return RowFAccId;
    }

    public int getRowCCId() {
        return RowCCId;
    }

    public int getRowPrjId() {
        return RowPrjId;
    }

    public int getHasGuaranty() {
        return HasGuaranty;
    }

    public int getCabinetId() {
        return CabinetId;
    }

    public String getStockAccId() {
        return StockAccId;
    }

    public int getStockFAccId() {
        return StockFAccId;
    }

    public int getStockCCId() {
        return StockCCId;
    }

    public int getStockPrjId() {
        return StockPrjId;
    }

    public double getNetPrice() {
        return NetPrice;
    }

    public double getT1() {
        return T1;
    }

    public double getT2() {
        return T2;
    }

    /**
     * Room writes each column through the setter that matches its field name. These setters store
     * values as given, with no range or null checks, so a negative Amount or a null
     * MerchandiseCode is kept.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSPId(int SPId) {
        this.SPId = SPId;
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

    public void setStockRoomId(int StockRoomId) {
        this.StockRoomId = StockRoomId;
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

    public void setSPADesc(String SPADesc) {
        this.SPADesc = SPADesc;
    }

    public void setSPARes1(int SPARes1) {
        this.SPARes1 = SPARes1;
    }

    public void setSPARes2(int SPARes2) {
        this.SPARes2 = SPARes2;
    }

    public void setCommissionType(int CommissionType) {
        this.CommissionType = CommissionType;
    }

    public void setCommissionVal(double CommissionVal) {
        this.CommissionVal = CommissionVal;
    }

    public void setCurrencyVal(double CurrencyVal) {
        this.CurrencyVal = CurrencyVal;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public void setLRes(int LRes) {
        this.LRes = LRes;
    }

    public void setDRes(double DRes) {
        this.DRes = DRes;
    }

    public void setTRes(String TRes) {
        this.TRes = TRes;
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

    public void setRowAccId(String RowAccId) {
        this.RowAccId = RowAccId;
    }

    public void setRowFAccId(int RowFAccId) {
        this.RowFAccId = RowFAccId;
    }

    public void setRowCCId(int RowCCId) {
        this.RowCCId = RowCCId;
    }

    public void setRowPrjId(int RowPrjId) {
        this.RowPrjId = RowPrjId;
    }

    public void setHasGuaranty(int HasGuaranty) {
        this.HasGuaranty = HasGuaranty;
    }

    public void setCabinetId(int CabinetId) {
        this.CabinetId = CabinetId;
    }

    public void setStockAccId(String StockAccId) {
        this.StockAccId = StockAccId;
    }

    public void setStockFAccId(int StockFAccId) {
        this.StockFAccId = StockFAccId;
    }

    public void setStockCCId(int StockCCId) {
        this.StockCCId = StockCCId;
    }

    public void setStockPrjId(int StockPrjId) {
        this.StockPrjId = StockPrjId;
    }

    public void setNetPrice(double NetPrice) {
        this.NetPrice = NetPrice;
    }

    public void setT1(double T1) {
        this.T1 = T1;
    }

    public void setT2(double T2) {
        this.T2 = T2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals an
        // SPArticle, even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        SPArticle that = (SPArticle) o;
        // Every field is checked: ints with ==, strings with Objects.equals so that two nulls
        // match, and doubles with Double.compare, which counts NaN as equal to NaN and 0.0 as
        // unequal to -0.0. A field added to the class must also be added here and in hashCode, or
        // DIFF_CALLBACK misses changes to it.
        return Id == that.Id &&
                SPId == that.SPId &&
                MerchandiseId == that.MerchandiseId &&
                Objects.equals(MerchandiseCode, that.MerchandiseCode) &&
                Objects.equals(MerchandiseName, that.MerchandiseName) &&
                Double.compare(Amount, that.Amount) == 0 &&
                StockRoomId == that.StockRoomId &&
                UnitId == that.UnitId &&
                Objects.equals(UnitName, that.UnitName) &&
                Double.compare(UnitPrice, that.UnitPrice) == 0 &&
                Double.compare(TotalPrice, that.TotalPrice) == 0 &&
                Objects.equals(SPADesc, that.SPADesc) &&
                SPARes1 == that.SPARes1 &&
                SPARes2 == that.SPARes2 &&
                CommissionType == that.CommissionType &&
                Double.compare(CommissionVal, that.CommissionVal) == 0 &&
                Double.compare(CurrencyVal, that.CurrencyVal) == 0 &&
                CurrencyId == that.CurrencyId &&
                LRes == that.LRes &&
                Double.compare(DRes, that.DRes) == 0 &&
                Objects.equals(TRes, that.TRes) &&
                Double.compare(Remainder, that.Remainder) == 0 &&
                FPId == that.FPId &&
                Double.compare(Amount1, that.Amount1) == 0 &&
                Double.compare(Amount2, that.Amount2) == 0 &&
                Objects.equals(SerialNo1, that.SerialNo1) &&
                Objects.equals(SerialNo2, that.SerialNo2) &&
                Objects.equals(RowAccId, that.RowAccId) &&
                RowFAccId == that.RowFAccId &&
                RowCCId == that.RowCCId &&
                RowPrjId == that.RowPrjId &&
                HasGuaranty == that.HasGuaranty &&
                CabinetId == that.CabinetId &&
                Objects.equals(StockAccId, that.StockAccId) &&
                StockFAccId == that.StockFAccId &&
                StockCCId == that.StockCCId &&
                StockPrjId == that.StockPrjId &&
                Double.compare(NetPrice, that.NetPrice) == 0 &&
                Double.compare(T1, that.T1) == 0 &&
                Double.compare(T2, that.T2) == 0;
    }

    @Override
    public int hashCode() {
        // This hashes the same fields as equals. Boxed Double hashes follow the NaN and
        // signed-zero rules of Double.compare, so equal lines always hash alike.
        return Objects.hash(Id, SPId, MerchandiseId, MerchandiseCode, MerchandiseName, Amount,
                StockRoomId, UnitId, UnitName, UnitPrice, TotalPrice, SPADesc, SPARes1, SPARes2,
                CommissionType, CommissionVal, CurrencyVal, CurrencyId, LRes, DRes, TRes,
                Remainder, FPId, Amount1, Amount2, SerialNo1, SerialNo2, RowAccId, RowFAccId,
                RowCCId, RowPrjId, HasGuaranty, CabinetId, StockAccId, StockFAccId, StockCCId,
                StockPrjId, NetPrice, T1, T2);
    }
}
