/*
 * Holds four GensBean references, named genstype1, genstype2, genstype3 and genstype5, each with a
 * getter and setter and each null until set.
 */
package com.syviren.android.javabean;

public class NotifyShowBean {


    /**
     * Getters return the stored GensBean itself, so changes made through a returned object also
     * change this bean's copy.
     */
    private GensBean genstype1;
    private GensBean genstype2;
    private GensBean genstype3;
    private GensBean genstype5;

    public GensBean getGenstype1() {
        return genstype1;
    }

    public void setGenstype1(GensBean genstype1) {
        this.genstype1 = genstype1;
    }

    public GensBean getGenstype2() {
        return genstype2;
    }

    public void setGenstype2(GensBean genstype2) {
        this.genstype2 = genstype2;
    }

    public GensBean getGenstype3() {
        return genstype3;
    }

    public void setGenstype3(GensBean genstype3) {
        this.genstype3 = genstype3;
    }

    /**
     * genstype5 follows genstype3 directly; no genstype4 member exists, so code that loops over
     * the numbers 1 to 5 must skip 4.
     */
    public GensBean getGenstype5() {
        return genstype5;
    }

    public void setGenstype5(GensBean genstype5) {
        this.genstype5 = genstype5;
    }
}
