package com.bellavex.tcbd_app.bean;

/**
 * A selectable category chip: display name, id sent to the server, and whether it is checked.
 */
public class TypeItem {
    boolean check;
    String name;
    String id;

    public TypeItem(boolean check, String name, String id) {
        this.check = check;
        this.name = name;
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only the checked state changes, while name and id stay as constructed.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
