/*
 * Carries an id and a list of ChakanDet4 rows. Each row is a set of vehicle and person details
 * stored as text, plus an isOpen flag that callers can toggle. A second inner type, ChakanDetBean,
 * holds one line item with a text price and a Beizu note; no field of this outer class holds
 * ChakanDetBean values. Both inner types are non-static and Serializable, so each instance carries
 * a hidden link to an outer YChakanDetails5 and is serialized together with it.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class YChakanDetails5 implements Serializable{
    /**
     * id and the list have package access and getters only. Both read null until they are
     * assigned.
     */
    String id;
    ArrayList<ChakanDet4> TABLENAME_ChakanDet4;

    /**
     * Returns the same list object held here, so rows added or removed through it show up in this
     * bean.
     */
    public ArrayList<ChakanDet4> getTABLENAME_ChakanDet4() {
        return TABLENAME_ChakanDet4;
    }

    public String getId() {
        return id;
    }

    /**
     * ChakanDet4 is non-static, so plain Java code builds a row only through a YChakanDetails5
     * instance. Writing a row out also writes that instance.
     */
    public  class ChakanDet4 implements Serializable{
        /**
         * These two text fields have getters but no setters. They are left at package access,
         * unlike the private fields below them.
         */
        String ChakanDet10;
        String ChakanDet11;
        private String EngineNo;
        private String FrameNo;
        private String LossExplain;
        private String PartsTotal;
        private String PartsValue;
        private String PricingRescue;
        private String ResidualValue;
        private String SurveyRescue;
        private String Telphone;
        /**
         * TotalCount and the value fields are text, so any sum over rows must parse them first.
         * Double.parseDouble throws on null or on an empty string.
         */
        private String TotalCount;
        private String VehicleBrand;
        private String VehicleDesign;
        private String VehicleNo;
        private String VehicleType;
        private String f_ref;
        private String hejiaAmount;
        private String id;
        private String sex;
        /**
         * Per-row flag that starts false. It is not transient, so its current value goes along
         * when the row is serialized.
         */
        boolean isOpen = false;

        /**
         * The boolean getter isOpen() pairs with setOpen(), which is the JavaBean naming for a
         * flag property called open.
         */
        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getChakanDet10() {
            return ChakanDet10;
        }

        public String getChakanDet11() {
            return ChakanDet11;
        }

        public  void setEngineNo(String EngineNo){
            this.EngineNo = EngineNo;
        }
        public String getEngineNo(){
            return this.EngineNo;
        }
        public  void setFrameNo(String FrameNo){
            this.FrameNo = FrameNo;
        }
        public String getFrameNo(){
            return this.FrameNo;
        }
        public  void setLossExplain(String LossExplain){
            this.LossExplain = LossExplain;
        }
        public String getLossExplain(){
            return this.LossExplain;
        }
        public  void setPartsTotal(String PartsTotal){
            this.PartsTotal = PartsTotal;
        }
        public String getPartsTotal(){
            return this.PartsTotal;
        }
        public  void setPartsValue(String PartsValue){
            this.PartsValue = PartsValue;
        }
        public String getPartsValue(){
            return this.PartsValue;
        }
        public  void setPricingRescue(String PricingRescue){
            this.PricingRescue = PricingRescue;
        }
        public String getPricingRescue(){
            return this.PricingRescue;
        }
        public  void setResidualValue(String ResidualValue){
            this.ResidualValue = ResidualValue;
        }
        public String getResidualValue(){
            return this.ResidualValue;
        }
        public  void setSurveyRescue(String SurveyRescue){
            this.SurveyRescue = SurveyRescue;
        }
        public String getSurveyRescue(){
            return this.SurveyRescue;
        }
        public  void setTelphone(String Telphone){
            this.Telphone = Telphone;
        }
        public String getTelphone(){
            return this.Telphone;
        }
        public  void setTotalCount(String TotalCount){
            this.TotalCount = TotalCount;
        }
        public String getTotalCount(){
            return this.TotalCount;
        }
        public  void setVehicleBrand(String VehicleBrand){
            this.VehicleBrand = VehicleBrand;
        }
        public String getVehicleBrand(){
            return this.VehicleBrand;
        }
        public  void setVehicleDesign(String VehicleDesign){
            this.VehicleDesign = VehicleDesign;
        }
        public String getVehicleDesign(){
            return this.VehicleDesign;
        }
        public  void setVehicleNo(String VehicleNo){
            this.VehicleNo = VehicleNo;
        }
        public String getVehicleNo(){
            return this.VehicleNo;
        }
        public  void setVehicleType(String VehicleType){
            this.VehicleType = VehicleType;
        }
        public String getVehicleType(){
            return this.VehicleType;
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
        public  void setSex(String sex){
            this.sex = sex;
        }
        public String getSex(){
            return this.sex;
        }
    }

    /**
     * ChakanDetBean keeps price as a String, unlike the double price in the YChakanDetails4 rows.
     * Any code that copies prices between the two kinds of row must convert them.
     */
    public  class ChakanDetBean implements Serializable{
        /**
         * Amount and Qty have getters only. Every other field here, including Beizu, has both a
         * getter and a setter.
         */
        String Amount;
        String Beizu;
        String OverallType;
        String PeiJianName;
        String Priceplan;
        String Qty;
        String hejiaAmount;
        String operator;
        String xuhao;
        String price;

        public String getXuhao() {
            return xuhao;
        }

        public void setXuhao(String xuhao) {
            this.xuhao = xuhao;
        }

        public String getOverallType() {
            return OverallType;
        }

        public void setOverallType(String overallType) {
            OverallType = overallType;
        }

        public String getPeiJianName() {
            return PeiJianName;
        }

        public void setPeiJianName(String peiJianName) {
            PeiJianName = peiJianName;
        }

        public String getPriceplan() {
            return Priceplan;
        }

        public void setPriceplan(String priceplan) {
            Priceplan = priceplan;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Stores the text exactly as given. Nothing checks that it is numeric.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getQty() {
            return Qty;
        }

        public String getAmount() {
            return Amount;
        }

        public String getHejiaAmount() {
            return hejiaAmount;
        }

        public void setHejiaAmount(String hejiaAmount) {
            this.hejiaAmount = hejiaAmount;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getBeizu() {
            return Beizu;
        }

        public void setBeizu(String beizu) {
            Beizu = beizu;
        }
    }
}
