package com.syviren.android.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syviren.android.R;

/**
 * Runtime permission requests of the map and photo screens.
 */
public class PermissionUtil {

    /**
     * Asks for one permission; the answer comes to the activity's onRequestPermissionsResult.
     * When the user refused it before, a dialog first says why it is needed; leaving that dialog
     * without asking closes the activity if finishActivity is set.
     */
    public static void requestPermission(final FragmentActivity activity, final int requestId,
                                         final String permission, final boolean finishActivity) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestId);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_rationale_location)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestId);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishActivity) {
                            activity.finish();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (finishActivity) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }

    /**
     * True when the permission is among the ones answered and was granted.
     */
    public static boolean isPermissionGranted(String[] grantPermissions, int[] grantResults, String permission) {
        for (int i = 0; i < grantPermissions.length && i < grantResults.length; i++) {
            if (permission.equals(grantPermissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /** Runs the task once the camera may be used; the flow is the calvavia module's. */
    public static void cameraPermission(FragmentActivity activity, Runnable runnable) {
        com.calvavia.mvvm.utils.PermissionUtil.cameraPermission(activity, runnable);
    }

    /** Runs the task once storage may be written; the flow is the calvavia module's. */
    public static void storagePermission(FragmentActivity activity, Runnable runnable) {
        com.calvavia.mvvm.utils.PermissionUtil.storagePermission(activity, runnable);
    }

    /**
     * Says that the location permission is missing; closing it closes the activity if asked to.
     */
    public static class PermissionDeniedDialog extends DialogFragment {

        private static final String ARGUMENT_FINISH_ACTIVITY = "finish";

        public static PermissionDeniedDialog newInstance(boolean finishActivity) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity);
            PermissionDeniedDialog dialog = new PermissionDeniedDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.location_permission_denied)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (requireArguments().getBoolean(ARGUMENT_FINISH_ACTIVITY) && getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
