// Stand-in for AMap's com.amap.api.maps.AMap (AMap maps SDK, not served by any registry): the map controller
// of a map view; it draws nothing and only keeps the custom style set on it.
package com.amap.api.maps;

import com.amap.api.maps.model.CustomMapStyleOptions;

public class AMap {
    private CustomMapStyleOptions customMapStyle;

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        this.customMapStyle = options;
    }
}
