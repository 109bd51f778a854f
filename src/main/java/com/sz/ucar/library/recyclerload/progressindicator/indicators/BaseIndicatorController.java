/*
 * Lists the animation states an indicator can report: started, ended or cancelled.
 */
package com.sz.ucar.library.recyclerload.progressindicator.indicators;

public abstract class BaseIndicatorController {
    public enum AnimStatus {
        START,
        END,
        CANCEL
    }
}
