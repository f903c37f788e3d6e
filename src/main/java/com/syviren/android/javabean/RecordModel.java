/*
 * Holds one generator controller reading as public fields and turns a Base64 alarm configuration
 * into warning texts. Base64ToHexString decodes the Base64 text, reverses the byte order and
 * renders the bytes as hex. GetAlarmsCinfig wraps that conversion, and GetWarnings walks the
 * resulting characters, using each position as an index into WarningTexts. Only the static alarm
 * path does work; the instance fields are plain storage set and read by callers.
 */
package com.syviren.android.javabean;

import com.alibaba.fastjson.util.Base64;
import com.syviren.android.socket.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordModel {
	/**
	 * The index of each text here is the character position it answers to in the converted alarm
	 * string, so inserting, removing or reordering entries shifts every warning after that point
	 * onto a different position.
	 */
	public static String[] WarningTexts = new String[] {
			"紧急停机",
			"低油压",
			"高温度",
			"高油温",
			"欠速",
			"超速",
			"起动失败",
			"停机失败",
			"失速",
			"发电欠压",
			"发电过压",
			"发电欠频",
			"发电过频",
			"发电过流",
			"接地故障",
			"逆功率",
			"空气阀",
			"油压传感器开路",
			"温度传感器开路",
			"油温传感器开路",
			"液位传感器开路",
			"电磁线圈",
			"速度信号丢失",
			"充电失败",
			"电池欠压",
			"电池过压",
			"低液位",
			"高液位",
			"发电机分闸失败",
			"市电分闸失败",
			"发电合闸失败",
			"市电合闸失败",
			"市电欠压",
			"市电过压",
			"总线分闸失败",
			"总线合闸失败",
			"市电低频",
			"市电高频",
			"市电失败",
			"市电相序错误",
			"发电机相序错误",
			"维修时间到",
			"时钟未设置",
			"LCD配置丢失",
			"遥测配置丢失",
			"控制单元无法校准",
			"调制解调器电源故障",
			"发电机短路",
			"同步失败",
			"现场总线",
			"计划运行",
			"总线相位旋转错误",
			"优先选择错误",
			"多机通信(MSC)数据错误",
			"多机通信(MSC)ID错误",
			"多机通讯(MSC)故障",
			"多机通信(MSC)太少集",
			"多机通信(MSC)警告抑制",
			"多机通信(MSC)旧版本模块",
			"市电逆功率",
			"未达到的最小集",
			"可用的能力不足",
			"扩展输入单元无法校准",
			"扩展输入的单元失败",
			"可编程传感器1低",
			"可编程传感器1高",
			"可编程传感器1失败",
			"可编程传感器2低",
			"可编程传感器2高",
			"可编程传感器2失败",
			"可编程传感器3低",
			"可编程传感器3高",
			"可编程传感器3失败",
			"可编程传感器4低",
			"可编程传感器4高",
			"可编程传感器4失败",
			"发动机控制单元(ECU)连接丢失",
			"发动机控制单元(ECU)失败",
			"发动机控制单元(ECU)错误",
			"低冷却液温度",
			"未同步",
			"低油压力开关",
			"备用辅助电源故障",
			"失磁",
			"市电千瓦上限",
			"负相序",
			"市电ROCOF",
			"市电矢量转变",
			"市电G59低频",
			"市电G59高频",
			"市电G59低压",
			"市电G59高压",
			"市电G59延时",
			"发电机kW过载",
			"发动机进气温度高",
			"DTU连接失败",
			"电流不平衡度选项",
			"发电缺相",
			"D+开路",
			" ",
			"电池1低压",
			"电池1高压",
			"电池2低压",
			"电池2高压",
			"D+ 开路报警" };

	// 各种报警信息
	public String NameAlarm1;
	public String NameAlarm2;
	public String NameAlarm3;
	public String NameAlarm4;
	public String NameAlarm5;
	public String NameAlarm6;
	public String NameAlarm7;
	public String NameAlarm8;
	public String NameAlarm9;
	public String NameAlarm10;
	public String NameAlarm11;
	public String NameAlarm12;
	public String NameAlarm13;
	public String NameAlarm14;
	public String NameAlarm15;
	public String NameAlarm16;
	public String NameAlarm17;
	public String NameAlarm18;
	public String NameAlarm19;
	public String NameAlarm20;
	public String NameAlarm21;
	public String NameAlarm22;
	public String NameAlarm23;
	public String NameAlarm24;
	public String NameAlarm25;

	public String NameInput;
	public String NameOutput;

	public String UnNamedDigitalInput1;
	public String UnNamedDigitalInput2;
	public String UnNamedDigitalInput3;
	public String UnNamedDigitalOutput;

	private boolean IsWarning() {
		String config = GetAlarmsCinfig("");
		if (config != null && !"".equals(config)) {
			return config.contains("2") || config.contains("3");
		}
		return false;
	}

	/**
	 * The decoded bytes are copied in reverse before conversion, so the last decoded byte leads
	 * the hex output; for example, decoded bytes {0x01, 0x23} are rendered from {0x23, 0x01}.
	 */
	public static String Base64ToHexString(String base64) {
		byte[] tempBytes = Base64.decodeFast(base64);
		byte[] bytes = new byte[tempBytes.length];
		// The loop runs i from the last index down to 0 and writes slot length-1-i, so every slot
		// of the new array is filled exactly once.
		for (int i = tempBytes.length - 1; i >= 0; --i) {
			bytes[tempBytes.length - 1 - i] = tempBytes[i];
		}
		return ByteUtils.ByteToHexString(bytes);
	}

	/**
	* 报警配置信息转换
	*/
	private static String GetAlarmsCinfig(String DeviceAlarms) {
		// Starting from an empty string and appending keeps the return value a String that holds
		// exactly the converted text.
		String strResult = "";
		strResult += Base64ToHexString(DeviceAlarms);
		return strResult;
	}

	/**
	* 获取当前所有的警告信息（配置值为 2、3、4、5 的项）
	*/
	public static String[] GetWarnings(String DeviceAlarms) {
		String config = GetAlarmsCinfig(DeviceAlarms);

		if (config != null) {
			// Removing spaces first keeps each remaining character position aligned with the
			// WarningTexts index it stands for.
			config = config.replaceAll(" ", "");
		}
		List<String> listWarnings = new ArrayList<String>();
		// A character of '2', '3', '4' or '5' at position i adds WarningTexts[i], and any other
		// character is skipped. For example, "0230" yields the texts at indexes 1 and 2, "低油压" and
		// "高温度". Each position can add at most once, and the result keeps string order.
		for (int i = 0; i < config.length(); i++) {
			if (config.charAt(i) == '2') {
				listWarnings.add(WarningTexts[i]);
			}
			if (config.charAt(i) == '3') {
				listWarnings.add(WarningTexts[i]);
			}
			if (config.charAt(i) == '4') {
				listWarnings.add(WarningTexts[i]);
			}
			if (config.charAt(i) == '5') {
				listWarnings.add(WarningTexts[i]);
			}
		}
		// If no position matched, this produces an empty array rather than null.
		String[] resultWarnings = listWarnings.toArray(new String[listWarnings.size()]);

		return resultWarnings;
	}
    public int CurrentDate;//当前日期
	private String[] LoadStatuss = new String[]{
			"负载在市电侧",
			"负载市电分闸",
			"负载市电合闸",

			"负载市电分闸失败",
			"负载市电合闸失败",

			"负载断开",
			"负载发电合闸",

			"负载发电分闸",
			"负载发电合闸失败",
			"负载发电分闸失败",

			"负载在发电侧"
	};
	public short LoadStatus;
	public short ControlMode;
	public String LedStatus;
	/** 显示模块温度 **/
	public float ModuleTemp;
	public float EngineSpeed;
	/**
	 * Several entries hold a "{0}" placeholder before "秒", so they are templates that still need a
	 * seconds value put in.
	 */
	private String[] RuningStatus = new String[] {
			"待机",// 0
			"预热{0}秒",
			"打开燃油",
			"启动马达{0}秒",
			"启动间歇{0}秒",
			"安全延时{0}秒",
			"怠速延时{0}秒",
			"暖机延时{0}秒",
			"等待带载",
			"带载运行",// 9
			"停机冷却{0}秒",
			"停机怠速{0}秒",
			"得电停机{0}秒",
			"等待停稳{0}秒",
			"停稳失败",
			"停稳后延时{0}秒",// 15
			"起始",//16
			"未预备",
			"预起动",
			"起动中",
			"间歇",
			"起动中",
			"运行中",
			"已合闸",
			"停机",
			"停机",
			"候命中",
			"冷却中",
			"应急手动",
			"ManIdle",
			"市电合闸",
			"市电故障",
			"市电故障",//32
			"岛运行",
			"市电回复",
			"断路全分",
			"不计时",
			"MCB合闸",
			"恢复延时",
			"市并时间",
			"怠速运行",
			"最低稳时",
			"最高稳时",//42
			"后冷却泵",
			"ＧＣＢ开",
			"停机阀",
			"起动延时",
			"(1Ph)",
			"(3PD)",
			"(3PY)",
			"MRS模式",//50
			"发动机静止",
			"发动机怠速",
			"额定的",
			"启动失败",
			"停止失败",//55
			"启动",
			"预热",
			"运行",
			"启动复位",
			"上电",
			"燃油",
			"停机中",
			"清楚",
			"ECU重写",
			"状态代码14",
			"状态代码15",//66
			"状态代码16"//67
	};



	/** 水温实时显示 **/
	public short WaterTemperature;
	/** 油压实时显示 **/
	public short OilPressure;
	public short FuelLevel;
	/** 当前负载功率百分比 **/
	public short PercentageKw;
	/** 电池电压 **/
	public float BatteryVoltage;
	/** 客户电池电压 **/
	public float CustomerBatteryVoltage;
	/** 充电电压 **/
	public float ChargeAlternatorVoltage;
	/** 发电机室电池电压 **/
	public float GeneratorRoomBatteryVoltage;
	/** 电磁阀电压 **/
	public float ActuatorVolt;
	/** 显示4~20mA辅助传感器电压，类型1信息 **/
	public String AuxiliarySenderCategory1;
	/** 显示4~20mA辅助传感器电压，类型2信息 **/
	public String AuxiliarySenderCategory2;
	/** 市电L1-N电压值 **/
	public float MainsvoltageL1N;
	/** 市电L2-N电压值 **/
	public float MainsvoltageL2N;
	/** 市电L3-N电压值 **/
	public float MainsvoltageL3N;
	/** 市电L1-L2电压值 **/
	public float MainsvoltageL1L;
	/** 市电L2-L3电压值 **/
	public float MainsvoltageL2L;
	/** 市电L3-L1电压值 **/
	public float MainsvoltageL3L;
	/** 发电机L1-N电压值 **/
	public float GeneratorVoltageL1N;
	/** 发电机L2-N电压值 **/
	public float GeneratorVoltageL2N;
	/** 发电机L3-N电压值 **/
	public float GeneratorVoltageL3N;
	/** 发电机L1-L2电压值 **/
	public float GeneratorVoltageL1L;
	/** 发电机L2-L3电压值 **/
	public float GeneratorVoltageL2L;
	/** 发电机L3-L1电压值 **/
	public float GeneratorVoltageL3L;
	/** L1相电流 **/
	public float GeneratorCurrentL1;
	/** L2相电流 **/
	public float GeneratorCurrentL2;
	/** L3相电流 **/
	public float GeneratorCurrentL3;
	/** 接地电流 **/
	public float GeneratorEarthCurrent;
	/** L1相有功功率 **/
	public float GeneratorWattsL1;
	/** L2相有功功率 **/
	public float GeneratorWattsL2;
	/** L3相有功功率 **/
	public float GeneratorWattsL3;
	/** L1相无功功率 **/
	public float GeneratorVarL1;
	/** L2相无功功率 **/
	public float GeneratorVarL2;
	/** L3相无功功率 **/
	public float GeneratorVarL3;
	/** 总VA **/
	public float GeneratorTotalVa;
	/** L1相功率因数 **/
	public float GeneratorPowerFactorL1;
	/** L2相功率因数 **/
	public float GeneratorPowerFactorL2;
	/** L3相功率因数 **/
	public float GeneratorPowerFactorL3;
	/** 平均功率因数 **/
	public float GeneratorAveragePowerFactor;
	/** 当前负载率 **/
	public short LoadFactorKva;
	/** 总功率KW **/
	public float GeneratorTotalWatts;
	/** 总功率VAR **/
	public float GeneratorTotalVAr;
	/** 正有功电度(kWh) **/
	public float GeneratorPositiveKWhours;
	/** 视在电度(kVAh) **/
	public float GeneratorKvAhours;
	/** 无功电度(kVArh) **/
	public float GeneratorKvArhours;
	/** 发电机频率 **/
	public float GeneratorFrequency;
	/** 市电频率 **/
	public float MainsFrequency;
	/** 发电机的总运行时间 **/
	public int GeneratorTotalRuntime;
	/** 总的开机数 **/
	public int NumberOfStarts;
	public short SMtimer;
	public short SmStatus;
	public float GeneratorVal1;
	public float GeneratorVal2;
	public float GeneratorVal3;
	/**
	 * Returns the same literal on every call, with "{State}" left in place; it reads no field of
	 * this object.
	 */
	public String GetRuningStae()
	{
		return "runing.state.{State}";
	}

	/** 运行时间总计 **/
	public int RunningTime;

	public float ExciteVolt;
}
