/*
 * Nine independent boolean flags, Input1 to Input8 plus EmergencyInput, each a public field with
 * an is/set accessor pair, and all start false. The accessors appear out of numeric order, but
 * each one maps only onto the field with the same number.
 */
package com.syviren.android.javabean;

public class Input {

	public boolean Input1;
	public boolean Input2;
	public boolean Input3;
	public boolean Input4;
	public boolean Input5;
	public boolean Input6;
	public boolean Input7;
	public boolean Input8;
	public boolean EmergencyInput;

	public boolean isInput7() {
		return Input7;
	}

	public void setInput7(boolean input7) {
		// The parameter is lower case and the field capitalised, so this assignment reaches the
		// field without this. Renaming the parameter to match the field would make it assign to
		// itself.
		Input7 = input7;
	}

	public boolean isInput1() {
		return Input1;
	}

	public void setInput1(boolean input1) {
		Input1 = input1;
	}

	public boolean isInput3() {
		return Input3;
	}

	public void setInput3(boolean input3) {
		Input3 = input3;
	}

	public boolean isInput2() {
		return Input2;
	}

	public void setInput2(boolean input2) {
		Input2 = input2;
	}

	public boolean isInput4() {
		return Input4;
	}

	public void setInput4(boolean input4) {
		Input4 = input4;
	}

	public boolean isInput5() {
		return Input5;
	}

	public void setInput5(boolean input5) {
		Input5 = input5;
	}

	public boolean isInput6() {
		return Input6;
	}

	public void setInput6(boolean input6) {
		Input6 = input6;
	}

	public boolean isInput8() {
		return Input8;
	}

	public void setInput8(boolean input8) {
		Input8 = input8;
	}

	public boolean isEmergencyInput() {
		return EmergencyInput;
	}

	public void setEmergencyInput(boolean emergencyInput) {
		EmergencyInput = emergencyInput;
	}

}
