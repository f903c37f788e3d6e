package com.syviren.android.bus;

/**
 * The units chosen: their ids and the names to show.
 */
public class MachineChooseEventN {
    private String ids;
    private String nameStr;

    public MachineChooseEventN(String ids, String nameStr) {
        this.ids = ids;
        this.nameStr = nameStr;
    }

    public String getIds() {
        return ids;
    }

    public String getNameStr() {
        return nameStr;
    }
}
