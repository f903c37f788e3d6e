package com.syviren.android.log;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.javabean.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File picker for attachments. It opens at the folder in the intent's data (external storage when
 * absent) and lists a back row, the folders and the files; ExplorerAdapter puts the files the user
 * ticks into LogActivity.fileMap. Confirm tells LogActivity.fileInterface and closes.
 */
public class ExplorerActivity extends BaseActivity {

    private final List<FileBean> list = new ArrayList<>();
    private ExplorerAdapter adapter;
    private TextView pathText;
    private String root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explorer);
        initToolbar(R.id.toolbar, getString(R.string.explorer_title));
        pathText = (TextView) findViewById(R.id.explorer_path);
        RecyclerView recycle = (RecyclerView) findViewById(R.id.explorer_recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExplorerAdapter(this, this, list);
        recycle.setAdapter(adapter);
        findViewById(R.id.explorer_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LogActivity.fileInterface != null) {
                    LogActivity.fileInterface.result();
                }
                finish();
            }
        });
        Uri data = getIntent().getData();
        root = data != null && data.getPath() != null ? data.getPath() : Environment.getExternalStorageDirectory().getPath();
        getData(root);
    }

    /**
     * Shows the folder at path: a back row to its parent unless it is the starting folder, then
     * its folders and its files, each by name. Hidden entries are left out.
     */
    public void getData(String path) {
        File dir = new File(path);
        list.clear();
        if (!dir.getAbsolutePath().equals(new File(root).getAbsolutePath()) && dir.getParent() != null) {
            list.add(bean(dir.getParentFile(), "..", true));
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (f.isDirectory() && !f.getName().startsWith(".")) list.add(bean(f, f.getName(), false));
            }
            for (File f : files) {
                if (f.isFile() && !f.getName().startsWith(".")) list.add(bean(f, f.getName(), false));
            }
        }
        pathText.setText(dir.getAbsolutePath());
        adapter.notifyDataSetChanged();
    }

    private static FileBean bean(File file, String name, boolean back) {
        FileBean bean = new FileBean();
        bean.setFileName(name);
        bean.setPath(file.getAbsolutePath());
        bean.setFile(!back && file.isFile());
        bean.setBack(back);
        return bean;
    }
}
