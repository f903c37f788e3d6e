/*
 * Writes DATETIME, MAKE and MODEL tags into an image file, derives GPS longitude and latitude tags
 * from the make and model strings, and saves them; getExif opens a file's tags for reading. Both
 * methods assign the same static ExifInterface field.
 */
package com.syviren.android.utils;

import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

public class ModifyExif {
    private static ExifInterface exif;

    /**
     * The caller passes the longitude and latitude in decimal degrees as Make and Model; the GPS
     * tags take them as degrees, minutes and seconds (rationals) with a hemisphere reference.
     */
    public static  void setExif(String filePath,String Make,String Model,String DateTime){
        try {

            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            Log.e("Mine", "cannot read exif", e);
            return;
        }
        exif.setAttribute(ExifInterface.TAG_DATETIME, DateTime);
        exif.setAttribute(ExifInterface.TAG_MAKE, Make);
        exif.setAttribute(ExifInterface.TAG_MODEL, Model);
        // Make must parse as a double, or NumberFormatException escapes before saveAttributes runs
        // and the file is left unchanged.
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toRational(Make));
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, Make.startsWith("-") ? "W" : "E");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toRational(Model));
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, Model.startsWith("-") ? "S" : "N");
        try {
            exif.saveAttributes();
        } catch (IOException e) {
            Log.e("Mine", "cannot save exif", e);
        }
    }

    private static String toRational(String degrees) {
        // Example: "-122.4194" becomes 122419400/1000000,0/1,0/1, which puts the whole value in
        // degrees with zero minutes and seconds. abs drops the sign, because the REF tag carries
        // it.
        return Math.round(Math.abs(Double.parseDouble(degrees)) * 1000000) + "/1000000,0/1,0/1";
    }

    public static ExifInterface getExif(String filePath){

        try {

            exif = new ExifInterface(filePath);
        } catch (Exception e) {
           e.printStackTrace();
        }

        return exif;
    }
}
