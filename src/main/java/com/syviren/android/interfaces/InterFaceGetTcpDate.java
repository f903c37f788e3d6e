package com.syviren.android.interfaces;

/**
 * Callbacks of the device TCP link: a reply code, the progress of a transfer, and the state of
 * the connection.
 */
public interface InterFaceGetTcpDate {
    void getTcpDate(String data);

    void progress(String finish, String state, int count, int all);

    void connection(boolean connected);
}
