// Stand-in for the DCloud UTS runtime (uni-app host, not served): a JS function handed to a plug-in;
// the host wraps the function it calls.
package io.dcloud.uts

open class UTSCallback(private val function: (Array<out Any?>) -> Any?) {
    operator fun invoke(vararg args: Any?): Any? = function(args)
}
