// Stand-in for the DCloud UTS runtime (uni-app host, not served): base class of the JSON-object
// types that plain uni-app JS callers hand in.
package io.dcloud.uts

open class UTSJSONObject
