/*
 * Holds one record of vehicle loss details as text fields, plus two lists of line items made of
 * ChakanDet2 and ChakanDet3 rows. Every type here is Serializable, so an instance can be written
 * out or passed along together with its lists. The outer class has getters but no setters, so its
 * fields can be written only by code in this package or through reflection. Each row class is a
 * non-static inner class: plain Java code creates a row only through an outer instance, and the
 * row keeps a hidden reference to that instance.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class YChakanDetails4 implements Serializable{
    /**
     * The fields have package access and no setters. A String that is never assigned reads back as
     * null from its getter.
     */
    String EngineNo;
    String FrameNo;
    String ThisCarLossExplain;
    String ThisCarPartsTotal;
    String ThisCarPricingRescue;
    String ThisCarResidualValue;
    String ThisCarSurveyRescue;
    String Vehicle;
    String id;
    String ThisCarTotal;

    public String getBrandTye() {
        return BrandTye;
    }

    String BrandTye;
    /**
     * Both lists stay null until they are assigned. Their getters hand out the same ArrayList
     * object, so a caller that adds or removes rows changes this bean directly.
     */
    ArrayList<ChakanDet2> TABLENAME_ChakanDet2;
    ArrayList<ChakanDet3> TABLENAME_ChakanDet3;
    public String getEngineNo() {
        return EngineNo;
    }

    public String getFrameNo() {
        return FrameNo;
    }

    public String getThisCarLossExplain() {
        return ThisCarLossExplain;
    }

    public String getThisCarPartsTotal() {
        return ThisCarPartsTotal;
    }

    public String getThisCarPricingRescue() {
        return ThisCarPricingRescue;
    }

    public String getThisCarResidualValue() {
        return ThisCarResidualValue;
    }

    public String getThisCarSurveyRescue() {
        return ThisCarSurveyRescue;
    }
    public String getThisCarTotal() {
        return ThisCarTotal;
    }
    public String getVehicle() {
        return Vehicle;
    }

    public String getId() {
        return id;
    }
    /**
     * This class is non-static, so serializing a row also serializes its enclosing
     * YChakanDetails4. That works only because the outer class is Serializable too.
     */
    public  class  ChakanDet2 implements Serializable{
        /**
         * Amount and Qty have getters but no setters. Because they are private, only code inside
         * YChakanDetails4 or reflection can write them.
         */
        private String Amount;
        /**
         * price is a double, so it reads 0.0 rather than null until setPrice is called. The text
         * amounts beside it must be parsed before any arithmetic.
         */
        private double price;
        private String OverallType;
        private String PeiJianName;
        private String Priceplan;
        private String Qty;
        private String f_ref;
        private String hejiaAmount;
        private String id;
        private String operator;
        private String xuhao;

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
        public  void setF_ref(String f_ref){
            this.f_ref = f_ref;
        }
        public String getF_ref(){
            return this.f_ref;
        }
        /**
         * The parameter is spelled with a capital H, unlike the field hejiaAmount. The assignment
         * uses this to reach the field, and getHejiaAmount reads the same field back.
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
        public  void setXuhao(String xuhao){
            this.xuhao = xuhao;
        }
        public String getXuhao(){
            return this.xuhao;
        }
        public String getAmount() {
            return Amount;
        }

        public String getQty() {
            return Qty;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
    /**
     * ChakanDet3 has the same fields as ChakanDet2, but price has no setter here. It therefore
     * stays 0.0 unless it is written from YChakanDetails4 or through reflection.
     */
    public  class  ChakanDet3 implements Serializable{
        private String Amount;
        private double  price;
        private String OverallType;
        private String PeiJianName;
        private String Priceplan;
        private String Qty;
        private String f_ref;
        private String hejiaAmount;
        private String id;
        private String operator;
        private String xuhao;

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
        public  void setXuhao(String xuhao){
            this.xuhao = xuhao;
        }
        public String getXuhao(){
            return this.xuhao;
        }
        public String getAmount() {
            return Amount;
        }

        public String getQty() {
            return Qty;
        }

        public double getPrice() {
            return price;
        }
    }
    /**
     * Returns the live list, or null if it was never assigned. Each element is tied to the
     * YChakanDetails4 instance it was created from.
     */
    public ArrayList<ChakanDet2> getTABLENAME_ChakanDet2() {
        return TABLENAME_ChakanDet2;
    }

    public ArrayList<ChakanDet3> getTABLENAME_ChakanDet3() {
        return TABLENAME_ChakanDet3;
    }

}
