/*
 * Collects a daily work log and submits it through SyvirenRemoteApi. The log has four required
 * text fields, a grid of recipients and a list of attachment paths. Recipients and attachments
 * come from static state shared with LogActivity and SendLogActivity: onCreate seeds both lists
 * and installs two LogInterface callbacks that other screens call to refill them, and onDestroy
 * clears that state. On submit the fields are checked, entries marked in the adapters' static maps
 * are removed, and recipient ids are joined. If any attachment is an existing local file, the
 * attachments are uploaded first so their returned names go into the log; mHandler takes the final
 * reply and closes the screen on success.
 */
package com.syviren.android.log;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.adapter.LogFJAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.LogInterface;
import com.syviren.android.interfaces.MyOnClickListener;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DailyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The four required fields; submit stops at the first one whose trimmed text is empty.
     */
    private EditText complete;
    private EditText unComplete;
    private EditText coordinate;
    private EditText detail;
    /**
     * Grid adapter over list; its click listener opens the contact picker.
     */
    private LogAdapter adapter;
    private LogFJAdapter fjAdapter;
    /**
     * Recipients shown in the grid. Each rebuild puts a placeholder UsersBean named add_contact
     * last, and real recipients are inserted before it at size()-1.
     */
    private List<UsersBean> list=new ArrayList<>();
    /**
     * Existing log id from the id extra, passed first to addLog; it stays the empty string when no
     * such extra is given.
     */
    private String id="";
    /**
     * Attachment paths shown by fjAdapter, seeded from LogActivity.fjList and extended by
     * fileInterface.
     */
    private List<String> fjList=new ArrayList<>();

    /**
     * Not cancelable, and shown for the whole submit until a reply or failure path dismisses it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily);
        initToolbar(R.id.toolbar,getString(R.string.daily_title));
        complete=(EditText)findViewById(R.id.daily_complete);
        unComplete=(EditText)findViewById(R.id.daily_uncomplete);
        coordinate=(EditText)findViewById(R.id.daily_coordinate);
        detail=(EditText)findViewById(R.id.daily_detail);
        LinearLayout fjLayout=(LinearLayout)findViewById(R.id.daily_fj_layout);
        fjLayout.setOnClickListener(this);

        TextView btn=(TextView) findViewById(R.id.daily_submit);
        btn.setOnClickListener(this);
        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.daily_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        RecyclerView fjrecyclerview=(RecyclerView)findViewById(R.id.daily_fj_recyclerview);
        fjrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // Returns true for every key, so all keys are consumed and only Back acts, dismissing the
        // dialog even though it is not cancelable.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) { // 监听按键
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        // Each field shows its cursor only while it has focus; setMyCursorVisible hides all four
        // before another screen opens.
        complete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    complete.setCursorVisible(true);
                } else {// 此处为失去焦点时的处理内容
                    complete.setCursorVisible(false);
                }
            }
        });
        unComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    unComplete.setCursorVisible(true);
                } else {// 此处为失去焦点时的处理内容
                    unComplete.setCursorVisible(false);
                }
            }
        });
        coordinate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    coordinate.setCursorVisible(true);
                } else {// 此处为失去焦点时的处理内容
                    coordinate.setCursorVisible(false);
                }
            }
        });
        detail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    detail.setCursorVisible(true);
                } else {// 此处为失去焦点时的处理内容
                    detail.setCursorVisible(false);
                }
            }
        });

        // Called after contacts are picked, and rebuilds the grid from scratch. addData leaves
        // only the placeholder, seachContact entries are merged into selectContact by key, and
        // every selected user except the logged-in one goes into a set before insertion.
        LogActivity.searchInterface=new LogInterface() {
            @Override
            public void result() {
                addData();
                Set<UsersBean> listSet=new ArraySet<>();

                for (Map.Entry<String,UsersBean> entry:LogActivity.seachContact.entrySet()) {
                    LogActivity.selectContact.put(entry.getKey(),entry.getValue());
                }

                for (Map.Entry<String,UsersBean> entry:LogActivity.selectContact.entrySet()) {
                    if(!entry.getValue().getId().equals(MyApplication.user.getUserid())){
                        listSet.add(entry.getValue());
                    }

                }

                // After addData the list holds only the placeholder, so size()-1 is 0; the whole
                // set lands in front of it and the placeholder stays last.
                list.addAll(list.size()-1,listSet);
                if(adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        };

        // Appends every value of LogActivity.fileMap to fjList; fjList is not cleared first, so
        // earlier paths stay.
        LogActivity.fileInterface=new LogInterface() {
            @Override
            public void result() {
                if(LogActivity.fileMap.size()>0){
                    for (Map.Entry<String,String> entry:LogActivity.fileMap.entrySet()) {
                        fjList.add(entry.getValue());
                    }
                    if(fjAdapter!=null)
                        fjAdapter.notifyDataSetChanged();
                }
            }
        };
        // Order matters here. addDataM inserts at size()-1 and needs the placeholder that addData
        // adds, and both must run before the adapter is built over list.
        addData();
        addDataM();
        adapter=new LogAdapter(this,list);

        adapter.setOnClickListener(new MyOnClickListener() {
            //点击添加联系人
            @Override
            public void View(View v) {
                // Cursors are hidden before leaving; the picked contacts come back through
                // searchInterface.
                setMyCursorVisible();
                StringResources.ChaoSong=false;
                Intent intent=new Intent(DailyActivity.this,ContactActivity.class);
                intent.putExtra("type","daily");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        fjAdapter=new LogFJAdapter(this,fjList);
        fjrecyclerview.setAdapter(fjAdapter);

        // Prefills the form when the screen is opened for an existing log; each extra is applied
        // only when present.
        Intent intent=getIntent();
        if(intent!=null){
            String complete_text=intent.getStringExtra("complete");
            String uncomplete_text=intent.getStringExtra("uncomplete");
            String coordinate_text=intent.getStringExtra("coordinate");
            String detail_text=intent.getStringExtra("detail");
            String id_text=intent.getStringExtra("id");
            if(complete_text!=null)
                complete.setText(complete_text);
            if(uncomplete_text!=null)
                unComplete.setText(uncomplete_text);
            if(coordinate_text!=null)
                coordinate.setText(coordinate_text);
            if(detail_text!=null)
                detail.setText(detail_text);
            if(id_text!=null)
                id=id_text;

            // The shared attachment list is copied in, so fjList starts with the paths already on
            // LogActivity.
            if(LogActivity.fjList!=null){

                fjList.addAll(LogActivity.fjList);
                if(fjAdapter!=null)
                    fjAdapter.notifyDataSetChanged();
            }
        }


    }
    /**
     * Hides the cursor in all four fields; called before opening another screen and before
     * submitting.
     */
    private void setMyCursorVisible(){
        complete.setCursorVisible(false);
        unComplete.setCursorVisible(false);
        coordinate.setCursorVisible(false);
        detail.setCursorVisible(false);

    }

    //重置列表，只保留末尾的添加联系人项
    private void addData() {
        list.clear();
        UsersBean u=new UsersBean();
        u.setSelect(false);
        u.setName("add_contact");
        list.add(u);
    }
    /**
     * Adds users already chosen on SendLogActivity. Each is recorded in selectContact under its
     * name and inserted before the placeholder: with listUser holding A and B, list goes from
     * [add] to [A, add] to [A, B, add].
     */
    private void addDataM(){
        if(SendLogActivity.listUser.size()>0){
            for (int i=0;i<SendLogActivity.listUser.size();i++){
                String name=SendLogActivity.listUser.get(i).getName();
                SocketService.setSelected(name);
                LogActivity.selectContact.put(SendLogActivity.listUser.get(i).getName(),SendLogActivity.listUser.get(i));
                list.add(list.size()-1,SendLogActivity.listUser.get(i));
            }
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Root of external storage, handed to ExplorerActivity as the starting location for picking
     * attachments.
     */
    public static final String PATH = Environment.getExternalStorageDirectory().toString();

    @Override
    public void onClick(View v) {
        // The attachment row opens the file explorer; picked files come back through
        // fileInterface.
        if(v.getId()==R.id.daily_fj_layout){
            setMyCursorVisible();
            Intent intent = new Intent();
            intent.setDataAndType(Uri.fromFile(new File(PATH)), "*/*");
            intent.setClass(this, ExplorerActivity.class);
            startActivity(intent);
        }else if(v.getId()==R.id.daily_submit){
            // Fields are trimmed and checked in the order complete, uncomplete, coordinate,
            // detail; the first empty one shows its own message and stops the submit.
            String complete_text=complete.getText().toString().trim();
            String uncomplete_text=unComplete.getText().toString().trim();
            String coordinate_text=coordinate.getText().toString().trim();
            String detail_text=detail.getText().toString().trim();
            if("".equals(complete_text)) {
                Toast.makeText(getApplicationContext(), getString(R.string.daily_complete_work_null), Toast.LENGTH_LONG).show();
                return;
            }
            if("".equals(uncomplete_text)) {
                Toast.makeText(getApplicationContext(), getString(R.string.daily_uncomplete_work_null), Toast.LENGTH_LONG).show();
                return;
            }

            if("".equals(coordinate_text)) {
                Toast.makeText(getApplicationContext(), getString(R.string.daily_xt_work_null), Toast.LENGTH_LONG).show();
                return;
            }
            if("".equals(detail_text)) {
                Toast.makeText(getApplicationContext(), getString(R.string.daily_detail_null), Toast.LENGTH_LONG).show();
                return;
            }
            //处理人员选中的文件
            Set<Map.Entry<String,String>> map= LogFJAdapter.mapPerson.entrySet();
            // Each path key in LogFJAdapter.mapPerson is removed from LogActivity.fjList, every
            // match included. remove(i--) steps the index back so the element that shifts into
            // slot i is checked too: with [x, y, y] and key y, slot 1 is removed, i comes back to
            // 1, and the second y is removed as well.
            for (Map.Entry<String,String> entry : map){
                String path=entry.getKey();
                if(LogActivity.fjList!=null){

                    for (int i=0;i<LogActivity.fjList.size();i++){
                        String temp=LogActivity.fjList.get(i);
                        if(temp.equals(path)){
                            LogActivity.fjList.remove(i--);
                        }
                    }
                }
            }
            // Cleared after use so these marks are not applied again on a later submit.
            LogFJAdapter.mapPerson.clear();
            //处理选中的联系人
            Set<Map.Entry<String,String>> mapFj= LogAdapter.mapFj.entrySet();
            // Same removal pattern for recipients: each key of LogAdapter.mapFj is matched against
            // user names in SendLogActivity.listUser, and every matching user is removed.
            for (Map.Entry<String,String> entry : mapFj){
                String path=entry.getKey();
                if(SendLogActivity.listUser!=null){
                    for (int i=0;i<SendLogActivity.listUser.size();i++){
                        String temp=SendLogActivity.listUser.get(i).getName();
                        if(path.equals(temp)){
                            SendLogActivity.listUser.remove(i--);
                        }
                    }
                }

            }
            LogAdapter.mapFj.clear();
            // Joins each list entry whose id is not the empty string, adding a comma after each.
            // Ids 7 and 9 give "7,9,", which the substring below trims to "7,9".
            StringBuilder sb=new StringBuilder();
            if(this.list.size()>0){
                for (int i=0;i<this.list.size();i++){
                    String id=this.list.get(i).getId();
                    if(!"".equals(id)){
                        sb.append(id);
                        sb.append(",");
                    }
                }
            }

            // No collected id means no recipient, so the submit stops before the dialog is shown.
            if("".equals(sb.toString())) {
                Toast.makeText(getApplicationContext(), getString(R.string.daily_nocontact), Toast.LENGTH_LONG).show();
                return;
            }
            String strSB=sb.toString();
            String content_received=strSB.substring(0,strSB.length()-1);
            setMyCursorVisible();
            showDialog(true);
            // Three paths follow. With no attachments an empty attachment string is sent. With at
            // least one existing local file the list is uploaded first. Otherwise the paths from
            // LogActivity.fjList are joined and sent unchanged.
            if(fjList.size()>0) {
                // isFj becomes true if any non-empty path in fjList names an existing file; one is
                // enough to upload the whole list.
                boolean isFj=false;
                for (int i=0;i<fjList.size();i++){
                    String la=fjList.get(i);
                    if(la!=null&&!"".equals(la)){
                        File file=new File(la);
                        if(file.exists()) isFj=true;
                    }
                }
                //有本地文件时先上传
                if(isFj){
                    // logUploadPic reports whether the upload was started; when it returns false,
                    // the check below closes the dialog and shows the failure message.
                    boolean isSend=SyvirenRemoteApi.logUploadPic(fjList, new AsyncHttpResponseHandler() {
                        @Override
                        public void onFailure(int arg0, Header[] headers, byte[] arg1, Throwable arg2) {
                            showDialog(false);
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(int arg0, Header[] headers, byte[] arg1) {
                            try {
                                Result result = JSON.parseObject(arg1, Result.class);
                                if (result.isSuccess()) {
                                    // The reply's data is parsed as RepairBeanPic entries and
                                    // their names are joined with commas, then LogActivity.fjList
                                    // entries are appended after one more comma. Uploaded a and b
                                    // plus an existing entry x give "a,b,x".
                                    List<RepairBeanPic> listPic = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                                    if (null != listPic) {
                                        StringBuilder sb=new StringBuilder();
                                        for(int i=0;i<listPic.size();i++){
                                            String text = listPic.get(i).getName();
                                            if(i!=(listPic.size()-1)) {
                                                sb.append(text);
                                                sb.append(",");
                                            }else{
                                                sb.append(text);
                                            }
                                        }
                                        StringBuilder sbFile=new StringBuilder();
                                        if(LogActivity.fjList!=null&&LogActivity.fjList.size()>0){
                                            for(int i=0;i<LogActivity.fjList.size();i++){
                                                String text = LogActivity.fjList.get(i);
                                                if(i!=(LogActivity.fjList.size()-1)) {
                                                    sbFile.append(text);
                                                    sbFile.append(",");
                                                }else{
                                                    sbFile.append(text);
                                                }
                                            }
                                        }

                                        if(!"".equals(sbFile.toString())){
                                            sb.append(",");
                                            sb.append(sbFile.toString());
                                        }
                                        // The combined names go to addLog as the attachment
                                        // argument; mHandler takes the reply and dismisses the
                                        // dialog.
                                        SyvirenRemoteApi.addLog(id, "1", uncomplete_text, complete_text, detail_text, coordinate_text, sb.toString(), content_received, mHandler);
                                    }else {
                                        showDialog(false);
                                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                                    }
                                }else{
                                    showDialog(false);
                                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                // A parse failure ends with the same dismissal and message as the
                                // other failure branches.
                                e.printStackTrace();
                                showDialog(false);
                                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    if(!isSend){
                        showDialog(false);
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                }else{
                    // No path names an existing local file, so nothing is uploaded and
                    // LogActivity.fjList is joined with commas as the attachment argument.
                    StringBuilder sbFile=new StringBuilder();
                    for(int i=0;i<LogActivity.fjList.size();i++){
                        String text = LogActivity.fjList.get(i);
                        if(i!=(LogActivity.fjList.size()-1)) {
                            sbFile.append(text);
                            sbFile.append(",");
                        }else{
                            sbFile.append(text);
                        }
                    }
                    SyvirenRemoteApi.addLog(id, "1", uncomplete_text, complete_text, detail_text, coordinate_text, sbFile.toString(), content_received, mHandler);
                }

            }else{
                // No attachments at all, so addLog gets an empty attachment string.
                SyvirenRemoteApi.addLog(id, "1", uncomplete_text, complete_text, detail_text, coordinate_text, "", content_received, mHandler);
            }

        }
    }

    /**
     * Receives the addLog reply. On success it calls SendLogDetailActivity.loginInterface with
     * true when one is set, shows the success message and finishes; a reply with success false
     * shows its error_msg, and a null parse result shows nothing.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onFailure(int arg0, Header[] headers, byte[] arg1, Throwable arg2) {
            showDialog(false);
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(int arg0, Header[] headers, byte[] arg1) {

            try {
                // Dismissed first, so every outcome below, an exception included, leaves the
                // dialog closed.
                showDialog(false);
                ResultContact result = JSON.parseObject(arg1, ResultContact.class);
                if (result != null) {
                    if (result.isSuccess()) {
                        if(SendLogDetailActivity.loginInterface!=null)
                            SendLogDetailActivity.loginInterface.isLogin(true);
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_ok), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), result.getError_msg(), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }

        }

    };

    /**
     * Shows or hides the progress dialog. Any exception from show or dismiss is printed and
     * swallowed, so it never escapes into the click handler or the HTTP callbacks.
     */
    private void showDialog(boolean isShow){
        try {
            if(progressDialog!=null)
            {
                if(isShow){
                    progressDialog.show();
                }else{
                    progressDialog.dismiss();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared selections and file map and drops both callbacks, so LogActivity's
        // static fields no longer point at listeners built for this screen.
        LogActivity.selectContact.clear();
        LogActivity.fileMap.clear();
        LogActivity.searchInterface=null;
        LogActivity.fileInterface=null;
        SocketService.setContact();

    }
}
