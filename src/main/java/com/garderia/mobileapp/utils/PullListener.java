/*
 * Merges the load-more and swipe-refresh callbacks into one type, so a single object can handle
 * both.
 */
package com.garderia.mobileapp.utils;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public interface PullListener extends RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

}
