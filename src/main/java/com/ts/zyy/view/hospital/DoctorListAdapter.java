/*
 * Binds each ContentBlock in the doctor list to a row showing name, title, footer text and up to
 * three schedule lines, each with a label, a text and an icon. getView looks up the row's views
 * into shared fields and fills every line named by a Cell's row value (1, 2 or 3) in green, with
 * the Cell's label and an icon picked by its column. Then, by the number of Cells, it shows the
 * filled lines' icons and clears the rest through the hide helpers. Because rows are recycled,
 * each bind must reset lines left over from the previous doctor.
 */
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
  /**
   * Held by reference rather than copied, so changes the caller makes to this list appear after
   * notifyDataSetChanged.
   */
  private ArrayList doctors;
  /**
   * These fields hold the views of the row currently being bound; getView reassigns them on every
   * call, so the hide helpers act only on that row and mean something only during getView.
   */
  private TextView nameView, firstText, secondText, thirdText, hospitalView, titleView,
      firstLabel, secondLabel, thirdLabel;
  private ImageView firstIcon, secondIcon, thirdIcon;
  /**
   * Cell.column indexes this array, so it must be 0 to 6, or setImageResource's lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  private int[] iconIds = new int[] {R.drawable.doctor_info_not, R.drawable.doctor_info_nomal, R.drawable.doctor_info_expert,
      R.drawable.doctor_info_need, R.drawable.doctor_info_not, R.drawable.doctor_info_not, R.drawable.doctor_info_night};

  public DoctorListAdapter(Context c, ArrayList doctors) {
    context = c;
    this.doctors = doctors;
  }

  /**
   * INVISIBLE keeps the line's space in the layout. The label reverts to the gray color.
   */
  private void hideFirstRow() {
    this.firstIcon.setVisibility(View.INVISIBLE);
    this.firstText.setText("");
    this.firstLabel.setTextColor(context.getResources().getColor(R.color.gray));
  }

  /**
   * Same reset as hideFirstRow, applied to the second line's icon, text and label.
   */
  private void hideSecondRow() {
    this.secondIcon.setVisibility(View.INVISIBLE);
    this.secondText.setText("");
    this.secondLabel.setTextColor(context.getResources().getColor(R.color.gray));
  }

  private void hideThirdRow() {
    this.thirdIcon.setVisibility(View.INVISIBLE);
    this.thirdText.setText("");
    this.thirdLabel.setTextColor(context.getResources().getColor(R.color.gray));
  }

  @Override
  public int getCount() {
    return doctors.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the index itself rather than the ContentBlock; code that needs the doctor reads the
    // list at that index, as DoctorItemClickListener does with activity.doctors.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row still carries the previous doctor's colors, texts and icon visibility, which
    // the steps below overwrite or hide.
    View v = convertView;
    if (v == null) {
      LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      v = vi.inflate(R.layout.hospital_arrange_item, parent, false);
    }
    // The lookups run on every call, even for recycled rows, because the fields must point at this
    // row's views.
    firstLabel = (TextView) v.findViewById(R.id.hospital_item_am);
    secondLabel = (TextView) v.findViewById(R.id.hospital_item_pm);
    thirdLabel = (TextView) v.findViewById(R.id.hospital_item_night);
    nameView = (TextView) v.findViewById(R.id.hospital_item_doctor_name);
    firstText = (TextView) v.findViewById(R.id.hospital_item_am_type);
    secondText = (TextView) v.findViewById(R.id.hospital_item_pm_type);
    hospitalView = (TextView) v.findViewById(R.id.hospital_item_subject);
    thirdText = (TextView) v.findViewById(R.id.hospital_item_night_type);
    titleView = (TextView) v.findViewById(R.id.hospital_item_doctor_position);
    firstIcon = (ImageView) v.findViewById(R.id.hospital_item_am_iv);
    secondIcon = (ImageView) v.findViewById(R.id.hospital_item_pm_iv);
    thirdIcon = (ImageView) v.findViewById(R.id.hospital_item_night_iv);

    nameView.setText(((ContentBlock) doctors.get(position)).getBody());
    titleView.setText(((ContentBlock) doctors.get(position)).getTitle());
    hospitalView.setText(((ContentBlock) doctors.get(position)).getFooter());
    // Each Cell fills the line its row names. A row value outside 1 to 3 fills nothing, and a
    // later Cell with the same row overwrites an earlier one.
    for (int i = 0; i < ((ContentBlock) doctors.get(position)).getItems().size(); i++) {
      if (((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).row == 1) {
        // green marks a filled line; hideFirstRow and its siblings undo it.
        firstLabel.setTextColor(context.getResources().getColor(R.color.green));
        firstText.setTextColor(context.getResources().getColor(R.color.green));
        firstText.setText(((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).label);
        firstIcon.setImageResource(iconIds[((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).column]);
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).row == 2) {
        secondLabel.setTextColor(context.getResources().getColor(R.color.green));
        secondText.setTextColor(context.getResources().getColor(R.color.green));
        secondText.setText(((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).label);
        secondIcon.setImageResource(iconIds[((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).column]);
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).row == 3) {
        thirdLabel.setTextColor(context.getResources().getColor(R.color.green));
        thirdText.setTextColor(context.getResources().getColor(R.color.green));
        thirdText.setText(((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).label);
        thirdIcon.setImageResource(iconIds[((Cell) ((ContentBlock) doctors.get(position)).getItems().get(i)).column]);
      }
    }
    // With one Cell, only its line's icon is shown and the other two lines are reset; e.g. a
    // single Cell with row 2 shows the second icon and hides the first and third lines.
    if (((ContentBlock) doctors.get(position)).getItems().size() == 1) {
      if (((Cell) ((ContentBlock) doctors.get(position)).getItems().get(0)).row == 1) {
        firstIcon.setVisibility(View.VISIBLE);
        hideSecondRow();
        hideThirdRow();
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getItems().get(0)).row == 2) {
        secondIcon.setVisibility(View.VISIBLE);
        hideFirstRow();
        hideThirdRow();
      }
      else if (((Cell) ((ContentBlock) doctors.get(position)).getItems().get(0)).row == 3) {
        thirdIcon.setVisibility(View.VISIBLE);
        hideFirstRow();
        hideSecondRow();
      }
    }
    else if (((ContentBlock) doctors.get(position)).getItems().size() == 2) {
      // 1+2+3=6，减去已有的两行即得缺失的那一行
      int k = 6 - ((Cell) ((ContentBlock) doctors.get(position)).getItems().get(0)).row
          - ((Cell) ((ContentBlock) doctors.get(position)).getItems().get(1)).row;
      // E.g. Cells with rows 3 and 1 give k = 6 - 3 - 1 = 2, so the first and third icons show and
      // the second line is reset.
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
    else if (((ContentBlock) doctors.get(position)).getItems().size() == 3) {
      // All three lines are filled; an earlier bind of this view may have hidden their icons.
      firstIcon.setVisibility(View.VISIBLE);
      secondIcon.setVisibility(View.VISIBLE);
      thirdIcon.setVisibility(View.VISIBLE);
    }
    else if (((ContentBlock) doctors.get(position)).getItems().size() == 0) {
      hideFirstRow();
      hideSecondRow();
      hideThirdRow();
    }
    return v;
  }

}
