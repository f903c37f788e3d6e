/*
 * Shows a list of LogComments as RecyclerView rows, each with the commenter's avatar, name,
 * creation time and text. onCreateViewHolder inflates the row layout and keeps its four views in
 * the inner ViewHolder. onBindViewHolder fills those views from the list entry at the holder's
 * adapter position. The list is held by reference, so whoever changes it must notify the adapter.
 */
package com.syviren.android.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.base.LogComments;
import com.syviren.android.view.CircleImageView;

import java.util.List;

public class PlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<LogComments> mlist;
	private Context context;

	public PlAdapter(Context context, List<LogComments> mlist) {
		this.context = context;
		this.mlist = mlist;
	}

	@Override
	public int getItemCount() {
		return mlist.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
													  int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pl_recycler_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {
		try {
			// The holder's adapter position is used rather than the position argument. A position
			// outside the list, such as -1 while a row is being removed, makes get throw; the
			// catch below swallows it and the row is left unchanged.
			int position2 = holder.getAdapterPosition();
			LogComments comments = mlist.get(position2);

			ViewHolder viewHolder = (ViewHolder) holder;
			//设置填充数据
			viewHolder.name.setText(comments.getUser() == null ? "" : comments.getUser().getName());
			viewHolder.date.setText(comments.getCreatedon());
			viewHolder.content.setText(comments.getContent());
			// When there is no user, null is passed as the image source, so the default portrait
			// (set as both placeholder and error image) is shown instead of an avatar.
			Glide.with(context)
					.load(comments.getUser() == null ? null : comments.getUser().getAvator())
					.placeholder(R.mipmap.img_userphoto_normal)
					.error(R.mipmap.img_userphoto_normal)
					.into(viewHolder.head);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//内部类 ViewHolder ,用来实例化 item 控件
	private class ViewHolder extends RecyclerView.ViewHolder {
		private CircleImageView head; //头像
		private TextView name; //名字
		private TextView date; //日期
		private TextView content; //内容

		/**
		 * Looks up the four child views once per inflated row, so binding does not repeat
		 * findViewById.
		 */
		private ViewHolder(View itemView) {
			super(itemView);
			head = (CircleImageView) itemView.findViewById(R.id.pl_recyler_head);
			name = (TextView) itemView.findViewById(R.id.pl_recyler_name);
			date = (TextView) itemView.findViewById(R.id.pl_recyler_date);
			content = (TextView) itemView.findViewById(R.id.pl_recyler_content);
		}
	}
}
