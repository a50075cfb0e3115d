/*
 * Room entity and Gson model for one customer row, keyed by Id together with fiscal period FPId.
 * It groups contact and location text, and a main account plus prepay and pre-receive accounts,
 * each as a text id, an int F-id, and cost-center and project ids. It also holds credit,
 * discounts, balance and currency values as floats, and int status columns such as Type and
 * Active. Each field has a column and a JSON key of the same spelling, except JSON Id, which
 * becomes _id. Primitive fields become NOT NULL columns; string fields may be null.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer of one fiscal period, as synced from the server.
 */
@Entity(tableName = "__Customer__", primaryKeys = {"_id", "FPId"})
public class Customer implements BaseColumns, Serializable {

    // With FPId this is the composite primary key. Id 10 may appear once in each fiscal period,
    // and a second Id 10/FPId 1 row collides with the first.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    // Type is stored as a raw int and never checked against a set of values here. A missing JSON
    // value leaves it 0.
    @Expose
    @ColumnInfo (name = "Type")
    @SerializedName (value = "Type")
    private int Type;

    // AccId is text and FAccId is an int. This class keeps both as received and does not convert
    // between them.
    @Expose
    @ColumnInfo (name = "AccId")
    @SerializedName (value = "AccId")
    private String AccId;

    @Expose
    @ColumnInfo (name = "FAccId")
    @SerializedName (value = "FAccId")
    private int FAccId;

    // The prepay and pre-receive accounts each have a text id here and a float rate after them.
    // Their int F-id, cost-center and project ids follow further down, so one account's data is
    // spread across several fields.
    @Expose
    @ColumnInfo (name = "PrePayAccId")
    @SerializedName (value = "PrePayAccId")
    private String PrePayAccId;

    @Expose
    @ColumnInfo (name = "PreRcvAccId")
    @SerializedName (value = "PreRcvAccId")
    private String PreRcvAccId;

    @Expose
    @ColumnInfo (name = "PrePayDepr")
    @SerializedName (value = "PrePayDepr")
    private float PrePayDepr;

    @Expose
    @ColumnInfo (name = "PreRcvDepr")
    @SerializedName (value = "PreRcvDepr")
    private float PreRcvDepr;

    // Credit and the other amounts are floats with about seven significant digits. For example,
    // 123456789 reads back as 123456792.
    @Expose
    @ColumnInfo (name = "Credit")
    @SerializedName (value = "Credit")
    private float Credit;

    // Name and the contact strings below are nullable text with no length or format check. An
    // empty string and null stay distinct in the table.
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
    @ColumnInfo (name = "CDesc")
    @SerializedName (value = "CDesc")
    private String CDesc;

    @Expose
    @ColumnInfo (name = "CurrencyVal")
    @SerializedName (value = "CurrencyVal")
    private float CurrencyVal;

    @Expose
    @ColumnInfo (name = "CurrencyId")
    @SerializedName (value = "CurrencyId")
    private int CurrencyId;

    // ZipCode and PostalCode are separate columns with nothing here keeping them in agreement.
    // Province, City, Zone and TownShip are likewise independent strings.
    @Expose
    @ColumnInfo (name = "ZipCode")
    @SerializedName (value = "ZipCode")
    private String ZipCode;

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

    // ETime and EDate are plain strings with no parsing. Sorting on them follows text order, not
    // calendar order.
    @Expose
    @ColumnInfo (name = "ETime")
    @SerializedName (value = "ETime")
    private String ETime;

    @Expose
    @ColumnInfo (name = "EDate")
    @SerializedName (value = "EDate")
    private String EDate;

    // LRes, DRes and TRes are an int, a float and a string column. They are copied as received and
    // used nowhere in this class.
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

    // Second part of the composite key. As a primitive int it is NOT NULL, so a customer parsed
    // without FPId is stored under period 0.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // Discount1 and Discount2 are stored separately. Nothing here combines them or limits their
    // range, so a negative or over-100 value is kept as is.
    @Expose
    @ColumnInfo (name = "Discount1")
    @SerializedName (value = "Discount1")
    private float Discount1;

    @Expose
    @ColumnInfo (name = "Discount2")
    @SerializedName (value = "Discount2")
    private float Discount2;

    @Expose
    @ColumnInfo (name = "GroupName")
    @SerializedName (value = "GroupName")
    private String GroupName;

    @Expose
    @ColumnInfo (name = "Province")
    @SerializedName (value = "Province")
    private String Province;

    @Expose
    @ColumnInfo (name = "City")
    @SerializedName (value = "City")
    private String City;

    @Expose
    @ColumnInfo (name = "Zone")
    @SerializedName (value = "Zone")
    private String Zone;

    @Expose
    @ColumnInfo (name = "SubscriptionNo")
    @SerializedName (value = "SubscriptionNo")
    private String SubscriptionNo;

    // CCId and PrjId belong to the main account. The PrePay and PreRcv CCId and PrjId fields that
    // follow are the matching ids for those other accounts.
    @Expose
    @ColumnInfo (name = "CCId")
    @SerializedName (value = "CCId")
    private int CCId;

    @Expose
    @ColumnInfo (name = "PrjId")
    @SerializedName (value = "PrjId")
    private int PrjId;

    @Expose
    @ColumnInfo (name = "PrePayFAccId")
    @SerializedName (value = "PrePayFAccId")
    private int PrePayFAccId;

    @Expose
    @ColumnInfo (name = "PrePayCCId")
    @SerializedName (value = "PrePayCCId")
    private int PrePayCCId;

    @Expose
    @ColumnInfo (name = "PrePayPrjId")
    @SerializedName (value = "PrePayPrjId")
    private int PrePayPrjId;

    @Expose
    @ColumnInfo (name = "PreRcvFAccId")
    @SerializedName (value = "PreRcvFAccId")
    private int PreRcvFAccId;

    @Expose
    @ColumnInfo (name = "PreRcvCCId")
    @SerializedName (value = "PreRcvCCId")
    private int PreRcvCCId;

    @Expose
    @ColumnInfo (name = "PreRcvPrjId")
    @SerializedName (value = "PreRcvPrjId")
    private int PreRcvPrjId;

    @Expose
    @ColumnInfo (name = "TownShip")
    @SerializedName (value = "TownShip")
    private String TownShip;

    @Expose
    @ColumnInfo (name = "PostalCode")
    @SerializedName (value = "PostalCode")
    private String PostalCode;

    @Expose
    @ColumnInfo (name = "RegisterCode")
    @SerializedName (value = "RegisterCode")
    private String RegisterCode;

    // Active is an int column, not a boolean, so any integer is accepted. A JSON payload without
    // it leaves the field at 0.
    @Expose
    @ColumnInfo (name = "Active")
    @SerializedName (value = "Active")
    private int Active;

    // MashmoolMaliat and MohlatePardakht are raw int columns with no range check. A missing JSON
    // value leaves them at 0.
    @Expose
    @ColumnInfo (name = "MashmoolMaliat")
    @SerializedName (value = "MashmoolMaliat")
    private int MashmoolMaliat;

    // MobileNo is separate from PhoneNo and FaxNo, and is nullable text.
    @Expose
    @ColumnInfo (name = "MobileNo")
    @SerializedName (value = "MobileNo")
    private String MobileNo;

    @Expose
    @ColumnInfo (name = "MohlatePardakht")
    @SerializedName (value = "MohlatePardakht")
    private int MohlatePardakht;

    // Room and Gson can construct through this empty constructor. All ints and floats start at 0,
    // and all strings at null.
    public Customer() {
    }

    public int getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public String getAccId() {
        return AccId;
    }

    public int getFAccId() {
        return FAccId;
    }

    public String getPrePayAccId() {
        return PrePayAccId;
    }

    public String getPreRcvAccId() {
        return PreRcvAccId;
    }

    public float getPrePayDepr() {
        return PrePayDepr;
    }

    public float getPreRcvDepr() {
        return PreRcvDepr;
    }

    public float getCredit() {
        return Credit;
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

    public String getCDesc() {
        return CDesc;
    }

    public float getCurrencyVal() {
        return CurrencyVal;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public String getZipCode() {
        return ZipCode;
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

    public String getETime() {
        return ETime;
    }

    public String getEDate() {
        return EDate;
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

    public float getDiscount1() {
        return Discount1;
    }

    public float getDiscount2() {
        return Discount2;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getZone() {
        return Zone;
    }

    public String getSubscriptionNo() {
        return SubscriptionNo;
    }

    public int getCCId() {
        return CCId;
    }

    public int getPrjId() {
        return PrjId;
    }

    public int getPrePayFAccId() {
        return PrePayFAccId;
    }

    public int getPrePayCCId() {
        return PrePayCCId;
    }

    public int getPrePayPrjId() {
        return PrePayPrjId;
    }

    public int getPreRcvFAccId() {
        return PreRcvFAccId;
    }

    public int getPreRcvCCId() {
        return PreRcvCCId;
    }

    public int getPreRcvPrjId() {
        return PreRcvPrjId;
    }

    public String getTownShip() {
        return TownShip;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getRegisterCode() {
        return RegisterCode;
    }

    public int getActive() {
        return Active;
    }

    public int getMashmoolMaliat() {
        return MashmoolMaliat;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public int getMohlatePardakht() {
        return MohlatePardakht;
    }

    // Changing Id changes the primary key. Saving after setId addresses another row rather than
    // the one this object was read from.
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setAccId(String AccId) {
        this.AccId = AccId;
    }

    public void setFAccId(int FAccId) {
        this.FAccId = FAccId;
    }

    public void setPrePayAccId(String PrePayAccId) {
        this.PrePayAccId = PrePayAccId;
    }

    public void setPreRcvAccId(String PreRcvAccId) {
        this.PreRcvAccId = PreRcvAccId;
    }

    public void setPrePayDepr(float PrePayDepr) {
        this.PrePayDepr = PrePayDepr;
    }

    public void setPreRcvDepr(float PreRcvDepr) {
        this.PreRcvDepr = PreRcvDepr;
    }

    public void setCredit(float Credit) {
        this.Credit = Credit;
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

    public void setCDesc(String CDesc) {
        this.CDesc = CDesc;
    }

    public void setCurrencyVal(float CurrencyVal) {
        this.CurrencyVal = CurrencyVal;
    }

    public void setCurrencyId(int CurrencyId) {
        this.CurrencyId = CurrencyId;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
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

    public void setETime(String ETime) {
        this.ETime = ETime;
    }

    public void setEDate(String EDate) {
        this.EDate = EDate;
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

    // FPId is part of the primary key, so changing it moves the object to another fiscal period's
    // row when saved.
    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setDiscount1(float Discount1) {
        this.Discount1 = Discount1;
    }

    public void setDiscount2(float Discount2) {
        this.Discount2 = Discount2;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setZone(String Zone) {
        this.Zone = Zone;
    }

    public void setSubscriptionNo(String SubscriptionNo) {
        this.SubscriptionNo = SubscriptionNo;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setPrjId(int PrjId) {
        this.PrjId = PrjId;
    }

    public void setPrePayFAccId(int PrePayFAccId) {
        this.PrePayFAccId = PrePayFAccId;
    }

    public void setPrePayCCId(int PrePayCCId) {
        this.PrePayCCId = PrePayCCId;
    }

    public void setPrePayPrjId(int PrePayPrjId) {
        this.PrePayPrjId = PrePayPrjId;
    }

    public void setPreRcvFAccId(int PreRcvFAccId) {
        this.PreRcvFAccId = PreRcvFAccId;
    }

    public void setPreRcvCCId(int PreRcvCCId) {
        this.PreRcvCCId = PreRcvCCId;
    }

    public void setPreRcvPrjId(int PreRcvPrjId) {
        this.PreRcvPrjId = PreRcvPrjId;
    }

    public void setTownShip(String TownShip) {
        this.TownShip = TownShip;
    }

    public void setPostalCode(String PostalCode) {
        this.PostalCode = PostalCode;
    }

    public void setRegisterCode(String RegisterCode) {
        this.RegisterCode = RegisterCode;
    }

    // Stores any int given. No mapping to true or false happens here.
    public void setActive(int Active) {
        this.Active = Active;
    }

    public void setMashmoolMaliat(int MashmoolMaliat) {
        this.MashmoolMaliat = MashmoolMaliat;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public void setMohlatePardakht(int MohlatePardakht) {
        this.MohlatePardakht = MohlatePardakht;
    }
}
