// Stand-in for the DCloud UTS runtime (uni-app host, not served): base class of UTS object types.
package io.dcloud.uts

open class UTSObject
