/*
 * Response type extending BaseResult that carries a list of CityVo; getData returns null until
 * setData is called.
 */
package com.obrirex.hunbasha.data;

import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class CityResult extends BaseResult {
	private ArrayList<CityVo> data;

    public ArrayList<CityVo> getData() {
        return data;
    }

    public void setData(ArrayList<CityVo> data) {
        this.data = data;
    }

}
