/*
 * Holds one client record: address and naming fields, workflow and audit fields, and a list of
 * linked detail rows under TABLENAME_tblClientsDet1. Most values are Strings, but isCatalog,
 * printCount and statusId are ints that default to 0, so an unset value reads the same as a real
 * 0. The detail rows are a static nested class and can be built without a KeHuInfoBean. The detail
 * list has only a getter, so it is null until something assigns the field directly.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class KeHuInfoBean implements Serializable{

    /**
     * The field name keeps its upper-case prefix and underscore exactly. The getter returns the
     * list object itself, not a copy.
     */
    private ArrayList<KeHuInfoLinkItem> TABLENAME_tblClientsDet1;

    public ArrayList<KeHuInfoLinkItem> getTABLENAME_tblClientsDet1() {
        return TABLENAME_tblClientsDet1;
    }

    /**
     * Static nested detail row holding department, mail, name, phone, telephone, QQ, remarks and
     * sex as Strings, plus an f_ref String and an int id.
     */
    public static class KeHuInfoLinkItem implements Serializable{
        /**
         * The initializer sets this to false, then the constructor body overwrites it with its
         * argument, so the value passed in always wins.
         */
        boolean isOpen = false;

        /**
         * This is the only constructor and there is no no-argument one, so every row must be
         * created with an explicit flag, e.g. new KeHuInfoLinkItem(false).
         */
        public KeHuInfoLinkItem(boolean isOpen) {
            this.isOpen = isOpen;
        }

        /**
         * The getter is named isOpen and the setter setOpen. The field itself is package-private,
         * so code in the same package can also change it directly.
         */
        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setDepartment(String Department){
            this.Department = Department;
        }
        public String getDepartment(){
            return this.Department;
        }
        public void setMail(String Mail){
            this.Mail = Mail;
        }
        public String getMail(){
            return this.Mail;
        }
        public void setName(String Name){
            this.Name = Name;
        }
        public String getName(){
            return this.Name;
        }
        public void setPhone(String Phone){
            this.Phone = Phone;
        }
        public String getPhone(){
            return this.Phone;
        }
        public void setQQ(String QQ){
            this.QQ = QQ;
        }
        public String getQQ(){
            return this.QQ;
        }
        public void setRemarks(String Remarks){
            this.Remarks = Remarks;
        }
        public String getRemarks(){
            return this.Remarks;
        }
        public void setSex(String Sex){
            this.Sex = Sex;
        }
        public String getSex(){
            return this.Sex;
        }
        public void setTelephone(String Telephone){
            this.Telephone = Telephone;
        }
        public String getTelephone(){
            return this.Telephone;
        }
        public void setF_ref(String f_ref){
            this.f_ref = f_ref;
        }
        public String getF_ref(){
            return this.f_ref;
        }
        /**
         * The row id is an int, unlike the String id of the outer record, so a row whose id was
         * never set reads as 0.
         */
        public void setId(int id){
            this.id = id;
        }
        public int getId(){
            return this.id;
        }
        private String Department;

        private String Mail;

        private String Name;

        private String Phone;

        private String QQ;

        private String Remarks;

        private String Sex;

        private String Telephone;

        private String f_ref;

        private int id;

    }

    private String Address;

    private String BillNo;

    private String Cities;

    private String ClientsName;

    private String ClientsRank;

    private String DepartmentCode;

    /**
     * EmployeeID and SCompanyID are Strings like the rest, and their accessors keep the exact
     * capitalization, e.g. getSCompanyID.
     */
    private String EmployeeID; 

    private String Province;

    private String Region;

    private String Remarks;

    private String SCompanyID; 
    public void setAddress(String Address){
        this.Address = Address;
    }
    public String getAddress(){
        return this.Address;
    }
    public void setBillNo(String BillNo){
        this.BillNo = BillNo;
    }
    public String getBillNo(){
        return this.BillNo;
    }
    public void setCities(String Cities){
        this.Cities = Cities;
    }
    public String getCities(){
        return this.Cities;
    }
    public void setClientsName(String ClientsName){
        this.ClientsName = ClientsName;
    }
    public String getClientsName(){
        return this.ClientsName;
    }
    public void setClientsRank(String ClientsRank){
        this.ClientsRank = ClientsRank;
    }
    public String getClientsRank(){
        return this.ClientsRank;
    }
    public void setDepartmentCode(String DepartmentCode){
        this.DepartmentCode = DepartmentCode;
    }
    public String getDepartmentCode(){
        return this.DepartmentCode;
    }
    public void setEmployeeID(String EmployeeID){
        this.EmployeeID = EmployeeID;
    }
    public String getEmployeeID(){
        return this.EmployeeID;
    }
    public void setProvince(String Province){
        this.Province = Province;
    }
    public String getProvince(){
        return this.Province;
    }
    public void setRegion(String Region){
        this.Region = Region;
    }
    public String getRegion(){
        return this.Region;
    }
    public void setRemarks(String Remarks){
        this.Remarks = Remarks;
    }
    public String getRemarks(){
        return this.Remarks;
    }
    public void setSCompanyID(String SCompanyID){
        this.SCompanyID = SCompanyID;
    }
    public String getSCompanyID(){
        return this.SCompanyID;
    }
    /**
     * Second group of fields, with lowercase names. They are declared after the first group's
     * accessors but handled the same way, each with a setter and a getter.
     */
    private String checkPersons;

    private String classCode;

    private String createBy;

    private String createByName;

    /**
     * Timestamps such as createTime, finishTime and lastUpdateTime are Strings, and nothing here
     * parses or orders them.
     */
    private String createTime;

    private String finishTime;

    /**
     * This id is a String while each detail row's id is an int, so convert one side before
     * comparing them.
     */
    private String id;

    /**
     * int fields default to 0 when never set. isCatalog is an int, not a boolean, so any int value
     * can be stored in it.
     */
    private int isCatalog;

    private String lastUpdateBy;

    private String lastUpdateByName;

    private String lastUpdateTime;

    /**
     * printCount and statusId are plain ints with no range check, so setPrintCount(-1) stores -1
     * as given.
     */
    private int printCount;

    private int statusId;

    /**
     * workFlowNode and workFlowNodeName are stored separately, and setting one does not change the
     * other.
     */
    private String workFlowNode;

    private String workFlowNodeName;
    public void setCheckPersons(String checkPersons){
        this.checkPersons = checkPersons;
    }
    public String getCheckPersons(){
        return this.checkPersons;
    }
    public void setClassCode(String classCode){
        this.classCode = classCode;
    }
    public String getClassCode(){
        return this.classCode;
    }
    public void setCreateBy(String createBy){
        this.createBy = createBy;
    }
    public String getCreateBy(){
        return this.createBy;
    }
    public void setCreateByName(String createByName){
        this.createByName = createByName;
    }
    public String getCreateByName(){
        return this.createByName;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setFinishTime(String finishTime){
        this.finishTime = finishTime;
    }
    public String getFinishTime(){
        return this.finishTime;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setIsCatalog(int isCatalog){
        this.isCatalog = isCatalog;
    }
    public int getIsCatalog(){
        return this.isCatalog;
    }
    public void setLastUpdateBy(String lastUpdateBy){
        this.lastUpdateBy = lastUpdateBy;
    }
    public String getLastUpdateBy(){
        return this.lastUpdateBy;
    }
    public void setLastUpdateByName(String lastUpdateByName){
        this.lastUpdateByName = lastUpdateByName;
    }
    public String getLastUpdateByName(){
        return this.lastUpdateByName;
    }
    public void setLastUpdateTime(String lastUpdateTime){
        this.lastUpdateTime = lastUpdateTime;
    }
    public String getLastUpdateTime(){
        return this.lastUpdateTime;
    }
    public void setPrintCount(int printCount){
        this.printCount = printCount;
    }
    public int getPrintCount(){
        return this.printCount;
    }
    public void setStatusId(int statusId){
        this.statusId = statusId;
    }
    public int getStatusId(){
        return this.statusId;
    }
    public void setWorkFlowNode(String workFlowNode){
        this.workFlowNode = workFlowNode;
    }
    public String getWorkFlowNode(){
        return this.workFlowNode;
    }
    public void setWorkFlowNodeName(String workFlowNodeName){
        this.workFlowNodeName = workFlowNodeName;
    }
    public String getWorkFlowNodeName(){
        return this.workFlowNodeName;
    }
}
