package com.syviren.android.javabean;

/**
 * The control-panel lamps of a unit in the real-time data: stop, auto, manual and start.
 */
public class Led {
    private boolean stop;
    private boolean auto;
    private boolean man;
    private boolean start;

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public boolean isMan() {
        return man;
    }

    public void setMan(boolean man) {
        this.man = man;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
