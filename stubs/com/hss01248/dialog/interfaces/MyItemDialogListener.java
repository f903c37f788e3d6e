// Stand-in for hss01248 DialogUtil's MyItemDialogListener: told which item of a list was chosen.
package com.hss01248.dialog.interfaces;

public abstract class MyItemDialogListener {
    public abstract void onItemClick(CharSequence text, int position);

    public void onBottomBtnClick() {
    }
}
