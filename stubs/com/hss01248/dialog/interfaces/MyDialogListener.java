// Stand-in for hss01248 DialogUtil's MyDialogListener: told which button of an alert was pressed.
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {
    public abstract void onFirst();

    public abstract void onSecond();

    public void onThird() {
    }
}
