/*
 * Holds an id and a list of ChakanDet6 rows. Each row is a long set of personal, job, hospital and
 * claim fields kept as text, plus an isOpen flag that callers can toggle. Two further inner types
 * list their own fields: ChakanDet12 has a cost type, three amounts and a note, and ChakanDet13
 * has a name, sex, age, Relationships and a note. Apart from the outer id and list, every field
 * has a getter and a setter. Each inner type is non-static and Serializable, so every instance is
 * tied to an outer YChakanDetails7 and is serialized together with it.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class YChakanDetails7  implements Serializable{
    /**
     * Both fields have package access and getters only. They read null until they are assigned.
     */
    String id;
    ArrayList<ChakanDet6> TABLENAME_ChakanDet6;
    /**
     * Returns the list object stored here, so edits made through it change this bean.
     */
    public ArrayList<ChakanDet6> getTABLENAME_ChakanDet6() {
        return TABLENAME_ChakanDet6;
    }

    public String getId() {
        return id;
    }
    /**
     * ChakanDet6 is non-static, so plain Java code creates a row only through a YChakanDetails7
     * instance. The row's serialized form includes that outer object.
     */
    public class ChakanDet6 implements Serializable{
        private String AccountFor;
        private String Age;
        private String Amount;
        /**
         * This field is a String that only shares its name with the inner class ChakanDet12.
         * Reading it gives text, never a ChakanDet12 instance.
         */
        private String ChakanDet12;
        /**
         * Per-row flag, false until setOpen(true) is called. It is not transient, so a toggled
         * value survives serialization of the row.
         */
        boolean isOpen = false;

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        /**
         * This is likewise a String that only shares its name with the ChakanDet13 class declared
         * below.
         */
        private String ChakanDet13;
        private String ContactNumber;
        /**
         * Dates, ages, incomes and amounts are all stored as text, so callers that compare or sum
         * them must parse them first. Parsing fails on null or on an empty string.
         */
        private String DateAdmission;
        private String DepartmentBed;
        private String HomeAddress;
        private String HospitalVisits;
        private String IDNumber;
        private String JobTitle;
        private String MaimedAttached;
        private String MaimedMax;
        private String OccupationalGroup;
        private String OfficeTelephone;
        private String OverallType;
        private String PrimaryDiagnosis;
        private String TrafficConditions;
        private String TreatmentType;
        private String UnitAddress;
        private String WageIncome;
        private String WorkUnit;
        private String census;
        private String f_ref;
        private String hejiaAmount;
        private String id;
        /**
         * These four is… fields are Strings, not booleans. A value such as "true" or "1" is kept
         * exactly as given, and nothing here maps it to a flag.
         */
        private String isEndVouched;
        private String isRSDC;
        private String isVouched;
        private String isZYDC;
        private String name;
        private String sex;
        public  void setAccountFor(String AccountFor){
            this.AccountFor = AccountFor;
        }
        public String getAccountFor(){
            return this.AccountFor;
        }
        public  void setAge(String Age){
            this.Age = Age;
        }
        public String getAge(){
            return this.Age;
        }
        public  void setAmount(String Amount){
            this.Amount = Amount;
        }
        public String getAmount(){
            return this.Amount;
        }
        public  void setChakanDet12(String ChakanDet12){
            this.ChakanDet12 = ChakanDet12;
        }
        public String getChakanDet12(){
            return this.ChakanDet12;
        }
        public  void setChakanDet13(String ChakanDet13){
            this.ChakanDet13 = ChakanDet13;
        }
        public String getChakanDet13(){
            return this.ChakanDet13;
        }
        public  void setContactNumber(String ContactNumber){
            this.ContactNumber = ContactNumber;
        }
        public String getContactNumber(){
            return this.ContactNumber;
        }
        public  void setDateAdmission(String DateAdmission){
            this.DateAdmission = DateAdmission;
        }
        public String getDateAdmission(){
            return this.DateAdmission;
        }
        public  void setDepartmentBed(String DepartmentBed){
            this.DepartmentBed = DepartmentBed;
        }
        public String getDepartmentBed(){
            return this.DepartmentBed;
        }
        public  void setHomeAddress(String HomeAddress){
            this.HomeAddress = HomeAddress;
        }
        public String getHomeAddress(){
            return this.HomeAddress;
        }
        public  void setHospitalVisits(String HospitalVisits){
            this.HospitalVisits = HospitalVisits;
        }
        public String getHospitalVisits(){
            return this.HospitalVisits;
        }
        public  void setIDNumber(String IDNumber){
            this.IDNumber = IDNumber;
        }
        public String getIDNumber(){
            return this.IDNumber;
        }
        public  void setJobTitle(String JobTitle){
            this.JobTitle = JobTitle;
        }
        public String getJobTitle(){
            return this.JobTitle;
        }
        public  void setMaimedAttached(String MaimedAttached){
            this.MaimedAttached = MaimedAttached;
        }
        public String getMaimedAttached(){
            return this.MaimedAttached;
        }
        public  void setMaimedMax(String MaimedMax){
            this.MaimedMax = MaimedMax;
        }
        public String getMaimedMax(){
            return this.MaimedMax;
        }
        public  void setOccupationalGroup(String OccupationalGroup){
            this.OccupationalGroup = OccupationalGroup;
        }
        public String getOccupationalGroup(){
            return this.OccupationalGroup;
        }
        public  void setOfficeTelephone(String OfficeTelephone){
            this.OfficeTelephone = OfficeTelephone;
        }
        public String getOfficeTelephone(){
            return this.OfficeTelephone;
        }
        public  void setOverallType(String OverallType){
            this.OverallType = OverallType;
        }
        public String getOverallType(){
            return this.OverallType;
        }
        public  void setPrimaryDiagnosis(String PrimaryDiagnosis){
            this.PrimaryDiagnosis = PrimaryDiagnosis;
        }
        public String getPrimaryDiagnosis(){
            return this.PrimaryDiagnosis;
        }
        public  void setTrafficConditions(String TrafficConditions){
            this.TrafficConditions = TrafficConditions;
        }
        public String getTrafficConditions(){
            return this.TrafficConditions;
        }
        public  void setTreatmentType(String TreatmentType){
            this.TreatmentType = TreatmentType;
        }
        public String getTreatmentType(){
            return this.TreatmentType;
        }
        public  void setUnitAddress(String UnitAddress){
            this.UnitAddress = UnitAddress;
        }
        public String getUnitAddress(){
            return this.UnitAddress;
        }
        public  void setWageIncome(String WageIncome){
            this.WageIncome = WageIncome;
        }
        public String getWageIncome(){
            return this.WageIncome;
        }
        public  void setWorkUnit(String WorkUnit){
            this.WorkUnit = WorkUnit;
        }
        public String getWorkUnit(){
            return this.WorkUnit;
        }
        public  void setCensus(String census){
            this.census = census;
        }
        public String getCensus(){
            return this.census;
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
        /**
         * The accessors keep the Is prefix, as getIsEndVouched and setIsEndVouched. A JavaBean
         * introspector therefore sees a property named isEndVouched, not endVouched, and the same
         * holds for the other three is… fields.
         */
        public  void setIsEndVouched(String IsEndVouched){
            this.isEndVouched = IsEndVouched;
        }
        public String getIsEndVouched(){
            return this.isEndVouched;
        }
        public  void setIsRSDC(String IsRSDC){
            this.isRSDC = IsRSDC;
        }
        public String getIsRSDC(){
            return this.isRSDC;
        }
        public  void setIsVouched(String IsVouched){
            this.isVouched = IsVouched;
        }
        public String getIsVouched(){
            return this.isVouched;
        }
        public  void setIsZYDC(String IsZYDC){
            this.isZYDC = IsZYDC;
        }
        public String getIsZYDC(){
            return this.isZYDC;
        }
        public  void setName(String name){
            this.name = name;
        }
        public String getName(){
            return this.name;
        }
        public  void setSex(String sex){
            this.sex = sex;
        }
        public String getSex(){
            return this.sex;
        }
    }
    /**
     * Cost entry that keeps an estimate, a chakanAmount and a hejiaAmount as separate text values,
     * plus a Beizu note. Nothing here computes one amount from another.
     */
    public class ChakanDet12 implements Serializable{

        private String CostType;
        private String  EstimateAmount;
        private String chakanAmount;
        private String  hejiaAmount;
        private String  Beizu;

        public void setXuhao(String xuhao) {
            this.xuhao = xuhao;
        }

        public String getXuhao() {
            return xuhao;
        }

        /**
         * This field is declared after the methods that use it. Java allows that, because a
         * field's position in the class body does not limit access from methods.
         */
        private String xuhao;
        public  void setChakanAmount(String chakanAmount){
            this.chakanAmount = chakanAmount;
        }
        public String getChakanAmount(){
            return this.chakanAmount;
        }
        public  void setCostType(String CostType){
            this.CostType = CostType;
        }
        public String getCostType(){
            return this.CostType;
        }
        public  void setEstimateAmount(String EstimateAmount){
            this.EstimateAmount = EstimateAmount;
        }
        public String getEstimateAmount(){
            return this.EstimateAmount;
        }

        public void setHejiaAmount(String hejiaAmount) {
            this.hejiaAmount = hejiaAmount;
        }

        public String getHejiaAmount() {
            return hejiaAmount;
        }

        public void setBeizu(String beizu) {
            Beizu = beizu;
        }

        public String getBeizu() {
            return Beizu;
        }

    }
    /**
     * Person entry whose note field is the lower-case beizu, unlike Beizu in ChakanDet12. Both
     * classes still name the accessors getBeizu and setBeizu.
     */
    public class ChakanDet13 implements Serializable{

        private String Age;
        private String Relationships;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex() {
            return sex;
        }

        private String name;
        private String sex;
        public void setXuhao(String xuhao) {
            this.xuhao = xuhao;
        }

        public String getXuhao() {
            return xuhao;
        }

        private String xuhao;

        /**
         * The setter parameters are lower-case while the fields Age and Relationships are
         * capitalized. The names never collide, so these assignments need no this prefix.
         */
        public void setAge(String age) {
            Age = age;
        }

        public String getAge() {
            return Age;
        }

        public void setRelationships(String relationships) {
            Relationships = relationships;
        }

        public String getRelationships() {
            return Relationships;
        }

        public void setBeizu(String beizu) {
            this.beizu = beizu;
        }

        public String getBeizu() {
            return beizu;
        }

        private  String beizu;
    }

}
