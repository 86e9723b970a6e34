package com.zaldero.cleaner.app.fc.permission;

import com.zaldero.cleaner.lib.utils.DeviceUtils;

/**
 * Checks the storage (all-files) access once a second and gives up after 60 seconds.
 */
public class StoragePermissionPoller extends PermissionPoller {
    @Override
    public boolean granted() {
        return DeviceUtils.hasStoragePermission();
    }
}
