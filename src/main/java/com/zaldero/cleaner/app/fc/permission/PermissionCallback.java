/*
 * Receives the outcome of a permission poll: success() once the permission is granted, and
 * onFailure() when polling times out.
 */
package com.zaldero.cleaner.app.fc.permission;

public interface PermissionCallback {
    void onFailure();

    void success();
}
