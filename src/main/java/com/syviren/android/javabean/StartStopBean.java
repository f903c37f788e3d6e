/*
 * Holds one start/stop run of a device: start and stop times, total time text, and the controller
 * mode as a nested object.
 */
package com.syviren.android.javabean;

/**
 * Start stop device bean
 */
public class StartStopBean {
    /**
     * Times and total duration stay as strings; the total is not computed from starton and stopon
     * here.
     */
    private String starton;
    private String stopon;
    private String totaltimestring;
    /**
     * Despite the name, this holds a ControllerMode object, not text, and it is null until set.
     */
    private ControllerMode controllermodestring;

    public String getStarton() {
        return starton;
    }

    public void setStarton(String starton) {
        this.starton = starton;
    }

    public String getStopon() {
        return stopon;
    }

    public void setStopon(String stopon) {
        this.stopon = stopon;
    }

    public String getTotaltimestring() {
        return totaltimestring;
    }

    public void setTotaltimestring(String totaltimestring) {
        this.totaltimestring = totaltimestring;
    }

    public ControllerMode getControllermodestring() {
        return controllermodestring;
    }

    public void setControllermodestring(ControllerMode controllermodestring) {
        this.controllermodestring = controllermodestring;
    }

    /**
     * ControllerMode is a non-static inner class, so it can only be built through an enclosing
     * StartStopBean instance, as in bean.new ControllerMode().
     */
    public class ControllerMode{
        private String args;
        private String text;
        private String texthint;

        public String getTexthint() {
            return texthint;
        }

        public void setTexthint(String texthint) {
            this.texthint = texthint;
        }

        public String getArgs() {
            return args;
        }

        public void setArgs(String args) {
            this.args = args;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
