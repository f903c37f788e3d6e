/*
 * Carries a flat set of values, named after generator, mains, alarm and input/output readings, as
 * a mutable JavaBean with no behavior beyond storing and returning them. Every field is a String
 * that starts as the empty string, except the engine speed, which is an int that starts at zero,
 * so a new instance returns "" or 0 from every getter. Each setter stores its argument unchanged,
 * with no parsing, trimming or null check, and each getter returns whatever was last stored. No
 * method reads or updates any field other than its own, so callers can fill the fields in any
 * order and must set each one themselves.
 */
package com.syviren.android.javabean;

/**
 * Has only the implicit no-argument constructor, so callers create an empty instance and fill it
 * through the setters. It does not override equals, hashCode or toString, so two instances holding
 * identical values are still unequal under equals.
 */
public class RealBean {

	/**
	 * Label for the instance. Its setter is the only one that assigns through this, because its
	 * parameter has the same name as the field and would otherwise shadow it.
	 */
	private String name = "";
	/**
	 * Kept as text rather than as a numeric or date type. Nothing here converts it, so a caller
	 * that needs arithmetic on it must parse the string itself and handle the empty default.
	 */
	private String Accumu_Currenttimesince1_1_70 ="";
	/**
	 * The counters in this group are strings, so comparing two of them with compareTo orders them
	 * as text: "9" sorts after "10". This matters anywhere these values are sorted or compared
	 * without being parsed first.
	 */
	private String Accumu_Engineruntime="";
	private String Accumu_Numberofstarts="";
	/**
	 * Energy totals are strings like the other accumulated values, so adding two readings means
	 * parsing them first. The empty default needs its own handling because Double.parseDouble("")
	 * throws NumberFormatException.
	 */
	private String Accumu_GeneratorpositiveKWhours="";
	private String Accumu_GeneratorKVArhours="";
	private String Accumu_GeneratorKVAhours="";
	// Generator Status
	private String GenSta_Controlmode ="";
	private String GenSta_SMStatus="";
	/**
	 * The timer is text, so it cannot be decremented or compared numerically here, and this class
	 * has no countdown logic of its own.
	 */
	private String GenSta_SMtimer="";
	// BasicData Part1
	private String Basic_Oilpressure="";
	private String	Basic_Oiltemperature="";
	private String	Basic_Fuellevel = "";
	private String	Basic_Chargealternatorvoltage="";
	private String	Basic_Batteryvoltage="";
	/**
	 * This is the only numeric field. Because it starts at 0 rather than "", an instance that was
	 * never filled in cannot be told apart from one whose engine speed was set to 0.
	 */
	private int		Basic_Enginespeed=0;
	// BasicData Part2
	private String	Basic_Generatorfrequency="";
	/**
	 * The line-to-neutral and line-to-line voltages are six separate fields. Nothing here checks
	 * one against another, so the caller must set each generator voltage on its own.
	 */
	private String	Basic_GeneratorL1_Nvoltage="";
	private String	Basic_GeneratorL2_Nvoltage="";
	private String	Basic_GeneratorL3_Nvoltage="";
	private String	Basic_GeneratorL1_L2voltage="";
	private String	Basic_GeneratorL2_L3voltage="";
	private String	Basic_GeneratorL3_L1voltage="";
	/**
	 * Each phase current has its own field rather than a shared array, so code that loops over
	 * phases has to call the three getters by name.
	 */
	private String	Basic_GeneratorL1current="";
	private String	Basic_GeneratorL2current="";
	private String	Basic_GeneratorL3current="";
	/**
	 * The earth current is independent of the phase currents and is not derived from them here.
	 */
	private String	Basic_Generatorearthcurrent="";
	/**
	 * The mains frequency and voltage fields match the generator ones name for name but share no
	 * storage, so updating a generator value never changes the matching mains value.
	 */
	private String	Basic_Mainsfrequency="";
	private String	Basic_MainsL1_Nvoltage="";
	private String	Basic_MainsL2_Nvoltage="";
	private String	Basic_MainsL3_Nvoltage="";
	private String	Basic_MainsL1_L2voltage="";
	private String	Basic_MainsL2_L3voltage="";
	private String	Basic_MainsL3_L1voltage="";
	// BasicData Part3
	private String	Extend_Battery1Voltage="";
	private String	Extend_Battery2Voltage="";
	private String	Extend_ModuleTemp="";
	private String	Extend_LoadFactorKVA="";
	private String	Extend_ExciteVolt="";
	private String	Extend_ActuatorVolt="";
	private String	Extend_RunningTime="";
	private String	Extend_PercentageKW="";
	/**
	 * The category fields are free text as well. The bean neither links them to any reading nor
	 * limits them to a fixed set.
	 */
	private String	Extend_Auxiliarysender1category="";
	private String	Extend_Auxiliarysender2category="";
	// BasicData Part4
	private String	Basic_GeneratorL1watts="";
	private String	Basic_GeneratorL2watts="";
	private String	Basic_GeneratorL3watts="";
	// BasicData Part5
	private String	Derive_Generatortotalwatts="";
	private String	Derive_GeneratorL1VA="";
	private String	Derive_GeneratorL2VA="";
	private String	Derive_GeneratorL3VA="";
	/**
	 * The total apparent power is likewise only what the caller last set, not the sum of the three
	 * per-phase values above it.
	 */
	private String	Derive_GeneratortotalVA="";
	private String	Derive_GeneratorL1VAr="";
	private String	Derive_GeneratorL2VAr="";
	private String	Derive_GeneratorL3VAr="";
	/**
	 * The total reactive power follows the same rule and is never summed from the per-phase
	 * fields.
	 */
	private String	Derive_GeneratortotalVAr="";
	/**
	 * Power factor values are strings and no range check is applied, so any text is accepted. Any
	 * validation belongs in the code that calls the setter.
	 */
	private String	Derive_GeneratorpowerfactorL1="";
	private String	Derive_GeneratorpowerfactorL2="";
	private String	Derive_GeneratorpowerfactorL3="";
	/**
	 * Stored independently of the three per-phase power factors and not averaged from them here.
	 */
	private String	Derive_Generatoraveragepowerfactor="";
	// Alarm Data Part

	private String Alarm_NameAlarm1="";
	private String Alarm_NameAlarm2="";
	private String Alarm_NameAlarm3="";
	private String Alarm_NameAlarm4="";
	private String Alarm_NameAlarm5="";
	private String Alarm_NameAlarm6="";
	private String Alarm_NameAlarm7="";
	private String Alarm_NameAlarm8="";
	private String Alarm_NameAlarm9="";
	private String Alarm_NameAlarm10="";
	private String Alarm_NameAlarm11="";
	private String Alarm_NameAlarm12="";
	private String Alarm_NameAlarm13="";
	private String Alarm_NameAlarm14="";
	private String Alarm_NameAlarm15="";
	private String Alarm_NameAlarm16="";
	private String Alarm_NameAlarm17="";
	private String Alarm_NameAlarm18="";
	private String Alarm_NameAlarm19="";
	private String Alarm_NameAlarm20="";
	private String Alarm_NameAlarm21="";
	private String Alarm_NameAlarm22="";
	private String Alarm_NameAlarm23="";
	private String Alarm_NameAlarm24="";
	private String Alarm_NameAlarm25="";

	/**
	 * Each of these holds a whole range of inputs in one string. Nothing here splits or validates
	 * that text, so how the range is packed into it is up to the caller.
	 */
	private String Alarm_Unnameddigitalinput1_4="";
	private String Alarm_Unnameddigitalinput5_8="";
	/**
	 * The name covers a range of inputs, yet the field is a single string, so no single position
	 * within the range can be read or set through this class.
	 */
	private String Inputs_NameInput1_16="";
	private String Inputs_Unnameddigitalinput1_16="";

	/**
	 * Outputs are stored the same way as inputs, one string per field with no access to individual
	 * positions.
	 */
	private String Outputs_NameOutput1_16="";
	private String Outputs_Unnameddigitaloutput1_16="";


	/**
	 * Returns "" until setName is called, and returns null if setName was given null.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Accepts any value, including null or a name already used by another instance, because
	 * nothing enforces uniqueness.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored text as is. A caller that parses it must handle the empty default, which
	 * Long.parseLong, for example, rejects with a NumberFormatException.
	 */
	public String getAccumu_Currenttimesince1_1_70() {
		return Accumu_Currenttimesince1_1_70;
	}

	/**
	 * The parameter starts with a lowercase letter, so assigning to the capitalised field needs no
	 * this prefix. Every setter except setName follows this pattern.
	 */
	public void setAccumu_Currenttimesince1_1_70(String accumu_Currenttimesince1_1_70) {
		Accumu_Currenttimesince1_1_70 = accumu_Currenttimesince1_1_70;
	}

	public String getAccumu_Engineruntime() {
		return Accumu_Engineruntime;
	}

	public void setAccumu_Engineruntime(String accumu_Engineruntime) {
		Accumu_Engineruntime = accumu_Engineruntime;
	}

	public String getAccumu_Numberofstarts() {
		return Accumu_Numberofstarts;
	}

	public void setAccumu_Numberofstarts(String accumu_Numberofstarts) {
		Accumu_Numberofstarts = accumu_Numberofstarts;
	}

	public String getAccumu_GeneratorpositiveKWhours() {
		return Accumu_GeneratorpositiveKWhours;
	}

	/**
	 * Like every setter here, it overwrites without comparing, so setting the same value twice
	 * changes nothing further and a smaller value than before is not rejected.
	 */
	public void setAccumu_GeneratorpositiveKWhours(
			String accumu_GeneratorpositiveKWhours) {
		Accumu_GeneratorpositiveKWhours = accumu_GeneratorpositiveKWhours;
	}

	public String getAccumu_GeneratorKVArhours() {
		return Accumu_GeneratorKVArhours;
	}

	public void setAccumu_GeneratorKVArhours(String accumu_GeneratorKVArhours) {
		Accumu_GeneratorKVArhours = accumu_GeneratorKVArhours;
	}

	public String getAccumu_GeneratorKVAhours() {
		return Accumu_GeneratorKVAhours;
	}

	public void setAccumu_GeneratorKVAhours(String accumu_GeneratorKVAhours) {
		Accumu_GeneratorKVAhours = accumu_GeneratorKVAhours;
	}

	public String getGenSta_Controlmode() {
		return GenSta_Controlmode;
	}

	public void setGenSta_Controlmode(String genSta_Controlmode) {
		GenSta_Controlmode = genSta_Controlmode;
	}

	public String getGenSta_SMStatus() {
		return GenSta_SMStatus;
	}

	public void setGenSta_SMStatus(String genSta_SMStatus) {
		GenSta_SMStatus = genSta_SMStatus;
	}

	public String getGenSta_SMtimer() {
		return GenSta_SMtimer;
	}

	public void setGenSta_SMtimer(String genSta_SMtimer) {
		GenSta_SMtimer = genSta_SMtimer;
	}

	public String getBasic_Oilpressure() {
		return Basic_Oilpressure;
	}

	public void setBasic_Oilpressure(String basic_Oilpressure) {
		Basic_Oilpressure = basic_Oilpressure;
	}

	public String getBasic_Oiltemperature() {
		return Basic_Oiltemperature;
	}

	public void setBasic_Oiltemperature(String basic_Oiltemperature) {
		Basic_Oiltemperature = basic_Oiltemperature;
	}

	public String getBasic_Fuellevel() {
		return Basic_Fuellevel;
	}

	public void setBasic_Fuellevel(String basic_Fuellevel) {
		Basic_Fuellevel = basic_Fuellevel;
	}

	public String getBasic_Chargealternatorvoltage() {
		return Basic_Chargealternatorvoltage;
	}

	public void setBasic_Chargealternatorvoltage(
			String basic_Chargealternatorvoltage) {
		Basic_Chargealternatorvoltage = basic_Chargealternatorvoltage;
	}

	public String getBasic_Batteryvoltage() {
		return Basic_Batteryvoltage;
	}

	public void setBasic_Batteryvoltage(String basic_Batteryvoltage) {
		Basic_Batteryvoltage = basic_Batteryvoltage;
	}

	/**
	 * Returns 0 on an instance that was never filled in. This is the only getter whose result is
	 * not a string.
	 */
	public int getBasic_Enginespeed() {
		return Basic_Enginespeed;
	}

	/**
	 * Accepts any int, including negative values, because no range is enforced.
	 */
	public void setBasic_Enginespeed(int basic_Enginespeed) {
		Basic_Enginespeed = basic_Enginespeed;
	}

	public String getBasic_Generatorfrequency() {
		return Basic_Generatorfrequency;
	}

	public void setBasic_Generatorfrequency(String basic_Generatorfrequency) {
		Basic_Generatorfrequency = basic_Generatorfrequency;
	}

	public String getBasic_GeneratorL1_Nvoltage() {
		return Basic_GeneratorL1_Nvoltage;
	}

	public void setBasic_GeneratorL1_Nvoltage(String basic_GeneratorL1_Nvoltage) {
		Basic_GeneratorL1_Nvoltage = basic_GeneratorL1_Nvoltage;
	}

	public String getBasic_GeneratorL2_Nvoltage() {
		return Basic_GeneratorL2_Nvoltage;
	}

	public void setBasic_GeneratorL2_Nvoltage(String basic_GeneratorL2_Nvoltage) {
		Basic_GeneratorL2_Nvoltage = basic_GeneratorL2_Nvoltage;
	}

	public String getBasic_GeneratorL3_Nvoltage() {
		return Basic_GeneratorL3_Nvoltage;
	}

	public void setBasic_GeneratorL3_Nvoltage(String basic_GeneratorL3_Nvoltage) {
		Basic_GeneratorL3_Nvoltage = basic_GeneratorL3_Nvoltage;
	}

	public String getBasic_GeneratorL1_L2voltage() {
		return Basic_GeneratorL1_L2voltage;
	}

	public void setBasic_GeneratorL1_L2voltage(String basic_GeneratorL1_L2voltage) {
		Basic_GeneratorL1_L2voltage = basic_GeneratorL1_L2voltage;
	}

	public String getBasic_GeneratorL2_L3voltage() {
		return Basic_GeneratorL2_L3voltage;
	}

	public void setBasic_GeneratorL2_L3voltage(String basic_GeneratorL2_L3voltage) {
		Basic_GeneratorL2_L3voltage = basic_GeneratorL2_L3voltage;
	}

	public String getBasic_GeneratorL3_L1voltage() {
		return Basic_GeneratorL3_L1voltage;
	}

	public void setBasic_GeneratorL3_L1voltage(String basic_GeneratorL3_L1voltage) {
		Basic_GeneratorL3_L1voltage = basic_GeneratorL3_L1voltage;
	}

	public String getBasic_GeneratorL1current() {
		return Basic_GeneratorL1current;
	}

	public void setBasic_GeneratorL1current(String basic_GeneratorL1current) {
		Basic_GeneratorL1current = basic_GeneratorL1current;
	}

	public String getBasic_GeneratorL2current() {
		return Basic_GeneratorL2current;
	}

	public void setBasic_GeneratorL2current(String basic_GeneratorL2current) {
		Basic_GeneratorL2current = basic_GeneratorL2current;
	}

	public String getBasic_GeneratorL3current() {
		return Basic_GeneratorL3current;
	}

	public void setBasic_GeneratorL3current(String basic_GeneratorL3current) {
		Basic_GeneratorL3current = basic_GeneratorL3current;
	}

	public String getBasic_Generatorearthcurrent() {
		return Basic_Generatorearthcurrent;
	}

	public void setBasic_Generatorearthcurrent(String basic_Generatorearthcurrent) {
		Basic_Generatorearthcurrent = basic_Generatorearthcurrent;
	}

	public String getBasic_Mainsfrequency() {
		return Basic_Mainsfrequency;
	}

	public void setBasic_Mainsfrequency(String basic_Mainsfrequency) {
		Basic_Mainsfrequency = basic_Mainsfrequency;
	}

	public String getBasic_MainsL1_Nvoltage() {
		return Basic_MainsL1_Nvoltage;
	}

	public void setBasic_MainsL1_Nvoltage(String basic_MainsL1_Nvoltage) {
		Basic_MainsL1_Nvoltage = basic_MainsL1_Nvoltage;
	}

	public String getBasic_MainsL2_Nvoltage() {
		return Basic_MainsL2_Nvoltage;
	}

	public void setBasic_MainsL2_Nvoltage(String basic_MainsL2_Nvoltage) {
		Basic_MainsL2_Nvoltage = basic_MainsL2_Nvoltage;
	}

	public String getBasic_MainsL3_Nvoltage() {
		return Basic_MainsL3_Nvoltage;
	}

	public void setBasic_MainsL3_Nvoltage(String basic_MainsL3_Nvoltage) {
		Basic_MainsL3_Nvoltage = basic_MainsL3_Nvoltage;
	}

	public String getBasic_MainsL1_L2voltage() {
		return Basic_MainsL1_L2voltage;
	}

	public void setBasic_MainsL1_L2voltage(String basic_MainsL1_L2voltage) {
		Basic_MainsL1_L2voltage = basic_MainsL1_L2voltage;
	}

	public String getBasic_MainsL2_L3voltage() {
		return Basic_MainsL2_L3voltage;
	}

	public void setBasic_MainsL2_L3voltage(String basic_MainsL2_L3voltage) {
		Basic_MainsL2_L3voltage = basic_MainsL2_L3voltage;
	}

	public String getBasic_MainsL3_L1voltage() {
		return Basic_MainsL3_L1voltage;
	}

	public void setBasic_MainsL3_L1voltage(String basic_MainsL3_L1voltage) {
		Basic_MainsL3_L1voltage = basic_MainsL3_L1voltage;
	}

	public String getExtend_Battery1Voltage() {
		return Extend_Battery1Voltage;
	}

	public void setExtend_Battery1Voltage(String extend_Battery1Voltage) {
		Extend_Battery1Voltage = extend_Battery1Voltage;
	}

	public String getExtend_Battery2Voltage() {
		return Extend_Battery2Voltage;
	}

	public void setExtend_Battery2Voltage(String extend_Battery2Voltage) {
		Extend_Battery2Voltage = extend_Battery2Voltage;
	}

	public String getExtend_ModuleTemp() {
		return Extend_ModuleTemp;
	}

	public void setExtend_ModuleTemp(String extend_ModuleTemp) {
		Extend_ModuleTemp = extend_ModuleTemp;
	}

	public String getExtend_LoadFactorKVA() {
		return Extend_LoadFactorKVA;
	}

	public void setExtend_LoadFactorKVA(String extend_LoadFactorKVA) {
		Extend_LoadFactorKVA = extend_LoadFactorKVA;
	}

	public String getExtend_ExciteVolt() {
		return Extend_ExciteVolt;
	}

	public void setExtend_ExciteVolt(String extend_ExciteVolt) {
		Extend_ExciteVolt = extend_ExciteVolt;
	}

	public String getExtend_ActuatorVolt() {
		return Extend_ActuatorVolt;
	}

	public void setExtend_ActuatorVolt(String extend_ActuatorVolt) {
		Extend_ActuatorVolt = extend_ActuatorVolt;
	}

	public String getExtend_RunningTime() {
		return Extend_RunningTime;
	}

	public void setExtend_RunningTime(String extend_RunningTime) {
		Extend_RunningTime = extend_RunningTime;
	}

	public String getExtend_PercentageKW() {
		return Extend_PercentageKW;
	}

	public void setExtend_PercentageKW(String extend_PercentageKW) {
		Extend_PercentageKW = extend_PercentageKW;
	}

	public String getExtend_Auxiliarysender1category() {
		return Extend_Auxiliarysender1category;
	}

	public void setExtend_Auxiliarysender1category(
			String extend_Auxiliarysender1category) {
		Extend_Auxiliarysender1category = extend_Auxiliarysender1category;
	}

	public String getExtend_Auxiliarysender2category() {
		return Extend_Auxiliarysender2category;
	}

	public void setExtend_Auxiliarysender2category(
			String extend_Auxiliarysender2category) {
		Extend_Auxiliarysender2category = extend_Auxiliarysender2category;
	}

	public String getBasic_GeneratorL1watts() {
		return Basic_GeneratorL1watts;
	}

	public void setBasic_GeneratorL1watts(String basic_GeneratorL1watts) {
		Basic_GeneratorL1watts = basic_GeneratorL1watts;
	}

	public String getBasic_GeneratorL2watts() {
		return Basic_GeneratorL2watts;
	}

	public void setBasic_GeneratorL2watts(String basic_GeneratorL2watts) {
		Basic_GeneratorL2watts = basic_GeneratorL2watts;
	}

	public String getBasic_GeneratorL3watts() {
		return Basic_GeneratorL3watts;
	}

	public void setBasic_GeneratorL3watts(String basic_GeneratorL3watts) {
		Basic_GeneratorL3watts = basic_GeneratorL3watts;
	}

	/**
	 * Returns only what was last passed to setDerive_Generatortotalwatts, never a value computed
	 * from the per-phase watts.
	 */
	public String getDerive_Generatortotalwatts() {
		return Derive_Generatortotalwatts;
	}

	/**
	 * Setting the total does not change the per-phase watts either, so the two sides can disagree
	 * if the caller updates only one.
	 */
	public void setDerive_Generatortotalwatts(String derive_Generatortotalwatts) {
		Derive_Generatortotalwatts = derive_Generatortotalwatts;
	}

	public String getDerive_GeneratorL1VA() {
		return Derive_GeneratorL1VA;
	}

	public void setDerive_GeneratorL1VA(String derive_GeneratorL1VA) {
		Derive_GeneratorL1VA = derive_GeneratorL1VA;
	}

	public String getDerive_GeneratorL2VA() {
		return Derive_GeneratorL2VA;
	}

	public void setDerive_GeneratorL2VA(String derive_GeneratorL2VA) {
		Derive_GeneratorL2VA = derive_GeneratorL2VA;
	}

	public String getDerive_GeneratorL3VA() {
		return Derive_GeneratorL3VA;
	}

	public void setDerive_GeneratorL3VA(String derive_GeneratorL3VA) {
		Derive_GeneratorL3VA = derive_GeneratorL3VA;
	}

	public String getDerive_GeneratortotalVA() {
		return Derive_GeneratortotalVA;
	}

	public void setDerive_GeneratortotalVA(String derive_GeneratortotalVA) {
		Derive_GeneratortotalVA = derive_GeneratortotalVA;
	}

	public String getDerive_GeneratorL1VAr() {
		return Derive_GeneratorL1VAr;
	}

	public void setDerive_GeneratorL1VAr(String derive_GeneratorL1VAr) {
		Derive_GeneratorL1VAr = derive_GeneratorL1VAr;
	}

	public String getDerive_GeneratorL2VAr() {
		return Derive_GeneratorL2VAr;
	}

	public void setDerive_GeneratorL2VAr(String derive_GeneratorL2VAr) {
		Derive_GeneratorL2VAr = derive_GeneratorL2VAr;
	}

	public String getDerive_GeneratorL3VAr() {
		return Derive_GeneratorL3VAr;
	}

	public void setDerive_GeneratorL3VAr(String derive_GeneratorL3VAr) {
		Derive_GeneratorL3VAr = derive_GeneratorL3VAr;
	}

	public String getDerive_GeneratortotalVAr() {
		return Derive_GeneratortotalVAr;
	}

	public void setDerive_GeneratortotalVAr(String derive_GeneratortotalVAr) {
		Derive_GeneratortotalVAr = derive_GeneratortotalVAr;
	}

	public String getDerive_GeneratorpowerfactorL1() {
		return Derive_GeneratorpowerfactorL1;
	}

	public void setDerive_GeneratorpowerfactorL1(
			String derive_GeneratorpowerfactorL1) {
		Derive_GeneratorpowerfactorL1 = derive_GeneratorpowerfactorL1;
	}

	public String getDerive_GeneratorpowerfactorL2() {
		return Derive_GeneratorpowerfactorL2;
	}

	public void setDerive_GeneratorpowerfactorL2(
			String derive_GeneratorpowerfactorL2) {
		Derive_GeneratorpowerfactorL2 = derive_GeneratorpowerfactorL2;
	}

	public String getDerive_GeneratorpowerfactorL3() {
		return Derive_GeneratorpowerfactorL3;
	}

	public void setDerive_GeneratorpowerfactorL3(
			String derive_GeneratorpowerfactorL3) {
		Derive_GeneratorpowerfactorL3 = derive_GeneratorpowerfactorL3;
	}

	public String getDerive_Generatoraveragepowerfactor() {
		return Derive_Generatoraveragepowerfactor;
	}

	public void setDerive_Generatoraveragepowerfactor(
			String derive_Generatoraveragepowerfactor) {
		Derive_Generatoraveragepowerfactor = derive_Generatoraveragepowerfactor;
	}

	/**
	 * The alarm getters differ only in which field they return, so a caller that wants all alarms
	 * as a list must collect the twenty-five results itself.
	 */
	public String getAlarm_NameAlarm1() {
		return Alarm_NameAlarm1;
	}

	/**
	 * Each alarm setter replaces only its own slot and leaves the other slots untouched.
	 */
	public void setAlarm_NameAlarm1(String alarm_NameAlarm1) {
		Alarm_NameAlarm1 = alarm_NameAlarm1;
	}

	public String getAlarm_NameAlarm2() {
		return Alarm_NameAlarm2;
	}

	public void setAlarm_NameAlarm2(String alarm_NameAlarm2) {
		Alarm_NameAlarm2 = alarm_NameAlarm2;
	}

	public String getAlarm_NameAlarm3() {
		return Alarm_NameAlarm3;
	}

	public void setAlarm_NameAlarm3(String alarm_NameAlarm3) {
		Alarm_NameAlarm3 = alarm_NameAlarm3;
	}

	public String getAlarm_NameAlarm4() {
		return Alarm_NameAlarm4;
	}

	public void setAlarm_NameAlarm4(String alarm_NameAlarm4) {
		Alarm_NameAlarm4 = alarm_NameAlarm4;
	}

	public String getAlarm_NameAlarm5() {
		return Alarm_NameAlarm5;
	}

	public void setAlarm_NameAlarm5(String alarm_NameAlarm5) {
		Alarm_NameAlarm5 = alarm_NameAlarm5;
	}

	public String getAlarm_NameAlarm6() {
		return Alarm_NameAlarm6;
	}

	public void setAlarm_NameAlarm6(String alarm_NameAlarm6) {
		Alarm_NameAlarm6 = alarm_NameAlarm6;
	}

	public String getAlarm_NameAlarm7() {
		return Alarm_NameAlarm7;
	}

	public void setAlarm_NameAlarm7(String alarm_NameAlarm7) {
		Alarm_NameAlarm7 = alarm_NameAlarm7;
	}

	public String getAlarm_NameAlarm8() {
		return Alarm_NameAlarm8;
	}

	public void setAlarm_NameAlarm8(String alarm_NameAlarm8) {
		Alarm_NameAlarm8 = alarm_NameAlarm8;
	}

	public String getAlarm_NameAlarm9() {
		return Alarm_NameAlarm9;
	}

	public void setAlarm_NameAlarm9(String alarm_NameAlarm9) {
		Alarm_NameAlarm9 = alarm_NameAlarm9;
	}

	public String getAlarm_NameAlarm10() {
		return Alarm_NameAlarm10;
	}

	public void setAlarm_NameAlarm10(String alarm_NameAlarm10) {
		Alarm_NameAlarm10 = alarm_NameAlarm10;
	}

	public String getAlarm_NameAlarm11() {
		return Alarm_NameAlarm11;
	}

	public void setAlarm_NameAlarm11(String alarm_NameAlarm11) {
		Alarm_NameAlarm11 = alarm_NameAlarm11;
	}

	public String getAlarm_NameAlarm12() {
		return Alarm_NameAlarm12;
	}

	public void setAlarm_NameAlarm12(String alarm_NameAlarm12) {
		Alarm_NameAlarm12 = alarm_NameAlarm12;
	}

	public String getAlarm_NameAlarm13() {
		return Alarm_NameAlarm13;
	}

	public void setAlarm_NameAlarm13(String alarm_NameAlarm13) {
		Alarm_NameAlarm13 = alarm_NameAlarm13;
	}

	public String getAlarm_NameAlarm14() {
		return Alarm_NameAlarm14;
	}

	public void setAlarm_NameAlarm14(String alarm_NameAlarm14) {
		Alarm_NameAlarm14 = alarm_NameAlarm14;
	}

	public String getAlarm_NameAlarm15() {
		return Alarm_NameAlarm15;
	}

	public void setAlarm_NameAlarm15(String alarm_NameAlarm15) {
		Alarm_NameAlarm15 = alarm_NameAlarm15;
	}

	public String getAlarm_NameAlarm16() {
		return Alarm_NameAlarm16;
	}

	public void setAlarm_NameAlarm16(String alarm_NameAlarm16) {
		Alarm_NameAlarm16 = alarm_NameAlarm16;
	}

	public String getAlarm_NameAlarm17() {
		return Alarm_NameAlarm17;
	}

	public void setAlarm_NameAlarm17(String alarm_NameAlarm17) {
		Alarm_NameAlarm17 = alarm_NameAlarm17;
	}

	public String getAlarm_NameAlarm18() {
		return Alarm_NameAlarm18;
	}

	public void setAlarm_NameAlarm18(String alarm_NameAlarm18) {
		Alarm_NameAlarm18 = alarm_NameAlarm18;
	}

	public String getAlarm_NameAlarm19() {
		return Alarm_NameAlarm19;
	}

	public void setAlarm_NameAlarm19(String alarm_NameAlarm19) {
		Alarm_NameAlarm19 = alarm_NameAlarm19;
	}

	public String getAlarm_NameAlarm20() {
		return Alarm_NameAlarm20;
	}

	public void setAlarm_NameAlarm20(String alarm_NameAlarm20) {
		Alarm_NameAlarm20 = alarm_NameAlarm20;
	}

	public String getAlarm_NameAlarm21() {
		return Alarm_NameAlarm21;
	}

	public void setAlarm_NameAlarm21(String alarm_NameAlarm21) {
		Alarm_NameAlarm21 = alarm_NameAlarm21;
	}

	public String getAlarm_NameAlarm22() {
		return Alarm_NameAlarm22;
	}

	public void setAlarm_NameAlarm22(String alarm_NameAlarm22) {
		Alarm_NameAlarm22 = alarm_NameAlarm22;
	}

	public String getAlarm_NameAlarm23() {
		return Alarm_NameAlarm23;
	}

	public void setAlarm_NameAlarm23(String alarm_NameAlarm23) {
		Alarm_NameAlarm23 = alarm_NameAlarm23;
	}

	public String getAlarm_NameAlarm24() {
		return Alarm_NameAlarm24;
	}

	public void setAlarm_NameAlarm24(String alarm_NameAlarm24) {
		Alarm_NameAlarm24 = alarm_NameAlarm24;
	}

	/**
	 * This is the last numbered alarm getter, and there is no accessor past 25. These methods do
	 * not take an index in the JavaBeans indexed-property form, so bean tools see each alarm as an
	 * unrelated property.
	 */
	public String getAlarm_NameAlarm25() {
		return Alarm_NameAlarm25;
	}

	public void setAlarm_NameAlarm25(String alarm_NameAlarm25) {
		Alarm_NameAlarm25 = alarm_NameAlarm25;
	}

	/**
	 * Returns the combined value for this input range exactly as stored. Reading individual inputs
	 * out of it is left to the caller.
	 */
	public String getAlarm_Unnameddigitalinput1_4() {
		return Alarm_Unnameddigitalinput1_4;
	}

	public void setAlarm_Unnameddigitalinput1_4(String alarm_Unnameddigitalinput1_4) {
		Alarm_Unnameddigitalinput1_4 = alarm_Unnameddigitalinput1_4;
	}

	public String getAlarm_Unnameddigitalinput5_8() {
		return Alarm_Unnameddigitalinput5_8;
	}

	public void setAlarm_Unnameddigitalinput5_8(String alarm_Unnameddigitalinput5_8) {
		Alarm_Unnameddigitalinput5_8 = alarm_Unnameddigitalinput5_8;
	}

	/**
	 * Returns the named-input text as a single value, in the same form that
	 * setInputs_NameInput1_16 received it.
	 */
	public String getInputs_NameInput1_16() {
		return Inputs_NameInput1_16;
	}

	public void setInputs_NameInput1_16(String inputs_NameInput1_16) {
		Inputs_NameInput1_16 = inputs_NameInput1_16;
	}

	public String getInputs_Unnameddigitalinput1_16() {
		return Inputs_Unnameddigitalinput1_16;
	}

	/**
	 * Stores the text for the whole input range in one assignment. Changing a single input means
	 * rebuilding and passing the full string.
	 */
	public void setInputs_Unnameddigitalinput1_16(
			String inputs_Unnameddigitalinput1_16) {
		Inputs_Unnameddigitalinput1_16 = inputs_Unnameddigitalinput1_16;
	}

	public String getOutputs_NameOutput1_16() {
		return Outputs_NameOutput1_16;
	}

	public void setOutputs_NameOutput1_16(String outputs_NameOutput1_16) {
		Outputs_NameOutput1_16 = outputs_NameOutput1_16;
	}

	/**
	 * Returns the stored output-range text unchanged, or "" if it was never set.
	 */
	public String getOutputs_Unnameddigitaloutput1_16() {
		return Outputs_Unnameddigitaloutput1_16;
	}

	public void setOutputs_Unnameddigitaloutput1_16(
			String outputs_Unnameddigitaloutput1_16) {
		// Replaces the whole output-range value at once. A null argument is stored as given, after
		// which the getter returns null instead of the empty default.
		Outputs_Unnameddigitaloutput1_16 = outputs_Unnameddigitaloutput1_16;
	}

}
