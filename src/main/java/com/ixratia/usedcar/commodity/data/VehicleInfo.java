package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

/**
 * 车辆详情：车源信息条目（infoList / infoV1List），整体交给 VehicleInfoViewModel 展示
 */
public class VehicleInfo implements Serializable {
}
