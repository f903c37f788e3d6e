/*
 * Holds an update record: an int version plus download link and description strings that default
 * to empty.
 */
package com.syviren.android.javabean;

public class Version {
    /**
     * Defaults to 0 when never set, which compares lower than any positive version number.
     */
    private int     version;
    private String downurl = "";
    private String verdescript = "";

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getVerdescript() {
        return verdescript;
    }

    public void setVerdescript(String verdescript) {
        this.verdescript = verdescript;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


}
