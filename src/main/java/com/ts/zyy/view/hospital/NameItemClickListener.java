/*
 * Click handler for one name row; it sends a new Message to the adapter's Handler with what set to
 * the row position captured when the row was bound.
 */
package com.ts.zyy.view.hospital;

import android.os.Message;
import android.view.View;

final class NameItemClickListener  implements View.OnClickListener {
  HospitalNameAdapter adapter;
  private final int position;

  NameItemClickListener(HospitalNameAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    Message message = new Message();
    message.what = position;
    adapter.handler.sendMessage(message);
  }
}
