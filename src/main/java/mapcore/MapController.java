package mapcore;

/**
 * 地图视图交出的地图控制对象（高德实现见 location.MapHolder）。
 */
public interface MapController {
}
