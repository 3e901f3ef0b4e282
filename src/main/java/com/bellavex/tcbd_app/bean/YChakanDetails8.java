/*
 * Holds one record of claim-adjustment figures and related details as plain strings, with a setter
 * and a getter for each field and no logic of its own. Every amount, time, flag and identifier is
 * kept as text exactly as assigned. No parsing, rounding or range check happens here, and a field
 * never set reads back as null. The class is Serializable without a declared serialVersionUID, so
 * the JVM derives the stream version from the class shape, and adding, removing or renaming a
 * field makes instances serialized earlier unreadable.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

/**
 * Nothing ties the amount fields together: the total, paid, prepaid and external amounts are
 * stored independently, so any sum or difference between them must be computed and kept consistent
 * by the caller.
 */
public class YChakanDetails8 implements Serializable {
    /**
     * Amounts are strings, so "100" and "100.00" are distinct values here; compare them as numbers
     * only after parsing, and expect null or empty text when the source left them out.
     */
    private String AdjustmentAmount;// 理赔增减金额

    private String AdjustmentBillNo;// 理赔批次号

    /**
     * The case-status and finished flags are text as well, so which strings mean yes or no is
     * decided by the code that writes and reads them, not by this class.
     */
    private String AdjustmentCaseStatus;// 是否结案

    private String AdjustmentCompensationAmount;// 外部理赔金额

    private String AdjustmentExplain;// 理赔金额增减说明

    private String AdjustmentIsAppointment;// 是否已收工

    private String AdjustmentMechanism;// 公估机构

    private String AdjustmentOpinion;// 理赔核定意见

    private String AdjustmentOverallNo;// 核定核赔总号

    private String AdjustmentPaymentAmount;// 已付金额

    private String AdjustmentPeople;// 理赔核定人

    private String AdjustmentPrepaymentAmount;// 预付金额

    private String AdjustmentResponsibility;// 承担责任

    /**
     * The time is neither parsed nor checked for format; an ill-formed value is stored as given
     * and only fails where something later parses it.
     */
    private String AdjustmentTime;// 理赔核定时间

    private String AdjustmentTotalAmount;// 理赔增减总额

    private String CaseFlowType1;// 核赔方式

    private String CoverDellaClaim;// 理算金额

    private String DellaClaim;// 核定金额

    /**
     * id gets no special handling; like every other field it stays null until setId is called.
     */
    private String id;

    /**
     * Each setter simply replaces the field, so passing null clears it and repeated calls keep
     * only the last value.
     */
    public void setAdjustmentAmount(String AdjustmentAmount) {
        this.AdjustmentAmount = AdjustmentAmount;
    }

    public String getAdjustmentAmount() {
        return AdjustmentAmount;
    }

    public void setAdjustmentBillNo(String AdjustmentBillNo) {
        this.AdjustmentBillNo = AdjustmentBillNo;
    }

    public String getAdjustmentBillNo() {
        return AdjustmentBillNo;
    }

    public void setAdjustmentCaseStatus(String AdjustmentCaseStatus) {
        this.AdjustmentCaseStatus = AdjustmentCaseStatus;
    }

    public String getAdjustmentCaseStatus() {
        return AdjustmentCaseStatus;
    }

    public void setAdjustmentCompensationAmount(String AdjustmentCompensationAmount) {
        this.AdjustmentCompensationAmount = AdjustmentCompensationAmount;
    }

    public String getAdjustmentCompensationAmount() {
        return AdjustmentCompensationAmount;
    }

    public void setAdjustmentExplain(String AdjustmentExplain) {
        this.AdjustmentExplain = AdjustmentExplain;
    }

    public String getAdjustmentExplain() {
        return AdjustmentExplain;
    }

    public void setAdjustmentIsAppointment(String AdjustmentIsAppointment) {
        this.AdjustmentIsAppointment = AdjustmentIsAppointment;
    }

    public String getAdjustmentIsAppointment() {
        return AdjustmentIsAppointment;
    }

    public void setAdjustmentMechanism(String AdjustmentMechanism) {
        this.AdjustmentMechanism = AdjustmentMechanism;
    }

    public String getAdjustmentMechanism() {
        return AdjustmentMechanism;
    }

    public void setAdjustmentOpinion(String AdjustmentOpinion) {
        this.AdjustmentOpinion = AdjustmentOpinion;
    }

    public String getAdjustmentOpinion() {
        return AdjustmentOpinion;
    }

    public void setAdjustmentOverallNo(String AdjustmentOverallNo) {
        this.AdjustmentOverallNo = AdjustmentOverallNo;
    }

    public String getAdjustmentOverallNo() {
        return AdjustmentOverallNo;
    }

    public void setAdjustmentPaymentAmount(String AdjustmentPaymentAmount) {
        this.AdjustmentPaymentAmount = AdjustmentPaymentAmount;
    }

    public String getAdjustmentPaymentAmount() {
        return AdjustmentPaymentAmount;
    }

    public void setAdjustmentPeople(String AdjustmentPeople) {
        this.AdjustmentPeople = AdjustmentPeople;
    }

    public String getAdjustmentPeople() {
        return AdjustmentPeople;
    }

    public void setAdjustmentPrepaymentAmount(String AdjustmentPrepaymentAmount) {
        this.AdjustmentPrepaymentAmount = AdjustmentPrepaymentAmount;
    }

    public String getAdjustmentPrepaymentAmount() {
        return AdjustmentPrepaymentAmount;
    }

    public void setAdjustmentResponsibility(String AdjustmentResponsibility) {
        this.AdjustmentResponsibility = AdjustmentResponsibility;
    }

    public String getAdjustmentResponsibility() {
        return AdjustmentResponsibility;
    }

    public void setAdjustmentTime(String AdjustmentTime) {
        this.AdjustmentTime = AdjustmentTime;
    }

    public String getAdjustmentTime() {
        return AdjustmentTime;
    }

    public void setAdjustmentTotalAmount(String AdjustmentTotalAmount) {
        this.AdjustmentTotalAmount = AdjustmentTotalAmount;
    }

    public String getAdjustmentTotalAmount() {
        return AdjustmentTotalAmount;
    }

    public void setCaseFlowType1(String CaseFlowType1) {
        this.CaseFlowType1 = CaseFlowType1;
    }

    public String getCaseFlowType1() {
        return CaseFlowType1;
    }

    public void setCoverDellaClaim(String CoverDellaClaim) {
        this.CoverDellaClaim = CoverDellaClaim;
    }

    public String getCoverDellaClaim() {
        return CoverDellaClaim;
    }

    public void setDellaClaim(String DellaClaim) {
        this.DellaClaim = DellaClaim;
    }

    public String getDellaClaim() {
        return DellaClaim;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
