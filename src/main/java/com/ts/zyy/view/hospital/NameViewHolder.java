/*
 * Caches a name row's TextView in the view tag so recycled rows skip findViewById.
 */
package com.ts.zyy.view.hospital;

import android.widget.TextView;

final class NameViewHolder {
  TextView textView;
}
