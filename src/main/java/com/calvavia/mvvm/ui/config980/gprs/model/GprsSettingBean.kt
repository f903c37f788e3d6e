package com.calvavia.mvvm.ui.config980.gprs.model

/**
 * Every field starts at 0 or an empty string, so a bean that was never filled in still passes all
 * 26 values to setGprsSetting and writes those defaults.
 */
class GprsSettingBean {
    var DTUGPRS_BEATOVER = 0 //[是否打开心跳超时重连功能]
    var DTUGPRS_BEATTIM = 0 //[服务器心跳检测间隔:秒]
    var DTUGPRS_SVRPORT = 0 //[服务器端口]
    var DTUGPRS_TRYGAP = 0 //[基本尝试时间间隔:秒，重连间隔基数]
    var DTUGPRS_TRYINCGAP = 0 //[每次尝试失败后增加的尝试时间]
    var DTUGPRS_TRYMAXGAP = 0 //[最大尝试间隔时间]
    var DTUGPRS_TRYPAUSEGAP = 0 //[达到最大连接尝试时间后的间隔时间:秒]
    var DTUGPRS_TRYSVRTIM = 0 //[GPRS 建立连接尝试次数]
    var DTUGPRS_APN = "" //[APN]
    var DTUGPRS_DNS = "" //[DNS]
    var DTUGPRS_DTUID = "" //[中心 DTU ID]
    var DTUGPRS_DTUPWD = "" //[中心 DTU 密码]
    var DTUGPRS_HDVER = "" //[厂家硬件版本]
    var DTUGPRS_PHONE = "" //[本机电话号]
    var DTUGPRS_PWD = "" //[APN 密码]
    var DTUGPRS_SVRIP = "" //[服务器IP]
    var DTUGPRS_SVRNAME = "" //[服务器域名]
    var DTUGPRS_SVRPWD = "" //[服务器密码]
    var DTUGPRS_SWVER = "" //[厂家软件版本]
    var DTUGPRS_USERPHONE1: String = ""//[管理员号码 1]
    var DTUGPRS_USERPHONE2: String = ""//[管理员号码 2]
    var DTUGPRS_USERPHONE3: String = ""//[管理员号码 3]
    var DTUGPRS_USERPHONE4: String = ""//[管理员号码 4]
    var DTUGPRS_USERPHONE5: String = ""//[管理员号码 5]
    var DTUGPRS_USERPHONE6: String = ""//[管理员号码 6]
    var DTUGPRS_USRNAM: String = ""//[APN 用户名]

}
