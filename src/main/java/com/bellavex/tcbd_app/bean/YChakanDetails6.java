/*
 * Groups six text fields named ThreeCar… with two lists of line items, one of ChakanDet5 rows and
 * one of ChakanDet9 rows. All fields are private, and every field except the two lists has a
 * setter, so the bean can be filled one field at a time. Amounts, prices and totals are all kept
 * as text. The row types are non-static Serializable inner classes, so each row holds a hidden
 * reference to its YChakanDetails6 and is serialized along with it.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class YChakanDetails6  implements Serializable{

    /**
     * Each field is private and starts out null. Nothing in this class parses, checks or derives
     * the totals from the rows.
     */
    private String id;
    private String ThreeCarFinanceTotal;
    private String ThreeCarLossExplain;
    private String ThreeCarPricingRescue;
    private String ThreeCarResidualValue;
    private String ThreeCarSurveyRescue;
    private String ThreeCarTotal;
    /**
     * The two lists have no setters. They stay null unless code inside this class or reflection
     * assigns them.
     */
    private ArrayList<ChakanDet5> TABLENAME_ChakanDet5;
    private ArrayList<ChakanDet9> TABLENAME_ChakanDet9;

    /**
     * Hands back the stored list itself, so adding to it changes this bean. A null return means
     * the list was never set.
     */
    public ArrayList<ChakanDet5> getTABLENAME_ChakanDet5() {
        return TABLENAME_ChakanDet5;
    }

    public ArrayList<ChakanDet9> getTABLENAME_ChakanDet9() {
        return TABLENAME_ChakanDet9;
    }

    public  void setThreeCarFinanceTotal(String ThreeCarFinanceTotal){
        this.ThreeCarFinanceTotal = ThreeCarFinanceTotal;
    }
    public String getThreeCarFinanceTotal(){
        return this.ThreeCarFinanceTotal;
    }
    public  void setThreeCarLossExplain(String ThreeCarLossExplain){
        this.ThreeCarLossExplain = ThreeCarLossExplain;
    }
    public String getThreeCarLossExplain(){
        return this.ThreeCarLossExplain;
    }
    public  void setThreeCarPricingRescue(String ThreeCarPricingRescue){
        this.ThreeCarPricingRescue = ThreeCarPricingRescue;
    }
    public String getThreeCarPricingRescue(){
        return this.ThreeCarPricingRescue;
    }
    public  void setThreeCarResidualValue(String ThreeCarResidualValue){
        this.ThreeCarResidualValue = ThreeCarResidualValue;
    }
    public String getThreeCarResidualValue(){
        return this.ThreeCarResidualValue;
    }
    public  void setThreeCarSurveyRescue(String ThreeCarSurveyRescue){
        this.ThreeCarSurveyRescue = ThreeCarSurveyRescue;
    }
    public String getThreeCarSurveyRescue(){
        return this.ThreeCarSurveyRescue;
    }
    public  void setThreeCarTotal(String ThreeCarTotal){
        this.ThreeCarTotal = ThreeCarTotal;
    }
    public String getThreeCarTotal(){
        return this.ThreeCarTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Compared with ChakanDet9, this row has DangerPlanted and property in place of OverallType
     * and PeiJianName. It also spells PricePlan with a capital P, so its getter is getPricePlan
     * rather than getPriceplan.
     */
    public class ChakanDet5 implements Serializable{
        private String Amount;
        private String DangerPlanted;
        private String Price;
        private String PricePlan;
        private String Qty;
        private String f_ref;
        private String hejiaAmount;
        private String id;
        private String operator;
        private String property;
        private String xuhao;
        /**
         * Every field in this row has a setter, unlike the YChakanDetails4 rows, whose Amount and
         * Qty can only be read.
         */
        public  void setAmount(String Amount){
            this.Amount = Amount;
        }
        public String getAmount(){
            return this.Amount;
        }
        public  void setDangerPlanted(String DangerPlanted){
            this.DangerPlanted = DangerPlanted;
        }
        public String getDangerPlanted(){
            return this.DangerPlanted;
        }
        /**
         * Price is text here, so a value such as 12.5 is stored as the string "12.5" and must be
         * parsed before any arithmetic.
         */
        public  void setPrice(String Price){
            this.Price = Price;
        }
        public String getPrice(){
            return this.Price;
        }
        public  void setPricePlan(String PricePlan){
            this.PricePlan = PricePlan;
        }
        public String getPricePlan(){
            return this.PricePlan;
        }
        public  void setQty(String Qty){
            this.Qty = Qty;
        }
        public String getQty(){
            return this.Qty;
        }
        public  void setF_ref(String f_ref){
            this.f_ref = f_ref;
        }
        public String getF_ref(){
            return this.f_ref;
        }
        public  void setHejiaAmount(String HejiaAmount){
            this.hejiaAmount = HejiaAmount;
        }
        public String getHejiaAmount(){
            return this.hejiaAmount;
        }
        public  void setId(String id){
            this.id = id;
        }
        public String getId(){
            return this.id;
        }
        public  void setOperator(String operator){
            this.operator = operator;
        }
        public String getOperator(){
            return this.operator;
        }
        public  void setProperty(String property){
            this.property = property;
        }
        public String getProperty(){
            return this.property;
        }
        public  void setXuhao(String xuhao){
            this.xuhao = xuhao;
        }
        public String getXuhao(){
            return this.xuhao;
        }
    }

    /**
     * ChakanDet9 has the same field names as the ChakanDet2 rows of YChakanDetails4. The
     * differences are that price is a String here, and Amount and Qty have setters.
     */
    public class ChakanDet9 implements Serializable{
        private String Amount;
        private String OverallType;
        private String PeiJianName;
        private String Priceplan;
        private String Qty;
        private String f_ref;
        private String hejiaAmount;
        private String id;
        private String operator;
        private String price;
        private String xuhao;
        public  void setAmount(String Amount){
            this.Amount = Amount;
        }
        public String getAmount(){
            return this.Amount;
        }
        public  void setOverallType(String OverallType){
            this.OverallType = OverallType;
        }
        public String getOverallType(){
            return this.OverallType;
        }
        public  void setPeiJianName(String PeiJianName){
            this.PeiJianName = PeiJianName;
        }
        public String getPeiJianName(){
            return this.PeiJianName;
        }
        public  void setPriceplan(String Priceplan){
            this.Priceplan = Priceplan;
        }
        public String getPriceplan(){
            return this.Priceplan;
        }
        public  void setQty(String Qty){
            this.Qty = Qty;
        }
        public String getQty(){
            return this.Qty;
        }
        public  void setF_ref(String f_ref){
            this.f_ref = f_ref;
        }
        public String getF_ref(){
            return this.f_ref;
        }
        /**
         * The parameter is capitalized while the field is hejiaAmount. getHejiaAmount reads the
         * field that this setter writes.
         */
        public  void setHejiaAmount(String HejiaAmount){
            this.hejiaAmount = HejiaAmount;
        }
        public String getHejiaAmount(){
            return this.hejiaAmount;
        }
        public  void setId(String id){
            this.id = id;
        }
        public String getId(){
            return this.id;
        }
        public  void setOperator(String operator){
            this.operator = operator;
        }
        public String getOperator(){
            return this.operator;
        }
        public  void setPrice(String price){
            this.price = price;
        }
        public String getPrice(){
            return this.price;
        }
        public  void setXuhao(String xuhao){
            this.xuhao = xuhao;
        }
        public String getXuhao(){
            return this.xuhao;
        }
    }
}
