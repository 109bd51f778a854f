/*
 * Stand-in backend (see StandInBackend): the city pickers — the cities where the vehicle-source
 * stock stands (CityListRequest, base/cityList; the three with the most vehicles are hot) and every
 * administrative city served (AdminCityListRequest, base/adminCityList), both answered as
 * CityListResponse/CityBean, and the provinces with their cities for the qualification form
 * (ProvinceCityRequest, base/provinceAndCityList → ProvinceCityResponse). The city table below is
 * the backend's region data; the stock is BackendState.vehicles.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CityApi {

    /** cityId, name, first letter, provinceId, province, lat, lon */
    static final Object[][] CITIES = {
            {110100, "北京", "B", 110000, "北京市", 39.9042, 116.4074},
            {310100, "上海", "S", 310000, "上海市", 31.2304, 121.4737},
            {320100, "南京", "N", 320000, "江苏省", 32.0603, 118.7969},
            {320500, "苏州", "S", 320000, "江苏省", 31.2990, 120.5853},
            {440100, "广州", "G", 440000, "广东省", 23.1291, 113.2644},
            {510100, "成都", "C", 510000, "四川省", 30.5728, 104.0668},
    };

    private CityApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(VehicleSourceApi.APP + "base/cityList", CityApi::cityList);
        backend.handle(VehicleSourceApi.APP + "base/adminCityList", CityApi::adminCityList);
        backend.handle(VehicleSourceApi.APP + "base/provinceAndCityList", CityApi::provinceAndCityList);
    }

    private static Map<String, Object> city(Object[] c) {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("cityId", c[0]);
        city.put("cityName", c[1]);
        city.put("cityFirstLetter", c[2]);
        city.put("lat", c[5]);
        city.put("lon", c[6]);
        return city;
    }

    private static Object cityList(ApiCall call) {
        Map<Object, Integer> counts = new LinkedHashMap<>();
        synchronized (call.state) {
            for (Map<String, Object> v : call.state.vehicles) {
                counts.merge(v.get("cityId"), 1, Integer::sum);
            }
        }
        List<Object[]> byCount = new ArrayList<>();
        List<Object> cities = new ArrayList<>();
        for (Object[] c : CITIES) {
            if (counts.containsKey(c[0])) {
                cities.add(city(c));
                byCount.add(c);
            }
        }
        byCount.sort((a, b) -> counts.get(b[0]) - counts.get(a[0]));
        List<Object> hot = new ArrayList<>();
        for (int i = 0; i < byCount.size() && i < 3; i++) {
            hot.add(city(byCount.get(i)));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("hotCityList", hot);
        content.put("cityList", cities);
        return content;
    }

    private static Object adminCityList(ApiCall call) {
        List<Object> cities = new ArrayList<>();
        for (Object[] c : CITIES) {
            cities.add(city(c));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("hotCityList", new ArrayList<>());
        content.put("cityList", cities);
        return content;
    }

    private static Object provinceAndCityList(ApiCall call) {
        Map<Object, Map<String, Object>> provinces = new LinkedHashMap<>();
        for (Object[] c : CITIES) {
            Map<String, Object> province = provinces.computeIfAbsent(c[3], id -> {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("provinceId", id);
                p.put("provinceName", c[4]);
                p.put("cityList", new ArrayList<Map<String, Object>>());
                return p;
            });
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("cityId", c[0]);
            city.put("cityName", c[1]);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) province.get("cityList");
            list.add(city);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("provinceList", new ArrayList<>(provinces.values()));
        return content;
    }

    /** The table's entry for a city id, or null. */
    static Object[] byId(long cityId) {
        for (Object[] c : CITIES) {
            if (((Number) c[0]).longValue() == cityId) {
                return c;
            }
        }
        return null;
    }
}
