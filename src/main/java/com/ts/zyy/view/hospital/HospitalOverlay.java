/*
 * Puts one map marker per hospital on a Baidu MapView. When a marker is tapped, it moves a popup
 * view onto that point and fills it with the hospital's name, address and phone. The constructor
 * builds an OverlayItem for each ItemEntry in order, so marker index i always matches hospitals
 * index i, and then calls populate. createItem and size serve the superclass from that same items
 * list, and the three popup text views are supplied afterwards through the setters.
 */
package com.ts.zyy.view.hospital;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;
import com.ts.zyy.model.detail.ItemEntry;

import java.util.ArrayList;
import java.util.List;

public final class HospitalOverlay extends ItemizedOverlay {

  private Drawable marker;// 标注图
  private MapView mapView;// 地图控件
  private View popupView = null;// 弹窗控件
  private TextView addressView, nameView, phoneView;// 弹窗文本控件集合
  private ArrayList hospitals;

  public HospitalOverlay(Drawable marker, View popupView, MapView mapView, ArrayList hospitals) {
    super(boundCenterBottom(marker));
    this.marker = marker;
    this.popupView = popupView;
    this.mapView = mapView;
    this.hospitals = hospitals;
    // Field initializers such as the one for items run after the superclass constructor returns
    // and before this body, so items exists by this point.
    buildItems();
    // 调用 ItemizedOverlay 的 populate 函数处理 items 中的数据,
    // 该函数必须在最后调用
    populate();
  }

  private void buildItems() {
    for (int i = 0; i < hospitals.size(); i++) {
      // ItemEntry.latitudeE6/longitudeE6 are degrees times 1,000,000, e.g. 39.9 degrees is 39900000.
      GeoPoint tmp = new GeoPoint(((ItemEntry) hospitals.get(i)).latitudeE6, ((ItemEntry) hospitals.get(i)).longitudeE6);
      items.add(new OverlayItem(tmp, null, null));
    }
  }

  // 设置弹窗文本框
  public final void setNameView(TextView nameView) {
    // All three setters must be called before any marker is tapped, because onTap writes to all
    // three views.
    this.nameView = nameView;
  }

  public final void setAddressView(TextView addressView) {
    this.addressView = addressView;
  }

  public final void setPhoneView(TextView phoneView) {
    this.phoneView = phoneView;
  }

  // 重载 ItemizedOverlay 相关函数 ///////////////////////////
  @Override
  protected final OverlayItem createItem(int i) {
    return (OverlayItem) items.get(i);
  }

  // 从 Overlay 继承的绘图函数，如果没有特殊需求不需要继承
  @Override
  public final void draw(Canvas canvas, MapView mapView, boolean shadow) {
    super.draw(canvas, mapView, shadow);
    boundCenterBottom(marker);
  }

  /**
   * 显示指定POI的名称/地址/电话等
   */
  @Override
  protected final boolean onTap(int index) {
    Log.e("i", "->" + index);
    this.setFocus((OverlayItem) items.get(index));
    GeoPoint geoPoint = ((OverlayItem) items.get(index)).getPoint();
    // 标注弹出气泡需要显示的图像位置和内容,图像显示的位置是以这个 GeoPoint 为底部中间点 (81 = 底部居中)
    MapView.LayoutParams geoLP = new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, geoPoint, 81);
    // 根据 geoPoint 的位置更新 popupView 的位置
    mapView.updateViewLayout(popupView, geoLP);

    // The tapped index selects the ItemEntry built at the same index, so its title, content and
    // extra go to the name, address and phone views.
    nameView.setText(((ItemEntry) hospitals.get(index)).title);
    addressView.setText(((ItemEntry) hospitals.get(index)).content);
    phoneView.setText(((ItemEntry) hospitals.get(index)).extra);
    popupView.setVisibility(View.VISIBLE);

    // Returning true reports the tap as handled.
    return true;
  }

  @Override
  public final boolean onTap(GeoPoint geoPoint, MapView mapview) {
    return super.onTap(geoPoint, mapview);
  }

  @Override
  public final int size() {
    return items.size();
  }

  // ItemizedOverlay 的相关数据
  public List items = new ArrayList();

}
