/*
 * A contact search screen: every change to the search field filters LogActivity.allContact by name
 * into sList. sList is the same list object the ContactSearchAdapter displays, so clearing and
 * refilling it and then calling notifyDataSetChanged redraws the results. When a result is picked,
 * the adapter calls finish(View), which uses the "type" extra to decide which form activity to
 * start. Cancel and Back only close this screen with a fade.
 */
package com.syviren.android.log;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.activity.LeaveActivity;
import com.syviren.android.baoxiao.BaoXiaoActivity;
import com.syviren.android.chucha.ChuChaiActivity;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.weichu.WaiChuActivity;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchActivity extends BaseActivity implements View.OnClickListener {

    private TextView search;
    private EditText editText;
    private RecyclerView recyclerView;
    private ContactSearchAdapter adapter;
    /**
     * Given to the adapter by reference, so it must be cleared and refilled in place, never
     * replaced.
     */
    private List<UsersBean> sList = new ArrayList<>();
    private InputMethodManager imm;
    /**
     * The "" default is overwritten with null when the intent has no "type" extra; every
     * comparison puts the constant first, so null simply matches no branch.
     */
    private String TYPE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fade is set before the layout is shown, so the screen fades in when it opens.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); //淡入淡出效果
        setContentView(R.layout.activity_search);
        initToolbar(R.id.toolbar, "");
        setDismiss(false);
        // Kept so the keyboard can be hidden on cancel and on picking a result.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        Intent intent = getIntent();
        if (intent != null) {
            TYPE = intent.getStringExtra("type");
        }

        editText    = (EditText) findViewById(R.id.toolbar_search_edit);
        editText.setHint(getString(R.string.contact_serach));
        search      = (TextView) findViewById(R.id.toolbar_search_text);
        search.setOnClickListener(this);
        search.setText(getString(R.string.cancel));

        recyclerView = (RecyclerView) findViewById(R.id.contact_search_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed part, so each keystroke runs a
                // full search on the current text.
                String text = editText.getText().toString();
                searchContact(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter gets this activity so a tapped result can call finish(View) below.
        adapter = new ContactSearchAdapter(this, this, sList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * An overload, not Activity.finish(): it hides the keyboard and starts the activity matching
     * TYPE, but does not close this screen. For an unknown or null type, only the keyboard is
     * hidden.
     */
    public void finish(View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if ("daily".equals(TYPE)) {
            Intent intent = new Intent(this, DailyActivity.class);
            startActivity(intent);
        } else if ("month".equals(TYPE)) {
            Intent intent = new Intent(this, MonthActivity.class);
            startActivity(intent);
        } else if ("week".equals(TYPE)) {
            Intent intent = new Intent(this, WeekActivity.class);
            startActivity(intent);
        }  else if ("waichu".equals(TYPE)) {
            Intent intent = new Intent(this, WaiChuActivity.class);
            startActivity(intent);
        }  else if ("chuchai".equals(TYPE)) {
            Intent intent = new Intent(this, ChuChaiActivity.class);
            startActivity(intent);
        }  else if ("baoxiao".equals(TYPE)) {
            Intent intent = new Intent(this, BaoXiaoActivity.class);
            startActivity(intent);
        } else if (getString(R.string.Approver).equals(TYPE)) {
            Intent intent = new Intent(this, LeaveActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_search_text:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Cancel leaves without starting any other activity.
                close();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索联系人
     */
    private void searchContact(String text) {
        // Cleared first, so an empty field gives no results; "li" matches every name containing
        // "li", case-sensitively.
        sList.clear();
        for (int i = 0; i < LogActivity.allContact.size(); i++) {
            String name =  LogActivity.allContact.get(i).getName();
            if (!"".equals(name) && !"".equals(text) && name.contains(text)) {
                sList.add( LogActivity.allContact.get(i));
            }
        }
        // Redraws the whole list, because sList was rebuilt in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is reported as handled; other keys get the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        ContactSearchActivity.this.finish();
        // Called after finish() so that the exit also fades.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); //淡入淡出效果
    }
}
