/*
 * Holds a report as a list of row items plus one totals object, with every value stored as a
 * String. Both nested types are static, so they are built on their own, e.g. new
 * FormsTwoBean.FormsTwoBeanItem(), without an enclosing bean. The outer bean only stores the list
 * and total it is given; nothing here computes totals from the rows or checks that they agree.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FormsTwoBean implements Serializable {

    /**
     * getList returns this same list, so adding rows through it changes the bean; the field is
     * null until setList runs.
     */
    ArrayList<FormsTwoBeanItem> list;

    public ArrayList<FormsTwoBeanItem> getList() {
        return list;
    }

    public void setList(ArrayList<FormsTwoBeanItem> list) {
        this.list = list;
    }

    public FormsTwoBeanTotal getTotal() {
        return total;
    }

    public void setTotal(FormsTwoBeanTotal total) {
        this.total = total;
    }

    /**
     * Set separately from list by setTotal and stays null until then.
     */
    FormsTwoBeanTotal total;
    /**
     * Holds no outer reference, so serializing an item writes only its own nine fields.
     */
    public static class FormsTwoBeanItem implements Serializable{

        /**
         * AfterFoldingAmount, BranchOfficeAmount and HeadOfficeAmount share names with the
         * FormsThreeBean item fields, but the two classes share no type, so values must be copied
         * field by field.
         */
        private String AfterFoldingAmount;

        private String BranchOfficeAmount;

        private String EndAmount;

        /**
         * Vehicle counts such as EndVehicleQuantity, InVehicleQuantity and VehicleQuantity are
         * text like "3". Arithmetic on them needs Integer.parseInt or similar, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String EndVehicleQuantity;

        private String HeadOfficeAmount;

        private String InVehicleQuantity;

        /**
         * Month is free text in whatever form the producer supplies, and nothing here parses or
         * validates it.
         */
        private String Month;

        private String RefundAmount;

        private String VehicleQuantity;

        public void setAfterFoldingAmount(String AfterFoldingAmount){
            this.AfterFoldingAmount = AfterFoldingAmount;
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
        public void setEndAmount(String EndAmount){
            this.EndAmount = EndAmount;
        }
        public String getEndAmount(){
            return this.EndAmount;
        }
        public void setEndVehicleQuantity(String EndVehicleQuantity){
            this.EndVehicleQuantity = EndVehicleQuantity;
        }
        public String getEndVehicleQuantity(){
            return this.EndVehicleQuantity;
        }
        public void setHeadOfficeAmount(String HeadOfficeAmount){
            this.HeadOfficeAmount = HeadOfficeAmount;
        }
        public String getHeadOfficeAmount(){
            return this.HeadOfficeAmount;
        }
        public void setInVehicleQuantity(String InVehicleQuantity){
            this.InVehicleQuantity = InVehicleQuantity;
        }
        public String getInVehicleQuantity(){
            return this.InVehicleQuantity;
        }
        public void setMonth(String Month){
            this.Month = Month;
        }
        public String getMonth(){
            return this.Month;
        }
        /**
         * RefundAmount is a String like the other amounts, so any sign or symbol in it is kept
         * exactly as given.
         */
        public void setRefundAmount(String RefundAmount){
            this.RefundAmount = RefundAmount;
        }
        public String getRefundAmount(){
            return this.RefundAmount;
        }
        public void setVehicleQuantity(String VehicleQuantity){
            this.VehicleQuantity = VehicleQuantity;
        }
        public String getVehicleQuantity(){
            return this.VehicleQuantity;
        }

    }

    /**
     * Eight fields, one for each item column except Month, named with a trailing s or S
     * (EndVehicleQuantitys, HeadOfficeAmountS); the accessor names copy those spellings exactly.
     */
    public static class FormsTwoBeanTotal implements Serializable{
        private String AfterFoldingAmounts;
        private String BranchOfficeAmounts;
        private String EndAmounts;
        private String EndVehicleQuantitys;
        /**
         * Capital trailing S here, unlike its siblings; the accessors getHeadOfficeAmountS and
         * setHeadOfficeAmountS keep that case.
         */
        private String HeadOfficeAmountS;
        private String InVehicleQuantitys;
        private String RefundAmounts;
        private String VehicleQuantitys;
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
        public void setEndAmounts(String EndAmounts){
            this.EndAmounts = EndAmounts;
        }
        public String getEndAmounts(){
            return this.EndAmounts;
        }
        public void setEndVehicleQuantitys(String EndVehicleQuantitys){
            this.EndVehicleQuantitys = EndVehicleQuantitys;
        }
        public String getEndVehicleQuantitys(){
            return this.EndVehicleQuantitys;
        }
        public void setHeadOfficeAmountS(String HeadOfficeAmountS){
            this.HeadOfficeAmountS = HeadOfficeAmountS;
        }
        public String getHeadOfficeAmountS(){
            return this.HeadOfficeAmountS;
        }
        public void setInVehicleQuantitys(String InVehicleQuantitys){
            this.InVehicleQuantitys = InVehicleQuantitys;
        }
        public String getInVehicleQuantitys(){
            return this.InVehicleQuantitys;
        }
        public void setRefundAmounts(String RefundAmounts){
            this.RefundAmounts = RefundAmounts;
        }
        public String getRefundAmounts(){
            return this.RefundAmounts;
        }
        public void setVehicleQuantitys(String VehicleQuantitys){
            this.VehicleQuantitys = VehicleQuantitys;
        }
        public String getVehicleQuantitys(){
            return this.VehicleQuantitys;
        }
    }
}
