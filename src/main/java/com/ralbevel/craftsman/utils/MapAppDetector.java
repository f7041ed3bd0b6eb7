/*
 * Checks whether the Baidu Map or Amap app is installed by looking up their package names among
 * all installed packages. Each check reloads the whole package list from the PackageManager into a
 * field, so a fresh list is read on every call.
 */
package com.ralbevel.craftsman.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class MapAppDetector {

    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String AUTONAVI_PACKAGE = "com.autonavi.minimap";

    private List<String> installedPackageNames = new ArrayList<>();
    private PackageManager packageManager;

    /**
     * Returns a new detector on each call; no instance is shared.
     */
    public static MapAppDetector getInstance() {
        return new MapAppDetector();
    }

    private void loadInstalledPackages(Context context) {
        this.packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = this.packageManager.getInstalledPackages(0);
        // Cleared first so that repeated checks on one instance don't pile up duplicate names.
        this.installedPackageNames.clear();
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                installedPackageNames.add(packageInfoList.get(i).packageName);
            }
        }
    }

    public boolean isAmapInstalled(Context context) {
        loadInstalledPackages(context);
        return installedPackageNames.contains(AUTONAVI_PACKAGE);
    }

    public boolean isBaiduMapInstalled(Context context) {
        loadInstalledPackages(context);
        return installedPackageNames.contains(BAIDU_PACKAGE);
    }

}
