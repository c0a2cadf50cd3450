package com.obrirex.hunbasha.data;

/**
 * A city of the city list (common/city/list). The list is saved to prefs with Gson, so the field
 * names are also the JSON keys.
 */
public class CityVo {

	private long id;
	private String mark;
	private String name;
	private String sname;

	public CityVo() {
	}

	public CityVo(long id, String mark, String name, String sname) {
		this.id = id;
		this.mark = mark;
		this.name = name;
		this.sname = sname;
	}

	public long getId() {
		return id;
	}

	public String getMark() {
		return mark;
	}

	public String getName() {
		return name;
	}

	public String getSname() {
		return sname;
	}
}
