/*
 * Callback type with a single method that reports an open or closed state.
 */
package com.garderia.mobileapp.ui.search;

public interface SearchTongXinInterface {


    void isOpen(boolean isOpen);

}
