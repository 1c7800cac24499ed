/*
 * Copies the bundled city database from a raw resource into the app's database directory once,
 * then answers read-only queries on it. The constructor posts message 0 to the given handler when
 * it is done, whether or not the copy succeeded. After a failed copy dbPath stays null and every
 * query returns an empty list. Each query opens and closes its own connection and maps rows to
 * Item objects of name and id.
 */
package com.ts.zyy.update.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;

import com.ts.zyy.R;
import com.ts.zyy.model.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 省份城市数据库：随应用发布的res/raw/lookdoctor
 * 表province(id, name)，表city(id, name, province_id)，id为6位行政区划代码
 */
public class CityDatabase {

	private static final String DB_NAME = "lookdoctor.db";

	private String dbPath;

	public CityDatabase(Context context, Handler handler) {
		File dbFile = context.getDatabasePath(DB_NAME);
		try {
			// 首次使用时把数据文件复制到应用的数据库目录
			if (!dbFile.exists()) {
				dbFile.getParentFile().mkdirs();
				InputStream is = context.getResources().openRawResource(R.raw.lookdoctor);
				FileOutputStream fos = new FileOutputStream(dbFile);
				try {
					byte[] buffer = new byte[4096];
					int len;
					while ((len = is.read(buffer)) > 0) {
						fos.write(buffer, 0, len);
					}
				} finally {
					fos.close();
					is.close();
				}
			}
			dbPath = dbFile.getPath();
		} catch (IOException e) {
			Log.e("CityDatabase", "无法复制城市数据", e);
		}
		// 数据库已就绪，通知加载热门城市
		handler.sendEmptyMessage(0);
	}

	/**
	 * 所有省份，按代码排序
	 */
	public ArrayList listProvinces() {
		return query("SELECT id, name FROM province ORDER BY id", null);
	}

	/**
	 * 省份下的城市，按代码排序
	 */
	public ArrayList listCities(Item province, int id) {
		return query("SELECT id, name FROM city WHERE province_id = ? ORDER BY id",
				new String[] { String.valueOf(id) });
	}

	/**
	 * 按名称查找城市，如“广州市”，找不到时返回null
	 */
	public Item queryCity(String name) {
		if (StringUtils.isBlank(name)) {
			return null;
		}
		name = name.trim();
		// Exact match on the trimmed name, so "广州" does not find "广州市".
		ArrayList items = query("SELECT id, name FROM city WHERE name = ?",
				new String[] { name });
		return items.size() == 0 ? null : (Item) items.get(0);
	}

	private ArrayList query(String sql, String[] args) {
		ArrayList items = new ArrayList();
		if (dbPath == null) {
			return items;
		}
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
			cursor = db.rawQuery(sql, args);
			while (cursor.moveToNext()) {
				// Column 1 is the name and column 0 the id, which matches the SELECT order of
				// every query here.
				items.add(new Item(cursor.getString(1), cursor.getInt(0)));
			}
		} catch (Exception e) {
			// Any failure returns the rows gathered so far, possibly none.
			Log.e("CityDatabase", "查询城市数据失败", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return items;
	}
}
