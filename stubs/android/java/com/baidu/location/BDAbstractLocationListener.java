// Stand-in for Baidu location's BDAbstractLocationListener: receives the result of a location request.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
