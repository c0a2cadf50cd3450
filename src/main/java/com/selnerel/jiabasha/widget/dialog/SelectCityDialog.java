/*
 * Parses a JSON string of provinces and their cities into a two-level list, shows it in an
 * expandable list, and passes the tapped city's name to a callback. The constructor parses first,
 * and attaches the adapter and the child-click handler only when parsing succeeds. The handler
 * looks names up in cityList by the group and child positions the list reports, which match
 * because the adapter is built from that same list. setSelectCityCallBack must be called before a
 * city is tapped.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack.ChoseBankAddressAdapter;
import com.selnerel.jiabasha.model.data_models.CityVo;
import com.selnerel.jiabasha.model.data_models.ProvinceVo;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class SelectCityDialog extends BaseDialog {

  private ExpandableListView listView;

  /**
   * Null when the constructor's JSON failed to parse; in that case the list gets no adapter and no
   * click handler.
   */
  private List<ProvinceVo>   cityList;

  private SelectCityCallBack selectCityCallBack;

  public SelectCityDialog(Context context, String cityMessage) {
    super(context, R.style.dialog);
    cityList = getJsonList(cityMessage);

    if (cityList != null) {
      ChoseBankAddressAdapter addressAdapter = new ChoseBankAddressAdapter(context, cityList);
      listView.setAdapter(addressAdapter);
      listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
        @Override
        @Instrumented
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
            int childPosition, long id) {
          VdsAgent.onChildClick(this, parent, v, groupPosition, childPosition, id);
          // Example: for [{"name":"P","city":[{"name":"A"},{"name":"B"}]}], tapping group 0, child
          // 1 passes "B" to the callback.
          String city = cityList.get(groupPosition).getCity().get(childPosition).getName();
          selectCityCallBack.setCity(city);
          VdsAgent.handleClickResult(new Boolean(false));
          // Returning false reports the click as not consumed by this handler.
          return false;
        }
      });
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_select_city;
  }

  @Override
  protected void findViews() {
    listView = (ExpandableListView) findViewById(R.id.elv_city);
  }

  @Override
  protected void setWindowParam() {
    // Full width, content height, pinned to the top of the window.
    setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP);
  }

  /**
   * Expects an array of objects, each with a "name" string and a "city" array of objects that have
   * their own "name". Any JSONException, such as a missing key or input that is not an array,
   * discards the partial result and returns null. An empty array "[]" returns an empty list
   * instead. Only the name fields are read; other keys are ignored.
   */
  private List<ProvinceVo> getJsonList(String cityMessage) {
    List<ProvinceVo> list = new ArrayList<ProvinceVo>();
    try {
      JSONArray jsonArray = NBSJSONArrayInstrumentation.init(cityMessage);
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject jsonObject = jsonArray.getJSONObject(i);
        ProvinceVo provinceVo = new ProvinceVo();
        provinceVo.setName(jsonObject.getString("name"));
        JSONArray array = jsonObject.getJSONArray("city");
        List<CityVo> cityVoList = new ArrayList<>();
        for (int cityNum = 0; cityNum < array.length(); cityNum++) {
          JSONObject object = array.getJSONObject(cityNum);
          CityVo cityVo = new CityVo();
          cityVo.setName(object.getString("name"));
          cityVoList.add(cityVo);
        }
        provinceVo.setCity(cityVoList);
        list.add(provinceVo);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      list = null;
    }
    return list;
  }

  public void setSelectCityCallBack(SelectCityCallBack selectCityCallBack) {
    this.selectCityCallBack = selectCityCallBack;
  }

  /**
   * Receives the name of the tapped city, once per child tap.
   */
  public interface SelectCityCallBack {

    void setCity(String city);
  }
}
