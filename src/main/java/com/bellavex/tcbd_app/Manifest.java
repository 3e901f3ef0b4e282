package com.bellavex.tcbd_app;

public final class Manifest {
  public static final class permission {
    /**
     * The permission name uses the prefix "com.bellavex.tcbd", not this class's package name.
     */
    public static final String XGPUSH_RECEIVE="com.bellavex.tcbd.permission.XGPUSH_RECEIVE";
  }
}
