// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout as its listeners
// receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the running refresh after delayed milliseconds. */
    void finishRefresh(int delayed);

    /** Ends the running load-more after delayed milliseconds. */
    void finishLoadMore(int delayed);
}
