/*
 * Screen for submitting a generator fault report with attached pictures. onCreate fills the name
 * and collector-id views from the "result" extra and pre-fills contact fields from
 * MyApplication.user. It shows FeedBackAdapter over the static RepairActivity.listPath, after
 * appending a sentinel named upload_select_pic that renders as the add-picture button. A picked
 * image returns through onActivityResult, which appends its path to that list. Committing uploads
 * the list, stores the returned media, then FeedBack validates the form and posts the report;
 * onDestroy clears the shared lists.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Media;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.ClearEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GenetorFaultFeedbackActivity extends BaseActivity {

    /**
     * Holds the record from the "result" extra. FeedBack sends its id along with the report.
     */
    Abstract Abstract;
    ImageView zhenivShare;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    LinearLayout llTongxunduankou;
    private FeedBackAdapter adapter;
    /**
     * Same EditText as feedbackInto, looked up again in onCreate to attach the counter and cursor
     * listeners.
     */
    private EditText info;
    /**
     * Characters remaining out of 200, recomputed on every text change.
     */
    private int number;

    /**
     * Request code sent with the add-picture button's pick intent and matched in onActivityResult.
     */
    public static final int SELECT_PICTURE = 3;

    /**
     * Static, so it outlives the activity. Each successful upload replaces it with the media
     * parsed from the server response, and FeedBack joins their names.
     */
    public static List<Media> media = new ArrayList<>();
    public static List<String> pathlist = new ArrayList<>();

    Toolbar toolbar;
    TextView tvJizumingcheng;
    TextView tvCaijiqiid;
    LinearLayout llDingweifangshi;
    ClearEditText etLianxiren;
    ClearEditText etLianxidianhua;
    EditText feedbackInto;
    TextView feedbackText;
    EditText feedbackPhone;
    RecyclerView feedbackRecycle;
    Button feedbackCommit;
    View view;
    View vTongxunduankou;
    View vDingweifangshi;
    // 获取InputMethodManager，隐藏软键盘
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//打开activity时，先显示最顶端的位置，再打字时才会向上顶
        setContentView(R.layout.activity_genetorfaultfeedback);

        // Must follow setContentView because the binder looks up every view in the content layout.
        // The view fields used below are null before this call.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.Generator_fault_feedback));
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent. The null check below then
        // leaves the name and collector-id views empty, and FeedBack's first check rejects the
        // form.
        Abstract = (Abstract) intent.getSerializableExtra("result");
        if (Abstract != null) {
            tvJizumingcheng.setText(Abstract.getName());
            tvCaijiqiid.setText(Abstract.getCollectserial());
        }

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Four cells per row in the picture grid.
        feedbackRecycle.setLayoutManager(new GridLayoutManager(this, 4));

        // Appends the sentinel entry whose name the adapter treats as the add-picture button.
        // Images picked later are appended after it, so if the list starts empty the button is the
        // first cell.
        RepairBeanPic picture = new RepairBeanPic();
        picture.setName("upload_select_pic");
        RepairActivity.listPath.add(picture);


        // The adapter keeps the shared list itself, not a copy, so items added in onActivityResult
        // appear after notifyDataSetChanged.
        adapter = new FeedBackAdapter(this, this, RepairActivity.listPath);
        feedbackRecycle.setAdapter(adapter);

        info = (EditText) findViewById(R.id.feedback_into);
        info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //此处是字数统计
                String string = info.getText().toString();
                // Example: 15 characters typed gives 200 - 15 = 185, which is shown in
                // feedbackText.
                number = 200 - string.length();
                // Converted to a String first because TextView.setText with an int treats the
                // value as a string resource id.
                String mString = number + "";
                feedbackText.setText(mString);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        info.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Shows the cursor only while the field has focus. setMyCursorVisible also hides
                // it before the picture picker opens.
                if (hasFocus) {
                    info.setCursorVisible(true);
                } else {
                    info.setCursorVisible(false);
                }
            }
        });
        info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping a field that already has focus fires no focus change, so the click
                // handler restores the cursor.
                info.setCursorVisible(true);
            }
        });
        //我的反馈信息自动填写
        if (MyApplication.user != null) {
            //用户不为空，获取姓名，手机号
            etLianxiren.setText(MyApplication.user.getName());
            etLianxidianhua.setText(MyApplication.user.getMobile());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both lists are static fields on other activities, so they outlive this screen. Clearing
        // them here stops the sentinel and picked pictures from carrying over, and the next
        // onCreate would otherwise add a second sentinel.
        RepairActivity.listPath.clear();
        PicUploadActivity.mSelectImgs.clear();

    }


    public void onViewClicked() {
        // The progress dialog shown here is dismissed by the upload callbacks, and submission
        // continues in FeedBack.
        showProgressDialog(R.layout.common_progressdialog_layout);
        uploadPic();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks with request code SELECT_PICTURE are handled, so a cancelled pick
        // leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PICTURE:
                    if (data != null) {
                        final Uri selectedImageUri = data.getData();
                        final String[] filePathColumn = {MediaStore.MediaColumns.DATA};
                        String selectedImagePath = "";
                        // Queries the content provider for the file path column of the picked
                        // item. If no cursor comes back, the URI's own path is used instead.
                        final Cursor cursor = getContentResolver().query(
                                selectedImageUri, filePathColumn, null, null,
                                null);
                        if (cursor != null) {
                            final int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            // If the cursor has no rows, the path stays empty and nothing is added
                            // below.
                            if (cursor.moveToFirst()) {
                                selectedImagePath = cursor.getString(columnIndex);
                            }
                            cursor.close();
                        } else {
                            selectedImagePath = selectedImageUri.getPath();
                        }
                        // Example: a row with a file path becomes a new RepairBeanPic after the
                        // sentinel and the grid refreshes. An empty path is skipped.
                        if (!"".equals(selectedImagePath)) {
                            RepairBeanPic picture = new RepairBeanPic();
                            picture.setName(selectedImagePath);
                            RepairActivity.listPath.add(picture);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    }

    public void hideInput(View v) {
        // Uses the window token of the view that was tapped, with no hide flags.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void setMyCursorVisible() {
        info.setCursorVisible(false);
    }


    /**
     * 多张图片上传
     */
    private void uploadPic() {
        // Hands the adapter and the shared list, sentinel included, to SyvirenRemoteApi.uploadPic.
        // Only a successful response with a success result leads on to FeedBack.
        SyvirenRemoteApi.uploadPic(adapter, RepairActivity.listPath, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                dissmissProgressDialog();
                try {
                    // A parse error or missing data field lands in the catch and shows the same
                    // failure toast as a server-side failure.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        media.clear();
                        // The data field is turned back into JSON text and parsed as a Media
                        // array. These entries become the comma-joined name string in FeedBack.
                        media = JSON.parseArray(result.getData().toString(), Media.class);
                        FeedBack();

                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Validates the form and posts the report; in this file it is reached only from the upload
     * success path. The four checks run in order. The first empty field shows a toast made of its
     * label followed by a shared suffix string, then returns without sending.
     */
    public void FeedBack() {
        if (StringUtils.isEmpty(tvJizumingcheng.getText().toString())) {
            showToastShort(getString(R.string.groupinfo_name) + getString(R.string.company_addr_is_empty),
                    GenetorFaultFeedbackActivity.this);
            return;
        }
        if (StringUtils.isEmpty(tvCaijiqiid.getText().toString())) {
            showToastShort(getString(R.string.Collector_ID) + getString(R.string.company_addr_is_empty),
                    GenetorFaultFeedbackActivity.this);
            return;
        }
        if (StringUtils.isEmpty(etLianxiren.getText().toString())) {
            showToastShort(getString(R.string.Work_list_contact) + getString(R.string.company_addr_is_empty),
                    GenetorFaultFeedbackActivity.this);
            return;
        }
        if (StringUtils.isEmpty(etLianxidianhua.getText().toString())) {
            showToastShort(getString(R.string.contact_numbe) + getString(R.string.company_addr_is_empty),
                    GenetorFaultFeedbackActivity.this);
            return;
        }
        // Joins the media names with commas and no trailing separator. Example: a.jpg, b.jpg,
        // c.jpg give "a.jpg,b.jpg,c.jpg"; one name gives just that name; an empty list gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        Media picture;
        for (int i = 0; i < media.size(); i++) {
            picture = media.get(i);
            String url = picture.getName();
            if (i != media.size() - 1) {
                sb.append(url);
                sb.append(",");
            } else {
                sb.append(url);
            }
        }
        // Sends contact name, collector id, record id, phone, description text and the joined
        // picture names. Its callbacks dismiss StyledDialog's loading dialog, since the progress
        // dialog was already dismissed in the upload callback.
        SyvirenRemoteApi.created(etLianxiren.getText().toString(), tvCaijiqiid.getText().toString(), Abstract.getId(), etLianxidianhua.getText().toString(), feedbackInto.getText().toString(), sb.toString(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        Toast.makeText(GenetorFaultFeedbackActivity.this, getString(R.string.feedback_pic_ok), Toast.LENGTH_SHORT).show();
                        // Finishing leads to onDestroy, which clears the shared picture lists.
                        finish();
                    } else {
                        // Shows the server's own error message rather than a fixed string.
                        Toast.makeText(GenetorFaultFeedbackActivity.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(GenetorFaultFeedbackActivity.this, getString(R.string.feedback_pic_fail), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                try {
                    // The body is parsed, but only a fixed failure toast is shown. If parsing
                    // throws, the exception is printed and the same toast appears.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    Toast.makeText(GenetorFaultFeedbackActivity.this, getString(R.string.feedback_pic_fail), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(GenetorFaultFeedbackActivity.this, getString(R.string.feedback_pic_fail), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Grid adapter over the shared picture list with two view types. The sentinel entry becomes
     * the add-picture button, and every other entry becomes an image cell with a delete icon and a
     * status caption. It holds the activity so the add button can call hideInput,
     * setMyCursorVisible and startActivityForResult.
     */
    public class FeedBackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<RepairBeanPic> mlist;
        private Context context;
        private GenetorFaultFeedbackActivity activity;
        /**
         * When true, bound delete icons are disabled. setClick flips it and rebinds every cell.
         */
        private boolean isClick = false;

        public FeedBackAdapter(GenetorFaultFeedbackActivity showFeedBackActivity, Context context, ArrayList<RepairBeanPic> listPath) {
            this.context = context;
            this.mlist = listPath;
            this.activity = showFeedBackActivity;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero cells.
            return mlist == null ? 0 : mlist.size();
        }

        public void setClick(boolean click) {
            isClick = click;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Example: the sentinel name gives Integer.MAX_VALUE and any other name gives -1.
            // onCreateViewHolder picks the layout from exactly these two values.
            if ("upload_select_pic".equals(mlist.get(position).getName())) {
                return Integer.MAX_VALUE;
            } else {
                return -1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            RecyclerView.ViewHolder viewHolder;
            View v;
            if (i == Integer.MAX_VALUE) {
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_itme_select, viewGroup, false);
                viewHolder = new SelectViewHolder(v);
            } else {
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im, viewGroup, false);
                viewHolder = new ImgViewHolder(v);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            try {
                // Reads the holder's current adapter position instead of the parameter i.
                int position = viewHolder.getAdapterPosition();
                RepairBeanPic picture = mlist.get(position);

                final String velue = picture.getName();
                if ("upload_select_pic".equals(velue)) {
                    // 添加图片的按钮项，不需要绑定图片
                    return;
                }
                ImgViewHolder holder = (ImgViewHolder) viewHolder;
                File file = new File(velue);

                // A name that is an existing local file is loaded as a File. Otherwise the name
                // goes to Glide as a string, which covers names returned after upload.
                if (file.exists()) {//刚才选的
                    Glide.with(context)
                            .load(file)
                            .into(holder.headView);
                    holder.headdelet.setImageResource(R.mipmap.icon_delete);
                } else {//上传之后回来的
                    String name = picture.getName();
                    Glide.with(context)
                            .load(name)
                            .into(holder.headView);
                    holder.headdelet.setImageResource(R.mipmap.icon_delete);
                }

                // The state string selects one of six captions, and any other value clears the
                // caption.
                String state = picture.getState();//更新图片上面的文字提示
                switch (state) {
                    case "uping":
                        holder.imageText.setText(context.getResources().getString(R.string.pic_uping));
                        break;
                    case "ok":
                        holder.imageText.setText(context.getResources().getString(R.string.pic_up_ok));
                        break;
                    case "fail":
                        holder.imageText.setText(context.getResources().getString(R.string.pic_up_fail));
                        break;
                    case "delete":
                        holder.imageText.setText(context.getResources().getString(R.string.pic_deleteing));
                        break;
                    case "delete_fail":
                        holder.imageText.setText(context.getResources().getString(R.string.pic_delete_fail));
                        break;
                    case "uploaded":
                        holder.imageText.setText(context.getResources().getString(R.string.pic_up_loaded));
                        break;
                    default:
                        holder.imageText.setText("");
                        break;
                }

                holder.headdelet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a position past the end of the list, which earlier removals can
                        // cause by shrinking it. A removal then rebinds the whole grid.
                        if (position >= mlist.size()) {
                            return;
                        }
                        mlist.remove(position);
                        notifyDataSetChanged();
                    }
                });
                if (isClick) {
                    holder.headdelet.setEnabled(false);
                } else {
                    holder.headdelet.setEnabled(true);
                }

                holder.headView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            String file = "";
                            // Picks what the viewer receives: the absolute path for an existing
                            // local file, otherwise the stored name unchanged.
                            if (!"".equals(velue)) {
                                File mfile = new File(velue);
                                if (mfile.exists()) {//刚才选的
                                    file = mfile.getAbsolutePath();
                                } else {                    //上传之后回来的
                                    file = picture.getName();
                                }
                            } else {
                                file = picture.getName();
                            }
                            Intent intent = new Intent(context, PicViewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The viewer gets the path or name in the "info" extra.
                            intent.putExtra("info", file);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private class ImgViewHolder extends RecyclerView.ViewHolder {
            private ImageView headView;
            private ImageView headdelet;
            private TextView imageText;

            private ImgViewHolder(View v) {
                super(v);
                headView = (ImageView) v.findViewById(R.id.iv_im);
                headdelet = (ImageView) v.findViewById(R.id.iv_delet);
                imageText = (TextView) v.findViewById(R.id.imageview_text);
                // Cells are square at a fifth of the screen width when MainActivity.screenWidth is
                // positive; for example, 1080 pixels gives 216 by 216. Otherwise the layout's own
                // size stays.
                if (MainActivity.screenWidth > 0) {
                    headView.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5,
                            MainActivity.screenWidth / 5));
                }
            }
        }

        private class SelectViewHolder extends RecyclerView.ViewHolder {
            private ImageView headViewts;

            private SelectViewHolder(View v) {
                super(v);
                headViewts = (ImageView) v.findViewById(R.id.iv_im);
                // Same fifth-of-width sizing as image cells, so the button lines up with them.
                if (MainActivity.screenWidth > 0) {
                    headViewts.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5,
                            MainActivity.screenWidth / 5));
                }
                headViewts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Closes the keyboard and hides the description cursor before leaving for
                        // the picker.
                        activity.hideInput(view);
                        activity.setMyCursorVisible();
                        // Picks from external image content. The chosen item's URI returns to
                        // onActivityResult under SELECT_PICTURE.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        activity.startActivityForResult(intent, SELECT_PICTURE);
                    }
                });
            }
        }
    }
}
