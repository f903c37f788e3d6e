package com.calvavia.mvvm

import android.app.Application

/**
 * Application base of the configuration module: it holds the device (collect serial) and the
 * controller model that the configuration screens read and write.
 */
open class App : Application() {
    var deviceId = ""
    var model = ""

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: App
    }
}
