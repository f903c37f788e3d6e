// Stand-in for Play services' Fitness (play-services-fitness is not served): SENSORS_API is the
// served location API, which GoogleApiClient.Builder.addApi accepts.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;

public class Fitness {
    public static final Api<Api.ApiOptions.NoOptions> SENSORS_API = LocationServices.API;
}
