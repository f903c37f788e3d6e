// Stand-in for the DCloud UTS runtime (uni-app host, not served): JS numbers and their operators.
package io.dcloud.uts

object UTSNumber {
    fun from(value: Int): Number = value
    fun from(value: Long): Number = value
}

fun numberEquals(a: Number, b: Number): Boolean = a.toDouble() == b.toDouble()

operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

operator fun Number.inc(): Number = when (this) {
    is Int -> this + 1
    is Long -> this + 1
    else -> toDouble() + 1
}
