/*
 * Holds ten independent on/off flags: eight numbered outputs plus StartOutput and OilOutput. Each
 * flag is false until set and has a boolean getter and setter.
 */
package com.syviren.android.javabean;

public class Output {
    /**
     * All ten flags are public, so code can read or assign them directly; the accessors only
     * return and assign, so either path gives the same result.
     */
    public boolean Output1;
    public boolean Output2;
    public boolean Output3;
    public boolean Output4;
    public boolean Output5;
    public boolean Output6;
    public boolean Output7;
    public boolean Output8;
    public boolean StartOutput;
    public boolean OilOutput;

    public boolean isOutput7() {
        return Output7;
    }

    /**
     * The parameter name differs from the field only by case, so the plain assignment reaches the
     * field without needing this.
     */
    public void setOutput7(boolean output7) {
        Output7 = output7;
    }

    public boolean isOutput1() {
        return Output1;
    }

    public void setOutput1(boolean output1) {
        Output1 = output1;
    }

    public boolean isOutput2() {
        return Output2;
    }

    public void setOutput2(boolean output2) {
        Output2 = output2;
    }

    public boolean isOutput3() {
        return Output3;
    }

    public void setOutput3(boolean output3) {
        Output3 = output3;
    }

    public boolean isOutput4() {
        return Output4;
    }

    public void setOutput4(boolean output4) {
        Output4 = output4;
    }

    public boolean isOutput5() {
        return Output5;
    }

    public void setOutput5(boolean output5) {
        Output5 = output5;
    }

    public boolean isOutput6() {
        return Output6;
    }

    public void setOutput6(boolean output6) {
        Output6 = output6;
    }

    public boolean isOutput8() {
        return Output8;
    }

    public void setOutput8(boolean output8) {
        Output8 = output8;
    }

    public boolean isStartOutput() {
        return StartOutput;
    }

    public void setStartOutput(boolean startOutput) {
        StartOutput = startOutput;
    }

    /**
     * Returns false for a new instance, as every getter here does.
     */
    public boolean isOilOutput() {
        return OilOutput;
    }

    public void setOilOutput(boolean oilOutput) {
        OilOutput = oilOutput;
    }
}
