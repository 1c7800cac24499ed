/*
 * Plain field holder filled once in getView and read back from the row view's tag.
 */
package com.ts.zyy.view.home.adapter;

import android.widget.TextView;

/**
 * 缓存一行的四个文本视图, 保存在行视图的tag里.
 */
final class ItemViewHolder {
	TextView nameView = null;
	TextView levelView = null;
	TextView phoneView = null;
	TextView addressView = null;
}
