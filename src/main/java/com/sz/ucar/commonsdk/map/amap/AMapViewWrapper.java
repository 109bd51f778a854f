/*
 * Wraps an AMap MapView in a FrameLayout and hands callers a MapController built over its AMap.
 * Each constructor records privacy consent before creating the MapView, which callers place via
 * getMapView. Style methods take the map from mapView first and textureView second, and do nothing
 * when neither exists.
 */
package com.sz.ucar.commonsdk.map.amap;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CustomMapStyleOptions;

import java.io.IOException;
import java.io.InputStream;

import location.MapHolder;

import mapcore.MapController;

/**
 * 自定义高德地图View
 */
public class AMapViewWrapper extends FrameLayout {

    private MapView mapView;
    private TextureMapView textureView;
    private Context context;
    /**
     * One adapter shared by getMap and getTextureMap: whichever runs first wraps its AMap, and
     * later calls to either return that same holder.
     */
    private MapController mapAdapter;

    public AMapViewWrapper(Context context) {
        super(context);
        this.context = context;
        if(null == mapView){
            // Runs before the MapView is built so privacy display and agreement are already set
            // when the map initialises.
            updatePrivacy();
            mapView = new MapView(this.context);
        }
    }

    public AMapViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if(null == mapView){
            updatePrivacy();
            mapView = new MapView(this.context,attrs);
        }
    }

    public AMapViewWrapper (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if(null == mapView){
            updatePrivacy();
            mapView = new MapView(this.context,attrs);
        }
    }

    /**
     * 隐私合规更新
     */
    private void updatePrivacy(){
        // Marks the privacy notice as shown and agreed for this context, passing true
        // unconditionally.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
    }

    /**
     * Returns null when there is no MapView; otherwise fetches the AMap on every call but wraps it
     * only the first time.
     */
    public MapController getMap() {
        if(null != mapView){
           AMap aMap = mapView.getMap();
           if(null == mapAdapter){
               mapAdapter = new MapHolder(aMap);
           }
           return mapAdapter;
        }else{
           return  null;
        }
    }

    /**
     * Same as getMap but over textureView; returns null while textureView is null.
     */
    public MapController getTextureMap(){
        if(null != textureView){
            AMap aMap =  textureView.getMap();
            if(null == mapAdapter){
                mapAdapter = new MapHolder(aMap);
            }
            return mapAdapter;
        }else{
            return  null;
        }
    }

    public View getMapView() {
        return mapView;
    }

    public View getTextureMapView(){
        return getTextureView();
    }

    /**
     * 设置地图样式
     * @param filePath
     */
    public void setMapCustomStyle(String filePath,String... extraStyleName) {
        // Loads a style file from assets, plus an optional second file named by the first vararg,
        // and enables it as a custom style. Each file is read whole into a buffer sized by
        // available(). Any exception, such as a missing asset, is printed and leaves the style
        // unchanged; both streams are closed in finally.
        if(null == mapView && null == textureView) return;
        InputStream inputStream = null;
        InputStream extraInputStream = null;
        try {
            inputStream = context.getAssets().open(filePath);
            byte[] styleData = new byte[inputStream.available()];
            inputStream.read(styleData);
            byte[] extraData = null;
            //style
            if(extraStyleName.length > 0 && !TextUtils.isEmpty(extraStyleName[0])){
                // Only the first extra name is used; an empty or absent one skips the extra data.
                extraInputStream =  context.getAssets().open(extraStyleName[0]);
                extraData = new byte[extraInputStream.available()];
                extraInputStream.read(extraData);
            }
            AMap aMap = null;
            if(null != mapView){
                aMap = mapView.getMap();
            }else if(null != textureView){
                aMap = textureView.getMap();
            }
            if(null != aMap){
                if(null != extraData){
                    aMap.setCustomMapStyle(new CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleExtraData(extraData)
                            .setStyleData(styleData));
                }else{
                    aMap.setCustomMapStyle(new CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleData(styleData));
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        } finally {
            try {
                if(null != inputStream){
                    inputStream.close();
                }
                if(null != extraInputStream){
                    extraInputStream.close();
                }
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置在线地图style
     * @param styleId
     */
    public void setOnlineMapCustomStyle(String styleId) {
        // A null styleId leaves the current style untouched; a non-null one enables the online
        // style with that id.
        if(null == mapView && null == textureView) return;
        AMap aMap = null;
        if(null != mapView){
            aMap = mapView.getMap();
        }else if(null != textureView){
            aMap = textureView.getMap();
        }

        if(null != aMap && null != styleId){
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleId(styleId)
            );
        }
    }

    public TextureMapView getTextureView() {
        return textureView;
    }
}
