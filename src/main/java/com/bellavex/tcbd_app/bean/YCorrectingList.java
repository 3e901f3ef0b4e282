/*
 * Wraps a response that holds a list of PiDanBeanPost rows and a list of workflow nodes, both
 * exposed through getters only.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class YCorrectingList implements Serializable{
    ArrayList<PiDanBeanPost> list;
    ArrayList<TongChou.workFlowNode> workFlowNodeList ;

    public ArrayList<TongChou.workFlowNode> getWorkFlowNodeList() {
        return workFlowNodeList;
    }

    public ArrayList<PiDanBeanPost> getList() {
        return list;
    }

}
