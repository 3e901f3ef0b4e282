/*
 * Holds one choice entry of five String fields (Address, BillNo, ClientsName, ClientsRank, id)
 * that are readable only through getters; nothing here assigns them.
 */
package com.bellavex.tcbd_app.bean;

import java.io.Serializable;

public class KeHuChoiceItem implements Serializable {
    String Address, BillNo, ClientsName, ClientsRank, id;

    public String getClientsRank() {
        return ClientsRank;
    }

    public String getAddress() {
        return Address;
    }

    public String getBillNo() {
        return BillNo;
    }

    public String getClientsName() {
        return ClientsName;
    }

    public String getId() {
        return id;
    }
}
