/*
 * Plain holder that puts three groups of values, prefixed Stock_, Cabinet_ and Merch_, into one
 * flat object. Each field has a getter and a setter. It has no Room or Gson annotations, and
 * nothing checks or links the values, so callers must keep the ids, codes and names of each group
 * consistent.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

/**
 * Built either empty and then filled through setters, or all at once through the sixteen-argument
 * constructor.
 */
public class StockMerchandiseInfo {
    /**
     * Unset int fields stay 0 when the no-argument constructor is used.
     */
    private int Id;
    private int Stock_Id;
    private int Stock_Code;
    private String Stock_Name;
    /**
     * Held as a String, while the other Stock_ ids are ints.
     */
    private String Stock_AccountId;
    private int Stock_FAccId;
    private int Stock_CCId;
    private int Stock_PrjId;
    private int Cabinet_Id;
    private int Cabinet_Code;
    private String Cabinet_Name;
    private int Merch_Id;
    /**
     * The merchandise code is a String, while the stock and cabinet codes are ints.
     */
    private String Merch_Code;
    private String Merch_Name;
    private int Merch_UnitId;
    private String Merch_UnitName;

    /**
     * Leaves every String field null and every int field 0 until the setters run.
     */
    public StockMerchandiseInfo() {
    }

    /**
     * Arguments must follow field order exactly. The int and String positions alternate unevenly:
     * stock_AccountId (String) sits between stock_Name (String) and stock_FAccId (int), so
     * swapping neighbours of the same type compiles without error.
     */
    public StockMerchandiseInfo(int id, int stock_Id, int stock_Code, String stock_Name, String stock_AccountId,
                                int stock_FAccId, int stock_CCId, int stock_PrjId, int cabinet_Id, int cabinet_Code,
                                String cabinet_Name, int merch_Id, String merch_Code, String merch_Name,
                                int merch_UnitId, String merch_UnitName) {
        Id = id;
        Stock_Id = stock_Id;
        Stock_Code = stock_Code;
        Stock_Name = stock_Name;
        Stock_AccountId = stock_AccountId;
        Stock_FAccId = stock_FAccId;
        Stock_CCId = stock_CCId;
        Stock_PrjId = stock_PrjId;
        Cabinet_Id = cabinet_Id;
        Cabinet_Code = cabinet_Code;
        Cabinet_Name = cabinet_Name;
        Merch_Id = merch_Id;
        Merch_Code = merch_Code;
        Merch_Name = merch_Name;
        Merch_UnitId = merch_UnitId;
        Merch_UnitName = merch_UnitName;
    }

    /**
     * Getters and setters are ordered alphabetically, not in field order.
     */
    public int getCabinet_Code() {
        return Cabinet_Code;
    }

    public int getCabinet_Id() {
        return Cabinet_Id;
    }

    public String getCabinet_Name() {
        return Cabinet_Name;
    }

    public int getId() {
        return Id;
    }

    public String getMerch_Code() {
        return Merch_Code;
    }

    public int getMerch_Id() {
        return Merch_Id;
    }

    public String getMerch_Name() {
        return Merch_Name;
    }

    public int getMerch_UnitId() {
        return Merch_UnitId;
    }

    public String getMerch_UnitName() {
        return Merch_UnitName;
    }

    public String getStock_AccountId() {
        return Stock_AccountId;
    }

    public int getStock_CCId() {
        return Stock_CCId;
    }

    public int getStock_Code() {
        return Stock_Code;
    }

    public int getStock_FAccId() {
        return Stock_FAccId;
    }

    public int getStock_Id() {
        return Stock_Id;
    }

    public String getStock_Name() {
        return Stock_Name;
    }

    public int getStock_PrjId() {
        return Stock_PrjId;
    }

    /**
     * Setters store the value as given, including null for String fields, with no validation.
     */
    public void setCabinet_Code(int cabinet_Code) {
        Cabinet_Code = cabinet_Code;
    }

    public void setCabinet_Id(int cabinet_Id) {
        Cabinet_Id = cabinet_Id;
    }

    public void setCabinet_Name(String cabinet_Name) {
        Cabinet_Name = cabinet_Name;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMerch_Code(String merch_Code) {
        Merch_Code = merch_Code;
    }

    public void setMerch_Id(int merch_Id) {
        Merch_Id = merch_Id;
    }

    public void setMerch_Name(String merch_Name) {
        Merch_Name = merch_Name;
    }

    public void setMerch_UnitId(int merch_UnitId) {
        Merch_UnitId = merch_UnitId;
    }

    public void setMerch_UnitName(String merch_UnitName) {
        Merch_UnitName = merch_UnitName;
    }

    public void setStock_AccountId(String stock_AccountId) {
        Stock_AccountId = stock_AccountId;
    }

    public void setStock_CCId(int stock_CCId) {
        Stock_CCId = stock_CCId;
    }

    public void setStock_Code(int stock_Code) {
        Stock_Code = stock_Code;
    }

    public void setStock_FAccId(int stock_FAccId) {
        Stock_FAccId = stock_FAccId;
    }

    public void setStock_Id(int stock_Id) {
        Stock_Id = stock_Id;
    }

    public void setStock_Name(String stock_Name) {
        Stock_Name = stock_Name;
    }

    /**
     * Only this field changes; the other Stock_ values are not updated to match it.
     */
    public void setStock_PrjId(int stock_PrjId) {
        Stock_PrjId = stock_PrjId;
    }
}
