package com.ts.zyy.view.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ts.zyy.R;
import com.ts.zyy.model.detail.Cell;
import com.ts.zyy.model.detail.ContentBlock;

import java.util.ArrayList;

public final class DoctorListAdapter extends BaseAdapter {

  private Context context;
  private ArrayList doctors;
  /**
   * Rebound on every getView call. They point at the row being bound and are what hideFirstRow,
   * hideSecondRow and hideThirdRow act on.
   */
  private TextView nameView, firstText, secondText, thirdText, hospitalView, titleView,
      firstLabel, secondLabel, thirdLabel;
  private ImageView firstIcon, secondIcon, thirdIcon;
  /**
   * Cell.iconType indexes this array, so it must be 0 to 6, or setImageResource's lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  private int[] iconIds = new int[] {R.drawable.cell_appointment, R.drawable.cell_account, R.drawable.cell_exclusive,
      R.drawable.cell_free, R.drawable.cell_appointment, R.drawable.cell_appointment, R.drawable.cell_tag};

  public DoctorListAdapter(Context c, ArrayList doctors) {
    context = c;
    this.doctors = doctors;
  }

  /**
   * INVISIBLE keeps the line's space in the layout. The label reverts to the free_title color.
   */
  private void hideFirstRow() {
    this.firstIcon.setVisibility(View.INVISIBLE);
    this.firstText.setText("");
    this.firstLabel.setTextColor(context.getResources().getColor(R.color.free_title));
  }

  private void hideSecondRow() {
    this.secondIcon.setVisibility(View.INVISIBLE);
    this.secondText.setText("");
    this.secondLabel.setTextColor(context.getResources().getColor(R.color.free_title));
  }

  private void hideThirdRow() {
    this.thirdIcon.setVisibility(View.INVISIBLE);
    this.thirdText.setText("");
    this.thirdLabel.setTextColor(context.getResources().getColor(R.color.free_title));
  }

  @Override
  public int getCount() {
    return doctors.size();
  }

  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View v = convertView;
    if (v == null) {
      LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      v = vi.inflate(R.layout.doctor_list_item, parent, false);
    }
    // Views are looked up on every call; no holder is kept.
    firstLabel = (TextView) v.findViewById(R.id.first_label);
    secondLabel = (TextView) v.findViewById(R.id.second_label);
    thirdLabel = (TextView) v.findViewById(R.id.third_label);
    nameView = (TextView) v.findViewById(R.id.doctor_name);
    firstText = (TextView) v.findViewById(R.id.first_text);
    secondText = (TextView) v.findViewById(R.id.second_text);
    hospitalView = (TextView) v.findViewById(R.id.hospital);
    thirdText = (TextView) v.findViewById(R.id.third_text);
    titleView = (TextView) v.findViewById(R.id.title);
    firstIcon = (ImageView) v.findViewById(R.id.first_icon);
    secondIcon = (ImageView) v.findViewById(R.id.second_icon);
    thirdIcon = (ImageView) v.findViewById(R.id.third_icon);

    nameView.setText(((ContentBlock) doctors.get(position)).getName());
    titleView.setText(((ContentBlock) doctors.get(position)).getTitle());
    hospitalView.setText(((ContentBlock) doctors.get(position)).getHospital());
    // First pass: fill and color each line that has a cell. Cells with a row outside 1 to 3 are
    // skipped.
    for (int i = 0; i < ((ContentBlock) doctors.get(position)).getCells().size(); i++) {
      if (((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).row == 1) {
        // speed_green marks a filled line; hideFirstRow and its siblings undo it.
        firstLabel.setTextColor(context.getResources().getColor(R.color.speed_green));
        firstText.setTextColor(context.getResources().getColor(R.color.speed_green));
        firstText.setText(((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).text);
        firstIcon.setImageResource(iconIds[((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).iconType]);
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).row == 2) {
        secondLabel.setTextColor(context.getResources().getColor(R.color.speed_green));
        secondText.setTextColor(context.getResources().getColor(R.color.speed_green));
        secondText.setText(((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).text);
        secondIcon.setImageResource(iconIds[((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).iconType]);
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).row == 3) {
        thirdLabel.setTextColor(context.getResources().getColor(R.color.speed_green));
        thirdText.setTextColor(context.getResources().getColor(R.color.speed_green));
        thirdText.setText(((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).text);
        thirdIcon.setImageResource(iconIds[((Cell) ((ContentBlock) doctors.get(position)).getCells().get(i)).iconType]);
      }
    }
    // Second pass: blank the lines without a cell, since a recycled view may still show another
    // doctor's lines.
    if (((ContentBlock) doctors.get(position)).getCells().size() == 1) {
      if (((Cell) ((ContentBlock) doctors.get(position)).getCells().get(0)).row == 1) {
        // Reset to VISIBLE because an earlier bind of this view may have hidden it.
        firstIcon.setVisibility(View.VISIBLE);
        hideSecondRow();
        hideThirdRow();
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getCells().get(0)).row == 2) {
        secondIcon.setVisibility(View.VISIBLE);
        hideFirstRow();
        hideThirdRow();
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getCells().get(0)).row == 3) {
        thirdIcon.setVisibility(View.VISIBLE);
        hideFirstRow();
        hideSecondRow();
      }
    }
    else if (((ContentBlock) doctors.get(position)).getCells().size() == 2) {
      // 1+2+3=6，减去已有的两行即得缺失的那一行
      int k = 6 - ((Cell) ((ContentBlock) doctors.get(position)).getCells().get(0)).row
          - ((Cell) ((ContentBlock) doctors.get(position)).getCells().get(1)).row;
      // E.g. rows 3 and 1 give k = 6 - 3 - 1 = 2, so the second line is hidden. Two cells must
      // have distinct rows in 1 to 3; otherwise k matches no branch and nothing is hidden.
      if (k == 1) {
        secondIcon.setVisibility(View.VISIBLE);
        thirdIcon.setVisibility(View.VISIBLE);
        hideFirstRow();
      }
      else if (k == 2) {
        firstIcon.setVisibility(View.VISIBLE);
        thirdIcon.setVisibility(View.VISIBLE);
        hideSecondRow();
      }
      else if (k == 3) {
        firstIcon.setVisibility(View.VISIBLE);
        secondIcon.setVisibility(View.VISIBLE);
        hideThirdRow();
      }
    }
    else if (((ContentBlock) doctors.get(position)).getCells().size() == 0) {
      // With no cells, all three lines are blanked.
      hideFirstRow();
      hideSecondRow();
      hideThirdRow();
    }
    return v;
  }

}
