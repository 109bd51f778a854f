package location;

import com.amap.api.maps.AMap;

import scan.MapHandle;

/**
 * Wraps an AMap instance so it can be passed as a MapHandle.
 */
public class MapHolder implements MapHandle {
    private AMap map;

    public MapHolder(AMap map) {
        this.map = map;
    }

}
