/*
 * Room entity and Gson model for one broker row, keyed by Id together with fiscal period FPId.
 * Besides contact text, it holds string account ids paired with integer FAccId-style ids for the
 * main, cost and income accounts. It also holds cost-center and project ids for each of those,
 * commission and currency amounts as floats, and LRes/DRes/TRes columns. DIFF_CALLBACK lets a
 * RecyclerView list adapter tell moved, changed and unchanged rows apart. It does this by matching
 * on Id and comparing contents with equals. equals and hashCode both cover every field, so two
 * brokers are equal only when every column matches.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A broker of one fiscal period.
 */
@Entity(tableName = "__Broker__", primaryKeys = {"_id", "FPId"})
public class Broker implements BaseColumns, Serializable {

    // Stored as column _id but read from JSON key Id. With FPId it forms the primary key, so Id 7
    // may appear once per fiscal period. Id 7 with FPId 1 and Id 7 with FPId 2 are two rows, while
    // a second Id 7/FPId 1 row collides with the first.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    @Expose
    @ColumnInfo (name = "PhoneNo")
    @SerializedName (value = "PhoneNo")
    private String PhoneNo;

    @Expose
    @ColumnInfo (name = "FaxNo")
    @SerializedName (value = "FaxNo")
    private String FaxNo;

    @Expose
    @ColumnInfo (name = "Email")
    @SerializedName (value = "Email")
    private String Email;

    @Expose
    @ColumnInfo (name = "EcCode")
    @SerializedName (value = "EcCode")
    private String EcCode;

    @Expose
    @ColumnInfo (name = "Address")
    @SerializedName (value = "Address")
    private String Address;

    @Expose
    @ColumnInfo (name = "ZipCode")
    @SerializedName (value = "ZipCode")
    private String ZipCode;

    @Expose
    @ColumnInfo (name = "BDesc")
    @SerializedName (value = "BDesc")
    private String BDesc;

    // AccId is text while FAccId is an int. The two are stored side by side and this class does no
    // conversion between them. The same pairing repeats for the cost and income accounts below.
    @Expose
    @ColumnInfo (name = "AccId")
    @SerializedName (value = "AccId")
    private String AccId;

    @Expose
    @ColumnInfo (name = "FAccId")
    @SerializedName (value = "FAccId")
    private int FAccId;

    @Expose
    @ColumnInfo (name = "CostAccId")
    @SerializedName (value = "CostAccId")
    private String CostAccId;

    @Expose
    @ColumnInfo (name = "CostFAccId")
    @SerializedName (value = "CostFAccId")
    private int CostFAccId;

    @Expose
    @ColumnInfo (name = "IncomeAccId")
    @SerializedName (value = "IncomeAccId")
    private String IncomeAccId;

    @Expose
    @ColumnInfo (name = "IncomeFAccId")
    @SerializedName (value = "IncomeFAccId")
    private int IncomeFAccId;

    // Commission, currency and balance values are floats and keep about seven significant digits.
    // For example, 123456789 stored here reads back as 123456792, and equals compares the stored
    // float, not the source number.
    @Expose
    @ColumnInfo (name = "CommissionPercent")
    @SerializedName (value = "CommissionPercent")
    private float CommissionPercent;

    @Expose
    @ColumnInfo (name = "CommissionAmount")
    @SerializedName (value = "CommissionAmount")
    private float CommissionAmount;

    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private float CurrencyVal;

    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    @Expose
    @ColumnInfo (name = "InitBal")
    @SerializedName (value = "InitBal")
    private float InitBal;

    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @ColumnInfo (name = "SecId")
    @SerializedName (value = "SecId")
    private int SecId;

    @Expose
    @ColumnInfo (name = "Type")
    @SerializedName (value = "Type")
    private int Type;

    // LRes, DRes and TRes are an int, a float and a string column. They are copied as received and
    // are not read anywhere in this class except equals and hashCode.
    @Expose
    @ColumnInfo (name = "LRes")
    @SerializedName (value = "LRes")
    private int LRes;

    @Expose
    @ColumnInfo (name = "DRes")
    @SerializedName (value = "DRes")
    private float DRes;

    @Expose
    @ColumnInfo (name = "TRes")
    @SerializedName (value = "TRes")
    private String TRes;

    // Second half of the composite primary key. Because it is a primitive int, the column is NOT
    // NULL, and a broker parsed without FPId is stored under period 0.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "CCId")
    @SerializedName (value = "CCId")
    private int CCId;

    @Expose
    @ColumnInfo (name = "PrjId")
    @SerializedName (value = "PrjId")
    private int PrjId;

    @Expose
    @ColumnInfo (name = "CostCCId")
    @SerializedName (value = "CostCCId")
    private int CostCCId;

    @Expose
    @ColumnInfo (name = "CostPrjId")
    @SerializedName (value = "CostPrjId")
    private int CostPrjId;

    @Expose
    @ColumnInfo (name = "IncomeCCId")
    @SerializedName (value = "IncomeCCId")
    private int IncomeCCId;

    @Expose
    @ColumnInfo (name = "IncomePrjId")
    @SerializedName (value = "IncomePrjId")
    private int IncomePrjId;

    // Room and Gson can construct through this empty constructor. All numbers start at 0 and all
    // strings at null until set.
    public Broker() {
    }

    /**
     * Rows are the same item when their Id matches, and unchanged when every column matches.
     */
    public static final DiffUtil.ItemCallback<Broker> DIFF_CALLBACK = new DiffUtil.ItemCallback<Broker>() {
        @Override
        public boolean areItemsTheSame(@NonNull Broker oldItem, @NonNull Broker newItem) {
            // Identity is Id alone and FPId is not compared. A broker with Id 7 in period 1 and
            // one with Id 7 in period 2 are therefore treated as the same item, and only their
            // contents decide whether the row changed.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Broker oldItem, @NonNull Broker newItem) {
            // DiffUtil calls this only for pairs that passed areItemsTheSame. A false result makes
            // the adapter rebind that row in place instead of removing and inserting it.
            return oldItem.equals(newItem);
        }
    };

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public String getFaxNo() {
        return FaxNo;
    }

    public String getEmail() {
        return Email;
    }

    public String getEcCode() {
        return EcCode;
    }

    public String getAddress() {
        return Address;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public String getBDesc() {
        return BDesc;
    }

    public String getAccId() {
        return AccId;
    }

    public int getFAccId() {
        return FAccId;
    }

    public String getCostAccId() {
        return CostAccId;
    }

    public int getCostFAccId() {
        return CostFAccId;
    }

    public String getIncomeAccId() {
        return IncomeAccId;
    }

    public int getIncomeFAccId() {
        return IncomeFAccId;
    }

    public float getCommissionPercent() {
        return CommissionPercent;
    }

    public float getCommissionAmount() {
        return CommissionAmount;
    }

    public float getCurrencyVal() {
        return CurrencyVal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public float getInitBal() {
        return InitBal;
    }

    public int getUserId() {
        return UserId;
    }

    public int getSecId() {
        return SecId;
    }

    public int getType() {
        return Type;
    }

    public int getLRes() {
        return LRes;
    }

    public float getDRes() {
        return DRes;
    }

    public String getTRes() {
        return TRes;
    }

    public int getFPId() {
        return FPId;
    }

    public int getCCId() {
        return CCId;
    }

    public int getPrjId() {
        return PrjId;
    }

    public int getCostCCId() {
        return CostCCId;
    }

    public int getCostPrjId() {
        return CostPrjId;
    }

    public int getIncomeCCId() {
        return IncomeCCId;
    }

    public int getIncomePrjId() {
        return IncomePrjId;
    }

    // Changing Id changes both the row's primary key and the identity DIFF_CALLBACK uses. Updating
    // a stored row after setId will target a different row.
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPhoneNo(String PhoneNo) {
        this.PhoneNo = PhoneNo;
    }

    public void setFaxNo(String FaxNo) {
        this.FaxNo = FaxNo;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setEcCode(String EcCode) {
        this.EcCode = EcCode;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public void setBDesc(String BDesc) {
        this.BDesc = BDesc;
    }

    public void setAccId(String AccId) {
        this.AccId = AccId;
    }

    public void setFAccId(int FAccId) {
        this.FAccId = FAccId;
    }

    public void setCostAccId(String CostAccId) {
        this.CostAccId = CostAccId;
    }

    public void setCostFAccId(int CostFAccId) {
        this.CostFAccId = CostFAccId;
    }

    public void setIncomeAccId(String IncomeAccId) {
        this.IncomeAccId = IncomeAccId;
    }

    public void setIncomeFAccId(int IncomeFAccId) {
        this.IncomeFAccId = IncomeFAccId;
    }

    public void setCommissionPercent(float CommissionPercent) {
        this.CommissionPercent = CommissionPercent;
    }

    public void setCommissionAmount(float CommissionAmount) {
        this.CommissionAmount = CommissionAmount;
    }

    public void setCurrencyVal(float CurrencyVal) {
        this.CurrencyVal = CurrencyVal;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public void setInitBal(float InitBal) {
        this.InitBal = InitBal;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setSecId(int SecId) {
        this.SecId = SecId;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setLRes(int LRes) {
        this.LRes = LRes;
    }

    public void setDRes(float DRes) {
        this.DRes = DRes;
    }

    public void setTRes(String TRes) {
        this.TRes = TRes;
    }

    // FPId is part of the primary key. A changed value addresses another row on update or insert,
    // but DIFF_CALLBACK still sees the same item.
    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setPrjId(int PrjId) {
        this.PrjId = PrjId;
    }

    public void setCostCCId(int CostCCId) {
        this.CostCCId = CostCCId;
    }

    public void setCostPrjId(int CostPrjId) {
        this.CostPrjId = CostPrjId;
    }

    public void setIncomeCCId(int IncomeCCId) {
        this.IncomeCCId = IncomeCCId;
    }

    public void setIncomePrjId(int IncomePrjId) {
        this.IncomePrjId = IncomePrjId;
    }

    // Equality across every field, used by DIFF_CALLBACK's contents check. Any field added to the
    // class must be added here and in hashCode, or changes to it will not refresh the list.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so a subclass instance never equals a plain Broker
        // even with identical fields. A null argument also yields false here.
        if (o == null || getClass() != o.getClass()) return false;
        Broker that = (Broker) o;
        // Strings go through Objects.equals, so two nulls count as equal but null and "" do not.
        // Floats go through Float.compare, so NaN equals NaN but 0.0f and -0.0f differ, unlike the
        // == operator.
        return Id == that.Id &&
                Objects.equals(Name, that.Name) &&
                Objects.equals(PhoneNo, that.PhoneNo) &&
                Objects.equals(FaxNo, that.FaxNo) &&
                Objects.equals(Email, that.Email) &&
                Objects.equals(EcCode, that.EcCode) &&
                Objects.equals(Address, that.Address) &&
                Objects.equals(ZipCode, that.ZipCode) &&
                Objects.equals(BDesc, that.BDesc) &&
                Objects.equals(AccId, that.AccId) &&
                FAccId == that.FAccId &&
                Objects.equals(CostAccId, that.CostAccId) &&
                CostFAccId == that.CostFAccId &&
                Objects.equals(IncomeAccId, that.IncomeAccId) &&
                IncomeFAccId == that.IncomeFAccId &&
                Float.compare(CommissionPercent, that.CommissionPercent) == 0 &&
                Float.compare(CommissionAmount, that.CommissionAmount) == 0 &&
                Float.compare(CurrencyVal, that.CurrencyVal) == 0 &&
                CurrencyId == that.CurrencyId &&
                Float.compare(InitBal, that.InitBal) == 0 &&
                UserId == that.UserId &&
                SecId == that.SecId &&
                Type == that.Type &&
                LRes == that.LRes &&
                Float.compare(DRes, that.DRes) == 0 &&
                Objects.equals(TRes, that.TRes) &&
                FPId == that.FPId &&
                CCId == that.CCId &&
                PrjId == that.PrjId &&
                CostCCId == that.CostCCId &&
                CostPrjId == that.CostPrjId &&
                IncomeCCId == that.IncomeCCId &&
                IncomePrjId == that.IncomePrjId;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each float into Float, whose hash comes from its bit pattern,
        // matching Float.compare. So -0.0f and 0.0f hash apart just as equals keeps them apart,
        // and equal brokers always get equal hashes.
        return Objects.hash(Id, Name, PhoneNo, FaxNo, Email, EcCode, Address, ZipCode, BDesc,
                AccId, FAccId, CostAccId, CostFAccId, IncomeAccId, IncomeFAccId, CommissionPercent,
                CommissionAmount, CurrencyVal, CurrencyId, InitBal, UserId, SecId, Type, LRes,
                DRes, TRes, FPId, CCId, PrjId, CostCCId, CostPrjId, IncomeCCId, IncomePrjId);
    }
}
