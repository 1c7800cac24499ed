/*
 * Application subclass that bundles app-wide helpers: a cache of serialized objects in private
 * file storage, a network check, package info, a persistent install id and cache clearing.
 * getHospitalList ties these together. It queries ServerApi when a network is reported and writes
 * page 1 to the cache. It reads the cache when offline or when the request fails. Config reads and
 * writes go through ConfigStore, and each wrapper first binds ConfigStore to this context with
 * getInstance.
 */
package com.ts.zyy.common;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.webkit.CacheManager;

import com.ts.zyy.model.ContactPage;
import com.ts.zyy.network.ServerApi;
import com.ts.zyy.update.util.RequestException;
import com.ts.zyy.update.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Properties;
import java.util.UUID;

public class AppContext extends Application {

    /**
     * MODE_PRIVATE overwrites an existing file. Returns true only once
     * writeObject and flush succeed; a failed close afterwards is just logged.
     */
    private boolean saveObject(Serializable ser, String file) {
        // Both streams start null, so the cleanup in the handlers below still runs when opening or
        // wrapping fails first; closing a stream that was never opened is caught and logged.
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        boolean z = false;
        try {
            fos = openFileOutput(file, MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            z = true;
            try {
                oos.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                fos.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                oos.close();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            try {
                fos.close();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } catch (Throwable th) {
            try {
                oos.close();
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            try {
                fos.close();
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            throw th;
        }
        return z;
    }

    /**
     * Returns null when the file does not exist or when opening, reading or casting throws, so
     * callers treat null as a cache miss.
     */
    private Serializable loadObject(String file) {
        Serializable serializable = null;
        if (getFileStreamPath(file).exists()) {
            ObjectInputStream in = null;
            try {
                in = new ObjectInputStream(openFileInput(file));
                serializable = (Serializable) in.readObject();
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    in.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                try {
                    in.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                try {
                    in.close();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            } catch (Throwable th) {
                try {
                    in.close();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                try {
                    in.close();
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                throw th;
            }
        }
        return serializable;
    }

    /**
     * Binds ConfigStore to this context first, because loadProperties resolves its directory
     * through the stored context.
     */
    private Properties loadConfigProps() {
        ConfigStore.getInstance(this);
        return ConfigStore.loadProperties();
    }

    // Fetches from the server when online (caching the first page), otherwise falls back to the cached copy.
    public final ContactPage getHospitalList(String regionId, int pageSize, int pageIndex) throws RequestException {
        // The key does not use pageSize. For example, pageIndex 1 gives "hospitalList_1_20".
        String key = new StringBuilder(String.valueOf("hospitalList")).append("_").append(pageIndex).append("_").append(20).toString();
        ContactPage hospitalList = null;
        // A network that is only connecting counts as available, so the request can still fail and
        // fall back to the cache below.
        if (isNetworkAvailable()) {
            try {
                ContactPage hospitalList2 = ServerApi.searchHospitals(this, regionId, pageSize, pageIndex);
                // Only page 1 is written to the cache, so other pages fall back to whatever an
                // earlier save left.
                if (!(hospitalList2 == null || pageIndex != 1)) {
                    saveObject(hospitalList2, key);
                }
                hospitalList = hospitalList2;
            } catch (RequestException e) {
                // On a failed request a cached copy replaces the error; the exception is rethrown
                // only when nothing is cached under this key.
                hospitalList = (ContactPage) loadObject(key);
                if (hospitalList == null) {
                    throw e;
                }
            }
        } else {
            // Offline never returns null, because a missing cache gives an empty ContactPage;
            // online, a null from searchHospitals is returned as is.
            hospitalList = (ContactPage) loadObject(key);
            if (hospitalList == null) {
                hospitalList = new ContactPage();
            }
        }
        return hospitalList;
    }

    /**
     * Only the first context given to getInstance is kept, and the static ConfigStore methods use
     * that one.
     */
    public final String getConfig(String key) {
        ConfigStore.getInstance(this);
        return ConfigStore.getConfig(key);
    }

    public final void setConfig(String key, String value) {
        ConfigStore.getInstance(this);
        ConfigStore.setConfig(key, value);
    }

    public final void removeConfig(String... keys) {
        ConfigStore.getInstance(this);
        ConfigStore.removeConfig(keys);
    }

    public final boolean isNetworkAvailable() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Never returns null: if the lookup fails, an empty PackageInfo with default fields is
     * returned.
     */
    public final PackageInfo getAppPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (packageInfo == null) {
            return new PackageInfo();
        }
        return packageInfo;
    }

    /**
     * Reloads the config file on each call, and is true even when the stored value is empty.
     */
    public final boolean hasConfig(String key) {
        return loadConfigProps().containsKey(key);
    }

    /**
     * Generated once and saved under APP_UNIQUEID, so later calls return the same value; a missing
     * or blank stored value triggers a new UUID.
     */
    public final String getUniqueId() {
        String uniqueId = getConfig("APP_UNIQUEID");
        if (StringUtils.isBlank(uniqueId)) {
            uniqueId = UUID.randomUUID().toString();
            setConfig("APP_UNIQUEID", uniqueId);
        }
        return uniqueId;
    }

    public final void clearCache() {
        File webkitDir = CacheManager.getCacheFileBaseDir();
        if (webkitDir != null && webkitDir.exists() && webkitDir.isDirectory()) {
            File[] files = webkitDir.listFiles();
            // File.delete removes only files and empty directories, so the base directory goes
            // only when every child was removed.
            for (File file : files) {
                file.delete();
            }
            webkitDir.delete();
        }
        deleteDatabase("webview.db");
        deleteDatabase("webview.db-shm");
        deleteDatabase("webview.db-wal");
        deleteDatabase("webviewCache.db");
        deleteDatabase("webviewCache.db-shm");
        deleteDatabase("webviewCache.db-wal");
        // With the current time as the cutoff, nearly every existing file counts as old, so these
        // calls empty the directories.
        deleteOldFiles(getFilesDir(), System.currentTimeMillis());
        deleteOldFiles(getCacheDir(), System.currentTimeMillis());
        // getExternalCacheDir exists from API level 8 and may return null, which deleteOldFiles
        // accepts.
        if (Build.VERSION.SDK_INT >= 8) {
            deleteOldFiles(getExternalCacheDir(), System.currentTimeMillis());
        }
        // Iterates a separately loaded Properties, so removeConfig rewriting the file does not
        // disturb the loop; keys tempA and tempB cause two load-and-save rounds.
        Iterator it = loadConfigProps().keySet().iterator();
        while (it.hasNext()) {
            String configKey = it.next().toString();
            if (configKey.startsWith("temp")) {
                removeConfig(configKey);
            }
        }
    }

    // Recursively deletes files modified before curTime and returns how many were deleted.
    private int deleteOldFiles(File path, long curTime) {
        int nFiles = 0;
        if (path != null && path.isDirectory()) {
            try {
                for (File file : path.listFiles()) {
                    // Recursing first empties a subdirectory, so the delete below can remove it if
                    // it is also older than curTime.
                    if (file.isDirectory()) {
                        nFiles += deleteOldFiles(file, curTime);
                    }
                    if (file.lastModified() < curTime && file.delete()) {
                        nFiles++;
                    }
                }
                return nFiles;
            } catch (Exception e) {
                // An exception ends the scan early, and the files deleted up to then are still
                // counted.
                e.printStackTrace();
            }
        }
        return nFiles;
    }
}
