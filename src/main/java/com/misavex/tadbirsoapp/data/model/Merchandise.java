/*
 * Describes one merchandise item or group, parsed from JSON by Gson and stored by Room as the same
 * object. The key is _id with FPId, so the same Id may hold one row in each fiscal period. A
 * unique index begins with those two key columns and adds Code and UnitId. Beyond the key and
 * index nothing is enforced: getters and setters pass values straight through, and prices and
 * inventories are not checked against their min and max fields.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A merchandise item of one fiscal period. Group rows (IsGroup 1) only classify items.
 */
@Entity(tableName = "__Merchandise__",
        primaryKeys = {"_id", "FPId"},
        indices = @Index(value = {"_id", "FPId", "Code", "UnitId"}, name = "MerchandiseIndex", unique = true))
public class Merchandise implements BaseColumns, Serializable {

    // JSON "Id" is stored as column "_id", the BaseColumns._ID name, and is the first of the two
    // key columns.
    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    // Code is text, so codes compare as strings: in an ORDER BY Code, "10" sorts before "9".
    @Expose
    @ColumnInfo (name = "Code")
    @SerializedName (value = "Code")
    private String Code;

    @Expose
    @ColumnInfo (name = "Name")
    @SerializedName (value = "Name")
    private String Name;

    // UnitId is in the unique index but not in the key; since _id and FPId already pick out one
    // row, two rows can never differ only in UnitId or Code.
    @Expose
    @ColumnInfo (name = "UnitId")
    @SerializedName (value = "UnitId")
    private int UnitId;

    @Expose
    @ColumnInfo (name = "MType")
    @SerializedName (value = "MType")
    private int MType;

    @Expose
    @ColumnInfo (name = "ValuationId")
    @SerializedName (value = "ValuationId")
    private int ValuationId;

    // Inventory, MaxInventory, MinInventory and OrderLimit are floats stored as received; nothing
    // here keeps Inventory between the min and max or compares it with OrderLimit.
    @Expose
    @ColumnInfo (name = "Inventory")
    @SerializedName (value = "Inventory")
    private float Inventory;

    @Expose
    @ColumnInfo (name = "MaxInventory")
    @SerializedName (value = "MaxInventory")
    private float MaxInventory;

    @Expose
    @ColumnInfo (name = "MinInventory")
    @SerializedName (value = "MinInventory")
    private float MinInventory;

    @Expose
    @ColumnInfo (name = "OrderLimit")
    @SerializedName (value = "OrderLimit")
    private float OrderLimit;

    // UnitPrice, MaxPrice and MinPrice are floats with about seven significant digits: a price of
    // 16,777,217 reads back as 16,777,216.
    @Expose
    @ColumnInfo (name = "UnitPrice")
    @SerializedName (value = "UnitPrice")
    private float UnitPrice;

    @Expose
    @ColumnInfo (name = "MaxPrice")
    @SerializedName (value = "MaxPrice")
    private float MaxPrice;

    @Expose
    @ColumnInfo (name = "MinPrice")
    @SerializedName (value = "MinPrice")
    private float MinPrice;

    // BarCode is text, so leading zeros survive: "0012" stays "0012" instead of becoming 12.
    @Expose
    @ColumnInfo (name = "BarCode")
    @SerializedName (value = "BarCode")
    private String BarCode;

    @Expose
    @ColumnInfo (name = "MDesc")
    @SerializedName (value = "MDesc")
    private String MDesc;

    // MPicture is a text column of its own; this class does not read Image rows to fill it.
    @Expose
    @ColumnInfo (name = "MPicture")
    @SerializedName (value = "MPicture")
    private String MPicture;

    // LRes is int, DRes float and TRes text, the same types as in DetailAcc, whereas FiscalPeriod
    // holds all three as strings.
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

    // AccountId is a String, while the ids in these entities are ints, so comparing it with an int
    // id such as DetailAcc's needs a conversion first.
    @Expose
    @ColumnInfo (name = "AccountId")
    @SerializedName (value = "AccountId")
    private String AccountId;

    @Expose
    @ColumnInfo (name = "MLevel")
    @SerializedName (value = "MLevel")
    private int MLevel;

    // IsGroup is an int flag rather than a boolean, so under the class comment's rule any value
    // other than 1, including the default 0, is not a group row.
    @Expose
    @ColumnInfo (name = "IsGroup")
    @SerializedName (value = "IsGroup")
    private int IsGroup;

    // G1 to G7 are separate text columns, null until set; no code here relates how many are filled
    // to MLevel.
    @Expose
    @ColumnInfo (name = "G1")
    @SerializedName (value = "G1")
    private String G1;

    @Expose
    @ColumnInfo (name = "G2")
    @SerializedName (value = "G2")
    private String G2;

    @Expose
    @ColumnInfo (name = "G3")
    @SerializedName (value = "G3")
    private String G3;

    @Expose
    @ColumnInfo (name = "G4")
    @SerializedName (value = "G4")
    private String G4;

    @Expose
    @ColumnInfo (name = "G5")
    @SerializedName (value = "G5")
    private String G5;

    @Expose
    @ColumnInfo (name = "G6")
    @SerializedName (value = "G6")
    private String G6;

    @Expose
    @ColumnInfo (name = "G7")
    @SerializedName (value = "G7")
    private String G7;

    // FPId is the second key column; when the JSON omits it the field stays 0, and the row then
    // collides with any other row of the same Id and FPId 0.
    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @ColumnInfo (name = "PartNo")
    @SerializedName (value = "PartNo")
    private String PartNo;

    @Expose
    @ColumnInfo (name = "SpecNo")
    @SerializedName (value = "SpecNo")
    private String SpecNo;

    @Expose
    @ColumnInfo (name = "Model")
    @SerializedName (value = "Model")
    private String Model;

    @Expose
    @ColumnInfo (name = "ExType")
    @SerializedName (value = "ExType")
    private String ExType;

    // ManufactYear is an int that defaults to 0, so 0 cannot be told apart from a year that was
    // never sent.
    @Expose
    @ColumnInfo (name = "ManufactYear")
    @SerializedName (value = "ManufactYear")
    private int ManufactYear;

    @Expose
    @ColumnInfo (name = "OpCond")
    @SerializedName (value = "OpCond")
    private String OpCond;

    // ReservedTxt1 to ReservedTxt3 and ReservedDT1 are text columns, ReservedDT1 included, and
    // ReservedDbl1 and ReservedDbl2 are float columns; all are stored and sent like the other
    // fields.
    @Expose
    @ColumnInfo (name = "ReservedTxt1")
    @SerializedName (value = "ReservedTxt1")
    private String ReservedTxt1;

    @Expose
    @ColumnInfo (name = "ReservedTxt2")
    @SerializedName (value = "ReservedTxt2")
    private String ReservedTxt2;

    @Expose
    @ColumnInfo (name = "ReservedTxt3")
    @SerializedName (value = "ReservedTxt3")
    private String ReservedTxt3;

    @Expose
    @ColumnInfo (name = "ReservedDbl1")
    @SerializedName (value = "ReservedDbl1")
    private float ReservedDbl1;

    @Expose
    @ColumnInfo (name = "ReservedDbl2")
    @SerializedName (value = "ReservedDbl2")
    private float ReservedDbl2;

    @Expose
    @ColumnInfo (name = "ReservedDT1")
    @SerializedName (value = "ReservedDT1")
    private String ReservedDT1;

    // Room and Gson both create the object here and then fill it, Room through the setters and
    // Gson by setting fields directly, so absent values remain 0, 0.0f or null.
    public Merchandise() {
    }

    // Getters return fields as they are and do no validation; an instance shared between callers
    // shows each setter's change to all of them.
    public int getId() {
        return Id;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public int getUnitId() {
        return UnitId;
    }

    public int getMType() {
        return MType;
    }

    public int getValuationId() {
        return ValuationId;
    }

    public float getInventory() {
        return Inventory;
    }

    public float getMaxInventory() {
        return MaxInventory;
    }

    public float getMinInventory() {
        return MinInventory;
    }

    public float getOrderLimit() {
        return OrderLimit;
    }

    public float getUnitPrice() {
        return UnitPrice;
    }

    public float getMaxPrice() {
        return MaxPrice;
    }

    public float getMinPrice() {
        return MinPrice;
    }

    public String getBarCode() {
        return BarCode;
    }

    public String getMDesc() {
        return MDesc;
    }

    public String getMPicture() {
        return MPicture;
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

    public String getAccountId() {
        return AccountId;
    }

    public int getMLevel() {
        return MLevel;
    }

    public int getIsGroup() {
        return IsGroup;
    }

    public String getG1() {
        return G1;
    }

    public String getG2() {
        return G2;
    }

    public String getG3() {
        return G3;
    }

    public String getG4() {
        return G4;
    }

    public String getG5() {
        return G5;
    }

    public String getG6() {
        return G6;
    }

    public String getG7() {
        return G7;
    }

    public int getFPId() {
        return FPId;
    }

    public String getPartNo() {
        return PartNo;
    }

    public String getSpecNo() {
        return SpecNo;
    }

    public String getModel() {
        return Model;
    }

    public String getExType() {
        return ExType;
    }

    public int getManufactYear() {
        return ManufactYear;
    }

    public String getOpCond() {
        return OpCond;
    }

    public String getReservedTxt1() {
        return ReservedTxt1;
    }

    public String getReservedTxt2() {
        return ReservedTxt2;
    }

    public String getReservedTxt3() {
        return ReservedTxt3;
    }

    public float getReservedDbl1() {
        return ReservedDbl1;
    }

    public float getReservedDbl2() {
        return ReservedDbl2;
    }

    public String getReservedDT1() {
        return ReservedDT1;
    }

    // Room matches every column to a setter named after its field, so renaming a setter without
    // its field, or the reverse, stops Room from filling that column.
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setUnitId(int UnitId) {
        this.UnitId = UnitId;
    }

    public void setMType(int MType) {
        this.MType = MType;
    }

    public void setValuationId(int ValuationId) {
        this.ValuationId = ValuationId;
    }

    public void setInventory(float Inventory) {
        this.Inventory = Inventory;
    }

    public void setMaxInventory(float MaxInventory) {
        this.MaxInventory = MaxInventory;
    }

    public void setMinInventory(float MinInventory) {
        this.MinInventory = MinInventory;
    }

    public void setOrderLimit(float OrderLimit) {
        this.OrderLimit = OrderLimit;
    }

    public void setUnitPrice(float UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public void setMaxPrice(float MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public void setMinPrice(float MinPrice) {
        this.MinPrice = MinPrice;
    }

    public void setBarCode(String BarCode) {
        this.BarCode = BarCode;
    }

    public void setMDesc(String MDesc) {
        this.MDesc = MDesc;
    }

    public void setMPicture(String MPicture) {
        this.MPicture = MPicture;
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

    public void setAccountId(String AccountId) {
        this.AccountId = AccountId;
    }

    public void setMLevel(int MLevel) {
        this.MLevel = MLevel;
    }

    public void setIsGroup(int IsGroup) {
        this.IsGroup = IsGroup;
    }

    public void setG1(String G1) {
        this.G1 = G1;
    }

    public void setG2(String G2) {
        this.G2 = G2;
    }

    public void setG3(String G3) {
        this.G3 = G3;
    }

    public void setG4(String G4) {
        this.G4 = G4;
    }

    public void setG5(String G5) {
        this.G5 = G5;
    }

    public void setG6(String G6) {
        this.G6 = G6;
    }

    public void setG7(String G7) {
        this.G7 = G7;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }

    public void setPartNo(String PartNo) {
        this.PartNo = PartNo;
    }

    public void setSpecNo(String SpecNo) {
        this.SpecNo = SpecNo;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public void setExType(String ExType) {
        this.ExType = ExType;
    }

    public void setManufactYear(int ManufactYear) {
        this.ManufactYear = ManufactYear;
    }

    public void setOpCond(String OpCond) {
        this.OpCond = OpCond;
    }

    public void setReservedTxt1(String ReservedTxt1) {
        this.ReservedTxt1 = ReservedTxt1;
    }

    public void setReservedTxt2(String ReservedTxt2) {
        this.ReservedTxt2 = ReservedTxt2;
    }

    public void setReservedTxt3(String ReservedTxt3) {
        this.ReservedTxt3 = ReservedTxt3;
    }

    public void setReservedDbl1(float ReservedDbl1) {
        this.ReservedDbl1 = ReservedDbl1;
    }

    public void setReservedDbl2(float ReservedDbl2) {
        this.ReservedDbl2 = ReservedDbl2;
    }

    public void setReservedDT1(String ReservedDT1) {
        this.ReservedDT1 = ReservedDT1;
    }
}
