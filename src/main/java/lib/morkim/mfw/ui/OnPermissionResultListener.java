package lib.morkim.mfw.ui;

/**
 * Receives the result of a runtime permission request made by a screen. A screen keeps one
 * listener per permission name, see {@link Viewable#registerPermissionListener}.
 */
public interface OnPermissionResultListener {

    void onRequestPermissionResult(int requestCode, String[] permissionNames, int[] grantResults);
}
