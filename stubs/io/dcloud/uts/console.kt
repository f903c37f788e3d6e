// Stand-in for the DCloud UTS runtime (uni-app host, not served): the JS console, on standard output.
package io.dcloud.uts

object console {
    fun log(message: String) {
        println(message)
    }
}
