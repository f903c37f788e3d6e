// Stand-in for the DCloud UTS runtime (uni-app host, not served): the JS array type, a list.
package io.dcloud.uts

open class UTSArray<T> : ArrayList<T>() {
    val length: Number
        get() = size

    fun push(item: T): Number {
        add(item)
        return size
    }

    companion object {
        /** Native bytes as JS numbers, 0 to 255. */
        @Suppress("UNCHECKED_CAST")
        fun <T> fromNative(bytes: ByteArray): UTSArray<T> {
            val array = UTSArray<T>()
            bytes.forEach { array.add((it.toInt() and 0xFF) as T) }
            return array
        }
    }
}
