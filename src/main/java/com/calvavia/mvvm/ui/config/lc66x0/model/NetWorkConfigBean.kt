package com.calvavia.mvvm.ui.config.lc66x0.model

/**
 * Text fields start empty and numeric fields start at 0 until filled.
 */
class NetWorkConfigBean {

    // 应用单位
    var ApplicationUnite = 0

    // WIFI上电后启动模式
    var WifiPoweronMode = 0

    // 路由器账号
    var RouterAccount = ""

    // 路由器密码
    var RouterPassword = ""

    // 加密方式
    var RouterAuthEncrMethod = ""

    // 网关地址
    var DnsAddress = ""

    // 服务器地址
    var ServerAddress = ""

    // 服务器端口号
    var ServerPortNumber = ""
}
