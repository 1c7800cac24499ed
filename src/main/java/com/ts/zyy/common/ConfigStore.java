/*
 * Keeps app settings as a Java Properties file named config inside the private "config" directory.
 * Every static read or write loads the whole file again, and each write rewrites it completely.
 * getInstance must receive a Context before any other call, because loadProperties and
 * saveProperties use the stored static context.
 */
package com.ts.zyy.common;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public final class ConfigStore {
    private static Context context;
    public static boolean enabled = false;
    private static ConfigStore instance;
    public static String locatingMessage;
    public static int timeoutMs;

    static {
        locatingMessage = "正在努力定位中";
        timeoutMs = 2000;
    }

    /**
     * Only the first call stores a context; later calls return the same instance and ignore their
     * argument.
     */
    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore();
            ConfigStore.context = context;
        }
        return instance;
    }

    public static String getConfig(String config) {
        String value = null;
        Properties configure = loadProperties();
        if (configure != null) {
            value = configure.getProperty(config);
        }
        return value;
    }

    /**
     * A missing or unreadable file is swallowed and yields an empty Properties, so callers never
     * get null and the first write creates the file.
     */
    public static Properties loadProperties() {
        Properties props = new Properties();
        FileInputStream fileInputStream = null;
        try {
            File dir = context.getDir("config", Context.MODE_PRIVATE);
            File conf = new File(new StringBuilder(String.valueOf(dir.getPath())).append(File.separator).append("config").toString());
            fileInputStream = new FileInputStream(conf);
            props.load(fileInputStream);
            try {
                fileInputStream.close();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
            try {
                fileInputStream.close();
            } catch (Exception e3) {
            }
        } catch (Throwable th) {
            try {
                fileInputStream.close();
            } catch (Exception e4) {
            }
            throw th;
        }
        return props;
    }

    /**
     * Read-modify-write of the whole file; a null value makes Properties throw
     * NullPointerException.
     */
    public static void setConfig(String config, String value) {
        Properties props = loadProperties();
        props.setProperty(config, value);
        saveProperties(props);
    }

    /**
     * Errors while writing are logged rather than thrown.
     */
    private static void saveProperties(Properties props) {
        FileOutputStream fos = null;
        try {
            File dirConf = context.getDir("config", Context.MODE_PRIVATE);
            File conf = new File(dirConf, "config");
            fos = new FileOutputStream(conf);
            props.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Keys that are absent are ignored, but the file is still rewritten even when nothing was
     * removed.
     */
    public static void removeConfig(String... config) {
        Properties props = loadProperties();
        for (String str : config) {
            props.remove(str);
        }
        saveProperties(props);
    }
}
