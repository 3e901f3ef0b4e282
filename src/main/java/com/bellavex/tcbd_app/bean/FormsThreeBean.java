/*
 * Holds one report as a list of row items, one totals object and three lookup lists, with every
 * value kept as a String, so sums or comparisons need parsing by the caller. The nested item and
 * total classes are inner (non-static) classes, so each instance is tied to an enclosing
 * FormsThreeBean. Getters hand back the stored references rather than copies, so edits made
 * through them change the bean itself.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FormsThreeBean implements Serializable{

    ArrayList<FormsThreeBeanItem> list;
    /**
     * VehicleTypes, JobNumbers and JobNumbers2 are only read in this class, through getters with
     * no setters, so they stay null until code that writes the fields directly fills them.
     */
    ArrayList<String> VehicleTypes;
    ArrayList<String> JobNumbers;
    /**
     * Each entry is a String-to-String map, and this class does not fix which keys it holds.
     */
    ArrayList<HashMap<String,String>>JobNumbers2;

    public ArrayList<HashMap<String, String>> getJobNumbers2() {
        return JobNumbers2;
    }

    public  ArrayList<String> getJobNumbers() {
        return JobNumbers;
    }

    public ArrayList<String> getVehicleTypes() {
        return VehicleTypes;
    }

    public ArrayList<FormsThreeBeanItem> getList() {
        return list;
    }

    public void setList(ArrayList<FormsThreeBeanItem> list) {
        this.list = list;
    }

    public FormsThreeBeanTotal getTotal() {
        return total;
    }

    public void setTotal(FormsThreeBeanTotal total) {
        this.total = total;
    }

    /**
     * The totals sit apart from list and nothing here derives them from the rows, so they agree
     * with the items only if the code building this bean makes them agree.
     */
    FormsThreeBeanTotal total;

    /**
     * Inner class: outside the bean an item is created as bean.new FormsThreeBeanItem(), and
     * serializing an item also writes its enclosing bean through the hidden outer reference.
     */
    public class FormsThreeBeanItem implements Serializable{
        private String InsuredTime;

        private String Owner;

        private String VehicleNo;

        private String OverallNo;

        /**
         * Amounts are text, so a value such as "12.50" must be parsed, e.g. with new BigDecimal,
         * before it is added to other rows.
         */
        private String PaidAmount;

        private String HeadOfficeAmount;

        private String VehicleType;

        private String BranchOfficeAmount;

        private String Discount;

        private String JobNumber;

        private String AfterFoldingAmount;

        /**
         * Field names keep their exact case, here a lowercase start while most others start
         * uppercase, so any mapping that matches by field name must use the same spelling.
         */
        private String chuxianCIShu;

        public String getChuxianCIShu() {
            return chuxianCIShu;
        }

        public void setChuxianCIShu(String chuxianCIShu) {
            this.chuxianCIShu = chuxianCIShu;
        }

        public void setAfterFoldingAmount(String afterFoldingAmount){
            this.AfterFoldingAmount = afterFoldingAmount;
        }
        public String getAfterFoldingAmount(){
            return this.AfterFoldingAmount;
        }
        public void setBranchOfficeAmount(String BranchOfficeAmount){
            this.BranchOfficeAmount = BranchOfficeAmount;
        }
        public String getBranchOfficeAmount(){
            return this.BranchOfficeAmount;
        }
        public void setDiscount(String Discount){
            this.Discount = Discount;
        }
        public String getDiscount(){
            return this.Discount;
        }
        public void setHeadOfficeAmount(String HeadOfficeAmount){
            this.HeadOfficeAmount = HeadOfficeAmount;
        }
        public String getHeadOfficeAmount(){
            return this.HeadOfficeAmount;
        }
        public void setInsuredTime(String InsuredTime){
            this.InsuredTime = InsuredTime;
        }
        public String getInsuredTime(){
            return this.InsuredTime;
        }
        /**
         * IsCase, IsClosed and IsRetreat are Strings rather than booleans, so callers compare
         * text; their fields are declared at the end of the class.
         */
        public void setIsCase(String IsCase){
            this.IsCase = IsCase;
        }
        public String getIsCase(){
            return this.IsCase;
        }
        public void setIsClosed(String IsClosed){
            this.IsClosed = IsClosed;
        }
        public String getIsClosed(){
            return this.IsClosed;
        }
        public void setIsRetreat(String IsRetreat){
            this.IsRetreat = IsRetreat;
        }
        public String getIsRetreat(){
            return this.IsRetreat;
        }
        public void setJobNumber(String JobNumber){
            this.JobNumber = JobNumber;
        }
        public String getJobNumber(){
            return this.JobNumber;
        }
        public void setOverallNo(String OverallNo){
            this.OverallNo = OverallNo;
        }
        public String getOverallNo(){
            return this.OverallNo;
        }
        public void setOwner(String Owner){
            this.Owner = Owner;
        }
        public String getOwner(){
            return this.Owner;
        }
        public void setPaidAmount(String PaidAmount){
            this.PaidAmount = PaidAmount;
        }
        public String getPaidAmount(){
            return this.PaidAmount;
        }
        public void setRetreatTime(String RetreatTime){
            this.RetreatTime = RetreatTime;
        }
        public String getRetreatTime(){
            return this.RetreatTime;
        }
        public void setServiceContent(String ServiceContent){
            this.ServiceContent = ServiceContent;
        }
        public String getServiceContent(){
            return this.ServiceContent;
        }
        public void setVehicleNo(String VehicleNo){
            this.VehicleNo = VehicleNo;
        }
        public String getVehicleNo(){
            return this.VehicleNo;
        }
        public void setVehicleType(String VehicleType){
            this.VehicleType = VehicleType;
        }
        public String getVehicleType(){
            return this.VehicleType;
        }
        private String IsCase;
        private String IsClosed;
        private String IsRetreat;
        private String RetreatTime;
        private String ServiceContent;


    }

    /**
     * Also an inner class, so it too needs an enclosing bean. Its four totals share names with
     * item amounts (PaidAmount, HeadOfficeAmount, BranchOfficeAmount, AfterFoldingAmount), yet no
     * code here sums the items into them.
     */
    public class FormsThreeBeanTotal implements Serializable{
        private String AfterFoldingAmounts;
        private String BranchOfficeAmounts;
        /**
         * Ends in a capital S, unlike its siblings, and getHeadOfficeAmountS and
         * setHeadOfficeAmountS keep that case.
         */
        private String HeadOfficeAmountS;
        private String PaidAmounts;
        public void setAfterFoldingAmounts(String AfterFoldingAmounts){
            this.AfterFoldingAmounts = AfterFoldingAmounts;
        }
        public String getAfterFoldingAmounts(){
            return this.AfterFoldingAmounts;
        }
        public void setBranchOfficeAmounts(String BranchOfficeAmounts){
            this.BranchOfficeAmounts = BranchOfficeAmounts;
        }
        public String getBranchOfficeAmounts(){
            return this.BranchOfficeAmounts;
        }
        public void setHeadOfficeAmountS(String HeadOfficeAmountS){
            this.HeadOfficeAmountS = HeadOfficeAmountS;
        }
        public String getHeadOfficeAmountS(){
            return this.HeadOfficeAmountS;
        }
        public void setPaidAmounts(String PaidAmounts){
            this.PaidAmounts = PaidAmounts;
        }
        public String getPaidAmounts(){
            return this.PaidAmounts;
        }
    }
}
