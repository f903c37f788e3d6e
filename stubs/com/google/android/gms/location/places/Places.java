// Stand-in for Play services' Places (play-services-places is not served): PLACE_DETECTION_API is
// the served location API, which GoogleApiClient.Builder.addApi accepts.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

public class Places {
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = LocationServices.API;
}
