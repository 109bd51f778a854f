package location;

import com.amap.api.maps.AMap;

import mapcore.MapController;

/**
 * Wraps an AMap instance so it can be passed as a MapController.
 */
public class MapHolder implements MapController {
    private AMap map;

    public MapHolder(AMap map) {
        this.map = map;
    }

}
