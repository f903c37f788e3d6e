package com.syviren.android.interfaces;

/**
 * A page of the live-data screen: refreshes its views from the host's latest record.
 */
public interface IFragmentHandlerResult {
    void updateResultInfoData();

    /**
     * Switches a page that has two table layouts; the others keep their one layout.
     */
    default void updateTableType(String tablename) {
    }
}
