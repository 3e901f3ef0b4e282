/*
 * Wraps a list of KeHuItem rows, each a set of String fields with accessors, and exposes the list
 * only through getList. The class has no setter, so the list is null until the field is assigned
 * directly.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class KeHuBean implements Serializable {
    ArrayList<KeHuItem> list;
    /**
     * Inner (non-static) class: constructing one outside the bean needs an enclosing instance, as
     * in bean.new KeHuItem(), and serializing an item also writes that enclosing bean.
     */
    public class KeHuItem implements Serializable{
        private String BillNo;

        private String ClientsName;
        /**
         * Package-private with a getter but no setter, unlike most fields here, which are private
         * with both.
         */
        String  ClientsRank ;

        public String getClientsRank() {
            return ClientsRank;
        }

        private String Region;

        private String classCode;

        private String f_brother;

        private String keyId;

        private String workFlowNode;

        private String workFlowNodeName;

        /**
         * The getter for EmpFullName sits above the field and its setter further down; both just
         * read or write it.
         */
        public String getEmpFullName() {
            return EmpFullName;
        }

        private String EmpFullName;

        public void setBillNo(String BillNo){
            this.BillNo = BillNo;
        }
        public String getBillNo(){
            return this.BillNo;
        }
        public void setClientsName(String ClientsName){
            this.ClientsName = ClientsName;
        }
        public String getClientsName(){
            return this.ClientsName;
        }
        public void setEmpFullName(String EmpFullName){
            this.EmpFullName = EmpFullName;
        }
        public void setRegion(String Region){
            this.Region = Region;
        }
        public String getRegion(){
            return this.Region;
        }
        public void setClassCode(String classCode){
            this.classCode = classCode;
        }
        public String getClassCode(){
            return this.classCode;
        }
        public void setF_brother(String f_brother){
            this.f_brother = f_brother;
        }
        public String getF_brother(){
            return this.f_brother;
        }
        public void setKeyId(String keyId){
            this.keyId = keyId;
        }
        public String getKeyId(){
            return this.keyId;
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



    /**
     * Returns the stored list itself, so edits made through it change the bean.
     */
    public ArrayList<KeHuItem> getList() {
        return list;
    }
}
