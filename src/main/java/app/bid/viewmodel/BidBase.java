package app.bid.viewmodel;

/**
 * 出价相关
 */
public abstract class BidBase {
}
