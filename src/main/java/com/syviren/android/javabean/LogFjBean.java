/*
 * Serializable holder for a log entry with the same seven core String fields, user and three lists
 * as LogBean, but without the period and type fields and without a type parameter. Strings start
 * empty and collections start as empty ArrayLists, so getters return non-null values until a
 * setter passes null.
 */
package com.syviren.android.javabean;

import com.syviren.android.base.LogComments;
import com.syviren.android.base.LogMapsBean;
import com.syviren.android.base.LogUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogFjBean implements Serializable {

	public List<LogComments> getComments() {
		return comments;
	}

	public void setComments(List<LogComments> comments) {
		this.comments = comments;
	}

	private String id = "";
	private String title = "";
	private String finished = "";
	private String prefinished = "";
	private String helpcontent = "";
	private String detail = "";
	private String createdon = "";

	private List<LogMapsBean> maps = new ArrayList<>();
	/**
	 * Created eagerly so getUser works before any setter is called. Serializing this object also
	 * writes user, maps, attaches and comments, which requires their classes to be serializable.
	 */
	private LogUserBean user = new LogUserBean();
	private List<String> attaches = new ArrayList<>();
	private List<LogComments> comments = new ArrayList<>();

	/**
	 * Stores the caller's list itself, so later changes the caller makes show up in getMaps, and
	 * passing null makes getMaps return null.
	 */
	public void setMaps(List<LogMapsBean> maps) {
		this.maps = maps;
	}

	public LogUserBean getUser() {
		return user;
	}

	public void setUser(LogUserBean user) {
		this.user = user;
	}

	public List<LogMapsBean> getMaps() {
		return maps;
	}

	public List<String> getAttaches() {
		return attaches;
	}

	public void setAttaches(List<String> attaches) {
		this.attaches = attaches;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFinished() {
		return finished;
	}

	public void setFinished(String finished) {
		this.finished = finished;
	}

	public String getPrefinished() {
		return prefinished;
	}

	public void setPrefinished(String prefinished) {
		this.prefinished = prefinished;
	}

	public String getHelpcontent() {
		return helpcontent;
	}

	public void setHelpcontent(String helpcontent) {
		this.helpcontent = helpcontent;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getCreatedon() {
		return createdon;
	}

	public void setCreatedon(String createdon) {
		this.createdon = createdon;
	}


}
