/*
 * Builds a lookup from map zoom levels 3 through 21 to scale values, where each higher zoom maps
 * to a smaller value.
 */
package com.selnerel.jiabasha.utils;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {

    /**
     * 该方法用初始化适配地图Zoom和缩放比例
     * @return 返回地图Zoom和缩放比例的Map
     */
    public static Map<Integer, Integer> initMap(){
        // A new HashMap is made on every call, so callers may change it. Zoom 15 reads 500, and
        // levels outside 3 to 21 read null.
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(3,2000000);
        map.put(4,1000000);
        map.put(5,500000);
        map.put(6,200000);
        map.put(7,100000);
        map.put(8,50000);
        map.put(9,25000);
        map.put(10,20000);
        map.put(11,10000);
        map.put(12,5000);
        map.put(13,2000);
        map.put(14,1000);
        map.put(15,500);
        map.put(16,200);
        map.put(17,100);
        map.put(18,50);
        map.put(19,20);
        map.put(20,10);
        map.put(21,5);
        return map;
    }
}
