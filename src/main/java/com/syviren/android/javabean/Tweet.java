/*
 * Holds a company name and a list of GroupSimple groups with a cached group count, and can cross
 * an Android Parcel carrying only the company.
 */
package com.syviren.android.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Tweet extends Entity implements Parcelable {
	private List<GroupSimple> groups = new ArrayList<GroupSimple>();
	private String Company;
	private transient int groupCount;
	
	public  Tweet(){
		
	}
	/**
	 * Reads only Company, matching writeToParcel; both sides must keep the same fields in the same
	 * order.
	 */
	public Tweet(Parcel in){
		this.Company = in.readString();
    }
	
	/**
	 * 组个数
	 */
	public int getGroupCount() {
		return groupCount;
	}

	/**
	 * Recomputes groupCount from groups, giving 0 for a null or empty list, and returns it;
	 * getGroupCount only returns this cached value, so call this after setLikeUser.
	 */
	public int setGroupCount() {
		if (groups != null && groups.size() > 0) {
			groupCount = groups.size();
		} else {
			groupCount = 0;
		}
		return groupCount;
	}

    /**
     * 公司
     */
	public String getCompany() {
		return Company;
	}

    public void setCompany(String company) {
        Company = company;
    }

    public List<GroupSimple> getGroupSimple() {
        return groups;
    }

    public void setLikeUser(List<GroupSimple> groups) {
        this.groups = groups;
    }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.Company);
	}
	
	public static final Parcelable.Creator<Tweet> CREATOR = new Creator<Tweet>() {
		
		@Override
		public Tweet[] newArray(int size) {
			return new Tweet[size];
		}
		
		@Override
		public Tweet createFromParcel(Parcel in) {
			return new Tweet(in);
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
