/*
 * Connects a ChannelSelectionActivity to its layout and routes clicks from sixteen views to a
 * single handler, target.onClick(v). These are the sava text view and fifteen rows: can, usb,
 * link, rs232, rs485, rs485_1 through rs485_9, and lc66. Each row is a LinearLayout paired with an
 * ImageView that is bound only as a field. Because every listener passes the clicked view, the
 * activity's onClick has to tell the views apart, for example by id. The constructor binds in
 * layout-independent order and fails on the first missing or mistyped view. unbind, allowed once,
 * nulls all fields and then detaches all sixteen listeners.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class ChannelSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. While it is non-null, the bindings are live.
     */
    private ChannelSelectionActivity target;

    /**
     * Each of these sixteen fields keeps a clickable view independently of the activity's fields,
     * which unbind nulls first. Adding a new clickable row needs a matching field here and a
     * matching pair of lines at the end of unbind.
     */
    private View savaView;
    private View llCanView;
    private View llUsbView;
    private View llLinkView;
    private View llRs232View;
    private View llRs485View;
    private View llRs4851View;
    private View llRs4852View;
    private View llRs4853View;
    private View llRs4854View;
    private View llRs4855View;
    private View llRs4856View;
    private View llRs4857View;
    private View llRs4858View;
    private View llRs4859View;
    /**
     * The last of the click-source references. Its order among the others has no effect, because
     * each one is only used to remove its own listener.
     */
    private View llLc66View;

    public ChannelSelectionActivity_ViewBinding(ChannelSelectionActivity target) {
        // Binds against the full window, so it must be called after setContentView has installed
        // the layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public ChannelSelectionActivity_ViewBinding(final ChannelSelectionActivity target, View source) {
        this.target = target;

        // Every lookup is required. A missing id or a view of the wrong class stops the
        // constructor with IllegalStateException, and any field not yet bound stays as it was.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
        // One local variable is reused for each clickable view. It is copied into its own field
        // right away so the next lookup can overwrite it.
        View view;
        // The description names both the field and the handler, so a failure message points to
        // both.
        view = Utils.findRequiredView(source, R.id.sava, "field 'sava' and method 'onClick'");
        target.sava = Utils.castView(view, R.id.sava, "field 'sava'", TextView.class);
        savaView = view;
        // The debouncing listener ignores a click that arrives before an earlier click has been
        // handled, which keeps two quick taps from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes v, which is the clicked view. Every listener in this constructor calls
                // the same method with its own view.
                target.onClick(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The ImageView is only stored. It has no listener, so taps on the icon count only if they
        // land inside its row's LinearLayout.
        target.ivCan = Utils.findRequiredViewAsType(source, R.id.iv_can, "field 'ivCan'", ImageView.class);
        // The clickable part of each channel row is the LinearLayout, not its icon.
        view = Utils.findRequiredView(source, R.id.ll_can, "field 'llCan' and method 'onClick'");
        target.llCan = Utils.castView(view, R.id.ll_can, "field 'llCan'", LinearLayout.class);
        llCanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivUsb = Utils.findRequiredViewAsType(source, R.id.iv_usb, "field 'ivUsb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_usb, "field 'llUsb' and method 'onClick'");
        target.llUsb = Utils.castView(view, R.id.ll_usb, "field 'llUsb'", LinearLayout.class);
        llUsbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink' and method 'onClick'");
        target.llLink = Utils.castView(view, R.id.ll_link, "field 'llLink'", LinearLayout.class);
        llLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRs232 = Utils.findRequiredViewAsType(source, R.id.iv_rs232, "field 'ivRs232'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs232, "field 'llRs232' and method 'onClick'");
        target.llRs232 = Utils.castView(view, R.id.ll_rs232, "field 'llRs232'", LinearLayout.class);
        llRs232View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field and id spellings differ in case, as in iv_RS485 against ll_rs485. Each lookup
        // uses the exact id given, so renaming one in the layout does not rename the other.
        target.ivRS485 = Utils.findRequiredViewAsType(source, R.id.iv_RS485, "field 'ivRS485'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485, "field 'llRs485' and method 'onClick'");
        target.llRs485 = Utils.castView(view, R.id.ll_rs485, "field 'llRs485'", LinearLayout.class);
        llRs485View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The numbered RS485 rows follow the same pattern as row zero, using the ids iv_RS485_n
        // and ll_rs485_n.
        target.ivRS4851 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_1, "field 'ivRS4851'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_1, "field 'llRs4851' and method 'onClick'");
        target.llRs4851 = Utils.castView(view, R.id.ll_rs485_1, "field 'llRs4851'", LinearLayout.class);
        llRs4851View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4852 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_2, "field 'ivRS4852'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_2, "field 'llRs4852' and method 'onClick'");
        target.llRs4852 = Utils.castView(view, R.id.ll_rs485_2, "field 'llRs4852'", LinearLayout.class);
        llRs4852View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4853 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_3, "field 'ivRS4853'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_3, "field 'llRs4853' and method 'onClick'");
        target.llRs4853 = Utils.castView(view, R.id.ll_rs485_3, "field 'llRs4853'", LinearLayout.class);
        llRs4853View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4854 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_4, "field 'ivRS4854'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_4, "field 'llRs4854' and method 'onClick'");
        target.llRs4854 = Utils.castView(view, R.id.ll_rs485_4, "field 'llRs4854'", LinearLayout.class);
        llRs4854View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4855 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_5, "field 'ivRS4855'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_5, "field 'llRs4855' and method 'onClick'");
        target.llRs4855 = Utils.castView(view, R.id.ll_rs485_5, "field 'llRs4855'", LinearLayout.class);
        llRs4855View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4856 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_6, "field 'ivRS4856'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_6, "field 'llRs4856' and method 'onClick'");
        target.llRs4856 = Utils.castView(view, R.id.ll_rs485_6, "field 'llRs4856'", LinearLayout.class);
        llRs4856View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4857 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_7, "field 'ivRS4857'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_7, "field 'llRs4857' and method 'onClick'");
        target.llRs4857 = Utils.castView(view, R.id.ll_rs485_7, "field 'llRs4857'", LinearLayout.class);
        llRs4857View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4858 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_8, "field 'ivRS4858'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_8, "field 'llRs4858' and method 'onClick'");
        target.llRs4858 = Utils.castView(view, R.id.ll_rs485_8, "field 'llRs4858'", LinearLayout.class);
        llRs4858View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRS4859 = Utils.findRequiredViewAsType(source, R.id.iv_RS485_9, "field 'ivRS4859'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_rs485_9, "field 'llRs4859' and method 'onClick'");
        target.llRs4859 = Utils.castView(view, R.id.ll_rs485_9, "field 'llRs4859'", LinearLayout.class);
        llRs4859View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The lc66 row is the last one bound. If it is missing, an exception is raised only after
        // all earlier rows already have their fields set.
        target.ivLc66 = Utils.findRequiredViewAsType(source, R.id.iv_lc66, "field 'ivLc66'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_lc66, "field 'llLc66' and method 'onClick'");
        target.llLc66 = Utils.castView(view, R.id.ll_lc66, "field 'llLc66'", LinearLayout.class);
        llLc66View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChannelSelectionActivity target = this.target;
        // Guards against a second call. this.target is cleared next, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields first lets the views be released from the activity's side
        // even while the listeners below are still attached.
        target.toolbarTitle = null;
        target.progressBar2 = null;
        target.loadingMore = null;
        target.sava = null;
        // Each icon and row field is nulled in pairs, matching the order in which they were bound.
        target.toolbar = null;
        target.ivCan = null;
        target.llCan = null;
        target.ivUsb = null;
        target.llUsb = null;
        target.ivLink = null;
        target.llLink = null;
        target.ivRs232 = null;
        target.llRs232 = null;
        target.ivRS485 = null;
        target.llRs485 = null;
        target.ivRS4851 = null;
        target.llRs4851 = null;
        target.ivRS4852 = null;
        target.llRs4852 = null;
        target.ivRS4853 = null;
        target.llRs4853 = null;
        target.ivRS4854 = null;
        target.llRs4854 = null;
        target.ivRS4855 = null;
        target.llRs4855 = null;
        target.ivRS4856 = null;
        target.llRs4856 = null;
        target.ivRS4857 = null;
        target.llRs4857 = null;
        target.ivRS4858 = null;
        target.llRs4858 = null;
        target.ivRS4859 = null;
        target.llRs4859 = null;
        target.ivLc66 = null;
        target.llLc66 = null;

        // Each listener captures the activity, so it is removed before the reference is dropped.
        // Otherwise the view would keep the activity reachable.
        savaView.setOnClickListener(null);
        savaView = null;
        llCanView.setOnClickListener(null);
        llCanView = null;
        llUsbView.setOnClickListener(null);
        llUsbView = null;
        llLinkView.setOnClickListener(null);
        llLinkView = null;
        llRs232View.setOnClickListener(null);
        llRs232View = null;
        llRs485View.setOnClickListener(null);
        llRs485View = null;
        llRs4851View.setOnClickListener(null);
        llRs4851View = null;
        llRs4852View.setOnClickListener(null);
        llRs4852View = null;
        llRs4853View.setOnClickListener(null);
        llRs4853View = null;
        llRs4854View.setOnClickListener(null);
        llRs4854View = null;
        llRs4855View.setOnClickListener(null);
        llRs4855View = null;
        llRs4856View.setOnClickListener(null);
        llRs4856View = null;
        llRs4857View.setOnClickListener(null);
        llRs4857View = null;
        llRs4858View.setOnClickListener(null);
        llRs4858View = null;
        llRs4859View.setOnClickListener(null);
        llRs4859View = null;
        // The reference is nulled after the listener is removed. After this, the binding holds no
        // views or activity.
        llLc66View.setOnClickListener(null);
        llLc66View = null;
    }
}
