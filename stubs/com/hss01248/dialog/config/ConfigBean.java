// Stand-in for hss01248 DialogUtil's ConfigBean: a built dialog, waiting to be shown.
package com.hss01248.dialog.config;

import android.app.Dialog;

public class ConfigBean {
    private final Dialog dialog;

    public ConfigBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
