/*
 * Mutable holder for a device's network and GPS settings, read from and written back through
 * WifiSettingViewModel.
 */
package com.calvavia.mvvm.ui.config980.wifi.model

class WifiSettingBean{
    /**
     * A new bean holds 0 and empty strings until each property is assigned.
     */
    var DTUGPRS_GPSOption =0
    var DTUGPRS_Latitude =""
    var DTUGPRS_Longitude=""
    var DTUNetwork_DNS1Address=""
    var DTUNetwork_DNS2Address=""
    var DTUNetwork_EncryptType=""
    var DTUNetwork_Gateway=""
    var DTUNetwork_IPAddress=""
    var DTUNetwork_InstallDate=""
    var DTUNetwork_InstallPhone=""
    var DTUNetwork_InstallUTC =0
    var DTUNetwork_Installer=""
    var DTUNetwork_NetworkNAME=""
    var DTUNetwork_NetworkOpt=0
    var DTUNetwork_PassWord=""
    var DTUNetwork_SubnetMask=""
}
