// Stand-in for the DCloud UTS runtime (uni-app host, not served): marks a field as never null in JSON.
package io.dcloud.uts

annotation class JsonNotNull
