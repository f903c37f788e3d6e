/*
 * Holds network settings as mutable fields with zero or empty defaults. Gson's SerializedName maps
 * each annotated property to a capitalised JSON key, e.g. routerAccount to "RouterAccount", while
 * ApplicationUnite keeps its own name.
 */
package com.calvavia.mvvm.ui.config.lc66x0.model

import com.google.gson.annotations.SerializedName

class NetWorkConfigBean {

    // 应用单位
    var ApplicationUnite = 0

    // WIFI上电后启动模式
    @SerializedName("WifiPoweronMode") var wifiPoweronMode = 0

    // 路由器账号
    @SerializedName("RouterAccount") var routerAccount = ""

    // 路由器密码
    @SerializedName("RouterPassword") var routerPassword = ""

    // 加密方式
    @SerializedName("RouterAuthEncrMethod") var routerAuthEncrMethod = ""

    // 网关地址
    @SerializedName("DnsAddress") var dnsAddress = ""

    // 服务器地址
    @SerializedName("ServerAddress") var serverAddress = ""

    // 服务器端口号
    @SerializedName("ServerPortNumber") var serverPortNumber = ""
}
