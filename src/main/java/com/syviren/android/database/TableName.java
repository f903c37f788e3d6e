package com.syviren.android.database;

/**
 * Tables of the app's database (DataBase).
 */
public class TableName {

    /**
     * Frames read from a controller over the local link (DeviceConnectSocket), kept for offline
     * viewing: columns hexdata (the frame as hex text), type (which data: "electricity",
     * "realtime", "warm", "qita"), peizi (its field configuration as hex text), deviceid, and date
     * (when it was stored).
     */
    public static final String tableName = "device_data";

    /** Search history of units: columns _id (the unit id), name, create_date (ms). */
    public static final String jizuGroup = "jizu_group";

    /** Search history of customers: same columns as jizuGroup. */
    public static final String group = "customer_group";
}
