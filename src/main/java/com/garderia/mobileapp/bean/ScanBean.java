/*
 * Wraps a single Target from the main bean package; the field stays null until filled.
 */
package com.garderia.mobileapp.bean;

import com.garderia.mobileapp.bean.main.Target;

public class ScanBean {

    private Target target;

    public Target getTarget() {
        return target;
    }
}
