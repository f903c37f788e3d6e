package com.syviren.android.face.faceserver;

/**
 * Where the registered faces are kept: one picture per user, named after the user, in this folder
 * under Constants.getRootPath.
 */
public class FaceServer {
    public static final String SAVE_IMG_DIR = "register" + java.io.File.separator + "imgs";
}
