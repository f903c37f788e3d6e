/*
 * Serializable holder for one log entry: thirteen String fields, a user object, and lists of maps,
 * attachments and comments. Every String starts as the empty string, every list as an empty
 * ArrayList, and user is built eagerly, so a new instance returns no nulls until a setter is given
 * one. Setters store references without copying them.
 */
package com.syviren.android.javabean;

import com.syviren.android.base.LogComments;
import com.syviren.android.base.LogMapsBean;
import com.syviren.android.base.LogUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogBean<T> implements Serializable {

	/**
	 * Declared before the comments field it returns, which Java allows. The list returned is the
	 * stored one, so adding to it adds to this entry.
	 */
	public List<LogComments> getComments() {
		return comments;
	}

	public void setComments(List<LogComments> comments) {
		this.comments = comments;
	}

	/**
	 * Empty-string defaults let callers concatenate or compare these values without a null check,
	 * but an unset field cannot be told apart from one set to empty.
	 */
	private String weeks = "";
	private String start = "";
	private String end = "";
	private String id = "";


	private String title = "";
	private String finished = "";
	private String prefinished = "";
	private String helpcontent = "";
	private String detail = "";
	private String createdon = "";
	/**
	 * A String here, unlike the int typeid in Locations, and it defaults to the empty string.
	 */
	private String typeid = "";
	private String typestr = "";
	private String months = "";

	private List<LogMapsBean> maps = new ArrayList<>();
    /**
     * Built with the no-argument LogUserBean constructor, so getUser is non-null from the start.
     * Java serialization of this entry also writes user, maps and comments, so their classes must
     * be serializable as well.
     */
    private LogUserBean user = new LogUserBean();
	private List<String> attaches = new ArrayList<>();
	private List<LogComments> comments = new ArrayList<>();

	public String getWeeks() {
		return weeks;
	}

	public void setWeeks(String weeks) {
		this.weeks = weeks;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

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

	public String getTypeid() {
		return typeid;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public String getTypestr() {
		return typestr;
	}

	public void setTypestr(String typestr) {
		this.typestr = typestr;
	}

	public String getMonths() {
		return months;
	}

	public void setMonths(String months) {
		this.months = months;
	}

}
