/*
 * Mutable holder for one full snapshot of the port configuration, passed whole between the view
 * model and the fourteen port pages. Its fields form fourteen blocks in the pager's tab order:
 * RS232, USB, CAN, LINK, then RS485_0 to RS485_9. Each block has one String name followed by nine
 * int settings, and a single int field comes after all the blocks. Every field is public and also
 * has a one-line getter and setter that read or assign it directly, so a write through either path
 * lands in the same storage and no range is checked. A fresh instance holds null for every name
 * and 0 for every int.
 */
package com.calvavia.mvvm.ui.config980.interface_.model;

/**
 * The DTU's port settings: for each of RS232, USB, CAN, LINK and RS485_0..9 its name, baud, slave
 * id, controller model code, AC system (0..3), rated speed, volt, frequency, current and power; and
 * the ECU mode shared by all ports. Field names are the JSON keys.
 */
public class DevicePortBean {
    /**
     * Block for page 0 of the activity's pager, the tab titled RS232. Its keys are DTUCfg_RS232_
     * followed by the setting, with an underscore between the port and the setting; the ten RS485
     * blocks further down drop that underscore.
     */
    public String DTUCfg_RS232_NAME;
    /**
     * Kept as a plain int, so any rate up to 2147483647 fits. A value such as 115200 is stored
     * unchanged, and nothing here checks whether the device supports it.
     */
    public int DTUCfg_RS232_BAUD;
    /**
     * An int with no bounds of its own: 0, negative numbers and values above any bus limit are all
     * stored as given.
     */
    public int DTUCfg_RS232_ID;
    public int DTUCfg_RS232_TYPE;
    /**
     * No code in this class keeps the 0..3 range. Writing 7 through the field or through
     * setDTUCfg_RS232_ACSystem stores 7 as is.
     */
    public int DTUCfg_RS232_ACSystem;
    /**
     * The five rated values, RateSpeed, RateVolt, RateFreq, RateCurrent and RatePower, are whole
     * numbers with no unit or scale recorded here. A reading such as 49.5 cannot be held and has
     * to become an int before it is set.
     */
    public int DTUCfg_RS232_RateSpeed;
    public int DTUCfg_RS232_RateVolt;
    public int DTUCfg_RS232_RateFreq;
    public int DTUCfg_RS232_RateCurrent;
    public int DTUCfg_RS232_RatePower;
    /**
     * Page 1, the tab titled USB. It has the same ten settings in the same order as RS232, with
     * keys running from DTUCfg_USB_NAME to DTUCfg_USB_RatePower.
     */
    public String DTUCfg_USB_NAME;
    public int DTUCfg_USB_BAUD;
    public int DTUCfg_USB_ID;
    public int DTUCfg_USB_TYPE;
    /**
     * A separate copy from every other port's ACSystem, so choosing a value for USB leaves RS232
     * and the rest untouched.
     */
    public int DTUCfg_USB_ACSystem;
    public int DTUCfg_USB_RateSpeed;
    public int DTUCfg_USB_RateVolt;
    public int DTUCfg_USB_RateFreq;
    public int DTUCfg_USB_RateCurrent;
    public int DTUCfg_USB_RatePower;
    /**
     * Page 2, the tab titled CAN. It mirrors the RS232 layout; only the port part of each key
     * changes, with RS232 becoming CAN.
     */
    public String DTUCfg_CAN_NAME;
    /**
     * Baud for CAN sits in the same kind of int as the serial ports' baud, so the class does not
     * tell bus bit rates apart from serial rates.
     */
    public int DTUCfg_CAN_BAUD;
    public int DTUCfg_CAN_ID;
    public int DTUCfg_CAN_TYPE;
    public int DTUCfg_CAN_ACSystem;
    public int DTUCfg_CAN_RateSpeed;
    public int DTUCfg_CAN_RateVolt;
    public int DTUCfg_CAN_RateFreq;
    public int DTUCfg_CAN_RateCurrent;
    public int DTUCfg_CAN_RatePower;
    /**
     * Page 3, the tab titled LINK. It is the last of the four blocks whose keys put an underscore
     * between the port and the setting.
     */
    public String DTUCfg_LINK_NAME;
    public int DTUCfg_LINK_BAUD;
    public int DTUCfg_LINK_ID;
    public int DTUCfg_LINK_TYPE;
    public int DTUCfg_LINK_ACSystem;
    public int DTUCfg_LINK_RateSpeed;
    public int DTUCfg_LINK_RateVolt;
    public int DTUCfg_LINK_RateFreq;
    public int DTUCfg_LINK_RateCurrent;
    public int DTUCfg_LINK_RatePower;
    /**
     * Page 4, the tab titled RS485_0. It is the first of ten numbered RS485 blocks on pages 4 to
     * 13, so block n sits on page n + 4. Its keys join the digit straight to the setting: for n =
     * 0 the name key is DTUCfg_RS485_0NAME, not DTUCfg_RS485_0_NAME. Code that builds a key from a
     * port label must leave out the underscore for these ten blocks.
     */
    public String DTUCfg_RS485_0NAME;
    public int DTUCfg_RS485_0BAUD;
    public int DTUCfg_RS485_0ID;
    public int DTUCfg_RS485_0TYPE;
    public int DTUCfg_RS485_0ACSystem;
    public int DTUCfg_RS485_0RateSpeed;
    public int DTUCfg_RS485_0RateVolt;
    public int DTUCfg_RS485_0RateFreq;
    public int DTUCfg_RS485_0RateCurrent;
    public int DTUCfg_RS485_0RatePower;
    /**
     * Page 5, RS485_1. With n = 1 the baud key is DTUCfg_RS485_1BAUD and the rated power key is
     * DTUCfg_RS485_1RatePower.
     */
    public String DTUCfg_RS485_1NAME;
    public int DTUCfg_RS485_1BAUD;
    public int DTUCfg_RS485_1ID;
    public int DTUCfg_RS485_1TYPE;
    public int DTUCfg_RS485_1ACSystem;
    public int DTUCfg_RS485_1RateSpeed;
    public int DTUCfg_RS485_1RateVolt;
    public int DTUCfg_RS485_1RateFreq;
    public int DTUCfg_RS485_1RateCurrent;
    public int DTUCfg_RS485_1RatePower;
    /**
     * Page 6, RS485_2. The ten RS485 blocks of ten fields each hold 100 of the class's 141 fields.
     */
    public String DTUCfg_RS485_2NAME;
    public int DTUCfg_RS485_2BAUD;
    public int DTUCfg_RS485_2ID;
    public int DTUCfg_RS485_2TYPE;
    public int DTUCfg_RS485_2ACSystem;
    public int DTUCfg_RS485_2RateSpeed;
    public int DTUCfg_RS485_2RateVolt;
    public int DTUCfg_RS485_2RateFreq;
    public int DTUCfg_RS485_2RateCurrent;
    public int DTUCfg_RS485_2RatePower;
    /**
     * Page 7, RS485_3, following the page rule 3 + 4 = 7.
     */
    public String DTUCfg_RS485_3NAME;
    public int DTUCfg_RS485_3BAUD;
    public int DTUCfg_RS485_3ID;
    public int DTUCfg_RS485_3TYPE;
    public int DTUCfg_RS485_3ACSystem;
    public int DTUCfg_RS485_3RateSpeed;
    public int DTUCfg_RS485_3RateVolt;
    public int DTUCfg_RS485_3RateFreq;
    public int DTUCfg_RS485_3RateCurrent;
    public int DTUCfg_RS485_3RatePower;
    /**
     * Page 8, RS485_4. DTUCfg_RS485_4NAME is the only field in this block that can be null; the
     * nine ints beside it read 0 until they are set.
     */
    public String DTUCfg_RS485_4NAME;
    public int DTUCfg_RS485_4BAUD;
    public int DTUCfg_RS485_4ID;
    public int DTUCfg_RS485_4TYPE;
    public int DTUCfg_RS485_4ACSystem;
    public int DTUCfg_RS485_4RateSpeed;
    public int DTUCfg_RS485_4RateVolt;
    public int DTUCfg_RS485_4RateFreq;
    public int DTUCfg_RS485_4RateCurrent;
    public int DTUCfg_RS485_4RatePower;
    /**
     * Page 9, RS485_5. A call such as setDTUCfg_RS485_5BAUD(9600) changes only this block, because
     * no field is shared between RS485 ports.
     */
    public String DTUCfg_RS485_5NAME;
    public int DTUCfg_RS485_5BAUD;
    public int DTUCfg_RS485_5ID;
    public int DTUCfg_RS485_5TYPE;
    public int DTUCfg_RS485_5ACSystem;
    public int DTUCfg_RS485_5RateSpeed;
    public int DTUCfg_RS485_5RateVolt;
    public int DTUCfg_RS485_5RateFreq;
    public int DTUCfg_RS485_5RateCurrent;
    public int DTUCfg_RS485_5RatePower;
    /**
     * Page 10, RS485_6. Its position in the declaration order matches its tab index, the same as
     * every block before it.
     */
    public String DTUCfg_RS485_6NAME;
    public int DTUCfg_RS485_6BAUD;
    public int DTUCfg_RS485_6ID;
    public int DTUCfg_RS485_6TYPE;
    public int DTUCfg_RS485_6ACSystem;
    public int DTUCfg_RS485_6RateSpeed;
    public int DTUCfg_RS485_6RateVolt;
    public int DTUCfg_RS485_6RateFreq;
    public int DTUCfg_RS485_6RateCurrent;
    public int DTUCfg_RS485_6RatePower;
    /**
     * Page 11, RS485_7. Its keys keep the joined form, for example DTUCfg_RS485_7ID.
     */
    public String DTUCfg_RS485_7NAME;
    public int DTUCfg_RS485_7BAUD;
    public int DTUCfg_RS485_7ID;
    public int DTUCfg_RS485_7TYPE;
    public int DTUCfg_RS485_7ACSystem;
    public int DTUCfg_RS485_7RateSpeed;
    public int DTUCfg_RS485_7RateVolt;
    public int DTUCfg_RS485_7RateFreq;
    public int DTUCfg_RS485_7RateCurrent;
    public int DTUCfg_RS485_7RatePower;
    /**
     * Page 12, RS485_8, by 8 + 4 = 12.
     */
    public String DTUCfg_RS485_8NAME;
    public int DTUCfg_RS485_8BAUD;
    public int DTUCfg_RS485_8ID;
    public int DTUCfg_RS485_8TYPE;
    public int DTUCfg_RS485_8ACSystem;
    public int DTUCfg_RS485_8RateSpeed;
    public int DTUCfg_RS485_8RateVolt;
    public int DTUCfg_RS485_8RateFreq;
    public int DTUCfg_RS485_8RateCurrent;
    public int DTUCfg_RS485_8RatePower;
    /**
     * Page 13, RS485_9. It is the last of the fourteen port blocks and matches the highest page
     * index the pager creates, 9 + 4 = 13.
     */
    public String DTUCfg_RS485_9NAME;
    public int DTUCfg_RS485_9BAUD;
    public int DTUCfg_RS485_9ID;
    public int DTUCfg_RS485_9TYPE;
    public int DTUCfg_RS485_9ACSystem;
    public int DTUCfg_RS485_9RateSpeed;
    public int DTUCfg_RS485_9RateVolt;
    public int DTUCfg_RS485_9RateFreq;
    public int DTUCfg_RS485_9RateCurrent;
    public int DTUCfg_RS485_9RatePower;
    /**
     * The one field outside the port blocks. Its key has no port part and no per-port copy exists,
     * and it is the 141st field, after 14 blocks of 10.
     */
    public int DTUCfg_ECU_Mode;

    /**
     * Accessors follow the field order, a getter and then a setter for each field, 282 methods for
     * 141 fields. Each name is get or set followed by the field name unchanged, underscores and
     * digits included.
     */
    public String getDTUCfg_RS232_NAME() { return DTUCfg_RS232_NAME; }
    /**
     * Takes null as well as any text, and a null here leaves the RS232 name unset.
     */
    public void setDTUCfg_RS232_NAME(String value) { DTUCfg_RS232_NAME = value; }
    /**
     * Returns the value last stored through either DTUCfg_RS232_BAUD or setDTUCfg_RS232_BAUD,
     * since both address the same field.
     */
    public int getDTUCfg_RS232_BAUD() { return DTUCfg_RS232_BAUD; }
    public void setDTUCfg_RS232_BAUD(int value) { DTUCfg_RS232_BAUD = value; }
    public int getDTUCfg_RS232_ID() { return DTUCfg_RS232_ID; }
    public void setDTUCfg_RS232_ID(int value) { DTUCfg_RS232_ID = value; }
    public int getDTUCfg_RS232_TYPE() { return DTUCfg_RS232_TYPE; }
    public void setDTUCfg_RS232_TYPE(int value) { DTUCfg_RS232_TYPE = value; }
    /**
     * Returns whatever was stored, including values outside 0..3.
     */
    public int getDTUCfg_RS232_ACSystem() { return DTUCfg_RS232_ACSystem; }
    public void setDTUCfg_RS232_ACSystem(int value) { DTUCfg_RS232_ACSystem = value; }
    public int getDTUCfg_RS232_RateSpeed() { return DTUCfg_RS232_RateSpeed; }
    public void setDTUCfg_RS232_RateSpeed(int value) { DTUCfg_RS232_RateSpeed = value; }
    public int getDTUCfg_RS232_RateVolt() { return DTUCfg_RS232_RateVolt; }
    public void setDTUCfg_RS232_RateVolt(int value) { DTUCfg_RS232_RateVolt = value; }
    public int getDTUCfg_RS232_RateFreq() { return DTUCfg_RS232_RateFreq; }
    public void setDTUCfg_RS232_RateFreq(int value) { DTUCfg_RS232_RateFreq = value; }
    public int getDTUCfg_RS232_RateCurrent() { return DTUCfg_RS232_RateCurrent; }
    public void setDTUCfg_RS232_RateCurrent(int value) { DTUCfg_RS232_RateCurrent = value; }
    public int getDTUCfg_RS232_RatePower() { return DTUCfg_RS232_RatePower; }
    public void setDTUCfg_RS232_RatePower(int value) { DTUCfg_RS232_RatePower = value; }
    /**
     * USB accessors, in the same ten-setting order as the USB fields.
     */
    public String getDTUCfg_USB_NAME() { return DTUCfg_USB_NAME; }
    public void setDTUCfg_USB_NAME(String value) { DTUCfg_USB_NAME = value; }
    public int getDTUCfg_USB_BAUD() { return DTUCfg_USB_BAUD; }
    public void setDTUCfg_USB_BAUD(int value) { DTUCfg_USB_BAUD = value; }
    public int getDTUCfg_USB_ID() { return DTUCfg_USB_ID; }
    public void setDTUCfg_USB_ID(int value) { DTUCfg_USB_ID = value; }
    public int getDTUCfg_USB_TYPE() { return DTUCfg_USB_TYPE; }
    public void setDTUCfg_USB_TYPE(int value) { DTUCfg_USB_TYPE = value; }
    /**
     * A getter of this kind returns 0 on a fresh instance, which cannot be told apart from an
     * explicit setting of 0.
     */
    public int getDTUCfg_USB_ACSystem() { return DTUCfg_USB_ACSystem; }
    public void setDTUCfg_USB_ACSystem(int value) { DTUCfg_USB_ACSystem = value; }
    public int getDTUCfg_USB_RateSpeed() { return DTUCfg_USB_RateSpeed; }
    public void setDTUCfg_USB_RateSpeed(int value) { DTUCfg_USB_RateSpeed = value; }
    public int getDTUCfg_USB_RateVolt() { return DTUCfg_USB_RateVolt; }
    public void setDTUCfg_USB_RateVolt(int value) { DTUCfg_USB_RateVolt = value; }
    public int getDTUCfg_USB_RateFreq() { return DTUCfg_USB_RateFreq; }
    public void setDTUCfg_USB_RateFreq(int value) { DTUCfg_USB_RateFreq = value; }
    public int getDTUCfg_USB_RateCurrent() { return DTUCfg_USB_RateCurrent; }
    public void setDTUCfg_USB_RateCurrent(int value) { DTUCfg_USB_RateCurrent = value; }
    public int getDTUCfg_USB_RatePower() { return DTUCfg_USB_RatePower; }
    public void setDTUCfg_USB_RatePower(int value) { DTUCfg_USB_RatePower = value; }
    /**
     * CAN accessors. Like the fields, their names differ from the RS232 ones only in the port
     * part.
     */
    public String getDTUCfg_CAN_NAME() { return DTUCfg_CAN_NAME; }
    public void setDTUCfg_CAN_NAME(String value) { DTUCfg_CAN_NAME = value; }
    public int getDTUCfg_CAN_BAUD() { return DTUCfg_CAN_BAUD; }
    public void setDTUCfg_CAN_BAUD(int value) { DTUCfg_CAN_BAUD = value; }
    public int getDTUCfg_CAN_ID() { return DTUCfg_CAN_ID; }
    public void setDTUCfg_CAN_ID(int value) { DTUCfg_CAN_ID = value; }
    public int getDTUCfg_CAN_TYPE() { return DTUCfg_CAN_TYPE; }
    public void setDTUCfg_CAN_TYPE(int value) { DTUCfg_CAN_TYPE = value; }
    public int getDTUCfg_CAN_ACSystem() { return DTUCfg_CAN_ACSystem; }
    public void setDTUCfg_CAN_ACSystem(int value) { DTUCfg_CAN_ACSystem = value; }
    public int getDTUCfg_CAN_RateSpeed() { return DTUCfg_CAN_RateSpeed; }
    public void setDTUCfg_CAN_RateSpeed(int value) { DTUCfg_CAN_RateSpeed = value; }
    public int getDTUCfg_CAN_RateVolt() { return DTUCfg_CAN_RateVolt; }
    public void setDTUCfg_CAN_RateVolt(int value) { DTUCfg_CAN_RateVolt = value; }
    public int getDTUCfg_CAN_RateFreq() { return DTUCfg_CAN_RateFreq; }
    public void setDTUCfg_CAN_RateFreq(int value) { DTUCfg_CAN_RateFreq = value; }
    public int getDTUCfg_CAN_RateCurrent() { return DTUCfg_CAN_RateCurrent; }
    public void setDTUCfg_CAN_RateCurrent(int value) { DTUCfg_CAN_RateCurrent = value; }
    public int getDTUCfg_CAN_RatePower() { return DTUCfg_CAN_RatePower; }
    public void setDTUCfg_CAN_RatePower(int value) { DTUCfg_CAN_RatePower = value; }
    /**
     * LINK accessors, the last set whose names keep the underscore after the port.
     */
    public String getDTUCfg_LINK_NAME() { return DTUCfg_LINK_NAME; }
    public void setDTUCfg_LINK_NAME(String value) { DTUCfg_LINK_NAME = value; }
    public int getDTUCfg_LINK_BAUD() { return DTUCfg_LINK_BAUD; }
    public void setDTUCfg_LINK_BAUD(int value) { DTUCfg_LINK_BAUD = value; }
    public int getDTUCfg_LINK_ID() { return DTUCfg_LINK_ID; }
    public void setDTUCfg_LINK_ID(int value) { DTUCfg_LINK_ID = value; }
    public int getDTUCfg_LINK_TYPE() { return DTUCfg_LINK_TYPE; }
    public void setDTUCfg_LINK_TYPE(int value) { DTUCfg_LINK_TYPE = value; }
    public int getDTUCfg_LINK_ACSystem() { return DTUCfg_LINK_ACSystem; }
    public void setDTUCfg_LINK_ACSystem(int value) { DTUCfg_LINK_ACSystem = value; }
    public int getDTUCfg_LINK_RateSpeed() { return DTUCfg_LINK_RateSpeed; }
    public void setDTUCfg_LINK_RateSpeed(int value) { DTUCfg_LINK_RateSpeed = value; }
    public int getDTUCfg_LINK_RateVolt() { return DTUCfg_LINK_RateVolt; }
    public void setDTUCfg_LINK_RateVolt(int value) { DTUCfg_LINK_RateVolt = value; }
    public int getDTUCfg_LINK_RateFreq() { return DTUCfg_LINK_RateFreq; }
    public void setDTUCfg_LINK_RateFreq(int value) { DTUCfg_LINK_RateFreq = value; }
    public int getDTUCfg_LINK_RateCurrent() { return DTUCfg_LINK_RateCurrent; }
    public void setDTUCfg_LINK_RateCurrent(int value) { DTUCfg_LINK_RateCurrent = value; }
    public int getDTUCfg_LINK_RatePower() { return DTUCfg_LINK_RatePower; }
    public void setDTUCfg_LINK_RatePower(int value) { DTUCfg_LINK_RatePower = value; }
    /**
     * RS485 accessors carry the missing underscore into their names: the port 0 baud getter is
     * getDTUCfg_RS485_0BAUD and its setter is setDTUCfg_RS485_0BAUD.
     */
    public String getDTUCfg_RS485_0NAME() { return DTUCfg_RS485_0NAME; }
    /**
     * Accepts null the same way the RS232 name setter does.
     */
    public void setDTUCfg_RS485_0NAME(String value) { DTUCfg_RS485_0NAME = value; }
    public int getDTUCfg_RS485_0BAUD() { return DTUCfg_RS485_0BAUD; }
    public void setDTUCfg_RS485_0BAUD(int value) { DTUCfg_RS485_0BAUD = value; }
    public int getDTUCfg_RS485_0ID() { return DTUCfg_RS485_0ID; }
    public void setDTUCfg_RS485_0ID(int value) { DTUCfg_RS485_0ID = value; }
    public int getDTUCfg_RS485_0TYPE() { return DTUCfg_RS485_0TYPE; }
    public void setDTUCfg_RS485_0TYPE(int value) { DTUCfg_RS485_0TYPE = value; }
    public int getDTUCfg_RS485_0ACSystem() { return DTUCfg_RS485_0ACSystem; }
    public void setDTUCfg_RS485_0ACSystem(int value) { DTUCfg_RS485_0ACSystem = value; }
    public int getDTUCfg_RS485_0RateSpeed() { return DTUCfg_RS485_0RateSpeed; }
    public void setDTUCfg_RS485_0RateSpeed(int value) { DTUCfg_RS485_0RateSpeed = value; }
    public int getDTUCfg_RS485_0RateVolt() { return DTUCfg_RS485_0RateVolt; }
    public void setDTUCfg_RS485_0RateVolt(int value) { DTUCfg_RS485_0RateVolt = value; }
    public int getDTUCfg_RS485_0RateFreq() { return DTUCfg_RS485_0RateFreq; }
    public void setDTUCfg_RS485_0RateFreq(int value) { DTUCfg_RS485_0RateFreq = value; }
    public int getDTUCfg_RS485_0RateCurrent() { return DTUCfg_RS485_0RateCurrent; }
    public void setDTUCfg_RS485_0RateCurrent(int value) { DTUCfg_RS485_0RateCurrent = value; }
    public int getDTUCfg_RS485_0RatePower() { return DTUCfg_RS485_0RatePower; }
    public void setDTUCfg_RS485_0RatePower(int value) { DTUCfg_RS485_0RatePower = value; }
    /**
     * Port 1 accessors; their names differ from port 0's only in the digit.
     */
    public String getDTUCfg_RS485_1NAME() { return DTUCfg_RS485_1NAME; }
    public void setDTUCfg_RS485_1NAME(String value) { DTUCfg_RS485_1NAME = value; }
    public int getDTUCfg_RS485_1BAUD() { return DTUCfg_RS485_1BAUD; }
    public void setDTUCfg_RS485_1BAUD(int value) { DTUCfg_RS485_1BAUD = value; }
    public int getDTUCfg_RS485_1ID() { return DTUCfg_RS485_1ID; }
    public void setDTUCfg_RS485_1ID(int value) { DTUCfg_RS485_1ID = value; }
    public int getDTUCfg_RS485_1TYPE() { return DTUCfg_RS485_1TYPE; }
    public void setDTUCfg_RS485_1TYPE(int value) { DTUCfg_RS485_1TYPE = value; }
    public int getDTUCfg_RS485_1ACSystem() { return DTUCfg_RS485_1ACSystem; }
    public void setDTUCfg_RS485_1ACSystem(int value) { DTUCfg_RS485_1ACSystem = value; }
    public int getDTUCfg_RS485_1RateSpeed() { return DTUCfg_RS485_1RateSpeed; }
    public void setDTUCfg_RS485_1RateSpeed(int value) { DTUCfg_RS485_1RateSpeed = value; }
    public int getDTUCfg_RS485_1RateVolt() { return DTUCfg_RS485_1RateVolt; }
    public void setDTUCfg_RS485_1RateVolt(int value) { DTUCfg_RS485_1RateVolt = value; }
    public int getDTUCfg_RS485_1RateFreq() { return DTUCfg_RS485_1RateFreq; }
    public void setDTUCfg_RS485_1RateFreq(int value) { DTUCfg_RS485_1RateFreq = value; }
    public int getDTUCfg_RS485_1RateCurrent() { return DTUCfg_RS485_1RateCurrent; }
    public void setDTUCfg_RS485_1RateCurrent(int value) { DTUCfg_RS485_1RateCurrent = value; }
    public int getDTUCfg_RS485_1RatePower() { return DTUCfg_RS485_1RatePower; }
    public void setDTUCfg_RS485_1RatePower(int value) { DTUCfg_RS485_1RatePower = value; }
    public String getDTUCfg_RS485_2NAME() { return DTUCfg_RS485_2NAME; }
    public void setDTUCfg_RS485_2NAME(String value) { DTUCfg_RS485_2NAME = value; }
    public int getDTUCfg_RS485_2BAUD() { return DTUCfg_RS485_2BAUD; }
    public void setDTUCfg_RS485_2BAUD(int value) { DTUCfg_RS485_2BAUD = value; }
    public int getDTUCfg_RS485_2ID() { return DTUCfg_RS485_2ID; }
    public void setDTUCfg_RS485_2ID(int value) { DTUCfg_RS485_2ID = value; }
    public int getDTUCfg_RS485_2TYPE() { return DTUCfg_RS485_2TYPE; }
    public void setDTUCfg_RS485_2TYPE(int value) { DTUCfg_RS485_2TYPE = value; }
    public int getDTUCfg_RS485_2ACSystem() { return DTUCfg_RS485_2ACSystem; }
    public void setDTUCfg_RS485_2ACSystem(int value) { DTUCfg_RS485_2ACSystem = value; }
    public int getDTUCfg_RS485_2RateSpeed() { return DTUCfg_RS485_2RateSpeed; }
    public void setDTUCfg_RS485_2RateSpeed(int value) { DTUCfg_RS485_2RateSpeed = value; }
    public int getDTUCfg_RS485_2RateVolt() { return DTUCfg_RS485_2RateVolt; }
    public void setDTUCfg_RS485_2RateVolt(int value) { DTUCfg_RS485_2RateVolt = value; }
    public int getDTUCfg_RS485_2RateFreq() { return DTUCfg_RS485_2RateFreq; }
    public void setDTUCfg_RS485_2RateFreq(int value) { DTUCfg_RS485_2RateFreq = value; }
    public int getDTUCfg_RS485_2RateCurrent() { return DTUCfg_RS485_2RateCurrent; }
    public void setDTUCfg_RS485_2RateCurrent(int value) { DTUCfg_RS485_2RateCurrent = value; }
    public int getDTUCfg_RS485_2RatePower() { return DTUCfg_RS485_2RatePower; }
    public void setDTUCfg_RS485_2RatePower(int value) { DTUCfg_RS485_2RatePower = value; }
    public String getDTUCfg_RS485_3NAME() { return DTUCfg_RS485_3NAME; }
    public void setDTUCfg_RS485_3NAME(String value) { DTUCfg_RS485_3NAME = value; }
    public int getDTUCfg_RS485_3BAUD() { return DTUCfg_RS485_3BAUD; }
    public void setDTUCfg_RS485_3BAUD(int value) { DTUCfg_RS485_3BAUD = value; }
    public int getDTUCfg_RS485_3ID() { return DTUCfg_RS485_3ID; }
    public void setDTUCfg_RS485_3ID(int value) { DTUCfg_RS485_3ID = value; }
    public int getDTUCfg_RS485_3TYPE() { return DTUCfg_RS485_3TYPE; }
    public void setDTUCfg_RS485_3TYPE(int value) { DTUCfg_RS485_3TYPE = value; }
    public int getDTUCfg_RS485_3ACSystem() { return DTUCfg_RS485_3ACSystem; }
    public void setDTUCfg_RS485_3ACSystem(int value) { DTUCfg_RS485_3ACSystem = value; }
    public int getDTUCfg_RS485_3RateSpeed() { return DTUCfg_RS485_3RateSpeed; }
    public void setDTUCfg_RS485_3RateSpeed(int value) { DTUCfg_RS485_3RateSpeed = value; }
    public int getDTUCfg_RS485_3RateVolt() { return DTUCfg_RS485_3RateVolt; }
    public void setDTUCfg_RS485_3RateVolt(int value) { DTUCfg_RS485_3RateVolt = value; }
    public int getDTUCfg_RS485_3RateFreq() { return DTUCfg_RS485_3RateFreq; }
    public void setDTUCfg_RS485_3RateFreq(int value) { DTUCfg_RS485_3RateFreq = value; }
    public int getDTUCfg_RS485_3RateCurrent() { return DTUCfg_RS485_3RateCurrent; }
    public void setDTUCfg_RS485_3RateCurrent(int value) { DTUCfg_RS485_3RateCurrent = value; }
    public int getDTUCfg_RS485_3RatePower() { return DTUCfg_RS485_3RatePower; }
    public void setDTUCfg_RS485_3RatePower(int value) { DTUCfg_RS485_3RatePower = value; }
    /**
     * Port 4 accessors: getDTUCfg_RS485_4NAME can return null until a name is set.
     */
    public String getDTUCfg_RS485_4NAME() { return DTUCfg_RS485_4NAME; }
    public void setDTUCfg_RS485_4NAME(String value) { DTUCfg_RS485_4NAME = value; }
    public int getDTUCfg_RS485_4BAUD() { return DTUCfg_RS485_4BAUD; }
    public void setDTUCfg_RS485_4BAUD(int value) { DTUCfg_RS485_4BAUD = value; }
    public int getDTUCfg_RS485_4ID() { return DTUCfg_RS485_4ID; }
    public void setDTUCfg_RS485_4ID(int value) { DTUCfg_RS485_4ID = value; }
    public int getDTUCfg_RS485_4TYPE() { return DTUCfg_RS485_4TYPE; }
    public void setDTUCfg_RS485_4TYPE(int value) { DTUCfg_RS485_4TYPE = value; }
    public int getDTUCfg_RS485_4ACSystem() { return DTUCfg_RS485_4ACSystem; }
    public void setDTUCfg_RS485_4ACSystem(int value) { DTUCfg_RS485_4ACSystem = value; }
    public int getDTUCfg_RS485_4RateSpeed() { return DTUCfg_RS485_4RateSpeed; }
    public void setDTUCfg_RS485_4RateSpeed(int value) { DTUCfg_RS485_4RateSpeed = value; }
    public int getDTUCfg_RS485_4RateVolt() { return DTUCfg_RS485_4RateVolt; }
    public void setDTUCfg_RS485_4RateVolt(int value) { DTUCfg_RS485_4RateVolt = value; }
    public int getDTUCfg_RS485_4RateFreq() { return DTUCfg_RS485_4RateFreq; }
    public void setDTUCfg_RS485_4RateFreq(int value) { DTUCfg_RS485_4RateFreq = value; }
    public int getDTUCfg_RS485_4RateCurrent() { return DTUCfg_RS485_4RateCurrent; }
    public void setDTUCfg_RS485_4RateCurrent(int value) { DTUCfg_RS485_4RateCurrent = value; }
    public int getDTUCfg_RS485_4RatePower() { return DTUCfg_RS485_4RatePower; }
    public void setDTUCfg_RS485_4RatePower(int value) { DTUCfg_RS485_4RatePower = value; }
    public String getDTUCfg_RS485_5NAME() { return DTUCfg_RS485_5NAME; }
    public void setDTUCfg_RS485_5NAME(String value) { DTUCfg_RS485_5NAME = value; }
    public int getDTUCfg_RS485_5BAUD() { return DTUCfg_RS485_5BAUD; }
    public void setDTUCfg_RS485_5BAUD(int value) { DTUCfg_RS485_5BAUD = value; }
    public int getDTUCfg_RS485_5ID() { return DTUCfg_RS485_5ID; }
    public void setDTUCfg_RS485_5ID(int value) { DTUCfg_RS485_5ID = value; }
    public int getDTUCfg_RS485_5TYPE() { return DTUCfg_RS485_5TYPE; }
    public void setDTUCfg_RS485_5TYPE(int value) { DTUCfg_RS485_5TYPE = value; }
    public int getDTUCfg_RS485_5ACSystem() { return DTUCfg_RS485_5ACSystem; }
    public void setDTUCfg_RS485_5ACSystem(int value) { DTUCfg_RS485_5ACSystem = value; }
    public int getDTUCfg_RS485_5RateSpeed() { return DTUCfg_RS485_5RateSpeed; }
    public void setDTUCfg_RS485_5RateSpeed(int value) { DTUCfg_RS485_5RateSpeed = value; }
    public int getDTUCfg_RS485_5RateVolt() { return DTUCfg_RS485_5RateVolt; }
    public void setDTUCfg_RS485_5RateVolt(int value) { DTUCfg_RS485_5RateVolt = value; }
    public int getDTUCfg_RS485_5RateFreq() { return DTUCfg_RS485_5RateFreq; }
    public void setDTUCfg_RS485_5RateFreq(int value) { DTUCfg_RS485_5RateFreq = value; }
    public int getDTUCfg_RS485_5RateCurrent() { return DTUCfg_RS485_5RateCurrent; }
    public void setDTUCfg_RS485_5RateCurrent(int value) { DTUCfg_RS485_5RateCurrent = value; }
    public int getDTUCfg_RS485_5RatePower() { return DTUCfg_RS485_5RatePower; }
    public void setDTUCfg_RS485_5RatePower(int value) { DTUCfg_RS485_5RatePower = value; }
    /**
     * Port 6 accessors; a set here leaves ports 0 to 5 and 7 to 9 unchanged.
     */
    public String getDTUCfg_RS485_6NAME() { return DTUCfg_RS485_6NAME; }
    public void setDTUCfg_RS485_6NAME(String value) { DTUCfg_RS485_6NAME = value; }
    public int getDTUCfg_RS485_6BAUD() { return DTUCfg_RS485_6BAUD; }
    public void setDTUCfg_RS485_6BAUD(int value) { DTUCfg_RS485_6BAUD = value; }
    public int getDTUCfg_RS485_6ID() { return DTUCfg_RS485_6ID; }
    public void setDTUCfg_RS485_6ID(int value) { DTUCfg_RS485_6ID = value; }
    public int getDTUCfg_RS485_6TYPE() { return DTUCfg_RS485_6TYPE; }
    public void setDTUCfg_RS485_6TYPE(int value) { DTUCfg_RS485_6TYPE = value; }
    public int getDTUCfg_RS485_6ACSystem() { return DTUCfg_RS485_6ACSystem; }
    public void setDTUCfg_RS485_6ACSystem(int value) { DTUCfg_RS485_6ACSystem = value; }
    public int getDTUCfg_RS485_6RateSpeed() { return DTUCfg_RS485_6RateSpeed; }
    public void setDTUCfg_RS485_6RateSpeed(int value) { DTUCfg_RS485_6RateSpeed = value; }
    public int getDTUCfg_RS485_6RateVolt() { return DTUCfg_RS485_6RateVolt; }
    public void setDTUCfg_RS485_6RateVolt(int value) { DTUCfg_RS485_6RateVolt = value; }
    public int getDTUCfg_RS485_6RateFreq() { return DTUCfg_RS485_6RateFreq; }
    public void setDTUCfg_RS485_6RateFreq(int value) { DTUCfg_RS485_6RateFreq = value; }
    public int getDTUCfg_RS485_6RateCurrent() { return DTUCfg_RS485_6RateCurrent; }
    public void setDTUCfg_RS485_6RateCurrent(int value) { DTUCfg_RS485_6RateCurrent = value; }
    public int getDTUCfg_RS485_6RatePower() { return DTUCfg_RS485_6RatePower; }
    public void setDTUCfg_RS485_6RatePower(int value) { DTUCfg_RS485_6RatePower = value; }
    public String getDTUCfg_RS485_7NAME() { return DTUCfg_RS485_7NAME; }
    public void setDTUCfg_RS485_7NAME(String value) { DTUCfg_RS485_7NAME = value; }
    public int getDTUCfg_RS485_7BAUD() { return DTUCfg_RS485_7BAUD; }
    public void setDTUCfg_RS485_7BAUD(int value) { DTUCfg_RS485_7BAUD = value; }
    public int getDTUCfg_RS485_7ID() { return DTUCfg_RS485_7ID; }
    public void setDTUCfg_RS485_7ID(int value) { DTUCfg_RS485_7ID = value; }
    public int getDTUCfg_RS485_7TYPE() { return DTUCfg_RS485_7TYPE; }
    public void setDTUCfg_RS485_7TYPE(int value) { DTUCfg_RS485_7TYPE = value; }
    public int getDTUCfg_RS485_7ACSystem() { return DTUCfg_RS485_7ACSystem; }
    public void setDTUCfg_RS485_7ACSystem(int value) { DTUCfg_RS485_7ACSystem = value; }
    public int getDTUCfg_RS485_7RateSpeed() { return DTUCfg_RS485_7RateSpeed; }
    public void setDTUCfg_RS485_7RateSpeed(int value) { DTUCfg_RS485_7RateSpeed = value; }
    public int getDTUCfg_RS485_7RateVolt() { return DTUCfg_RS485_7RateVolt; }
    public void setDTUCfg_RS485_7RateVolt(int value) { DTUCfg_RS485_7RateVolt = value; }
    public int getDTUCfg_RS485_7RateFreq() { return DTUCfg_RS485_7RateFreq; }
    public void setDTUCfg_RS485_7RateFreq(int value) { DTUCfg_RS485_7RateFreq = value; }
    public int getDTUCfg_RS485_7RateCurrent() { return DTUCfg_RS485_7RateCurrent; }
    public void setDTUCfg_RS485_7RateCurrent(int value) { DTUCfg_RS485_7RateCurrent = value; }
    public int getDTUCfg_RS485_7RatePower() { return DTUCfg_RS485_7RatePower; }
    public void setDTUCfg_RS485_7RatePower(int value) { DTUCfg_RS485_7RatePower = value; }
    public String getDTUCfg_RS485_8NAME() { return DTUCfg_RS485_8NAME; }
    public void setDTUCfg_RS485_8NAME(String value) { DTUCfg_RS485_8NAME = value; }
    public int getDTUCfg_RS485_8BAUD() { return DTUCfg_RS485_8BAUD; }
    public void setDTUCfg_RS485_8BAUD(int value) { DTUCfg_RS485_8BAUD = value; }
    public int getDTUCfg_RS485_8ID() { return DTUCfg_RS485_8ID; }
    public void setDTUCfg_RS485_8ID(int value) { DTUCfg_RS485_8ID = value; }
    public int getDTUCfg_RS485_8TYPE() { return DTUCfg_RS485_8TYPE; }
    public void setDTUCfg_RS485_8TYPE(int value) { DTUCfg_RS485_8TYPE = value; }
    public int getDTUCfg_RS485_8ACSystem() { return DTUCfg_RS485_8ACSystem; }
    public void setDTUCfg_RS485_8ACSystem(int value) { DTUCfg_RS485_8ACSystem = value; }
    public int getDTUCfg_RS485_8RateSpeed() { return DTUCfg_RS485_8RateSpeed; }
    public void setDTUCfg_RS485_8RateSpeed(int value) { DTUCfg_RS485_8RateSpeed = value; }
    public int getDTUCfg_RS485_8RateVolt() { return DTUCfg_RS485_8RateVolt; }
    public void setDTUCfg_RS485_8RateVolt(int value) { DTUCfg_RS485_8RateVolt = value; }
    public int getDTUCfg_RS485_8RateFreq() { return DTUCfg_RS485_8RateFreq; }
    public void setDTUCfg_RS485_8RateFreq(int value) { DTUCfg_RS485_8RateFreq = value; }
    public int getDTUCfg_RS485_8RateCurrent() { return DTUCfg_RS485_8RateCurrent; }
    public void setDTUCfg_RS485_8RateCurrent(int value) { DTUCfg_RS485_8RateCurrent = value; }
    public int getDTUCfg_RS485_8RatePower() { return DTUCfg_RS485_8RatePower; }
    public void setDTUCfg_RS485_8RatePower(int value) { DTUCfg_RS485_8RatePower = value; }
    /**
     * Port 9 accessors, the last per-port group, matching page 13.
     */
    public String getDTUCfg_RS485_9NAME() { return DTUCfg_RS485_9NAME; }
    public void setDTUCfg_RS485_9NAME(String value) { DTUCfg_RS485_9NAME = value; }
    public int getDTUCfg_RS485_9BAUD() { return DTUCfg_RS485_9BAUD; }
    public void setDTUCfg_RS485_9BAUD(int value) { DTUCfg_RS485_9BAUD = value; }
    public int getDTUCfg_RS485_9ID() { return DTUCfg_RS485_9ID; }
    public void setDTUCfg_RS485_9ID(int value) { DTUCfg_RS485_9ID = value; }
    public int getDTUCfg_RS485_9TYPE() { return DTUCfg_RS485_9TYPE; }
    public void setDTUCfg_RS485_9TYPE(int value) { DTUCfg_RS485_9TYPE = value; }
    public int getDTUCfg_RS485_9ACSystem() { return DTUCfg_RS485_9ACSystem; }
    public void setDTUCfg_RS485_9ACSystem(int value) { DTUCfg_RS485_9ACSystem = value; }
    public int getDTUCfg_RS485_9RateSpeed() { return DTUCfg_RS485_9RateSpeed; }
    public void setDTUCfg_RS485_9RateSpeed(int value) { DTUCfg_RS485_9RateSpeed = value; }
    public int getDTUCfg_RS485_9RateVolt() { return DTUCfg_RS485_9RateVolt; }
    public void setDTUCfg_RS485_9RateVolt(int value) { DTUCfg_RS485_9RateVolt = value; }
    public int getDTUCfg_RS485_9RateFreq() { return DTUCfg_RS485_9RateFreq; }
    public void setDTUCfg_RS485_9RateFreq(int value) { DTUCfg_RS485_9RateFreq = value; }
    public int getDTUCfg_RS485_9RateCurrent() { return DTUCfg_RS485_9RateCurrent; }
    public void setDTUCfg_RS485_9RateCurrent(int value) { DTUCfg_RS485_9RateCurrent = value; }
    /**
     * The final per-port getter, returning the rated power of RS485_9 as stored.
     */
    public int getDTUCfg_RS485_9RatePower() { return DTUCfg_RS485_9RatePower; }
    public void setDTUCfg_RS485_9RatePower(int value) { DTUCfg_RS485_9RatePower = value; }
    /**
     * Accessors for the single value outside the port blocks. One call to setDTUCfg_ECU_Mode sets
     * it for the whole bean, unlike the per-port setters above.
     */
    public int getDTUCfg_ECU_Mode() { return DTUCfg_ECU_Mode; }
    public void setDTUCfg_ECU_Mode(int value) { DTUCfg_ECU_Mode = value; }
}
